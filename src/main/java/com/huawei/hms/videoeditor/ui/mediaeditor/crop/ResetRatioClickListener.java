/*
 * Resets the ratio choice to position 0, the free mode in which the crop view's aspect lock is
 * cleared.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.view.View;

class ResetRatioClickListener implements View.OnClickListener {

    final CropNewActivity activity;

    ResetRatioClickListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectRatio(0);

        // applyRatio(0) then recentres the crop rectangle.
        if (activity.ratioAdapter.ratioCallback != null) {
            activity.ratioAdapter.ratioCallback.applyRatio(0);
        }
    }
}
