/*
 * Keeps the crop screen's seek bar, time label and player in step, with progress values used
 * directly as timeline times.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.widget.SeekBar;

import com.huawei.hms.videoeditor.ui.common.utils.TimeFormatUtil;

class TimelineSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CropNewActivity activity;

    TimelineSeekListener(CropNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.currentTimeView.setText(TimeFormatUtil.formatTime(progress));
        // Seeking happens only while paused, so during playback progress updates just refresh the
        // label, and the seek callback is left empty.
        if (!activity.isPlaying()) {
            activity.editor.seekTimeLine(progress, () -> {
            });
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging shows the play button as stopped, and releasing the bar pauses the timeline.
        activity.playButton.setSelected(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.editor.pauseTimeLine();
    }
}
