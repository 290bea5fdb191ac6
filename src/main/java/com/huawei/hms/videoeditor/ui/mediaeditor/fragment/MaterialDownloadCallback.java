// Downloads a canvas style once the cloud gives its URL.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.sdk.materials.network.*;
import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.sdk.util.*;
import com.huawei.hms.videoeditor.ui.common.adapter.*;
import com.huawei.hms.videoeditor.ui.common.viewmodel.*;

/**
 * Waits for the cloud to give a download URL, then marks the material as downloading and hands it
 * to the view model, which downloads it and reports the click.
 */
class MaterialDownloadCallback implements MaterialsCallBackListener<String> {

    final MaterialsCutContent content;
    /**
     * The lambda captures the adapter, view model and three positions when the callback is built,
     * so later changes to the fragment's fields do not reach a pending download.
     */
    final Runnable download;

    MaterialDownloadCallback(CanvasItemClickListener listener, MaterialsCutContent content,
            int previous, int position, int index) {
        // Takes the canvas panel's adapter and view model from the listener's fragment.
        this(listener.fragment.materialAdapter, listener.fragment.canvasViewModel, content, previous, position, index);
    }

    MaterialDownloadCallback(MaterialAdapter adapter, MaterialViewModel viewModel, MaterialsCutContent content,
            int previous, int position, int index) {
        this.content = content;
        download = () -> {
            // The mark is set first so the row dims before the download; downloadMaterial removes
            // it when the download ends.
            adapter.addDownloadMaterial(content);
            viewModel.downloadMaterial(previous, position, index, content);
        };
    }

    @Override
    public void onFinish(String url) {
        // The URL is stored on the content first, because downloadMaterial reads it from there.
        content.setDownloadUrl(url);
        download.run();
    }

    @Override
    public void onError(Exception exception) {
        // On error nothing is marked and no listener is called; only a log entry is written.
        SmartLog.e("MaterialDownloadCallback", String.valueOf(exception));
    }
}
