// The canvas style panel of the editor.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.app.*;
import android.os.*;
import android.view.*;

import com.huawei.hms.videoeditor.sdk.asset.*;
import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.ui.*;
import com.huawei.hms.videoeditor.ui.common.adapter.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.*;

import java.util.*;

/**
 * Lists the "canvas" materials through CanvasAdapter and CanvasViewModel and works on the host
 * activity's selected asset.
 */
public class CanvasBackgroundFragment extends Fragment {

    /**
     * Static, like imagePath and imageName, so the value is shared by every instance of the panel
     * and kept after the panel is replaced.
     */
    static String stylePath;
    static String imagePath;
    static String imageName;

    /**
     * The adapter is built on this list, so the addAll in loadMaterials fills it.
     */
    final List<MaterialsCutContent> materialList = new ArrayList<>();
    CanvasAdapter materialAdapter;
    CanvasViewModel canvasViewModel;
    MaterialAdapter colorAdapter;
    MaterialAdapter blurAdapter;
    View colorListView;
    View blurListView;
    View adjustLayout;
    View selectedMaskView;
    HVEAsset selectedAsset;
    String selectedContentId;
    boolean isColorApplied;
    boolean downloading;
    long lastClickTime;
    int canvasType;
    int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canvas_background, container, false);
        colorListView = view.findViewById(R.id.color_list);
        blurListView = view.findViewById(R.id.blur_list);
        adjustLayout = view.findViewById(R.id.adjust_layout);
        selectedMaskView = view.findViewById(R.id.selected_mask);
        // Needs MediaEditorActivity as the host, or the cast fails; the asset is read only once,
        // when the view is built.
        selectedAsset = ((MediaEditorActivity) getActivity()).getSelectedAsset();
        // The listener is given this fragment, and download callbacks reach the adapter and view
        // model through it.
        materialAdapter = new CanvasAdapter(getActivity(), materialList, new CanvasItemClickListener(this));
        canvasViewModel = new CanvasViewModel(materialAdapter);
        // Fills materialList from the "canvas" column and makes the adapter the style grid's click
        // handler.
        canvasViewModel.loadMaterials("canvas", view.findViewById(R.id.style_list));
        return view;
    }

    static void setStylePath(String path) {
        stylePath = path;
    }

    void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    /**
     * Clears the static fields, so every instance sees no image chosen.
     */
    void clearImageSelection() {
        imagePath = null;
        imageName = null;
    }
}
