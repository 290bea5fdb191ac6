// The crop frame over the picture, its corners dragged.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.content.*;
import android.graphics.*;
import android.util.*;
import android.view.*;

/**
 * Draws the picture's bounds in gray and the crop in white, scaled so the whole picture fits. A
 * touch moves one corner of the crop while the opposite corner stays put, and each change goes to
 * the ICropListener; all rectangles are in picture coordinates.
 */
public class CropView extends View {

    final Paint paint = new Paint();
    final RectF crop = new RectF();
    final RectF image = new RectF();
    /**
     * Width divided by height; 0 means a free crop.
     */
    float aspectRatio;
    /**
     * With fixedY, this is the corner opposite the one being dragged; it is chosen on ACTION_DOWN
     * and kept for the rest of the gesture.
     */
    float fixedX;
    float fixedY;
    ICropListener listener;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCropListener(ICropListener listener) {
        this.listener = listener;
    }

    /**
     * Both rectangles are copied by value, so the caller may change its RectF objects afterwards
     * without effect.
     */
    void setCropRect(RectF crop, RectF image, float rotation) {
        this.image.set(image);
        setCrop(crop.left, crop.top, crop.right, crop.bottom);
    }

    void setAspectRatio(float width, float height) {
        aspectRatio = width / height;
    }

    void clearAspectRatio() {
        aspectRatio = 0;
    }

    void setCrop(float left, float top, float right, float bottom) {
        // min and max order the corners, so a drag past the fixed corner flips the side being
        // moved instead of giving an inverted rectangle; the listener gets a copy, because crop is
        // changed in place later.
        crop.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
        invalidate();
        listener.onCropRectChanged(new RectF(crop));
    }

    float scale() {
        // The smaller factor makes the whole picture fit; for example, a 200x100 picture in a
        // 400x400 view gives min(2, 4) = 2.
        return Math.min(getWidth() / image.width(), getHeight() / image.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Picture coordinates are multiplied by scale() to reach view pixels; onTouchEvent divides
        // by it for the reverse.
        canvas.scale(scale(), scale());
        paint.setColor(Color.GRAY);
        canvas.drawRect(image, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(crop, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are converted to picture coordinates and clamped to the picture, so the crop
        // cannot leave it.
        float x = Math.max(image.left, Math.min(image.right, event.getX() / scale()));
        float y = Math.max(image.top, Math.min(image.bottom, event.getY() / scale()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The corner farther from the touch stays fixed: a touch left of the crop's centre
            // moves the left edge and keeps the right one.
            fixedX = x < crop.centerX() ? crop.right : crop.left;
            fixedY = y < crop.centerY() ? crop.bottom : crop.top;
        }
        if (aspectRatio > 0) {
            // The width is the smaller of the dragged width and the width the dragged height
            // allows. With ratio 1, fixed corner (150, 100) and touch (100, 20): w = min(50, 80) =
            // 50, giving crop (100, 50, 150, 100).
            float w = Math.min(Math.abs(x - fixedX), Math.abs(y - fixedY) * aspectRatio);
            x = x < fixedX ? fixedX - w : fixedX + w;
            y = y < fixedY ? fixedY - w / aspectRatio : fixedY + w / aspectRatio;
        }
        // Also runs on ACTION_DOWN, so the grabbed corner jumps to the touch point before any
        // move.
        setCrop(x, y, fixedX, fixedY);
        // Returning true claims the gesture, so the following move events are delivered here.
        return true;
    }
}
