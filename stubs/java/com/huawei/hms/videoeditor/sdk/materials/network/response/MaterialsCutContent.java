// Stand-in for a material of the cloud.
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsCutContent {

    final String contentId;
    final String contentName;
    String downloadUrl;
    String localPath;

    public MaterialsCutContent(String contentId, String contentName) {
        this.contentId = contentId;
        this.contentName = contentName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
