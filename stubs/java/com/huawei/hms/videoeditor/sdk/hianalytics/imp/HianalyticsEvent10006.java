// Stand-in for an analytics event: logged only.
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.sdk.util.*;

public class HianalyticsEvent10006 {

    public static void postEvent(MaterialsCutContent content, boolean success, int code) {
        SmartLog.i("HianalyticsEvent10006", content.getContentId() + " " + success + " " + code);
    }
}
