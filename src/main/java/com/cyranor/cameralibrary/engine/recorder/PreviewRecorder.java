/*
 * A singleton that drives segmented recording from the camera preview. Chained setters configure
 * it; startRecording then checks the size and path, starts RecordingController with
 * recordListener, and starts a tick timer bounded by maxDuration. Listener callbacks set the
 * recording flag. On stop, the finished file becomes a RecordItem whose duration is elapsedTime
 * minus any trim, or the file is deleted when that is not positive. Saved segment durations plus
 * the current elapsedTime give the progress reported through recordCallback.seek, capped at
 * maxDuration, and concatVideos mixes the saved paths on a new thread.
 */
package com.cyranor.cameralibrary.engine.recorder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.dvb.sink.PlaybackControl;

import app.util.FileStorage;

import media.AudioMixer;
import media.Shareable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import preview.PreviewController;

import recording.RecordingController;
import recording.TickTimer;

/**
 * 预览录制机
 */
public final class PreviewRecorder {

    public enum RecordType {
        Gif,        // GIF录制模式
        Video,      // 视频录制模式
        Audio       // 音频录制模式
    }

    public enum CountDownType {
        TenSecond,      // 10秒
        ThreeMinute     // 3分钟
    }

    /**
     * The holder class creates the instance on the first call, not when PreviewRecorder is loaded.
     */
    public static PreviewRecorder getInstance() {
        return SingletonHolder.instance;
    }

    // 录制回调
    private PlaybackControl recordCallback;
    // 录制类型
    private RecordType recordType;
    // 输出路径
    private String outputPath;
    // 输出宽度
    private int width;
    // 输出高度
    private int height;
    // 是否检查帧数
    private boolean checkFrameCount;
    // 是否允许录制音频
    private boolean enableAudio;
    // 录制状态
    private boolean recording;
    // pause计数器
    private int pauseCounter = 0;
    // start计数器
    private int startCount = 0;
    // stop计数器
    private int stopCount = 0;

    // 最大录制时长
    private long maxDuration = 15 * 1000L;
    // 计时器更新时间间隔
    private long timerInterval = 50L;
    // 总共录制时长
    private long elapsedTime = 0;
    // 纠正缺失时长
    private long trimTime = 0;
    // 剩余时长是否过短，即剩余时长 + timerInterval 不足1秒
    private boolean reachedMinimum = false;
    // 自动裁剪
    private boolean autoTrim = true;
    // 计时器
    private TickTimer timer;
    // 计时器是否时间到
    private boolean timeUp = false;
    // 录制片段录制序列
    private LinkedList<RecordItem> segments = new LinkedList<>();

    // 计时结束时停止计时器的handler
    private Handler timerHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that first calls getInstance,
        // so stopTimer runs there, outside the tick callback that sent the message.
        @Override
        public void handleMessage(Message msg) {
            stopTimer();
        }
    };

    // 录制的回调监听
    private Shareable.ShareableDefaults recordListener = new Shareable.ShareableDefaults() {
        @Override
        public void onStart(Shareable shareable) {
            startCount++;
            // With checkFrameCount in Video mode, the start takes effect only on the second
            // onStart; Gif and Audio take effect on every call.
            if (!checkFrameCount ||
                    (checkFrameCount && startCount == 2) ||
                    recordType == RecordType.Gif ||
                    recordType == RecordType.Audio) {
                recording = true;
                startCount = 0;
                // Pauses the timer created by startRecording; when no timer exists, pauseTimer
                // does nothing.
                pauseTimer();
                if (recordCallback != null) {
                    recordCallback.start();
                }
            }
        }

        @Override
        public void onResume(Shareable shareable) {

        }

        @Override
        public void onPause(Shareable shareable) {
            pauseCounter++;
            // Same two-call rule as onStart, with its own counter.
            if (!checkFrameCount ||
                    (checkFrameCount && pauseCounter == 2) ||
                    recordType == RecordType.Gif ||
                    recordType == RecordType.Audio) {
                // Audio pauses the recording segment; every other type pauses the preview.
                if (recordType == RecordType.Audio) {
                    RecordingController.getInstance().pauseSegment();
                } else {
                    PreviewController.getInstance().pause();
                }
                pauseCounter = 0;
            }
        }

        @Override
        public void onStop(Shareable shareable) {
            stopCount++;
            if (!checkFrameCount ||
                    (checkFrameCount && stopCount == 2) ||
                    recordType == RecordType.Gif ||
                    recordType == RecordType.Audio) {
                String filename = RecordingController.getInstance().finishSegment();
                long effectiveDuration = getEffectiveDuration();
                // Example: elapsedTime 4000 with trimTime 0 stores a 4000 ms item; a result of 0
                // or less deletes the file instead of keeping an empty segment.
                if (effectiveDuration > 0) {
                    addRecordItem(filename, (int) effectiveDuration);
                } else {
                    FileStorage.INSTANCE.deleteFile(new java.io.File(filename));
                }
                // 重置计时时间
                resetElapsedTime();
                // The reset happens before the callback, so stop listeners see recording false and
                // elapsedTime 0, and getRecordedDuration equals the saved segments' total.
                recording = false;
                stopCount = 0;
                if (recordCallback != null) {
                    recordCallback.stop();
                }
            }
        }
    };

    private PreviewRecorder() {
        // Starts from the default Video configuration; clearSegments on the still-empty list does
        // nothing.
        resetConfig();
    }

    private static class SingletonHolder {
        public static PreviewRecorder instance = new PreviewRecorder();
    }

    /**
     * 重置计时器
     */
    private void stopTimer() {
        // Cancels and drops the timer so startTimer can build a new one, and clears timeUp so the
        // next timer's ticks are handled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timeUp = false;
    }

    /**
     * 重置状态
     */
    private void resetState() {
        // Clears the timer, elapsed time, short-remainder flag and pending trim, but leaves saved
        // segments in place.
        stopTimer();
        resetElapsedTime();
        resetReachedMinimum();
        trimTime = 0;
    }

    /**
     * 开始计时器
     */
    private void startTimer() {
        // Any earlier timer is cancelled first, so at most one timer from startTimer is active.
        stopTimer();
        timer = new TickTimer(maxDuration, timerInterval) {
            @Override
            public void onFinish() {
                // On finish, progress is reported as the full maxDuration, whatever elapsedTime
                // holds.
                timeUp = true;
                if (recordCallback != null) {
                    recordCallback.seek(calcDuration(true));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // 已经到了最大值
                if (timeUp) return;
                // Example: with maxDuration 15000, saved segments of 12000 and millisUntilFinished
                // 11000, elapsedTime is 4000; since 4000 + 12000 >= 15000, it is clipped to 3000
                // and timeUp is set.
                int totalDuration = getTotalDuration();
                elapsedTime = maxDuration - millisUntilFinished;
                if (elapsedTime + totalDuration >= maxDuration) {
                    elapsedTime = maxDuration - totalDuration;
                    timeUp = true;
                }
                if (recordCallback != null) {
                    recordCallback.seek(getRecordedDuration());
                }
                if (timeUp) {
                    // The timer is stopped through the handler, not from inside its own tick.
                    timerHandler.sendEmptyMessage(0);
                }
            }
        };
    }

    private void pauseTimer() {
        if (timer != null) {
            timer.pause();
        }
    }

    /**
     * 更新剪辑状态
     */
    private void updateTrimState() {
        reachedMinimum = false;
        // Example: with maxDuration 15000, saved segments of 13000 and elapsedTime 1200, 800 ms
        // remain; 800 + 50 < 1000, so the remainder counts as too short and becomes trimTime.
        if (autoTrim && getRemainingTime() + timerInterval < 1000L) {
            reachedMinimum = true;
            trimTime = getRemainingTime();
        }
        // The timer keeps running only when the remainder was too short; otherwise it is cancelled
        // here.
        if (!reachedMinimum) {
            stopTimer();
        }
    }

    /**
     * 添加录制片段
     */
    private void addRecordItem(String filename, int duration) {
        if (segments == null) {
            segments = new LinkedList<>();
        }

        RecordItem item = new RecordItem();
        item.path = filename;
        item.duration = duration;
        segments.add(item);
    }

    /**
     * 取消录制，并重置录制状态
     */
    public void cancelRecording() {
        RecordingController.getInstance().stop();
        resetState();
    }

    /**
     * 合并视频片段
     */
    public void concatVideos(String outputPath, final AudioMixer.Listener callback) {
        // getSegmentPaths is read on the new thread after this call returns, so segments changed
        // in the meantime affect what gets mixed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AudioMixer mixer = new AudioMixer(getSegmentPaths(), outputPath, callback);
                mixer.mix();
            }
        }).start();
    }

    /**
     * 重置进度
     */
    public void resetProgress() {
        // Unlike resetState, this leaves the timer and any pending trimTime as they are.
        resetElapsedTime();
        resetReachedMinimum();
    }

    /**
     * 获取总时间
     */
    public int getTotalDuration() {
        int totalDuration = 0;
        if (segments != null) {
            for (RecordItem item : segments) {
                // Counts saved segments only; the segment in progress lives in elapsedTime.
                totalDuration += item.duration();
            }
        }
        return totalDuration;
    }

    /**
     * 获取前面所有的片段时长
     */
    public int getDurationBefore(int position) {
        int duration = 0;
        if (segments != null) {
            // A position above the segment count makes get throw; each get on the LinkedList walks
            // the list again.
            for (int i = 0; i < position; i++) {
                duration += segments.get(i).duration();
            }
        }
        return duration;
    }

    /**
     * 获取保存的所有片段
     */
    public List<String> getSegmentPaths() {
        // Always returns a new list in recording order, empty when there are no segments.
        if (segments == null || segments.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> result = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            result.add(i, segments.get(i).path());
        }
        return result;
    }

    /**
     * 清除段落
     */
    public void clearSegments() {
        if (segments == null) {
            return;
        }
        // Each item's delete is called before the list is cleared.
        for (RecordItem item : segments) {
            item.delete();
        }
        segments.clear();
    }

    /**
     * 移除最后一段
     */
    public void removeLastSegment() {
        // The last item is taken off the list and its delete is called.
        if (segments.size() > 0) {
            RecordItem item = segments.get(segments.size() - 1);
            segments.remove(item);
            if (item != null) {
                item.delete();
                segments.remove(item);
            }
        }
    }

    /**
     * 重置视频录制参数
     */
    public void resetConfig() {
        // Restores the defaults and deletes every saved segment; maxDuration, the timer and the
        // callback are not reset.
        recordType = RecordType.Video;
        outputPath = null;
        width = 0;
        height = 0;
        checkFrameCount = false;
        enableAudio = true;
        recording = false;
        pauseCounter = 0;
        startCount = 0;
        stopCount = 0;

        clearSegments();
    }

    /**
     * 设置视频大小
     */
    public PreviewRecorder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 是否检测帧数
     */
    public PreviewRecorder setCheckFrameCount(boolean checkFrameCount) {
        this.checkFrameCount = checkFrameCount;
        return this;
    }

    /**
     * 是否录制音频
     */
    public PreviewRecorder setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
        return this;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public int getSegmentCount() {
        return segments.size();
    }

    /**
     * 开始录制视频
     */
    public void startRecording() {
        // Only Video needs a size, so Gif and Audio may keep 0 x 0; a null or empty output path is
        // rejected for every type.
        if (recordType == RecordType.Video && (width <= 0 || height <= 0)) {
            throw new IllegalArgumentException("Video's width or height must not be zero");
        }
        if (TextUtils.isEmpty(outputPath)) {
            throw new IllegalArgumentException("Video output path must not be empty");
        }
        // 录制准备
        RecordingController.getInstance()
                .prepare()
                .setOutputPath(outputPath)
                .setEnableAudio(enableAudio)
                .setCheckFrameCount(checkFrameCount)
                .start(width, height, recordListener);
        // The timer starts as soon as RecordingController.start returns, not when onStart fires.
        startTimer();
    }

    /**
     * 停止录制
     */
    public void stopRecording(boolean updateState) {
        // Video stops through PreviewController, other types through RecordingController.
        if (recordType == RecordType.Video) {
            PreviewController.getInstance().stop();
        } else {
            RecordingController.getInstance().stop();
        }
        if (updateState) {
            // updateTrimState reads elapsedTime and the saved segments as they stand at this call.
            updateTrimState();
        }
    }

    /**
     * 完成录制
     */
    public void finishRecording() {
        stopRecording(true);
    }

    public void pauseCapture() {
        // Pauses RecordingController directly, without touching the timer.
        RecordingController.getInstance().pause();
    }

    /**
     * 获取剩余的录制时间
     */
    private long getRemainingTime() {
        // Saved segments and the current elapsedTime are both subtracted from maxDuration.
        return maxDuration - getTotalDuration() - elapsedTime;
    }

    /**
     * 重置录制时间
     */
    private void resetElapsedTime() {
        elapsedTime = 0;
    }

    /**
     * 重置录制时间最小值的状态
     */
    private void resetReachedMinimum() {
        reachedMinimum = false;
    }

    /**
     * 设置最大录制时长
     */
    public void setMaxDuration(Integer maxDuration) {
        // The Integer is unboxed, so passing null throws NullPointerException.
        this.maxDuration = maxDuration;
    }

    /**
     * 设置录制回调
     * @param mRecordCallback 录制回调
     */
    public PreviewRecorder setRecordCallback(PlaybackControl mRecordCallback) {
        this.recordCallback = mRecordCallback;
        return this;
    }

    /**
     * 设置输出路径
     */
    public PreviewRecorder setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    /**
     * 设置录制类型
     */
    public PreviewRecorder setRecordType(RecordType recordType) {
        this.recordType = recordType;
        return this;
    }

    /**
     * 计算当前录制时间
     */
    private long calcDuration(boolean isEnd) {
        // isEnd returns maxDuration directly; otherwise the saved total plus elapsedTime is
        // capped, so 12000 + 4000 with a maximum of 15000 gives 15000.
        if (isEnd) {
            return maxDuration;
        } else {
            long duration = getTotalDuration() + elapsedTime;
            if (duration > maxDuration) {
                return maxDuration;
            } else {
                return duration;
            }
        }
    }

    /**
     * 获取录制时间
     */
    private long getEffectiveDuration() {
        // trimTime is used only once: elapsedTime 1000 with trimTime 800 yields a 200 ms segment
        // and resets trimTime to 0.
        if (trimTime > 0) {
            long duration = elapsedTime - trimTime;
            trimTime = 0;
            return duration;
        }
        return elapsedTime;
    }

    public long getRecordedDuration() {
        return calcDuration(false);
    }

    /**
     * 剩余时长是否过短
     */
    public boolean isReachedMinimum() {
        // Set by updateTrimState; cleared by resetProgress, resetState and the next
        // updateTrimState.
        return reachedMinimum;
    }

    /**
     * True from the onStart call that takes effect until the onStop call that takes effect.
     */
    public boolean isRecording() {
        return recording;
    }

}
