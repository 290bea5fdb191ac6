// Stand-in for the materials cloud's callback.
package com.huawei.hms.videoeditor.sdk.materials.network;

public interface MaterialsCallBackListener<T> {

    void onFinish(T result);

    void onError(Exception exception);
}
