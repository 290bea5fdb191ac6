// The mask panel, put on the host's selected asset.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.app.*;
import android.os.*;
import android.view.*;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;
import com.huawei.hms.videoeditor.ui.*;
import com.huawei.hms.videoeditor.ui.common.adapter.*;
import com.huawei.hms.videoeditor.ui.common.viewmodel.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.mask.*;

import java.util.*;

/**
 * Lists the "mask" materials with a plain MaterialAdapter and a MaterialViewModel, and records the
 * applied mask both in MaskViewModel and on the host's selected asset.
 */
public class MaskEffectFragment extends Fragment {

    final List<MaterialsCutContent> maskList = new ArrayList<>();
    /**
     * Made with each fragment, so the recorded mask is lost when the panel is replaced by a new
     * instance.
     */
    final MaskViewModel maskViewModel = new MaskViewModel();
    MaterialAdapter maskAdapter;
    MaterialViewModel materialViewModel;
    View noMaskView;
    MaterialsCutContent selectedMaterial;
    String currentSelectPath;
    String currentSelectedName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mask_effect, container, false);
        noMaskView = view.findViewById(R.id.no_mask);
        // The "no mask" entry starts selected, since nothing is applied yet.
        noMaskView.setSelected(true);
        // The adapter is built on maskList, so loading the column fills that list.
        maskAdapter = new MaterialAdapter(getActivity(), maskList, new MaskItemClickListener(this));
        materialViewModel = new MaterialViewModel(maskAdapter);
        materialViewModel.loadMaterials("mask", view.findViewById(R.id.mask_list));
        return view;
    }

    /**
     * Records the material, then its name as the class, then puts its local path on the host's
     * selected asset; the host must be MediaEditorActivity with a non-null asset.
     */
    void applySelectedMaterial(MaterialsCutContent content) {
        maskViewModel.setSelectedMaterial(content);
        maskViewModel.setSelectedClass(content.getContentName());
        ((MediaEditorActivity) getActivity()).getSelectedAsset().mask = content.getLocalPath();
    }
}
