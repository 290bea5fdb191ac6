// Stand-in for the materials cloud: a folder, a sub-folder a column.
package com.huawei.hms.videoeditor.sdk.materials.network;

import com.huawei.hms.videoeditor.sdk.materials.network.request.*;
import com.huawei.hms.videoeditor.sdk.materials.network.response.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lists and fetches materials from a local folder, set by the system property materials.root with
 * stubs/materials as the default, instead of querying the materials cloud over the network.
 */
public class MaterialsCloudDataManager {

    static File root() {
        return new File(System.getProperty("materials.root", "stubs/materials"));
    }

    public static List<MaterialsCutContent> getMaterialsByColumn(String column) {
        String[] names = new File(root(), column).list();
        return Stream.of(names == null ? new String[0] : names).sorted()
                .map(name -> new MaterialsCutContent(column + "/" + name, name.replaceFirst("\\.[^.]*$", "")))
                .collect(Collectors.toList());
    }

    public static void getDownLoadUrlById(MaterialsDownLoadEvent event, MaterialsCallBackListener<String> callback) {
        File file = new File(root(), event.getMaterialsId());
        if (file.isFile()) {
            callback.onFinish(file.toURI().toString());
        } else {
            callback.onError(new FileNotFoundException(event.getMaterialsId()));
        }
    }

    public static String downloadMaterial(String url, File folder) throws IOException {
        Path target = folder.toPath().resolve(url.substring(url.lastIndexOf('/') + 1));
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        return target.toString();
    }
}
