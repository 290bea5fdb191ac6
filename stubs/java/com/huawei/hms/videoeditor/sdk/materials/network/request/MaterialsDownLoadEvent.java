// Stand-in for a materials cloud request.
package com.huawei.hms.videoeditor.sdk.materials.network.request;

public class MaterialsDownLoadEvent {

    String materialsId;

    public String getMaterialsId() {
        return materialsId;
    }

    public void setMaterialsId(String materialsId) {
        this.materialsId = materialsId;
    }
}
