// The crop screen for the MediaData under "hvecut".
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.app.*;
import android.graphics.*;
import android.os.*;
import android.widget.*;

import com.huawei.hms.videoeditor.sdk.*;
import com.huawei.hms.videoeditor.sdk.asset.*;
import com.huawei.hms.videoeditor.ui.*;
import com.huawei.hms.videoeditor.ui.common.bean.*;
import com.huawei.secure.android.common.intent.*;

/**
 * Loads the picture from the "hvecut" MediaData into an editor, shows it in CropView, and keeps
 * the rectangle CropView reports through onCropRectChanged. The ratio grid, play button, seek bar
 * and buttons are wired to small listener classes that are handed this activity.
 */
public class CropNewActivity extends Activity implements ICropListener {

    CropView cropView;
    /**
     * Together with assetHeight, this is the picture's size in crop coordinates; while either is
     * 0, getCropMediaData's float division gives infinite or NaN ratios.
     */
    int assetWidth;
    int assetHeight;
    /**
     * The whole picture's rectangle; resetCrop puts the crop back onto it and fails on null if it
     * is not yet set.
     */
    RectF imageRect;
    /**
     * The last rectangle CropView reported, in picture coordinates; null until the first report.
     */
    RectF cropRect;
    MediaData cropParams;
    HuaweiVideoEditor editor;
    HVEAsset asset;
    TextView playButton;
    TextView currentTimeView;
    CropNewAdapter ratioAdapter;
    int displayWidth;
    int displayHeight;
    /**
     * Zeroed by resetCrop and passed to CropView.setCropRect.
     */
    float rotationAngle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropParams = (MediaData) new SafeIntent(getIntent()).getSerializableExtra("hvecut");
        // Without the "hvecut" extra the screen closes at once, before any layout or editor is
        // made.
        if (cropParams == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_crop_new);
        // The screen's pixel size is read once here; isPortrait compares the two values.
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        displayHeight = getResources().getDisplayMetrics().heightPixels;
        editor = HuaweiVideoEditor.create();
        asset = editor.getTimeLine().appendImageAsset(cropParams.getPath());
        cropView = findViewById(R.id.crop_view);
        playButton = findViewById(R.id.play);
        currentTimeView = findViewById(R.id.current_time);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.reset).setOnClickListener(new ResetCropClickListener(this));
        findViewById(R.id.reset_ratio).setOnClickListener(new ResetRatioClickListener(this));
        playButton.setOnClickListener(new PlayToggleClickListener(this));
        SeekBar seekBar = findViewById(R.id.seek_bar);
        // The seek bar's range is the timeline's end time, cast to int, so its progress is in
        // timeline milliseconds.
        seekBar.setMax((int) editor.getTimeLine().getEndTime());
        seekBar.setOnSeekBarChangeListener(new TimelineSeekListener(this));
        ratioAdapter = new CropNewAdapter(this);
        // onItemClick calls this callback without a check, so it has to be set before the grid can
        // receive taps.
        ratioAdapter.ratioCallback = new RatioSelectListener(this);
        GridView ratioList = findViewById(R.id.ratio_list);
        ratioList.setAdapter(ratioAdapter);
        ratioList.setOnItemClickListener(ratioAdapter);
        // The crop view is set up only from onSeekFinished, after the seek to 0 reports back.
        editor.seekTimeLine(0, new SeekFinishedListener(this));
    }

    @Override
    public void onCropRectChanged(RectF rect) {
        // The only place cropRect is assigned; CropView calls this on every change, setCropRect
        // included.
        cropRect = rect;
    }

    boolean isPlaying() {
        return editor.isPlaying();
    }

    boolean isPortrait() {
        // A square display counts as landscape.
        return displayHeight > displayWidth;
    }

    /**
     * Changes only the highlight; the crop rectangle is left alone.
     */
    void selectRatio(int position) {
        ratioAdapter.setSelectPosition(position);
        ratioAdapter.notifyDataSetChanged();
    }

    /**
     * Returns to the first ratio row, free ratio and no rotation, with the crop covering the whole
     * picture.
     */
    void resetCrop() {
        selectRatio(0);
        cropView.clearAspectRatio();
        rotationAngle = 0;
        cropView.setCropRect(imageRect, imageRect, rotationAngle);
    }

    void finishCrop() {
        editor.pauseTimeLine();
        finish();
    }

    void onSeekFinished() {
        // post queues CropViewInitTask on the view's message queue, so it runs after the current
        // call chain, including onCreate, returns.
        cropView.post(new CropViewInitTask(this, asset));
    }

    // The inverse of CropViewInitTask's conversion, y measured from the bottom.
    MediaData getCropMediaData() {
        // Example: for a 200x100 picture, crop (50, 20, 150, 80) becomes ratios 0.25, 0.8, 0.75,
        // 0.2. cropRect must be non-null, and the ratios are written into cropParams itself, which
        // is returned.
        cropParams.setCropRatios(cropRect.left / assetWidth, (assetHeight - cropRect.top) / assetHeight,
                cropRect.right / assetWidth, (assetHeight - cropRect.bottom) / assetHeight);
        return cropParams;
    }
}
