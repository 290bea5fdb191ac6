// Stand-in for the engine's asset: its media file.
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEAsset {

    final String path;

    HVEAsset(String path) {
        this.path = path;
    }
}
