/*
 * Reacts to taps in the background fragment's canvas-style list. onItemChosen starts a download of
 * the tapped style, first asking the cloud for a download URL when the item has none and otherwise
 * letting the view model download it. onItemClicked applies the style from its local path. Both
 * read and write the fragment's adapters, material list and selection fields directly, and
 * onItemClicked also sets static style and image fields that every fragment instance shares.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10006;
import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent11003;
import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.v1.AssetBeanAnalyer;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasAdapter;

class CanvasItemClickListener implements CanvasAdapter.CanvasItemCallback {

    final CanvasBackgroundFragment fragment;

    CanvasItemClickListener(CanvasBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChosen(int lastPosition, int currentPosition) {
        fragment.setDownloading(false);
        fragment.setLastClickTime(System.currentTimeMillis());
        // The previous selection is captured before the adapter moves to lastPosition, and it is
        // passed on with both indexes to whichever download path runs.
        int lastSelected = fragment.materialAdapter.getSelectPosition();
        fragment.materialAdapter.setSelectPosition(lastPosition);
        MaterialsCutContent info = fragment.materialList.get(currentPosition);
        // An empty URL means the download address is first fetched by content id, and
        // MaterialDownloadCallback receives the same indexes.
        if (TextUtils.isEmpty(info.getDownloadUrl())) {
            MaterialsDownLoadEvent downloadEvent = new MaterialsDownLoadEvent();
            downloadEvent.setMaterialsId(info.getContentId());
            MaterialsCloudDataManager.getDownLoadUrlById(downloadEvent,
                    new MaterialDownloadCallback(this, info, lastSelected,
                            lastPosition, currentPosition));
        } else {
            fragment.materialAdapter.addDownloadMaterial(info);
            fragment.canvasViewModel.downloadMaterial(
                    lastSelected, lastPosition, currentPosition, info);
        }
    }

    @Override
    public void onItemClicked(int lastPosition, int currentPosition) {
        // Choosing a style clears any colour, image and blur choice: canvasType goes to 0, and the
        // colour and blur adapters drop to -1, redrawing only the row that was selected.
        fragment.isColorApplied = false;
        fragment.clearImageSelection();
        fragment.canvasType = 0;
        fragment.colorListView.setVisibility(View.VISIBLE);
        if (fragment.colorAdapter != null) {
            int lastSelected = fragment.colorAdapter.getSelectPosition();
            fragment.colorAdapter.setSelectPosition(-1);
            if (lastSelected != -1) {
                fragment.colorAdapter.notifyItemChanged(lastSelected);
            }
        }
        fragment.blurListView.setVisibility(View.VISIBLE);
        if (fragment.blurAdapter != null) {
            int lastSelected = fragment.blurAdapter.getSelectPosition();
            fragment.blurAdapter.setSelectPosition(-1);
            if (lastSelected != -1) {
                fragment.blurAdapter.notifyItemChanged(lastSelected);
            }
        }
        fragment.adjustLayout.setVisibility(View.INVISIBLE);
        fragment.colorListView.setVisibility(View.VISIBLE);
        fragment.setDownloading(false);
        MaterialsCutContent info = fragment.materialList.get(currentPosition);
        // A selectedPosition of -2 is reset to Integer.MIN_VALUE and its mask view is hidden.
        if (fragment.selectedPosition == -2) {
            fragment.selectedPosition = Integer.MIN_VALUE;
            fragment.selectedMaskView.setVisibility(View.GONE);
        }
        int lastSelected = fragment.materialAdapter.getSelectPosition();
        // Re-clicking the selected item does nothing beyond the resets above, and otherwise the
        // old and new rows are redrawn.
        if (lastSelected != lastPosition) {
            fragment.materialAdapter.setSelectPosition(lastPosition);
            if (lastSelected != -1) {
                fragment.materialAdapter.notifyItemChanged(lastSelected);
            }
            fragment.materialAdapter.notifyItemChanged(lastPosition);
            AssetBeanAnalyer analyer = AssetBeanAnalyer.create(info.getLocalPath());
            // If the local path cannot be parsed, a failure event is posted and nothing is
            // applied, although the adapter already shows the new selection.
            if (analyer == null) {
                HianalyticsEvent10006.postEvent(info, false, 2);
                return;
            }
            CanvasBackgroundFragment.setStylePath(analyer.getAssetPath());
            fragment.selectedContentId = info.getContentId();
            // The static image path and name are cleared, leaving the style as the only recorded
            // background source.
            CanvasBackgroundFragment.imagePath = null;
            CanvasBackgroundFragment.imageName = null;
            boolean addAsBackground = fragment.canvasViewModel.applyCanvasStyle(
                    CanvasBackgroundFragment.stylePath, fragment.selectedContentId,
                    fragment.selectedAsset);
            HianalyticsEvent11003.postEvent(info);
            // The usage event is always posted at this point, and the second event records whether
            // applyCanvasStyle reported success.
            if (addAsBackground) {
                HianalyticsEvent10006.postEvent(info, true, 0);
            } else {
                HianalyticsEvent10006.postEvent(info, false, 2);
            }
        }
    }
}
