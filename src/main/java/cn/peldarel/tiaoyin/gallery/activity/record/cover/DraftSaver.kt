package cn.peldarel.tiaoyin.gallery.activity.record.cover

import cn.peldarel.tiaoyin.common.service.CoverUpService
import cn.peldarel.tiaoyin.square.post.PostViewModel
import draft.DraftManager
import app.network.HttpClient

object DraftSaver {
    private var draftService = HttpClient.retrofit.create(CoverUpService::class.java)

    fun saveDraft(viewModel: PostViewModel) {
        // Any key the view model already held is replaced with a new one before saving.
        viewModel.mDraftKey = DraftManager.newSongDraftKey()

        val draft = viewModel.toDraft()
        draft.songType = 2

        DraftManager.saveDraft(viewModel.mDraftKey!!, draft)
    }
}
