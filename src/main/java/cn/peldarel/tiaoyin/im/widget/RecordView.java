/*
 * Recording overlay that switches among four display states (0 recording with the volume meter, 1
 * release-to-cancel icon, 2 countdown, 3 too-short warning) and hosts a text-only
 * ClockCountDownView. showRecord(true) resets the volume, starts a hidden 60-second countdown and
 * shows state 0. A reported level above 50 moves the view to state 2, which reveals the countdown
 * and keeps it there. When the countdown ends, the Runnable from setOnFinish runs. hide() and
 * finishRecording() cancel the countdown, and finishRecording() also passes the file to the
 * PostHandler.
 */
package cn.peldarel.tiaoyin.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.post.PostHandler;
import cn.peldarel.tiaoyin.im.R;

import java.io.File;

public class RecordView extends RelativeLayout {
    /**
     * Current display state; setState() returns early when it is asked for the same value again.
     */
    private int state = 0;
    private TextView remindText = null;
    private ImageView image = null;
    private View recordLayout = null;
    private ClockCountDownView countDownView = null;

    private VolView volView = null;
    private int volume = 0;
    private PostHandler postHandler = null;

    private Runnable onFinishCallback = null;

    private ClockCountDownView.OnFinishListener countDownFinishListener = null;


    public RecordView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.record_view_layout, this);
        remindText = (TextView) findViewById(R.id.remind_text);
        image = (ImageView) findViewById(R.id.image);
        countDownView = (ClockCountDownView) findViewById(R.id.count_down);
        recordLayout = findViewById(R.id.record_layout);

        volView = (VolView) findViewById(R.id.vol);

        // State and volume both start at 0, so this call returns early and the children keep the
        // visibility and text that the layout gives them.
        setState(0);

        // With disc and arc turned off, the countdown shows only its digits, at the size taken
        // from default_size_150.
        countDownView.setDrawBack(false);
        countDownView.setTextSize(getResources().getDimensionPixelSize(R.dimen.default_size_150));
        countDownView.setOnFinishlistener(new ClockCountDownView.OnFinishListener() {
            @Override
            public void onFinish() {
                if(onFinishCallback != null){
                    onFinishCallback.run();
                }
            }
        });
    }

    public void setOnFinish(Runnable onFinishCallback){
        this.onFinishCallback = onFinishCallback;
    }

    public void setPostHandler(PostHandler handler){
        postHandler = handler;
    }

    public void hide() {
        setVisibility(View.GONE);
        // Cancelling here stops the finish callback from running while the view is hidden.
        countDownView.cancelTimer();
    }

    public void setState(int newState) {
        // once the level passed 50, the normal state shows the countdown instead
        if(newState == 0){
            if(volume > 50){
                newState = 2;
            }
        }
        // Returning early leaves all child views untouched when the state does not change.
        if (newState == state) return;
        state = newState;

        switch (state) {
            case 0: // recording
                recordLayout.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                countDownView.setVisibility(View.GONE);
                remindText.setText(R.string.post_record_up_remind);
                break;
            case 1: // release to cancel
                recordLayout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                image.setImageResource(R.drawable.icon_remind_voice_delete);
                remindText.setText(R.string.post_record_release);
                break;
            case 2: // countdown
                recordLayout.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                remindText.setText(R.string.post_record_up_remind);
                break;
            case 3: // too short
                recordLayout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                countDownView.setVisibility(View.GONE);
                image.setImageResource(R.drawable.icon_remind_voice_warning);
                remindText.setText(R.string.post_record_short);
                break;
        }
    }

    public void finishRecording(File file) {
        setVisibility(View.GONE);
        countDownView.cancelTimer();
        if (postHandler != null) {
            // Passes 2, null and the file to the handler; nothing is sent when no handler has been
            // set.
            postHandler.onPost(2, null, file);
        }
    }

    public void setVolumeLevel(int volumeLevel) {
        this.volume = volumeLevel;
        // Only moves the state up: a value at or below 50 changes no view, but it still lowers the
        // stored volume, so a later setState(0) stays at 0.
        if(volumeLevel > 50){
            setState(2);
        }
    }

    public void updateVolume(int i) {
        // Drives the meter, which smooths the value itself; unlike setVolumeLevel, this never
        // changes the state.
        volView.setVol(i);
        Log.i("RecordView:", "volume=" + i);

    }

    public void showRecord(boolean show) {
        if (show) {
            setVisibility(View.VISIBLE);
            // Reset before setState(0) so that a level above 50 left from the previous recording
            // does not send the view straight to the countdown.
            volume = 0;
            setState(0);
            // setDuration() drops the old timer, so start() must follow it to build a new one.
            countDownView.setDuration(60000l);
            countDownView.start();
            // The countdown runs from now but stays hidden until state 2 shows it;
            // showRecord(false) does nothing at all.
            countDownView.setVisibility(View.GONE);

        }
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
