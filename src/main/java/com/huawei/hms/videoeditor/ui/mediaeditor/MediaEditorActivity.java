// The start: the editor on the intent's picture.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.widget.*;

import com.huawei.hms.videoeditor.sdk.*;
import com.huawei.hms.videoeditor.sdk.asset.*;
import com.huawei.hms.videoeditor.ui.*;
import com.huawei.hms.videoeditor.ui.common.bean.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.crop.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.*;

/**
 * Creates an editor, appends the intent's file to its timeline as a picture, and hosts the crop
 * screen plus the canvas and mask panels for that picture.
 */
public class MediaEditorActivity extends Activity {

    /**
     * Null until onCreate appends a picture; the panels read it through getSelectedAsset.
     */
    HVEVisibleAsset selectedAsset;
    MediaData mediaData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // With no data URI or no path, or a file the timeline does not accept as a picture,
        // selectedAsset stays null, so a message is shown and the activity finishes before any
        // layout is set.
        if (data != null && data.getPath() != null) {
            selectedAsset = HuaweiVideoEditor.create().getTimeLine().appendImageAsset(data.getPath());
        }
        if (selectedAsset == null) {
            Toast.makeText(this, R.string.no_media, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // data is non-null here, because a null data leaves selectedAsset null and returns above.
        mediaData = new MediaData(data.getPath());
        setContentView(R.layout.activity_media_editor);
        // Sends the current crop under "hvecut" with request code 1; onActivityResult replaces
        // mediaData with the copy that comes back.
        findViewById(R.id.crop).setOnClickListener(v -> startActivityForResult(
                new Intent(this, CropNewActivity.class).putExtra("hvecut", mediaData), 1));
        findViewById(R.id.canvas).setOnClickListener(v -> showPanel(new CanvasBackgroundFragment()));
        findViewById(R.id.mask).setOnClickListener(v -> showPanel(new MaskEffectFragment()));
    }

    void showPanel(Fragment fragment) {
        // replace keeps at most one panel in R.id.panel; commit is asynchronous, so the fragment
        // is attached on a later pass of the main thread.
        getFragmentManager().beginTransaction().replace(R.id.panel, fragment).commit();
    }

    public HVEVisibleAsset getSelectedAsset() {
        return selectedAsset;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; a cancelled crop leaves mediaData as it was.
        if (resultCode == RESULT_OK) {
            mediaData = (MediaData) data.getSerializableExtra("hvecut");
        }
    }
}
