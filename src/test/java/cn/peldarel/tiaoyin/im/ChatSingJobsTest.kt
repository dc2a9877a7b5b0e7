package cn.peldarel.tiaoyin.im

import android.Manifest
import android.net.Uri
import android.media.SoundPool
import cn.peldarel.bblib.db.KVStore
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.gallery.activity.record.SelectSongCoverActivity
import cn.peldarel.tiaoyin.gallery.activity.record.song.SongRecordActivity
import cn.peldarel.tiaoyin.gallery.chord.ChordsPlayer
import cn.peldarel.tiaoyin.gallery.chord.widget.ChordsView
import cn.peldarel.tiaoyin.video.VideoFlowActivity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import appserver.AppServer
import cn.peldarel.tiaoyin.R
import cn.peldarel.tiaoyin.StartApp
import cn.peldarel.tiaoyin.gallery.activity.record.reply.SongReplyActivity
import cn.peldarel.tiaoyin.im.activity.MsgListActivity
import cn.peldarel.tiaoyin.im.databinding.ExpandViewBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhiperCardOppositeBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgWhisperNewCardOppositeBinding
import cn.peldarel.tiaoyin.im.expand.ExpandLayout
import cn.peldarel.tiaoyin.im.widget.MsgAudioView
import cn.peldarel.tiaoyin.media.voice.AudioPlayManager
import cn.peldarel.tiaoyin.profile.detail.ProfileDetailsActivity
import cn.peldarel.tiaoyin.profile.activity.WhisperTopicListActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Singing in a private chat: invites to sing, the cards they bring, and the voice, card and share rows. */
@RunWith(RobolectricTestRunner::class)
class ChatSingJobsTest : ChatJobs("1365000000", "1365100000", "sing1234") {

    /** A recording uploaded from pal's phone (s/upvoice): its key and url. */
    private fun upVoice(pal: String): Map<*, *> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "voice.aac", ByteArray(4400).toRequestBody("audio/aac".toMediaType())).build()
        val call = OkHttpClient().newCall(Request.Builder().url(AppServer.BASE_URL + "s/upvoice?uId=$pal&duration=5").post(body).build())
        return Gson().fromJson(call.execute().body!!.string(), Map::class.java)
    }

    /** Pal sings my voice post wId from pal's phone (v/cardreply). */
    private fun palSings(pal: String, wId: Long) =
        send(pal, "v/cardreply", "wId" to "$wId", "voiceKey" to upVoice(pal)["voiceKey"] as String, "duration" to "5")

    /** Before this phone's login: my voice post, its invite sent to pal from my earlier phone, and pal singing it. */
    private fun palSangMyInvite(pal: String, me: String, n: Int) {
        val wId = AppServer.addVoicePost(me, "Me$n's song", 5000)
        send(me, "im/invite", "yUId" to pal, "type" to "5", "wId" to "$wId")
        palSings(pal, wId)
    }

    /** The sung card (type 75) that shows in the chat, laid out, once it does (up to 15 s). */
    private fun sungCard(chat: MsgListActivity): ItemMsgWhisperNewCardOppositeBinding {
        var card: ItemMsgWhisperNewCardOppositeBinding? = null
        assertTrue(StartApp.until(15_000L) {
            card = views(chat.mBinding.msgList).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemMsgWhisperNewCardOppositeBinding }
                .firstOrNull { it.root.isShown && it.root.width > 0 && it.root.height > 0 }
            card != null
        })
        return card!!
    }

    @Test
    fun anInviteToSingFromTheMorePanelIsSungByTheOtherUser() {
        var wId = 0L
        val (chat, pal) = chatWith(1, "sing with me") { _, me -> wId = AppServer.addVoicePost(me, "Me1's morning song", 5000) }
        // the more panel's invite sheet lists my voice posts
        val sheet = inviteSheet(chat)
        assertTrue(showsSoon({ sheet }, "Me1's morning song"))
        StartApp.screenshot(chat, "chat-invite-sheet")
        // one picked, the invite confirmed: pal gets its card
        click((shown(sheet, "Me1's morning song", true)!!.parent.parent as View).findViewById<View>(R.id.select)!!)
        click(dialog().findViewById<View>(R.id.confirm_view)!!)
        assertTrue(StartApp.until(15_000L) { "mType=51" in send(pal, "im/sync").toString() })
        // pal sings it from the card: the sung card comes here
        palSings(pal, wId)
        push("hw1")
        sungCard(chat)
        assertTrue(showsSoon({ chat.mBinding.msgList }, "Me1"))
        StartApp.screenshot(chat, "chat-sung-card")
    }

    /** The invite sheet, from the more panel (the expand bar's plus) and its invite entry. */
    private fun inviteSheet(chat: MsgListActivity): View {
        click(chat.mBinding.inputLayout.expand)
        val expand = views(chat.window.decorView).filterIsInstance<ExpandLayout>().single()
        click(DataBindingUtil.getBinding<ExpandViewBinding>(expand.getChildAt(0))!!.closeIcon.parent as View)
        click(expand.findViewById<View>(R.id.invite)!!.parent as View)
        return dialog().window!!.decorView
    }

    @Test
    fun aNewChorusRecordedFromTheInviteSheetReachesTheOtherUser() {
        recorder()
        KVStore.putBoolean("has_show_msheet_guide", true) // the record screen's guide video seen before
        val (chat, pal) = chatWith(7, "a new one?") { _, me -> AppServer.addPortrait(me) }
        click(row(inviteSheet(chat), chat.getString(R.string.sing_invite_record)))
        // the record screen: the song it offers, a take of 7 s, my portrait its cover, published at once
        val screen = StartApp.follow() as SongRecordActivity
        val record = screen.mSongRecordFragment
        assertTrue(showsSoon({ record.mBinding.root }, "满天都是小星星"))
        StartApp.screenshot(screen, "chat-chorus-record")
        chordSamplesLoaded()
        click(record.mBinding.record)
        StartApp.hold(7000)
        click(record.mBinding.record)
        assertTrue(StartApp.until(20_000L) { record.mStateModel.recordState == RecordState.RECORDED })
        click(record.mBinding.songCover)
        val cover = StartApp.follow() as SelectSongCoverActivity
        click(find(cover.window.decorView, cover.getString(R.string.personal_head), R.id.check))
        click(cover.findViewById<View>(R.id.left_icon_view)!!)
        StartApp.follow()
        click(record.mBinding.nextStep)
        // the chorus handed back to the chat goes to pal as an invite to sing it
        assertTrue(StartApp.until(20_000L) { screen.isFinishing })
        assertTrue(StartApp.follow() === chat)
        assertTrue(StartApp.until(15_000L) { "mType=51" in send(pal, "im/sync").toString() })
    }

    @Test
    fun anInviteCardIsAnsweredWithASongThatReachesTheInviter() {
        recorder()
        // pal invites me to sing pal's voice post: its card, with its lines and the reply button
        val (chat, pal) = chatWith(2, "your turn") { pal, me ->
            send(pal, "im/invite", "yUId" to me, "type" to "5", "wId" to "${AppServer.addVoicePost(pal, "Pal2's evening song", 5000)}")
        }
        assertTrue(showsSoon({ chat.mBinding.msgList }, "Pal2's evening song"))
        StartApp.screenshot(chat, "chat-invite-card")
        click(chat.mBinding.msgList.findViewById<View>(R.id.jiechang)!!)
        // the reply screen: a take of 7 s, sent; pal gets it as a sung card
        val screen = StartApp.follow() as SongReplyActivity
        click(screen.mBinding.record)
        StartApp.hold(7000)
        click(screen.mBinding.record)
        StartApp.until(10_000L) { screen.filterFile?.isFile == true }
        click(screen.mBinding.submit)
        StartApp.until(15_000L) { screen.isFinishing }
        assertTrue(StartApp.follow() === chat)
        assertTrue(StartApp.until(15_000L) { "mType=75" in send(pal, "im/sync").toString() })
    }

    @Test
    fun aSungCardIsLiked() {
        val (chat, pal) = chatWith(3, "sung it", earlier = true) { pal, me -> palSangMyInvite(pal, me, 3) }
        click(sungCard(chat).root.findViewById<View>(R.id.zan)!!)
        // pal's likes reminders list my like of pal's reply
        assertTrue(StartApp.until(15_000L) { "Me3" in send(pal, "u/remindlike").toString() })
    }

    @Test
    fun aSungCardShowsItsSongAndOpensItsSinger() {
        val (chat, _) = chatWith(4, "listen", earlier = true) { pal, me -> palSangMyInvite(pal, me, 4) }
        val card = sungCard(chat)
        assertTrue(showsSoon({ card.root }, "Me4"))
        assertTrue(card.replyPlayer.width > 0 && card.replyPlayer.height > 0)
        click((shown(card.root, "Me4")!!.parent as android.view.ViewGroup).getChildAt(0))
        val profile = StartApp.follow() as ProfileDetailsActivity
        assertTrue(showsSoon({ profile.window.decorView }, "Me4"))
    }

    @Test
    fun aVoiceMessageReceivedIsPlayed() {
        val (chat, _) = chatWith(5, "hear this") { pal, me ->
            send(pal, "im/send2", "yUId" to me, "content" to upVoice(pal)["voiceUrl"] as String, "mType" to "3", "duration" to "5", "localMId" to "2")
        }
        var voice: MsgAudioView? = null
        assertTrue(StartApp.until(15_000L) {
            voice = views(chat.mBinding.msgList).filterIsInstance<MsgAudioView>().firstOrNull { it.isShown && it.width > 0 }
            voice != null
        })
        StartApp.screenshot(chat, "chat-voice-row")
        // tapped, its voice goes to the player
        click(voice!!)
        assertTrue(StartApp.until(10_000L) { AudioPlayManager.isActive(0, voice!!.mKey) })
    }

    @Test
    fun aSharedTopicOpensTheTopicPage() {
        val (chat, _) = chatWith(6, "look") { pal, me ->
            send(pal, "im/invite", "yUId" to me, "tId" to "1", "extra" to "topic", "title" to "#翻唱")
        }
        assertTrue(showsSoon({ chat.mBinding.msgList }, "#翻唱"))
        StartApp.screenshot(chat, "chat-share-row")
        click(row(chat.mBinding.msgList, "#翻唱"))
        val topic = StartApp.follow() as WhisperTopicListActivity
        assertEquals("翻唱", topic.wTopic!!.topicName)
    }

    @Test
    fun aSharedPostsCardOpensThePost() {
        var wId = 0L
        // the chat list's row previews the card in its words
        val card = RuntimeEnvironment.getApplication().getString(R.string.msg_show_whisper_card)
        val (chat, _) = chatWith(8, "see this", preview = card) { pal, me ->
            wId = AppServer.addPicturedVoicePost(pal, "Pal8's night song", 5000)
            send(pal, "im/invite", "yUId" to me, "wId" to "$wId", "title" to "Pal8's night song", "content" to "听听这首")
        }
        assertTrue(showsSoon({ chat.mBinding.msgList }, "听听这首"))
        // the card shows the post's picture
        assertTrue(StartApp.until(15_000L) { views(chat.mBinding.msgList).any { v ->
            DataBindingUtil.getBinding<ViewDataBinding>(v).let { it is ItemMsgWhiperCardOppositeBinding && it.picture.isShown && it.picture.drawable != null } } })
        StartApp.screenshot(chat, "chat-whisper-card")
        click(row(chat.mBinding.msgList, "听听这首"))
        val flow = StartApp.follow() as VideoFlowActivity
        assertEquals(wId, flow.whisperList!!.single().wId)
    }
}
