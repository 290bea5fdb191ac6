// The crop ratio list.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.huawei.hms.videoeditor.ui.*;

/**
 * Rows are the R.array.crop_ratios strings, shown with the activated-row layout; row 0 is the one
 * resetCrop selects.
 */
public class CropNewAdapter extends ArrayAdapter<String> implements AdapterView.OnItemClickListener {

    /**
     * Starts at 0, so the first row is highlighted until another is selected.
     */
    int selectPosition;
    RatioCallback ratioCallback;

    CropNewAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_activated_1,
                context.getResources().getStringArray(R.array.crop_ratios));
    }

    void setSelectPosition(int position) {
        selectPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every bind because rows are reused; activated is what highlights this layout.
        view.setActivated(position == selectPosition);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only reports the position; the highlight is not changed here.
        ratioCallback.applyRatio(position);
    }

    interface RatioCallback {
        void applyRatio(int position);
    }
}
