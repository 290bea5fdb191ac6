/*
 * Toggles timeline playback from the play button, pausing while playing and otherwise playing from
 * the current time to the timeline's end.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.view.View;

class PlayToggleClickListener implements View.OnClickListener {

    final CropNewActivity activity;

    PlayToggleClickListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isPlaying()) {
            activity.editor.pauseTimeLine();
        } else {
            activity.editor.playTimeLine(activity.editor.getTimeLine().getCurrentTime(),
                    activity.editor.getTimeLine().getEndTime());
        }
        // The selected state is flipped rather than read from the editor, so it mirrors playback
        // only while the two start in step.
        activity.playButton.setSelected(!activity.playButton.isSelected());
    }
}
