/*
 * Java side of a native player known by the handle mId, which create(type) returns. Each public
 * synchronized method logs and returns once mIsDestroyed is set; otherwise it passes mId to the
 * matching native call. The surface callbacks attach, resize and detach the output surface.
 * mIsReady records that start() ran and stop() has not since, so a recreated surface restarts the
 * player. With hasAudio, an AudioPlayer pulls PCM from the subclass through getAudioDataInPCM16,
 * because this class is its AudioDataSource. Events queued by generateEvent reach the callback on
 * an EventMonitor thread. getFrame serves video frames to one thread only.
 */
package cn.peldarel.baobao.bbplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.peldarel.baobao.ndkadapter.RtmpInterface;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public abstract class  Player implements SurfaceHolder.Callback, AudioDataSource{

    public static void promptNetworkSlow(final String url) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (RtmpInterface.mState) {

                }
            }

        });
    }

    /**
     * Returns url unchanged whatever type and level are.
     */
    public static String getConnectUrl(String url, int type, int level) {
        String newUrl = url;


        return newUrl;
    }


    private static final String TAG="BBPlayer";

    /**
     * Stays -1 until the native create call in the constructor returns.
     */
    protected int mId = -1;
    private boolean mIsDestroyed = false;
    private boolean mIsReady = false;
    private boolean mHasAudio;
    private Context mContext;
    private AudioPlayer mAudioPlayer = null;
    private EventMonitor mEventMonitor = null;

    private static final int DEFUALT_FRAME_BUFFER_SIZE = 353280;
    private ByteBuffer mDirectBuffer;
    /**
     * Id of the thread that first called getFrame; -1 means none has claimed it yet.
     */
    private long mThreadId=-1;
    public static final int STATUS_HAS_NOTSLAVE=0;
    public static final int STATUS_HAS_SLAVE=1;
    public static final int HDL_PLAYER=2;
    public Player(int type,boolean hasAudio){
        mHasAudio = hasAudio;
        mId = create(type);
        // The player passes itself as the audio source, and flushOnPlay 1 flushes the track on
        // every play.
        if(mHasAudio)
            mAudioPlayer = new AudioPlayer(this,1);

        Log.i(TAG,"Playercreated");
    }

    public native int create(int type);
    public native void destroy(int id);

    public native int start(int id,Object context);
    public native int stop(int id);

    public native void pause(int id);
    public native void resume(int id);

    public native int setDataUrl(int id, String url, int nflag);
    public native int setSurface(int id,Surface surface,int width,int height);
    public static native int notifyNetworkChange(int networkType);

    //功能：获取一帧的显示数据
    private native VideoFrameData getFrameBuffer(int id,ByteBuffer buffer);

    private native int freeFrameBuffer(int id);
    public VideoFrameData getFrame() {
        long threadId = Thread.currentThread().getId();
        // The first caller claims getFrame, and calls from any other thread get null until
        // clrearThreadID resets the claim.
        if(mThreadId==-1){
            mThreadId = threadId;
        }
        if (threadId != mThreadId) {
            return null;
        }
        Log.d(TAG, "Thread.currentThread().getId  " + Thread.currentThread().getId());


        // On the first call mDirectBuffer is still null, and the result is used only to learn
        // datalen.
        VideoFrameData data = getFrameBuffer(mId, mDirectBuffer);
        if (data == null) return null;

        // the first call only learns the frame size and allocates the buffer
        if (mDirectBuffer == null) {
            mDirectBuffer = ByteBuffer.allocateDirect(data.datalen);
            return null;
        }
        Log.d(TAG, "getFrame : " + data.datalen + " ,ret =" + data.ret);
        Log.d(TAG, "getFrame : " + data.width + " =w:h =" + data.height);

        data.data = mDirectBuffer.array();

        // ret 0 returns the frame. ret -2 reallocates the buffer at the new datalen and returns
        // null, so the next call can retry. Any other ret returns null.
        if (data.ret == 0) {
            return data;
        }else if (data.ret==-2) {
            mDirectBuffer = ByteBuffer.allocateDirect(data.datalen);
        }
        return null;
    }

    /**
     * Lets a different thread claim getFrame on its next call.
     */
    public  void clrearThreadID(){

        mThreadId=-1;
    }

    public static final int EVENT_DATA_SOURCE_BROKEN        = 1;
    public static final int EVENT_FIRST_PIC_ARRIVED         = 2 ;


    public interface EventCallback{
        //onPlayerEvent: callback when a player event showed up.
        //- eventId: event id.

        void onPlayerEvent(int eventId,Object param);
    }

    //EventMonitor works as a event processor thread. it query the event queue
    private class EventMonitor extends Thread{

        private boolean mDestroyed = false;
        /**
         * FIFO of event ids guarded by its own lock, separate from the monitor lock that guards
         * mDestroyed.
         */
        private List<Integer> mEventQueue = new LinkedList<Integer>();
        private EventCallback mEventProcessor;
        private Object mEventProcessorSavedData;
        public EventMonitor(EventCallback ec,Object savedData){
            mEventQueue.clear();
            mEventProcessor = ec;
            mEventProcessorSavedData = savedData;
        }
        public void addEvent(int eid){
            synchronized(mEventQueue) {
                mEventQueue.add(eid);
            }
        }
        public synchronized void  release(){
            mDestroyed = true;
        }
        @Override
        public synchronized void start(){
            super.start();
        }
        @Override
        public void run(){
            // Handles one event per iteration and does not sleep while the queue is non-empty. The
            // loop ends on release() or on an interrupt during the sleep.
            while(true){
                synchronized(this){
                    if(mDestroyed)
                        break;
                }

                boolean isEmpty = true;
                synchronized(mEventQueue){
                    isEmpty = (mEventQueue.size() == 0);
                }

                if(!isEmpty){


                    int eventId = -1;
                    synchronized(mEventQueue) {
                        eventId = mEventQueue.remove(0) ;
                    }


                    if(mEventProcessor != null){
                        Log.i("BBPlayer","EventMonitor received event: "+eventId);
                        // The callback runs on this monitor thread, not the main thread, and
                        // receives the savedData given to addEventCallback.
                        mEventProcessor.onPlayerEvent(eventId, mEventProcessorSavedData);
                    }

                }else{

                    try {
                        // When the queue is empty it polls every 100 ms, so an event can wait up
                        // to that long before delivery.
                        sleep(100,0);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }

        }
    }


    /**
     * Each call starts a new monitor thread. Any earlier monitor is released here.
     */
    public synchronized void addEventCallback(EventCallback ec,Object savedData){
        if(mIsDestroyed) {
            Log.e(TAG,"addEventCallbackTry to operate a destroyed player");
            return;
        }

        if(mEventMonitor != null) {
            // The old monitor stops at its next loop check, and events still queued in it are not
            // moved to the new monitor.
            mEventMonitor.release();
        }
        mEventMonitor = new EventMonitor(ec,savedData);
        mEventMonitor.start();
    }

    //generateEvent: generate a event to mEventMonitor.
    public void generateEvent(int event){
        if(mIsDestroyed) {
            Log.e(TAG,"generateEvent Try to operate a destroyed player");
            return;
        }

        // Events generated before any callback is added are dropped.
        if(mEventMonitor != null) {
            mEventMonitor.addEvent(event);
        }
    }


    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        if(mIsDestroyed) {
            Log.e(TAG,"surfaceCreated Try to operate a destroyed player");
            return;
        }

        // Width and height of -1 mean the size is not yet known; surfaceChanged supplies it. If
        // start() ran and stop() has not since, the native player is restarted on the new surface.
        setSurface(mId, holder.getSurface(), -1, -1);
        if(mIsReady){
            start(mId,mContext);
        }
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        if(mIsDestroyed) {
            Log.e(TAG,"surfaceDestroyed Try to operate a destroyed player");
            return;
        }

        // A null surface detaches the native output while keeping the player.
        setSurface(mId, null, -1, -1);
    }

    @Override
    public synchronized void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if(mIsDestroyed) {
            Log.e(TAG,"surfaceChanged Try to operate a destroyed player");
            return;
        }

        Log.i(TAG,"surfaceChanged videoView surfaceChanged to: " + width + "," + height);


        // Gives the native side the real size that surfaceCreated left as -1.
        setSurface(mId, holder.getSurface(), width, height);
    }

    public synchronized void setContext(Context context) {
        Log.i(TAG,"VideoViewsetVideoView");
        if(mIsDestroyed) {
            Log.e(TAG,"setVideoViewTry to operate a destroyed player");
            return;
        }

        mContext = context;

    }

    public synchronized void setDataUrl(String url,int nflag) {
        Log.i(TAG,"setDataUrl"+url);
        if(mIsDestroyed) {
            Log.e(TAG,"setDataUrlTry to operate a destroyed player");
            return;
        }


        setDataUrl(mId, url, nflag);
    }


    public synchronized void start() {
        if(mIsDestroyed) {
            Log.e(TAG,"startTry to operate a destroyed player");
            return;
        }
        // Set before the native start so surfaceCreated will restart on a new surface.
        mIsReady = true;

        start(mId,mContext);

        // Audio starts after the native start call.
        if(mAudioPlayer!=null){
            mAudioPlayer.play();
        }
    }

    public synchronized void stop() {
        if(mIsDestroyed) {
            Log.e(TAG,"stop Try to operate a destroyed player");
            return;
        }
        mIsReady = false;

        // Audio stops before the native stop.
        if(mAudioPlayer!=null){
            mAudioPlayer.stop();
        }


        stop(mId);
    }

    public synchronized void release() {
        if(mIsDestroyed) {
            Log.e(TAG,"release Try to operate a destroyed player");
            return;
        }

        if(mAudioPlayer!=null){
            // Clears the audio thread's flag before the native player is destroyed, since that
            // thread pulls samples through the subclass.
            mAudioPlayer.release();
        }

        destroy(mId);

        if(mEventMonitor!=null){
            mEventMonitor.release();
        }

        // From here on, every method that checks mIsDestroyed logs and returns, including a second
        // release().
        mIsDestroyed = true;
    }

    public synchronized void pause() {
        if(mIsDestroyed) {
            Log.e(TAG,"pause Try to operate a destroyed player");
            return;
        }

        pause(mId);
    }

    public synchronized void resume() {
        if(mIsDestroyed) {
            Log.e(TAG,"resume Try to operate a destroyed player");
            return;
        }


        resume(mId);

    }

    /**
     * Called repeatedly on the AudioPlayer's playback thread. Returning null or an empty array
     * makes that thread sleep 10 ms.
     */
    @Override
    public abstract short[] getAudioDataInPCM16();

    static private native short[] allAudio();
    /**
     * Static synchronized, so it locks on the class rather than on any one player.
     */
    static synchronized public short[] getAllAudioDataInPCM16(){
        return allAudio();
    }

    public synchronized short[] getSingleAudioDataInPCM16(){
        return getAudioDataInPCM16(mId);
    }

    /**
     * Mixes this player's audio with the player whose id is passed.
     */
    public synchronized short[] getMixAudioDataInPCM16(int id){
        return mixAudio(mId,id);
    }

    private native short[] getAudioDataInPCM16(int id);
    private native short[] mixAudio(int id,int slaveId);
    public  int getPlayerId(){
        return mId;
    }

    /**
     * get player volume
     */
    static synchronized public int getPlayerVolume(int id) {
        return getVolume(id);
    }
    static private native int getVolume(int id);

}
