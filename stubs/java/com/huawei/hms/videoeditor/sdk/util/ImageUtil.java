// Stand-in for the engine's image helper.
package com.huawei.hms.videoeditor.sdk.util;

public class ImageUtil {

    public static float[] correctionWH(float w, float h, float ratioW, float ratioH) {
        float cutH = Math.min(h, w * ratioH / ratioW);
        return new float[] {cutH * ratioW / ratioH, cutH};
    }
}
