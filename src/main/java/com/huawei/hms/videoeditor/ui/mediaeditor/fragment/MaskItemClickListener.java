/*
 * Handles taps in the mask-effect material list. onItemChosen starts a download of the tapped
 * mask, first fetching its download URL by content id when it has none and otherwise handing it to
 * the material view model with the old and new indexes. onItemClicked selects an already
 * downloaded mask and applies it through the fragment, writing the fragment's selection fields as
 * it goes.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent11003;
import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.common.adapter.MaterialAdapter;

class MaskItemClickListener implements MaterialAdapter.AdapterItemListener {

    final MaskEffectFragment fragment;

    MaskItemClickListener(MaskEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChosen(int preIndex, int currentIndex) {
        // position holds the selection from before the adapter moves to preIndex, so the download
        // step receives both the old and the new index.
        int position = fragment.maskAdapter.getSelectPosition();
        fragment.maskAdapter.setSelectPosition(preIndex);
        MaterialsCutContent content = fragment.maskList.get(currentIndex);
        if (TextUtils.isEmpty(content.getDownloadUrl())) {
            MaterialsDownLoadEvent downloadEvent = new MaterialsDownLoadEvent();
            downloadEvent.setMaterialsId(content.getContentId());
            MaterialsCloudDataManager.getDownLoadUrlById(downloadEvent,
                    new MaskDownloadCallback(this, content, position, preIndex, currentIndex));
        } else {
            fragment.maskAdapter.addDownloadMaterial(content);
            fragment.materialViewModel.downloadMaterial(position, preIndex, currentIndex, content);
        }
    }

    @Override
    public void onItemClicked(int preIndex, int currentIndex) {
        // The no-mask option is deselected even when the click re-selects the current item and
        // returns early.
        fragment.noMaskView.setSelected(false);
        int position = fragment.maskAdapter.getSelectPosition();
        if (position == preIndex) {
            return;
        }
        fragment.maskAdapter.setSelectPosition(preIndex);
        if (position != -1) {
            fragment.maskAdapter.notifyItemChanged(position);
        }
        fragment.maskAdapter.notifyItemChanged(preIndex);
        fragment.selectedMaterial = fragment.maskList.get(currentIndex);
        // A null entry or an empty local path stops here after the adapter already shows the new
        // row, and in the second case currentSelectPath is left empty.
        if(fragment.selectedMaterial == null) {
            return;
        }
        fragment.currentSelectPath
            = fragment.selectedMaterial.getLocalPath();
        if (TextUtils.isEmpty(fragment.currentSelectPath)) {
            return;
        }

        fragment.currentSelectedName = fragment.selectedMaterial.getContentName();
        SmartLog.i("MaskEffectFragment", "onItemClick: currentSelectPath==" + fragment.currentSelectPath);
        SmartLog.i("MaskEffectFragment", "onItemClick: currentSelectedName==" + fragment.currentSelectedName);
        // An empty name clears the view model's material and class instead of applying the mask,
        // and the usage event below is posted in both cases.
        if (TextUtils.isEmpty(fragment.currentSelectedName)) {
            fragment.maskViewModel.setSelectedMaterial(null);
            fragment.maskViewModel.setSelectedClass(null);
        } else {
            fragment.applySelectedMaterial(fragment.selectedMaterial);
        }
        HianalyticsEvent11003.postEvent(fragment.selectedMaterial);
    }
}
