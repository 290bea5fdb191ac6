// Stand-in for an analytics event: logged only.
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.sdk.util.*;

public class HianalyticsEvent11003 {

    public static void postEvent(MaterialsCutContent content) {
        SmartLog.i("HianalyticsEvent11003", content.getContentId());
    }
}
