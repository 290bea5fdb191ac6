// The canvas style grid.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import android.content.*;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.ui.common.adapter.*;

import java.util.*;

/**
 * Adds nothing to MaterialAdapter beyond requiring listeners typed as CanvasItemCallback.
 */
public class CanvasAdapter extends MaterialAdapter {

    public CanvasAdapter(Context context, List<MaterialsCutContent> list, CanvasItemCallback callback) {
        super(context, list, callback);
    }

    /**
     * Declares no methods of its own, so implementers receive only onItemChosen and onItemClicked.
     */
    public interface CanvasItemCallback extends MaterialAdapter.AdapterItemListener {
    }
}
