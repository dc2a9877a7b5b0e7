/*
 * Callbacks a voice recorder view implements: start and stop of recording, sending, deleting or
 * cancelling a voice, state, progress counts, seconds, errors and a finish hook.
 */
package cn.peldarel.tiaoyin.media.voice;

import java.io.File;

public interface IRecorderView {
    //开始录制
    void onStartedRecorder(boolean isAdd);

    //录制完毕后
    void onStopingRecorder();

    //发送录音
    void onSendVoice(File voiceFile);

    void onCancel();

    void onRecordStateChanged(int state);

    void onShowRecording(int count);

    void onShowRecordTime(int second);

    void onDeletedVoice(String path);

    void onShowErr(int errCode, String msg);

    void setOnFinish(Runnable runnable);
}
