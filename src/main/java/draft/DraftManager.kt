/*
 * Keeps drafts in KvStore under keys "draft_song_<millis>_<uId>_end" or
 * "draft_video<millis>_<uId>_end", so each user's drafts are found by key suffix. Song keys
 * lacking "_end" are re-saved under fresh keys once a user is known, from init or else lazily from
 * getDrafts, with draftsMigrated preventing a repeat. getDrafts reads and sorts what saveDraft
 * writes.
 */
package draft

import cn.peldarel.tiaoyin.common.bean.BaseDraftData
import cn.peldarel.tiaoyin.common.bean.PostVideoData
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import app.kv.KvStore
import app.session.UserSession

/**
 * Draft persistence manager.
 */
object DraftManager {

    /** Whether legacy drafts have already been migrated. */
    private var draftsMigrated = false

    /**
     * Runs on first access to the object; with no signed-in user the flag stays false, so
     * getDrafts can retry the migration later.
     */
    init {
        val user = UserSession.user
        val uId = user?.userBase?.uId
        if (uId != null) {
            migrateLegacyDrafts()
            draftsMigrated = true
        }
    }

    /** Re-saves drafts whose keys do not end with "_end" under newly generated keys. */
    private fun migrateLegacyDrafts() {
        val map = KvStore.getKeysWithPrefix("draft_song_")
        for (key in map.keys) {
            if (key.endsWith("_end")) continue
            if (key.startsWith("draft_song_")) {
                val data = KvStore.getValue(key, PostSongDraft::class.java)
                // Saving under the new key comes before deleting the old one, so the draft is not
                // lost between the two steps.
                saveDraft(newSongDraftKey(), data)
                delete(key)
            } else {
                val data = KvStore.getValue(key, PostVideoData::class.java)
                saveDraft(newVideoDraftKey(), data)
                delete(key)
            }
        }
    }

    /** Load all drafts belonging to the current user, sorted by save time descending. */
    fun getDrafts(): List<BaseDraftData> {
        if (!draftsMigrated && UserSession.user?.userBase?.uId != null) {
            migrateLegacyDrafts()
            draftsMigrated = true
        }
        val map = KvStore.getKeysWithPrefix("draft_")
        val list = mutableListOf<BaseDraftData>()
        for (key in map.keys) {
            // With no signed-in user every key is skipped and the list is empty; keys built while
            // signed out end in "_null_end" and never match an id.
            val uId = UserSession.user?.userBase?.uId ?: continue
            // A draft belongs to the user when its key ends with "_<id>_end", e.g.
            // "draft_song_1700000000000_42_end" for user 42.
            if (!key.endsWith("_${uId}_end")) continue

            var data: BaseDraftData?
            if (key.startsWith("draft_song_")) {
                data = KvStore.getValue(key, PostSongDraft::class.java)
                if (data != null) {
                    list.add(data)
                    // The list holds this same object, so setting draftKey after adding still
                    // reaches the returned item, ready to pass back to saveDraft or delete.
                    data.draftKey = key
                }
            } else {
                data = KvStore.getValue(key, PostVideoData::class.java)
                if (data != null) {
                    list.add(data)
                    data.draftKey = key
                }
            }
        }
        if (list.size > 1) {
            list.sortWith(DraftSaveTimeComparator())
        }
        return list
    }

    fun saveDraft(draftKey: String?, draft: BaseDraftData?) {
        draftKey ?: return
        // Stamping the time before storing lets getDrafts order by last save; a null key is
        // ignored.
        draft?.saveTime = System.currentTimeMillis()
        KvStore.putValue(draftKey, draft)
    }

    fun newSongDraftKey(): String {
        return "draft_song_${System.currentTimeMillis()}_${UserSession.user?.userBase?.uId}_end"
    }

    fun newVideoDraftKey(): String {
        return "draft_video${System.currentTimeMillis()}_${UserSession.user?.userBase?.uId}_end"
    }

    fun delete(draftKey: String?) {
        draftKey ?: return
        KvStore.putValue(draftKey, null)
    }

    /**
     * Sort by saveTime descending.
     */
    private class DraftSaveTimeComparator : Comparator<BaseDraftData> {
        override fun compare(o: BaseDraftData, o1: BaseDraftData): Int {
            // Arguments are reversed for newest first: comparing a draft saved at 100 with one
            // saved at 200 gives 200.compareTo(100) = 1, so the 200 draft sorts ahead.
            return o1.saveTime.compareTo(o.saveTime)
        }
    }
}
