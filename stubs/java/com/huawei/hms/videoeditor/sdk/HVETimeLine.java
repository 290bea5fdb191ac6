// Stand-in for the engine's timeline: pictures only.
package com.huawei.hms.videoeditor.sdk;

import android.graphics.*;

import com.huawei.hms.videoeditor.sdk.asset.*;

public class HVETimeLine {

    long currentTime;
    long endTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getEndTime() {
        return endTime;
    }

    // Null unless the file is a picture.
    public HVEVisibleAsset appendImageAsset(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        endTime += 5000;
        return new HVEVisibleAsset(options.outWidth, options.outHeight);
    }
}
