// Stand-in for the engine's decimal helper.
package com.huawei.hms.videoeditor.sdk.util;

import java.math.*;

public class BigDecimalUtil {

    public static float div(float dividend, float divisor) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), 6, RoundingMode.HALF_UP).floatValue();
    }
}
