// Stand-in for the engine's logger.
package com.huawei.hms.videoeditor.sdk.util;

import android.util.*;

public class SmartLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
