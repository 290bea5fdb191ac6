/*
 * Forwards the video editor's seek-finished callback to the owning crop activity, which does the
 * work in its own onSeekFinished.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

class SeekFinishedListener implements HuaweiVideoEditor.SeekCallback {

    final CropNewActivity activity;

    SeekFinishedListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekFinished() {
        activity.onSeekFinished();
    }
}
