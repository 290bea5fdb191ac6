// A grid of cloud materials, each tap chosen or clicked.
package com.huawei.hms.videoeditor.ui.common.adapter;

import android.content.*;
import android.text.*;
import android.view.*;
import android.widget.*;

import com.huawei.hms.videoeditor.sdk.materials.network.response.*;

import java.util.*;

/**
 * Lists each material by name in the built-in activated-row layout, drawing the row at
 * selectPosition as activated and any material in the downloading set at half opacity; taps go to
 * the AdapterItemListener, split by whether the material already has a local file.
 */
public class MaterialAdapter extends ArrayAdapter<MaterialsCutContent> implements AdapterView.OnItemClickListener {

    final AdapterItemListener listener;
    /**
     * A HashSet, so adding a material twice has no extra effect and membership follows
     * MaterialsCutContent's equals and hashCode.
     */
    final Set<MaterialsCutContent> downloading = new HashSet<>();
    /**
     * -1 matches no row, so nothing is drawn activated until a position is set.
     */
    int selectPosition = -1;

    public MaterialAdapter(Context context, List<MaterialsCutContent> list, AdapterItemListener listener) {
        super(context, android.R.layout.simple_list_item_activated_1, list);
        this.listener = listener;
    }

    public AdapterItemListener getListener() {
        return listener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    public void addDownloadMaterial(MaterialsCutContent content) {
        downloading.add(content);
        notifyDataSetChanged();
    }

    public void removeDownloadMaterial(MaterialsCutContent content) {
        downloading.remove(content);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, not just the one at position.
     */
    public void notifyItemChanged(int position) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates or reuses the row; simple_list_item_activated_1 is a single
        // TextView, which this cast relies on.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getContentName());
        view.setActivated(position == selectPosition);
        // addDownloadMaterial and removeDownloadMaterial refresh the list, so the row dims as a
        // download starts and returns to full opacity when it ends.
        view.setAlpha(downloading.contains(getItem(position)) ? 0.5f : 1f);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // TextUtils.isEmpty treats null and "" alike, so either path counts as not on the device
        // and goes to onItemChosen. Both arguments are the tapped position, and selectPosition is
        // not changed here.
        if (TextUtils.isEmpty(getItem(position).getLocalPath())) {
            listener.onItemChosen(position, position);
        } else {
            listener.onItemClicked(position, position);
        }
    }

    public interface AdapterItemListener {
        void onItemChosen(int lastPosition, int currentPosition);

        void onItemClicked(int lastPosition, int currentPosition);
    }
}
