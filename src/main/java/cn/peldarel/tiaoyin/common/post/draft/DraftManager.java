/*
 * Saves and reads text drafts in KVStore. Each key is a namespace prefix joined directly to a
 * reply thread id or a chat id. The prefixes differ at their tenth character, so reply keys and
 * chat keys never collide. Reads pass null as the default, so they return null when nothing was
 * saved.
 */
package cn.peldarel.tiaoyin.common.post.draft;

import cn.peldarel.bblib.db.KVStore;

public class DraftManager {

    private static final String NAMESPACE_REPLY = "namespace_reply";
    private static final String NAMESPACE_CHAT = "namespace_chat";

    private static DraftManager mInstance;

    private DraftManager() {

    }

    /**
     * Synchronized, so calls from several threads at once still create only one instance.
     */
    public synchronized static DraftManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new DraftManager();
        }
        return mInstance;
    }

    public void putReplyDraft(String tid, String draft) {
        KVStore.INSTANCE.putString(NAMESPACE_REPLY + tid,draft);
    }

    public String getReplyDraft(String tid) {
        return KVStore.INSTANCE.getString(NAMESPACE_REPLY + tid,null);
    }

    public void putChatDraft(String chatId, String draft) {
        KVStore.INSTANCE.putString(NAMESPACE_CHAT + chatId,draft);
    }

    public String getChatDraft(String chatId) {
        return KVStore.INSTANCE.getString(NAMESPACE_CHAT + chatId,null);
    }

}
