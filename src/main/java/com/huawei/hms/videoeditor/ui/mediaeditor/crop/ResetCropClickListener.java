/*
 * Passes the reset click straight to the crop activity's resetCrop and holds no state of its own.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.view.View;

class ResetCropClickListener implements View.OnClickListener {

    final CropNewActivity activity;

    ResetCropClickListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetCrop();
    }
}
