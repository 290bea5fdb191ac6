// The canvas styles' view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import com.huawei.hms.videoeditor.sdk.asset.*;
import com.huawei.hms.videoeditor.ui.common.adapter.*;
import com.huawei.hms.videoeditor.ui.common.viewmodel.*;

public class CanvasViewModel extends MaterialViewModel {

    public CanvasViewModel(MaterialAdapter adapter) {
        super(adapter);
    }

    /**
     * instanceof is false for null as well as for non-visible assets, so both return false and
     * change nothing; otherwise the path is stored as the asset's canvas style.
     */
    public boolean applyCanvasStyle(String path, String contentId, HVEAsset asset) {
        if (!(asset instanceof HVEVisibleAsset)) {
            return false;
        }
        ((HVEVisibleAsset) asset).canvasStyle = path;
        return true;
    }
}
