// Downloads a mask once the cloud gives its URL.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;

class MaskDownloadCallback extends MaterialDownloadCallback {

    MaskDownloadCallback(MaskItemClickListener listener, MaterialsCutContent content,
            int previous, int position, int index) {
        // Follows the same download steps as canvas styles, but uses the mask panel's adapter and
        // view model, read from the listener's fragment when the callback is built.
        super(listener.fragment.maskAdapter, listener.fragment.materialViewModel, content, previous, position, index);
    }
}
