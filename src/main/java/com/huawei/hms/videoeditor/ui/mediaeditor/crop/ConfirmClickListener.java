/*
 * Handles the confirm button by packing the activity's cropped media data into a result intent
 * under the key "hvecut", marking the result OK and closing the crop screen.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.secure.android.common.intent.SafeIntent;

class ConfirmClickListener implements View.OnClickListener{

    final CropNewActivity activity;

    ConfirmClickListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaData mediaData = activity.getCropMediaData();
        SafeIntent intent = new SafeIntent(new Intent());
        intent.putExtra("hvecut", mediaData);
        // The result is set before finishCrop so that the caller receives it when the activity
        // finishes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finishCrop();
    }
}
