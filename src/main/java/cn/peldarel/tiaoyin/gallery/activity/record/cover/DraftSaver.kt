package cn.peldarel.tiaoyin.gallery.activity.record.cover

import cn.peldarel.tiaoyin.common.service.CoverUpService
import cn.peldarel.tiaoyin.square.post.PostViewModel
import draft.DraftManager
import app.network.HttpClient
import app.kv.KvStore
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft

object DraftSaver {
    private var draftService = HttpClient.retrofit.create(CoverUpService::class.java)

    fun saveDraft(viewModel: PostViewModel) {
        // The held key is kept only while its stored draft is this same take; a new take gets a new key.
        val saved = viewModel.mDraftKey?.let { KvStore.getValue(it, PostSongDraft::class.java) }
        if (saved == null || saved.file != viewModel.file?.absolutePath) {
            viewModel.mDraftKey = DraftManager.newSongDraftKey()
        }

        val draft = viewModel.toDraft()
        draft.songType = 2

        DraftManager.saveDraft(viewModel.mDraftKey!!, draft)
    }
}
