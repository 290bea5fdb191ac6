/*
 * Applies a choice from the ratio list by highlighting the item, locking or freeing the crop
 * view's aspect ratio, then computing a centred crop rectangle inside the asset and handing it to
 * the crop view with the rotation negated. Positions 0 and 1 take the asset's own size and 2 to 9
 * fixed ratios, while any other position leaves width and height at 1 and the lock unchanged.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.graphics.RectF;

import com.huawei.hms.videoeditor.sdk.util.BigDecimalUtil;
import com.huawei.hms.videoeditor.sdk.util.ImageUtil;

class RatioSelectListener implements CropNewAdapter.RatioCallback {

    final CropNewActivity activity;

    RatioSelectListener(CropNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by the adapter callback and by ResetRatioClickListener with position 0.
     */
    public void applyRatio(int position) {
        activity.ratioAdapter.setSelectPosition(position);
        activity.ratioAdapter.notifyDataSetChanged();

        float newWidth = 1, newHeight = 1;
        switch (position) {
            // In free mode the lock is cleared, and width and height are replaced further down
            // anyway.
            case 0:
                newWidth = activity.assetWidth;
                newHeight = activity.assetHeight;
                activity.cropView.clearAspectRatio();
                break;
            case 1:
                newWidth = activity.assetWidth;
                newHeight = activity.assetHeight;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 2:
                newWidth = 9f;
                newHeight = 16f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 3:
                newWidth = 16f;
                newHeight = 9f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 4:
                newHeight = 1f;
                newWidth = 1f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 5:
                newWidth = 4f;
                newHeight = 3f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 6:
                newWidth = 3f;
                newHeight = 4f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 7:
                newWidth = 235f;
                newHeight = 100f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 8:
                newWidth = 9f;
                newHeight = 21f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            case 9:
                newWidth = 21f;
                newHeight = 9f;
                activity.cropView.setAspectRatio(newWidth, newHeight);
                break;
            default:
                break;
        }
        // Outside portrait mode the ratio is applied the other way round
        if (!activity.isPortrait()) {
            float temp = newHeight;
            newHeight = newWidth;
            newWidth = temp;
        }
        // For the free and original choices the target comes from the display size in portrait, or
        // from the asset size crossed over otherwise, overriding the swap above.
        if (position == 0 || position == 1) {
            if (activity.isPortrait()) {
                newHeight = activity.displayWidth;
                newWidth = activity.displayHeight;
            } else {
                newHeight = activity.assetWidth;
                newWidth = activity.assetHeight;
            }
        }
        // Height is passed before width, so in portrait position 2 gives newWidth 9 and newHeight
        // 16, and the call receives 16 then 9.
        float[] wh = ImageUtil.correctionWH(activity.assetWidth, activity.assetHeight, newHeight, newWidth);
        float newCutWidth = wh[0];
        float newCutHeight = wh[1];
        // x and y are half the spare space, which centres the cut: if the cut width comes back as
        // 608 for a 1080-wide asset, x is 236 and the rectangle spans 236 to 844.
        float x = BigDecimalUtil.div(activity.assetWidth - newCutWidth, 2.0F);
        float y = BigDecimalUtil.div(activity.assetHeight - newCutHeight, 2.0F);
        RectF rectF = new RectF(x, y, activity.assetWidth - x, activity.assetHeight - y);
        activity.cropView.setCropRect(rectF, activity.imageRect, -activity.rotationAngle);
    }
}
