// Stand-in for the engine's asset reader.
package com.huawei.hms.videoeditor.sdk.v1;

import java.io.*;

public class AssetBeanAnalyer {

    final String assetPath;

    AssetBeanAnalyer(String assetPath) {
        this.assetPath = assetPath;
    }

    public static AssetBeanAnalyer create(String path) {
        return path != null && new File(path).isFile() ? new AssetBeanAnalyer(path) : null;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
