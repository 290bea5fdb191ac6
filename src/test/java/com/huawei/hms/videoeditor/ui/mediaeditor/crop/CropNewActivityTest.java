// The editor's start and crop screen; its helpers serve the panels' tests.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import com.huawei.hms.videoeditor.ui.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.*;

import org.junit.*;
import org.junit.rules.*;
import org.junit.runner.*;
import org.robolectric.*;

import java.awt.image.*;
import java.io.*;

import javax.imageio.*;

/**
 * Runs under Robolectric on a 200x100 PNG written to a temporary folder, so every crop is checked
 * in those picture units.
 */
@RunWith(RobolectricTestRunner.class)
public class CropNewActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    MediaEditorActivity editor;
    CropNewActivity activity;

    /**
     * The "media" system property, when set, replaces the PNG's path; this is public and static so
     * the panel tests can start the editor the same way.
     */
    public static MediaEditorActivity startEditor(TemporaryFolder folder) throws Exception {
        File file = folder.newFile();
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", file);
        return Robolectric.buildActivity(MediaEditorActivity.class, new Intent(Intent.ACTION_EDIT,
                Uri.fromFile(new File(System.getProperty("media", file.getPath()))))).setup().get();
    }

    /**
     * Passes null as the row view, which both MaterialAdapter and CropNewAdapter ignore in
     * onItemClick.
     */
    public static void tap(Activity activity, int list, int position) {
        ((GridView) activity.findViewById(list)).performItemClick(null, position, position);
    }

    public static void click(Activity activity, int button) {
        activity.findViewById(button).performClick();
    }

    /**
     * setup() drives the activity through create, start and resume before it is returned.
     */
    CropNewActivity open(Intent intent) {
        activity = Robolectric.buildActivity(CropNewActivity.class, intent).setup().get();
        return activity;
    }

    // The crop screen as the editor opens it.
    CropNewActivity open() throws Exception {
        editor = startEditor(folder);
        click(editor, R.id.crop);
        // Opens the crop screen with exactly the intent the editor started, extra included.
        return open(shadowOf(editor).getNextStartedActivityForResult().intent);
    }

    void assertCrop(float left, float top, float right, float bottom) {
        // RectF equality compares the four floats exactly, so expected values must be exact.
        assertEquals(new RectF(left, top, right, bottom), activity.cropRect);
    }

    void drag(float fromX, float fromY, float toX, float toY) {
        float scale = activity.cropView.scale();
        // Picture coordinates are multiplied by the view's scale because CropView divides touches
        // by it; actions 0 and 2 are ACTION_DOWN and ACTION_MOVE.
        activity.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, fromX * scale, fromY * scale, 0));
        activity.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, 2, toX * scale, toY * scale, 0));
    }

    @Test
    public void editorOpensThePictureOrFinishesWithoutOne() throws Exception {
        // 200 is the PNG's width; an editor built with no data URI is expected to finish.
        assertEquals(200, startEditor(folder).getSelectedAsset().getEditable().getSize().width);
        assertTrue(Robolectric.buildActivity(MediaEditorActivity.class).setup().get().isFinishing());
    }

    @Test
    public void opensOverThePictureOrTheStoredCrop() throws Exception {
        // The ratios are set after the first screen was laid out, so it still covers the whole
        // picture; reopening with its intent is expected to show 0.25 and 0.75 of 200 (50 and 150)
        // and, from the bottom, 0.8 and 0.2 of 100 (tops at 20 and 80).
        open().cropParams.setCropRatios(0.25f, 0.8f, 0.75f, 0.2f);
        assertCrop(0, 0, 200, 100);
        open(activity.getIntent());
        assertCrop(50, 20, 150, 80);
        // An intent without "hvecut" closes the screen.
        assertTrue(open(new Intent()).isFinishing());
    }

    @Test
    public void oneToOneCentresTheCropAndResetsUndoIt() throws Exception {
        // Row 4 is expected to be 1:1: the largest square in 200x100 is 100 wide, centred from x
        // 50 to 150.
        tap(open(), R.id.ratio_list, 4);
        assertCrop(50, 0, 150, 100);
        click(activity, R.id.reset);
        assertCrop(0, 0, 200, 100);
        tap(activity, R.id.ratio_list, 4);
        // reset_ratio is expected to select row 0 and fit the display's shape; for a 1080x1920
        // display, width = 56.25, so the crop runs from x 71.875 to 128.125.
        click(activity, R.id.reset_ratio);
        assertEquals(0, activity.ratioAdapter.selectPosition);
        // Free, in portrait: the display's shape.
        float width = 100f * activity.displayWidth / activity.displayHeight;
        assertCrop((200 - width) / 2, 0, (200 + width) / 2, 100);
    }

    @Test
    public void playTogglesAndTheSeekBarSeeksWhilePaused() throws Exception {
        // Each press must switch the editor's playing flag and the button's selected state
        // together.
        click(open(), R.id.play);
        assertTrue(activity.editor.isPlaying() && activity.playButton.isSelected());
        click(activity, R.id.play);
        assertFalse(activity.editor.isPlaying() || activity.playButton.isSelected());
        ((SeekBar) activity.findViewById(R.id.seek_bar)).setProgress(3000);
        assertEquals("00:03", activity.currentTimeView.getText().toString());
        assertEquals(3000, activity.editor.getTimeLine().getCurrentTime());
    }

    @Test
    public void dragMovesTheNearestCornerKeptToTheRatio() throws Exception {
        open();
        // (200, 100) lies past the centre on both axes, so the top-left (0, 0) stays fixed and the
        // crop ends at (150, 80).
        drag(200, 100, 150, 80);
        assertCrop(0, 0, 150, 80);
        tap(activity, R.id.ratio_list, 4);
        // The 1:1 crop is (50, 0, 150, 100); grabbing (50, 0) fixes (150, 100), and moving to
        // (100, 20) gives w = min(50, 80) = 50.
        drag(50, 0, 100, 20);
        assertCrop(100, 50, 150, 100);
    }

    @Test
    public void confirmedCropReopensFromTheEditorAndBackReturnsNothing() throws Exception {
        tap(open(), R.id.ratio_list, 4);
        click(activity, R.id.confirm);
        // receiveResult feeds the crop screen's result into the editor's onActivityResult.
        shadowOf(editor).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                shadowOf(activity).getResultIntent());
        click(editor, R.id.crop);
        open(shadowOf(editor).getNextStartedActivityForResult().intent);
        // The editor's stored MediaData now holds the 1:1 crop, so a fresh crop screen is expected
        // to open on it.
        assertCrop(50, 0, 150, 100);

        // A new editor and crop screen; back is expected to set no result intent.
        click(open(), R.id.back);
        assertNull(shadowOf(activity).getResultIntent());
    }
}
