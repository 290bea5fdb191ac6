// Stand-in for the engine's picture asset.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.*;

public class HVEVisibleAsset extends HVEAsset {

    final EditAbility editable;
    public String canvasStyle;
    public String mask;

    public HVEVisibleAsset(int width, int height) {
        editable = new EditAbility(new HVESize(width, height));
    }

    public EditAbility getEditable() {
        return editable;
    }
}
