package cn.peldarel.tiaoyin.live.zego.rtc;

import android.content.Context;
import android.text.TextUtils;

import cn.peldarel.tiaoyin.live.zego.model.ZGKTVRequestSong;
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IRTCCommonCallback;
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVGetLyricCallback;
import cn.peldarel.tiaoyin.live.zego.rtc.callbacks.IZGKTVRequestMusicCallback;

import im.zego.lyricview.model.ZGKTVLyric;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;
import app.util.GsonUtils;

public class ZGKTVCopyrightedMusicManager {

    private static final String TAG = "CopyrightedMusicManager:";

    /**
     * volatile so that the unsynchronized first check in getInstance never sees a partly built
     * instance.
     */
    private static volatile ZGKTVCopyrightedMusicManager singleton;

    /**
     * Single shared listener told the result of every init attempt, in addition to the callback
     * passed to that init call.
     */
    private IZegoCopyrightedMusicInitCallback mCopyRightInitCallback;

    /**
     * 是否初始化
     **/
    volatile private boolean initialized = false;

    /**
     * Created in init and set to null by uninit; the score, pitch and lyric methods call it
     * without a null check.
     */
    private ZegoCopyrightedMusic mCopyrightedMusic = null;

    /**
     * Read only when init builds the config, so it must be set before init and a later change does
     * not affect an instance already created.
     */
    private ZegoUser mUserInfo = null;

    /**
     * Lyric callbacks keyed by song ID; parseResource removes and notifies the entry for a song
     * once its KRC lyric loads, and clearData empties it. It is a plain HashMap with no locking.
     */
    private Map<String, IZGKTVGetLyricCallback> onGetLyricCallbackMap = new HashMap<>();

    public static ZGKTVCopyrightedMusicManager getInstance() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating an instance.
        if (singleton == null) {
            synchronized (ZGKTVCopyrightedMusicManager.class) {
                if (singleton == null) {
                    singleton = new ZGKTVCopyrightedMusicManager();
                }
            }
        }
        return singleton;
    }

    /**
     * resource is the JSON body of a resource request. The pitch line is requested for the first
     * resource's ID unless the song user status is 1 or 2, so status 0 yields lyric and pitch
     * while status 2 yields only the lyric; the KRC lyric is always fetched by the token from the
     * same reply.
     */
    private void parseResource(String songID, String resource, IZGKTVGetLyricCallback onGetLyricCallback, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        ZGKTVRequestSong song = GsonUtils.INSTANCE.fromJson(resource, ZGKTVRequestSong.class);
        if (song.getCode() == 0 && song.getData() != null) {
            // With an empty or missing resource list the ID is null, and getStandardPitch then
            // does nothing, so the pitch callback is not called.
            String resourceID = song.getData().getResources() != null && song.getData().getResources().size() > 0
                    ? song.getData().getResources().get(0).getResourceId() : null;
            int songTrack = ZGRealTimeKtvManager.getInstance().getSongUserStatus();
            if (songTrack != 2 && songTrack != 1) {
                //获取音高
                getStandardPitch(resourceID, callback);
            }
            //获取krc歌词
            mCopyrightedMusic.getKrcLyricByToken(song.getData().getKrcToken(), (i, s) -> {
                if (i == 0) {
                    ZGKTVLyric lyric = GsonUtils.INSTANCE.fromJson(s, ZGKTVLyric.class);
                    // The KRC flag is set only when the parsed lyric has at least one line; an
                    // empty lyric is still delivered, unflagged.
                    if (lyric != null && lyric.getLines() != null && lyric.getLines().size() > 0) {
                        lyric.setHasKrcFormat(true);
                    }
                    // Removing the waiting entry means each waiting callback is notified at most
                    // once, always with code 0.
                    IZGKTVGetLyricCallback remove = onGetLyricCallbackMap.remove(songID);
                    if (remove != null) {
                        //监听了这次获取同一个歌词的callback的回调
                        remove.onGetLyricCallback(0, "", lyric);
                    }
                    if (onGetLyricCallback != null) {
                        onGetLyricCallback.onGetLyricCallback(i, "", lyric);
                    }
                } else {
                    if (onGetLyricCallback != null) {
                        // On failure the error text carries the KRC token and any waiting map
                        // entry for the song stays in place.
                        onGetLyricCallback.onGetLyricCallback(i, "getKrcLyricByToken(" + song.getData().getKrcToken() + ")", null);
                    }
                }
            });
        } else {
            //请求歌曲信息失败
            if (onGetLyricCallback != null) {
                // The failure code comes from the JSON body; the pitch callback is not called on
                // this path.
                onGetLyricCallback.onGetLyricCallback(song.getCode(), "", null);
            }
        }
    }

    /**
     * Clears the waiting lyric callbacks and the player and pitch managers' data, but leaves the
     * music instance and initialized flag untouched; uninit handles those.
     */
    public void clearData() {
        onGetLyricCallbackMap.clear();
        ZGKTVPlayerManager.getInstance().clearData();
        ZGKTVPitchManager.getInstance().clearData();
    }

    /**
     * Three paths: a cached song with no KRC token fails both callbacks with -1; a cached song
     * with a token fetches lyric and pitch directly; an uncached song is requested from the
     * service and parsed by parseResource.
     */
    public void getKrcLyricAndPitchForSongID(String songID, IZGKTVGetLyricCallback onGetLyricCallback, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (song != null && TextUtils.isEmpty(song.getKrcToken())) {
            //没有KrcToken
            if (onGetLyricCallback != null) {
                onGetLyricCallback.onGetLyricCallback(-1, "KrcToken 为空", null);
            }
            if (callback != null) {
                callback.onGetStandardPitchCallback(-1, null);
            }
            return;
        }
        if (song != null) {
            //获取krc歌词
            mCopyrightedMusic.getKrcLyricByToken(song.getKrcToken(), (i, s) -> {
                // A non-zero result gives a null lyric, which is still passed on along with the
                // code.
                ZGKTVLyric lyric = i == 0 ? GsonUtils.INSTANCE.fromJson(s, ZGKTVLyric.class) : null;
                if (lyric != null && lyric.getLines() != null && lyric.getLines().size() > 0) {
                    lyric.setHasKrcFormat(true);
                }
                if (onGetLyricCallback != null) {
                    onGetLyricCallback.onGetLyricCallback(i, "", lyric);
                }
            });
            //获取音高
            getStandardPitch(song.getResourceID(), callback);
            return;
        }

        // Accompaniment resource under room billing, vendor 2 and scene 1; requestAccompaniment
        // uses the same mode and vendor but sets no scene.
        ZegoCopyrightedMusicResourceType zegoCopyrightedMusicResourceType = ZegoCopyrightedMusicResourceType.ZEGO_COPYRIGHTED_MUSIC_RESOURCE_ACCOMPANIMENT;
        ZegoCopyrightedMusicRequestConfig config = new ZegoCopyrightedMusicRequestConfig();
        config.songID = songID;
        config.mode = ZegoCopyrightedMusicBillingMode.ROOM;
        config.vendorID = ZegoCopyrightedMusicVendorID.ZEGO_COPYRIGHTED_MUSIC_VENDOR2;
        config.sceneID = 1;
        mCopyrightedMusic.requestResource(config, zegoCopyrightedMusicResourceType, new IZegoCopyrightedMusicRequestResourceCallback() {
            @Override
            public void onRequestResourceCallback(int i, String s) {
                // A failed request returns without calling either callback.
                if (i != 0) {
                    return;
                }
                parseResource(songID, s, onGetLyricCallback, callback);
            }
        });
    }

    /**
     * Repeat calls after success report 0 at once without creating anything.
     */
    public void init(Context context, IRTCCommonCallback callback) {
        if (initialized) {
            if (callback != null) {
                callback.onRTCCallback(0);
            }
            return;
        }

        // An earlier attempt whose init failed leaves an instance set with the flag still false;
        // destroying it first keeps the engine from holding two instances.
        if (mCopyrightedMusic != null) {
            ZegoExpressEngine.getEngine().destroyCopyrightedMusic(mCopyrightedMusic);
        }
        mCopyrightedMusic = ZegoExpressEngine.getEngine().createCopyrightedMusic();

        ZegoCopyrightedMusicConfig zegoCopyrightedMusicConfig = new ZegoCopyrightedMusicConfig();
        //存的用户信息
        zegoCopyrightedMusicConfig.user = mUserInfo;
        // On a non-zero error the flag stays false and the player manager is not started, but both
        // the shared listener and the per-call callback still get the code.
        mCopyrightedMusic.initCopyrightedMusic(zegoCopyrightedMusicConfig, error -> {
            if (error == 0) {
                initialized = true;
                //初始化播放器
                ZGKTVPlayerManager.getInstance().init();
            }
            if (mCopyRightInitCallback != null) {
                mCopyRightInitCallback.onInitCallback(error);
            }
            if (callback != null) {
                callback.onRTCCallback(error);
            }
        });
    }

    /**
     * With no instance the call returns and the callback is never invoked.
     */
    public void requestAccompaniment(String songID, IZGKTVRequestMusicCallback callback) {
        if (mCopyrightedMusic == null) {
            return;
        }

        ZegoCopyrightedMusicRequestConfig config = new ZegoCopyrightedMusicRequestConfig();
        config.songID = songID;
        config.mode = ZegoCopyrightedMusicBillingMode.ROOM;
        config.vendorID = ZegoCopyrightedMusicVendorID.ZEGO_COPYRIGHTED_MUSIC_VENDOR2;

        mCopyrightedMusic.requestAccompaniment(config, new IZegoCopyrightedMusicRequestAccompanimentCallback() {
            @Override
            public void onRequestAccompanimentCallback(int i, String s) {
                if (i == 0) {
                    ZGKTVRequestSong data = GsonUtils.INSTANCE.fromJson(s, ZGKTVRequestSong.class);
                    if (data.getCode() == 0 && data.getData() != null) {
                        ZGKTVRequestSong.DataDTO dataDTO = data.getData();
                        // Reusing the cached object keeps its listener, state and lyric while
                        // refreshing the fields from the reply.
                        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(songID);
                        if (song == null) {
                            song = new ZGKTVCopyrightedSong();
                        }

                        // The song ID must be set before setResourceID, which registers the
                        // resource under the song's current ID in the player manager.
                        song.setSongID(dataDTO.getSongId());
                        if (dataDTO.getResources() != null && dataDTO.getResources().size() > 0) {
                            song.setResourceID(dataDTO.getResources().get(0).getResourceId());
                            song.setToken(dataDTO.getResources().get(0).getShareToken());
                        }

                        song.setDuration(dataDTO.getDuration());
                        song.setKrcToken(dataDTO.getKrcToken());
                        // isAccompany 0 means only the original track exists; otherwise an
                        // accompaniment exists and hasOriginal decides the original, e.g.
                        // isAccompany 1 with hasOriginal 0 gives accompaniment only.
                        if (dataDTO.getIsAccompany() == 0) {
                            song.setHasOriginal(true);
                            song.setHasAccompany(false);
                        } else {
                            song.setHasAccompany(true);
                            if (dataDTO.getHasOriginal() == 0) {
                                song.setHasOriginal(false);
                            } else {
                                song.setHasOriginal(true);
                            }
                        }
                        // Cached under the requested songID, not the ID returned in the reply.
                        ZGKTVPlayerManager.getInstance().putSong(songID, song);
                        if (callback != null) {
                            callback.onRequestMusicCallback(i, "", song);
                        }
                    } else {
                        if (callback != null) {
                            callback.onRequestMusicCallback(data.getCode(), "requestSongErrorCode()", null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onRequestMusicCallback(i, "errorCode:" + i, null);
                    }
                }
            }
        });

    }

    /**
     * A null resource ID is ignored.
     */
    public void startScore(String resourceID) {
        if (resourceID != null) {
            Logger.Companion.debug(TAG + "startScore:" + "resourceID" + resourceID);
            mCopyrightedMusic.startScore(resourceID, 60);
        }
    }

    /**
     * If no instance was created, or the engine is gone, only the flag is cleared. Afterwards init will
     * create a fresh instance.
     */
    public void uninit() {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (mCopyrightedMusic == null || engine == null) {
            initialized = false;
            return;
        }
        engine.destroyCopyrightedMusic(mCopyrightedMusic);
        mCopyrightedMusic = null;
        initialized = false;
    }

    public static String getErrorInfo(int errorCode) {
        switch (errorCode) {
            // Listing default first does not change matching: any listed case still returns its
            // own message.
            default:
                break;
            case 1017000:
                return "输入的 command 参数为空";
            case 1017001:
                return "输入的 params 参数为空";
            case 1017002:
                return "输入的 song_id 参数为空";
            case 1017003:
                return "输入的 song_token 参数为空";
            case 1017004:
                return "输入的 resource_id 参数为空";
            case 1017005:
                return "输入的 start_position 参数无效";
            case 1017006:
                return "输入的 position 参数无效";
            case 1017007:
                return "输入的 Volume 参数无效";
            case 1017008:
                return "输入的 krcToken 参数无效";
            case 1017010:
                return "请求版权服务失败（服务响应body解析失败）";
            case 1017011:
                return "本地磁盘空间不足";
            case 1017012:
                return "正在下载中";
            case 1017013:
                return "资源文件丢失";
            case 1017014:
                return "过期的资源文件";
            case 1017015:
                return "无效的资源文件";
            case 1017016:
                return "当前资源不支持切换音轨";
            case 1017017:
                return "媒体未开始播放";
            case 1017018:
                return "资源ID 未授权";
            case 1017020:
                return "媒体播放器错误";
            case 1017030:
                return "音乐无版权";
            case 1017031:
                return "音乐无词曲权限";
            case 1017032:
                return "非包月会员";
            case 1017033:
                return "没有对应的伴奏";
            case 1017034:
                return "找不到资源";
            case 1017040:
                return "参数非法";
            case 1017041:
                return "appid 不可用";
            case 1017042:
                return "不支持的付费类型";
            case 1017043:
                return "会员按次访问";
            case 1017044:
                return "分享 Token 过期";
            case 1017045:
                return "分享 Token 非法";
            case 1017046:
                return "krcToken 非法";
            case 1017047:
                return "krcToken 过期";
            case 1017048:
                return "获取歌词失败";
            case 1017049:
                return "获取标准音高线失败";
            case 1002005:
                return "userId 为空";
            case 1002008:
                return "username 为空";
            case 1017096:
                return "版权音乐模块未初始化";
            case 1017097:
                return "系统繁忙";
            case 1017098:
                return "网络错误";
            case 1017099:
                return "可能原因：内部未知错误";
        }
        Logger.Companion.error(TAG + "KTV errorCode" + errorCode);
        return "";
    }

    /**
     * True for 1017000 through 1017099 inclusive, so 1002005 and 1002008 have messages in
     * getErrorInfo but are not counted here.
     */
    public static boolean isMusicSDKErrorCode(int errorCode) {
        if (errorCode >= 1017000 && errorCode <= 1017099) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns -1 for a null resource ID, as getCurrentPitch and getTotalScore do; getPreviousScore
     * returns 0 instead.
     */
    public int getAverageScore(String resourceID) {
        if (resourceID != null) {
            return mCopyrightedMusic.getAverageScore(resourceID);
        }
        return -1;
    }

    /**
     * 引擎创建版权音乐（获取单例）
     **/
    public ZegoCopyrightedMusic getCopyrightedMusic() {
        return mCopyrightedMusic;
    }

    public int getCurrentPitch(String resourceID) {
        if (resourceID != null) {
            return mCopyrightedMusic.getCurrentPitch(resourceID);
        }
        return -1;
    }

    public int getPreviousScore(String resourceID) {
        if (resourceID != null) {
            return mCopyrightedMusic.getPreviousScore(resourceID);
        }
        return 0;
    }

    /**
     * Forwards the SDK result unchanged; with a null resource ID no request is made and the
     * callback is never called.
     */
    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        if (resourceID != null) {
            mCopyrightedMusic.getStandardPitch(resourceID, new IZegoCopyrightedMusicGetStandardPitchCallback() {
                @Override
                public void onGetStandardPitchCallback(int i, String s) {
                    if (callback != null) {
                        callback.onGetStandardPitchCallback(i, s);
                    }
                }
            });
        }
    }

    public int getTotalScore(String resourceID) {
        if (resourceID != null) {
            return mCopyrightedMusic.getTotalScore(resourceID);
        }
        return -1;
    }

    /**
     * Both the flag and a live instance are required, so a failed init or an uninit makes this
     * false.
     */
    public boolean isInitialized() {
        if (initialized && mCopyrightedMusic != null) {
            return true;
        } else {
            return false;
        }
    }

    public void pauseScore(String resourceID) {
        if (resourceID != null) {
            mCopyrightedMusic.pauseScore(resourceID);
        }
    }

    public void resetScore(String resourceID) {
        if (resourceID != null) {
            mCopyrightedMusic.resetScore(resourceID);
        }
    }

    public void resumeScore(String resourceID) {
        if (resourceID != null) {
            mCopyrightedMusic.resumeScore(resourceID);
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setInitListener(IZegoCopyrightedMusicInitCallback callback) {
        mCopyRightInitCallback = callback;
    }

    /** Clears the init listener only while it is still callback. */
    public void removeInitListener(IZegoCopyrightedMusicInitCallback callback) {
        if (mCopyRightInitCallback == callback) {
            mCopyRightInitCallback = null;
        }
    }

    /**
     * Only affects the next init, which copies this user into the music config.
     */
    public void setUserID(String userID, String userName) {
        mUserInfo = new ZegoUser(userID, userName);
    }


    public void stopScore(String resourceID) {
        if (resourceID != null) {
            mCopyrightedMusic.stopScore(resourceID);
        }
    }

}
