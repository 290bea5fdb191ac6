// Formats a timeline time in milliseconds as mm:ss.
package com.huawei.hms.videoeditor.ui.common.utils;

import java.util.*;

public class TimeFormatUtil {

    public static String formatTime(long ms) {
        return String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
