// Told by CropView of each new crop rectangle.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.graphics.*;

interface ICropListener {

    void onCropRectChanged(RectF cropRect);
}
