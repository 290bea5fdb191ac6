// A media file and its crop, as ratios with y from the bottom.
package com.huawei.hms.videoeditor.ui.common.bean;

import java.io.*;

/**
 * Travels between MediaEditorActivity and CropNewActivity as the Serializable extra "hvecut".
 */
public class MediaData implements Serializable {

    final String path;
    /**
     * All four ratios stay 0 until setCropRatios runs.
     */
    float leftRatio;
    float topRatio;
    float rightRatio;
    float bottomRatio;

    public MediaData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public float getLeftRatio() {
        return leftRatio;
    }

    public float getTopRatio() {
        return topRatio;
    }

    public float getRightRatio() {
        return rightRatio;
    }

    public float getBottomRatio() {
        return bottomRatio;
    }

    /**
     * For a 200x100 picture, a crop from y 20 to y 80 is stored as topRatio 0.8 and bottomRatio
     * 0.2, so topRatio is normally the larger.
     */
    public void setCropRatios(float leftRatio, float topRatio, float rightRatio, float bottomRatio) {
        this.leftRatio = leftRatio;
        this.topRatio = topRatio;
        this.rightRatio = rightRatio;
        this.bottomRatio = bottomRatio;
    }
}
