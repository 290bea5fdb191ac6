// Stand-in for the engine's asset editing view.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.*;

public class EditAbility {

    final HVESize size;

    EditAbility(HVESize size) {
        this.size = size;
    }

    public HVESize getSize() {
        return size;
    }
}
