// The chosen mask and its class.
package com.huawei.hms.videoeditor.ui.mediaeditor.mask;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;

/**
 * Holds the applied mask and its class name; both are null until set, and
 * MaskEffectFragment.applySelectedMaterial sets them together.
 */
public class MaskViewModel {

    MaterialsCutContent selectedMaterial;
    String selectedClass;

    public MaterialsCutContent getSelectedMaterial() {
        return selectedMaterial;
    }

    public void setSelectedMaterial(MaterialsCutContent selectedMaterial) {
        this.selectedMaterial = selectedMaterial;
    }

    public String getSelectedClass() {
        return selectedClass;
    }

    public void setSelectedClass(String selectedClass) {
        this.selectedClass = selectedClass;
    }
}
