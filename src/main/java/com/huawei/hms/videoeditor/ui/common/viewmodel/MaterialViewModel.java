// Loads and downloads a grid's cloud materials.
package com.huawei.hms.videoeditor.ui.common.viewmodel;

import android.text.*;
import android.widget.*;

import com.huawei.hms.videoeditor.sdk.materials.network.*;
import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.sdk.util.*;
import com.huawei.hms.videoeditor.ui.common.adapter.*;

import java.io.*;

public class MaterialViewModel {

    final MaterialAdapter adapter;

    public MaterialViewModel(MaterialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * addAll appends to whatever the adapter already holds, so calling this twice lists every
     * material twice; the adapter then serves as both the grid's data and its click handler.
     */
    public void loadMaterials(String column, GridView grid) {
        adapter.addAll(MaterialsCloudDataManager.getMaterialsByColumn(column));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(adapter);
    }

    // The previous selection is restored so that the listener's click applies.
    public void downloadMaterial(int previous, int position, int index, MaterialsCutContent content) {
        try {
            // If the download throws, setLocalPath is skipped and the content keeps whatever path
            // it had before.
            content.setLocalPath(MaterialsCloudDataManager.downloadMaterial(content.getDownloadUrl(),
                    adapter.getContext().getFilesDir()));
        } catch (IOException e) {
            SmartLog.e("MaterialViewModel", String.valueOf(e));
        }
        // The downloading mark is cleared whether or not the download worked, so the row always
        // returns to full opacity.
        adapter.removeDownloadMaterial(content);
        adapter.setSelectPosition(previous);
        // After a failed download the path is still empty unless one was set earlier, so no click
        // is reported; on success onItemClicked receives position and index exactly as passed in.
        if (!TextUtils.isEmpty(content.getLocalPath())) {
            adapter.getListener().onItemClicked(position, index);
        }
    }
}
