// Stand-in for the engine's size in pixels.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESize {

    public final int width;
    public final int height;

    public HVESize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
