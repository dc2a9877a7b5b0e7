/*
 * Plays a frame animation on an ImageView by posting a Runnable on a Handler that shows one frame
 * and reposts itself after that frame's duration. setFrames fills the list, then start shows the
 * first frame, sizes a reusable Bitmap from it and schedules the chain. Later frames are decoded
 * into that Bitmap through BitmapFactory.Options.inBitmap. stop resets the index and flags,
 * cancels pending posts, notifies the listener and recycles the Bitmap unless keepBitmap is set.
 */
package cn.peldarel.tiaoyin.common.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedDrawable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

/**
 * 快速帧动画,利用BitmapFactory.Options.inBitmap重用Bitmap实现
 */
public class FrameAnimator {


    private final String logPrefix = "FasterAnimation__";// log前缀

    private final int defaultIndex = 0;


    /**
     * initView() creates a fresh list.
     */
    private ArrayList<Frame> frames;// 帧列表
    /**
     * Built in start with inBitmap set to backBitmap, so each decode writes into that one bitmap;
     * stop drops it together with backBitmap unless keepBitmap is set.
     */
    private BitmapFactory.Options decodeOptions;// BitmapFactory用来解码资源的选项
    /**
     * Index of the frame last shown; -1 means none yet, so the first nextFrame call yields index
     * 0.
     */
    private int currentIndex;// 当前帧的序号

    private boolean showing;// 动画是否显示中
    private boolean playOnce = false;// 只播放一次
    private boolean keepBitmap = false;// 保留上一次播放的bitmap
    private boolean running;
    private OnFinishListener listener;

    private Handler handler;
    private SoftReference<ImageView> imageViewRef;// imageView软引用
    /**
     * Mutable blank bitmap sized to the first frame; while null, showFrame uses setImageResource
     * instead.
     */
    private Bitmap backBitmap = null;// background缓存图片

    /**
     * @param imageView 显示动画的ImageView
     */
    public FrameAnimator(ImageView imageView) {
        initView(imageView);
    }

    /**
     * 动画中的一帧
     */
    private class Frame {

        private int resId;// Drawable的资源ID
        private int duration;// 播放时长

        /**
         * @param resId    资源ID
         * @param duration 播放时长,毫秒
         */
        Frame(int resId, int duration) {
            this.resId = resId;
            this.duration = duration;
        }

        public int getDuration() {
            return duration;
        }

        public int getResId() {
            return resId;
        }
    }


    /**
     * 取下一个Frame实例
     */
    private Frame nextFrame() {
        currentIndex += 1;
        final int sizeOfFrames = frames.size();

        // With 3 frames the fourth call makes currentIndex 3: when playing once this returns null
        // to end the chain, otherwise 3 % 3 wraps to frame 0. An empty list with repeat divides by
        // zero below.
        if (currentIndex >= sizeOfFrames && playOnce) {// 单次播放，不再播放
            return null;
        }
        return frames.get(currentIndex % sizeOfFrames);
    }

    /**
     * 显示帧
     */
    private void showFrame(int resId) {
        ImageView imageView = imageViewRef.get();
        Bitmap decodeBitmap;
        // Decoding into the reused bitmap avoids a new allocation per frame; if decoding throws or
        // returns null, the frame comes from its resource and the reused bitmap is recycled, so
        // every later frame takes the else branch.
        if (backBitmap != null) {
            try {
                decodeBitmap = BitmapFactory.decodeResource(imageView.getResources(), resId, decodeOptions);
            } catch (Exception e) {
                e.printStackTrace();
                decodeBitmap = null;
            }

            if (decodeBitmap != null) {
                imageView.setImageBitmap(decodeBitmap);
            } else {
                imageView.setImageResource(resId);
                backBitmap.recycle();
                backBitmap = null;
            }
        } else {
            imageView.setImageResource(resId);
        }
    }


    /**
     * 设置帧列表
     *
     * @param resIds 帧资源数组
     * @param interval  间隔
     * @param playOnce  是否播放一次
     * @throws Exception 间隔不合法或资源数组为null时
     */
    public void setFrames(int[] resIds, int interval, boolean playOnce) throws Exception {
        // The list is cleared before validation, so a rejected call leaves no frames.
        if (frames != null) {
            frames.clear();
        }

        if (interval <= 0) {
            throw new Exception("intervals is illegal!");
        }
        if (resIds == null) {
            throw new Exception("resIds is null!");
        }

        for (int i = 0; i < resIds.length; i++) {
            frames.add(new Frame(resIds[i], interval));
        }

        this.playOnce = playOnce;
    }

    /**
     * 初始化界面
     */
    public void initView(ImageView imageView) {
        if (showing) {
            stop();
        }
        frames = new ArrayList<Frame>();
        imageViewRef = new SoftReference<ImageView>(imageView);
        handler = new Handler();

        running = false;
        currentIndex = -1;
        showing = false;
    }


    // 描述帧动画中的一次动作
    private Runnable frameRunnable = new Runnable() {

        public void run() {
            ImageView imageView = imageViewRef.get();
            // A view collected through the soft reference, or an earlier stop, ends the chain
            // here.
            if (!running || imageView == null) {
                stop();
                return;
            }
            showing = true;
            // Nothing is reposted here, so the chain ends and start() can begin it again.
            if (!imageView.isShown()) {
                showing = false;
                return;
            }

            final Frame f = nextFrame();

            if (f != null) {
                // 预先删除消息队列中可能存在的消息，不论消息是否存在
                handler.removeCallbacks(this);
                showFrame(f.getResId());
                handler.postDelayed(this, f.getDuration());
            } else {
                // nextFrame returns null only when playing once, so keepBitmap alone decides
                // whether the last frame stays on screen.
                if (playOnce && !keepBitmap) {
                    imageView.setImageDrawable(null);
                    stop();
                } else {
                    stop();
                    return;
                }
            }
        }
    };

    /**
     * 开始显示动画
     */
    synchronized public void start() {
        running = true;
        if (showing) {
            return;
        }


        // Needs at least one frame from setFrames; otherwise nextFrame returns null or throws.
        final Frame curFrame = nextFrame();

        // The first frame is set from its resource so its drawable supplies the width, height and
        // config for backBitmap; the drawable must be a RoundedDrawable or BitmapDrawable for the
        // casts below.
        imageViewRef.get().setImageResource(curFrame.getResId());
        Bitmap bitmap;
        Drawable drawable = imageViewRef.get().getDrawable();
        if (drawable instanceof RoundedDrawable) {
            bitmap = ((RoundedDrawable) drawable).getSourceBitmap();
        } else {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        backBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        decodeOptions = new BitmapFactory.Options();
        // BitmapFactory reuses inBitmap only for a mutable bitmap it can fit, so frames should
        // match the first frame's size and decode at sample size 1.
        decodeOptions.inBitmap = backBitmap;
        decodeOptions.inMutable = true;
        decodeOptions.inSampleSize = 1;

        // 等待一段时间
        handler.postDelayed(frameRunnable, curFrame.getDuration());
    }


    /**
     * 强制停止动画并删除所有的相关内容
     */
    synchronized public void stop() {
        currentIndex = -1;
        showing = false;
        running = false;
        // The listener runs on every stop, including when the chain ends because play finished or
        // the view was collected.
        if (listener != null) {
            listener.onFinish();
        }
        // With inBitmap the decoded frame is this same bitmap, so keeping it avoids recycling the
        // bitmap the view still shows.
        if (backBitmap != null && !keepBitmap) {
            backBitmap.recycle();
            backBitmap = null;
            decodeOptions = null;
        }
        handler.removeCallbacksAndMessages(null);

    }

    public boolean isShowing() {
        return showing;
    }


    public void setKeepBitmap(boolean keepBitmap) {
        this.keepBitmap = keepBitmap;
    }

    public void setRepeat(boolean repeat) {
        this.playOnce = !repeat;
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
