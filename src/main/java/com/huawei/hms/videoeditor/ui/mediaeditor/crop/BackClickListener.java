/*
 * Routes the back arrow's click to the activity's onBackPressed, so it takes the same path as the
 * system back key.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.view.View;

class BackClickListener implements View.OnClickListener{

    final CropNewActivity activity;

    BackClickListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
