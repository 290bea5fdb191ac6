/*
 * Sets up the crop view for an asset by showing it with a hardware layer, making the activity its
 * listener, recording the asset's size as the image rectangle and placing the first crop
 * rectangle. When all four stored ratios are zero the crop covers the whole image, and otherwise
 * the ratios are turned into pixels. The aspect lock is cleared at the end, so editing starts in
 * free mode.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.graphics.RectF;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.EditAbility;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVisibleAsset;

class CropViewInitTask implements Runnable {

    final CropNewActivity activity;
    final HVEAsset asset;

    CropViewInitTask(CropNewActivity activity, HVEAsset asset) {
        this.activity = activity;
        this.asset = asset;
    }

    @Override
    public void run() {
        activity.cropView.setVisibility(View.VISIBLE);
        activity.cropView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        activity.cropView.setCropListener(activity);
        // The cast needs a visible asset, and any other HVEAsset throws here.
        EditAbility hveEditable = ((HVEVisibleAsset) asset).getEditable();
        activity.assetWidth = hveEditable.getSize().width;
        activity.assetHeight = hveEditable.getSize().height;
        activity.imageRect = new RectF(0, 0, activity.assetWidth, activity.assetHeight);

        if(activity.cropParams.getLeftRatio() == 0 &&
                activity.cropParams.getBottomRatio() == 0 &&
                activity.cropParams.getRightRatio() == 0 &&
                activity.cropParams.getTopRatio() == 0) {
            activity.cropView.setCropRect(activity.imageRect, activity.imageRect, 0);
        } else {
            // Stored crop values are relative, with y measured from the bottom
            float left = activity.cropParams.getLeftRatio() * activity.assetWidth;
            float top = activity.assetHeight - activity.cropParams.getTopRatio() * activity.assetHeight;
            float right = activity.cropParams.getRightRatio() * activity.assetWidth;
            float bottom = activity.assetHeight - activity.cropParams.getBottomRatio() * activity.assetHeight;
            activity.cropRect =
                    new RectF(left,
                            top,
                            right,
                            bottom);
            activity.cropView.setCropRect(activity.cropRect, activity.imageRect, 0);
        }
        activity.cropView.clearAspectRatio();
    }
}
