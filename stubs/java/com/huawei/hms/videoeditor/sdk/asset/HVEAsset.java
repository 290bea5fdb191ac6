// Stand-in for the engine's asset.
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEAsset {
}
