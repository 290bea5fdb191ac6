// The canvas-style and mask panels.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import static com.huawei.hms.videoeditor.ui.mediaeditor.crop.CropNewActivityTest.*;
import static org.junit.Assert.*;

import com.huawei.hms.videoeditor.sdk.asset.*;
import com.huawei.hms.videoeditor.ui.*;
import com.huawei.hms.videoeditor.ui.mediaeditor.*;

import org.junit.*;
import org.junit.rules.*;
import org.junit.runner.*;
import org.robolectric.*;

import java.io.*;

/**
 * Sets the "materials.root" property to a temporary folder holding "canvas" and "mask" folders of
 * empty files before each panel loads its column.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    MediaEditorActivity editor;
    HVEVisibleAsset asset;

    // A panel on two styles, or on a nameless mask and a named one.
    Object open(int button) throws Exception {
        folder.newFolder("canvas");
        folder.newFolder("mask");
        for (String name : new String[] {"canvas/blue", "canvas/red", "mask/.png", "mask/dark"}) {
            new File(folder.getRoot(), name).createNewFile();
        }
        System.setProperty("materials.root", folder.getRoot().getPath());
        editor = startEditor(folder);
        asset = editor.getSelectedAsset();
        click(editor, button);
        // Runs showPanel's asynchronous commit now, so the panel can be found at once.
        editor.getFragmentManager().executePendingTransactions();
        return editor.getFragmentManager().findFragmentById(R.id.panel);
    }

    @Test
    public void styleIsDownloadedThenAppliedUnlessItsFileIsGone() throws Exception {
        CanvasBackgroundFragment canvas = (CanvasBackgroundFragment) open(R.id.canvas);
        // The first tap is expected to download style 0 and apply it, setting both the asset's
        // style and the static stylePath.
        tap(editor, R.id.style_list, 0);
        String blue = canvas.materialList.get(0).getLocalPath();
        assertEquals(blue, asset.canvasStyle);
        assertEquals(blue, CanvasBackgroundFragment.stylePath);
        tap(editor, R.id.style_list, 1);
        tap(editor, R.id.style_list, 0);
        // Tapping an already downloaded style is expected to apply it again.
        assertEquals(blue, asset.canvasStyle);
        // The file is deleted while its local path stays set, and the earlier style must stay
        // applied.
        new File(canvas.materialList.get(1).getLocalPath()).delete();
        tap(editor, R.id.style_list, 1);
        assertEquals(blue, asset.canvasStyle);
    }

    @Test
    public void maskIsDownloadedThenAppliedUnlessItHasNoName() throws Exception {
        MaskEffectFragment mask = (MaskEffectFragment) open(R.id.mask);
        assertTrue(mask.noMaskView.isSelected());
        tap(editor, R.id.mask_list, 0);
        // The nameless mask must not be applied.
        assertNull(asset.mask);
        tap(editor, R.id.mask_list, 1);
        // Mask 1 is applied: its path goes on the asset, its name "dark" becomes the class, and
        // the no-mask entry loses its selection.
        assertEquals(mask.maskList.get(1).getLocalPath(), asset.mask);
        assertEquals("dark", mask.maskViewModel.getSelectedClass());
        assertFalse(mask.noMaskView.isSelected());
        tap(editor, R.id.mask_list, 0);
        // A later tap on the nameless mask is expected to clear the recorded material.
        assertNull(mask.maskViewModel.getSelectedMaterial());
        tap(editor, R.id.mask_list, 1);
        // The recorded material must be the very object in maskList.
        assertSame(mask.maskList.get(1), mask.maskViewModel.getSelectedMaterial());
    }
}
