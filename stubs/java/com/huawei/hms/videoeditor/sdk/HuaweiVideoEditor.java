// Stand-in for the video-editing engine; it renders nothing.
package com.huawei.hms.videoeditor.sdk;

public class HuaweiVideoEditor {

    final HVETimeLine timeLine = new HVETimeLine();
    boolean playing;

    public static HuaweiVideoEditor create() {
        return new HuaweiVideoEditor();
    }

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    /**
     * Unlike the engine, nothing plays: time stays at startTime and endTime is ignored.
     */
    public void playTimeLine(long startTime, long endTime) {
        timeLine.currentTime = startTime;
        playing = true;
    }

    public void pauseTimeLine() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTimeLine(long time, SeekCallback callback) {
        timeLine.currentTime = time;
        callback.onSeekFinished();
    }

    public interface SeekCallback {
        void onSeekFinished();
    }
}
