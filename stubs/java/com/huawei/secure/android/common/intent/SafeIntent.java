// Stand-in for the secure intent wrapper: a plain copy.
package com.huawei.secure.android.common.intent;

import android.content.*;

public class SafeIntent extends Intent {

    public SafeIntent(Intent intent) {
        super(intent);
    }
}
