/*
 * Keeps a most-recent-first list of up to 40 used face keys, stored as JSON in KVStore under a
 * single key, and turns the front of that list into at most 8 face items. The single instance
 * loads the list once in its constructor. setLatest moves or adds a key to the front and writes
 * the whole list back on every call. getLatestEmoji first tries each key as an emoji. For other
 * types it rebuilds express items from comma-separated keys, and drops those whose drawable name
 * is unknown and whose file is absent.
 */
package cn.peldarel.tiaoyin.common.post;

import cn.peldarel.bblib.db.KVStore;
import cn.peldarel.bblib.utils.JsonUtil;
import emoji.EmojiRenderer;
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;
import cn.peldarel.tiaoyin.common.post.data.ExpressHelper;
import cn.peldarel.tiaoyin.common.post.data.ExpressItemData;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

/**
 * Keeps the recently used faces, persisted in KVStore.
 */
public class FaceCountManager {
    private LinkedList<String> mLatest = null;
    private LinkedList<BaseFaceItemData> mEmoji = null;
    private static FaceCountManager mInstance;

    private static final String KEY = "face_count_key3";

    private FaceCountManager() {
        String str = KVStore.INSTANCE.getString(KEY, null);
        if (str != null) {
            try {
                Type listType = new TypeToken<LinkedList<String>>() {
                }.getType();
                // If the JSON cannot be read, the exception is ignored and mLatest stays null, so
                // the list starts out empty below.
                mLatest = JsonUtil.INSTANCE.convertJson(str, listType);
            } catch (Exception e) {

            }
        }
        if (mLatest == null) {
            mLatest = new LinkedList<>();
        }
    }

    public static FaceCountManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new FaceCountManager();
        }
        return mInstance;
    }

    public void setLatest(String str) {
        // Removing before addFirst keeps each key in the list only once, so repeating a key moves
        // it to the front.
        if (mLatest.contains(str)) {
            mLatest.remove(str);
        }
        mLatest.addFirst(str);
        // Adding a 41st distinct key drops the oldest key at the tail.
        if (mLatest.size() > 40) {
            mLatest.removeLast();
        }
        saveToDb();
    }

    public LinkedList<BaseFaceItemData> getLatestEmoji(int type) {
        // Builds a new list on each call, so earlier results are not changed.
        mEmoji = new LinkedList<>();
        for (String s : mLatest) {
            BaseFaceItemData item = EmojiRenderer.getEmojis(s);
            // For types 0 and 4 only emoji keys produce items. Other types also rebuild express
            // items from non-emoji keys.
            if (item == null && (type!=0&&type!=4)) {
                // not an emoji: rebuild the express item from "descript,express[,path]"
                ExpressItemData data = new ExpressItemData();
                item = data;
                String[] sArray = s.split(",");
                if (sArray.length>0) {
                    data.mDescript = sArray[0];
                }
                if (sArray.length>1) {
                    data.mExpress = sArray[1];
                }
                if (sArray.length > 2) {
                    data.mPath = sArray[2];
                }
                data.mResource = ExpressHelper.getResource(data.mDescript);
                // A zero id means no drawable carries that description name, so the item is kept
                // only when mPath, read as a URI, points to an existing file.
                if (data.mResource == 0) {
                    File file = null;
                    try {
                        file = new File(new URI(data.mPath).getPath());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    if (file == null || !file.exists()) {
                        continue;
                    }
                }
            }
            if (item == null) {
                continue;
            }
            mEmoji.add(item);
            // Stops after 8 items, even when more keys remain.
            if (mEmoji.size() >= 8) {
                break;
            }
        }
        return mEmoji;
    }

    public void saveToDb() {
        String str = JsonUtil.INSTANCE.toJson(mLatest);
        KVStore.INSTANCE.putString(KEY,str);
    }

}
