/*
 * Shows the KTV settings sheet for a live room, with switches for chorus mode, the original vocal
 * track and headphone monitoring, play/pause and next-song buttons, microphone and accompaniment
 * volume bars, and a row of reverb presets. createContentView inflates the layout and wires each
 * control to either the two ZEGO manager singletons or the LiveService backend. onContentShown
 * then reads the managers' current state back into the controls and rebuilds the effect list. The
 * switches and buttons act only when ktvInfo.songUserStatus is 1 or 2, while the volume bars and
 * reverb presets are not gated.
 */
package cn.peldarel.tiaoyin.live.ktv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.KtvSetLayoutBinding
import cn.peldarel.tiaoyin.live.zego.model.EffectsItemInfo
import cn.peldarel.tiaoyin.live.zego.model.HostSEIInfo
import cn.peldarel.tiaoyin.live.zego.rtc.ZGKTVPlayerManager
import cn.peldarel.tiaoyin.live.zego.rtc.ZGRealTimeKtvManager

import im.zego.zegoexpress.constants.ZegoReverbPreset

import app.network.HttpClient
import app.util.GsonUtils
import app.util.ToastUtil

@SuppressLint("CheckResult")
class KtvSetDialog(context: Context, private val ktvInfo: KtvInfo, private val zId: Long) :
    BaseWheelDialog(context) {

    /**
     * One Retrofit service per dialog, shared by the next-song and chorus requests.
     */
    private val songService =
        HttpClient.retrofit.create(LiveService::class.java)
    /**
     * Assigned in createContentView, so onContentShown and every listener depend on that having
     * run first.
     */
    lateinit var mBinding: KtvSetLayoutBinding

    private val effectAdapter = CommonRecyclerViewAdapter<EffectsItemInfo>()
    /**
     * Holds the reverb items in a fixed order; an item's index is the position handed to
     * setVerbPresetMode and later read back as verbPresetPos.
     */
    private val lstEffects = arrayListOf<EffectsItemInfo>()
    override fun createContentView() {

        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_882)

        mBinding =
            KtvSetLayoutBinding.inflate(LayoutInflater.from(context), null, false)

        dialogView = mBinding.root

        // Checked sends 1 (chorus) and unchecked sends 0 (solo). onContentShown sets isChecked in
        // code, which also fires this listener when the state actually changes, so showing the
        // dialog can send a request too.
        mBinding.switchChorus.setOnCheckedChangeListener { btn, isChecked ->
            updateChorusStatus(if (isChecked) 1 else 0)
        }

        // The value is inverted: checked stores audioOrigin = false. onContentShown applies the
        // same inversion when reading it back, so the switch stays consistent.
        mBinding.switchOrigin.setOnCheckedChangeListener { btn, isChecked ->
            if (ktvInfo?.songUserStatus == 1 || ktvInfo?.songUserStatus == 2) {
                ZGKTVPlayerManager.getInstance()
                    .audioOrigin = !isChecked
            }
        }
        // The switch state is read back from isLoopbackSwitch in onContentShown.
        mBinding.switchHeadphone.setOnCheckedChangeListener { btn, isChecked ->

            if (ktvInfo?.songUserStatus == 1 || ktvInfo?.songUserStatus == 2) {
                ZGRealTimeKtvManager.getInstance().enableHeadphoneMonitor(isChecked)

            }
        }
        // Has three outcomes: if the song is playing it pauses and sends event 1; if it is paused
        // but a song is loaded (isNoPlay false) it resumes and sends event 2; otherwise nothing
        // happens.
        RxView.clicks(mBinding.ivPlay).subscribe {

            if (ktvInfo.songUserStatus == 1 || ktvInfo.songUserStatus == 2) {

                val event = HostSEIInfo()
                if (ZGKTVPlayerManager.getInstance().isPlaying) {
                    event.event = 1
                    ZGKTVPlayerManager.getInstance().pause()

                    // The icon shows the action the next tap will perform, so after pausing it
                    // shows the play icon.
                    mBinding.ivPlay.setImageResource((R.drawable.btn_ktv_play))
                    // The SEI payload is the JSON of HostSEIInfo encoded as bytes, so receivers
                    // get the event code inside the stream.
                    ZGRealTimeKtvManager.getInstance()
                        .sendSEI(GsonUtils.toJson(event).toByteArray())
                } else if (!ZGKTVPlayerManager.getInstance().isNoPlay) {
                    event.event = 2
                    ZGKTVPlayerManager.getInstance().resume()
                    mBinding.ivPlay.setImageResource((R.drawable.btn_ktv_zanting))
                    ZGRealTimeKtvManager.getInstance()
                        .sendSEI(GsonUtils.toJson(event).toByteArray())
                }
            }
        }
        RxView.clicks(mBinding.btnNextSong).subscribe {

            if (ktvInfo.songUserStatus == 1 || ktvInfo.songUserStatus == 2) {

                // Asks the backend to advance from the current playId. Only errors are surfaced,
                // and a success changes nothing in this dialog.
                songService.getNextSong(zId, ktvInfo!!.playId)
                    .subscribe({
                        if (it.hasError) {
                            ToastUtil.toastText(it.error.usermsg)
                        }
                    }, {
                        // A network failure is only logged and the user sees nothing.
                        it.printStackTrace()
                    })

            }
        }

        mBinding.seekVolume.isEnabled = true

        mBinding.seekCapture.isEnabled = true

        mBinding.seekCapture.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The value is applied only when the finger lifts, not while dragging, so each gesture
            // makes a single manager call.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                ZGRealTimeKtvManager.getInstance()
                    .captureVolumeNum = seekBar.progress
                // The label is updated here rather than in onProgressChanged, so it lags behind
                // the thumb during a drag.
                mBinding.tvCaptureVolume.text = seekBar.progress.toString()
            }
        })
        mBinding.seekVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The range is 0..100, set in onContentShown.
                ZGKTVPlayerManager.getInstance().setVolume(seekBar.progress)
                mBinding.tvVolume.text = seekBar.progress.toString()
            }
        })
    }

    override fun onContentShown() {
        mBinding.switchChorus.isChecked = ktvInfo?.bolOpenChorus == 1

        mBinding.switchOrigin.isChecked = !ZGKTVPlayerManager.getInstance().audioOrigin
        mBinding.switchHeadphone.isChecked = (ZGRealTimeKtvManager.getInstance().isLoopbackSwitch)

        // max is set before progress because SeekBar clamps progress to the current max, which
        // defaults to 100. With the steps reversed, a stored capture volume of 150 would display
        // as 100.
        mBinding.seekCapture.max = 150
        mBinding.seekCapture.progress = (ZGRealTimeKtvManager.getInstance().captureVolumeNum)
        mBinding.tvCaptureVolume.text = (ZGRealTimeKtvManager.getInstance().captureVolumeNum.toString())

        mBinding.seekVolume.max = 100
        mBinding.seekVolume.progress = (ZGKTVPlayerManager.getInstance().volumeNum)
        mBinding.tvVolume.text = (ZGKTVPlayerManager.getInstance().volumeNum.toString())


        // The list is rebuilt on every show so the selection reflects the manager's current
        // verbPresetPos.
        initEffectList()
    }

    private fun initEffectList() {
        lstEffects.clear()
        // This item's name matches none of the preset strings, so clicking it falls through to
        // ZegoReverbPreset.NONE in onItemClick.
        lstEffects.add(EffectsItemInfo("", false, R.drawable.ktv_effect_none))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_pop_effect),
                false, R.drawable.ktv_effect_yellow
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_rock_effect),
                false, R.drawable.ktv_effect_lightblue
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_record_effect),
                false, R.drawable.ktv_effect_blue
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_concert_effect),
                false, R.drawable.ktv_effect_purple
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_ktv_effect),
                false, R.drawable.ktv_effect_yellow
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_room_effct),
                false, R.drawable.ktv_effect_lightblue
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_church_effect),
                false, R.drawable.ktv_effect_blue
            ))
        lstEffects.add(
            EffectsItemInfo(
                context.getString(R.string.ktv_music_hall_effect),
                false, R.drawable.ktv_effect_purple
            ))
        // The selection is marked on the items before they are handed to the adapter, so the first
        // bind already shows it.
        updateWithPos(ZGRealTimeKtvManager.getInstance().verbPresetPos)
        mBinding.rvEffects.layoutManager = (LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        mBinding.rvEffects.adapter = (effectAdapter)
        // All items use one view type with item_ktv_effect.
        effectAdapter.multiTypeDelegate = (ViewTypeDelegate<EffectsItemInfo>().apply {
            registerClassType(EffectsItemInfo::class.java, R.layout.item_ktv_effect)
        })
        effectAdapter.setNewData(lstEffects)
        effectAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(view, position)
        }
    }

    private fun updateWithPos(itemPosition: Int) {

        // Exactly one item ends up selected when itemPosition is within 0 until size. An
        // out-of-range value such as -1 leaves none selected.
        for (i in 0 until lstEffects.size) {
            lstEffects[i].setIsSelected(itemPosition == i)
        }

    }

    /**
     * 切换合唱模式
     * @param status Int 0 独唱  1 合唱
     */
    private fun updateChorusStatus(status: Int) {
        // Uses the same gate as the other switches. When the user is not a singer the switch still
        // toggles visually but no request is sent.
        if (ktvInfo?.songUserStatus == 1 || ktvInfo?.songUserStatus == 2) {
            songService.switchChorus(zId, status).subscribe({
                if (it.hasError) {
                    ToastUtil.postTextToast(context, it.error.usermsg)
                }
            }, {
                it.printStackTrace()
            })

        }

    }

    /**
     * Highlights the tapped item, maps its display name to a ZEGO reverb preset, and passes
     * position along so the manager can remember it for the next show.
     */
    fun onItemClick(v: View?, position: Int) {
        updateWithPos(position)

        // Presets are matched by their localized display text, not by position. Both sides read
        // the same string resources, so the match holds in any language as long as the names stay
        // distinct.
        val tag = lstEffects[position].itemName
        if (tag == context.getString(R.string.ktv_church_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.LARGE_ROOM, position)
        } else if (tag == context.getString(R.string.ktv_pop_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.POPULAR, position)
        } else if (tag == context.getString(R.string.ktv_rock_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.ROCK, position)
        } else if (tag == context.getString(R.string.ktv_record_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.RECORDING_STUDIO, position)
        } else if (tag == context.getString(R.string.ktv_concert_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.VOCAL_CONCERT, position)
        } else if (tag == context.getString(R.string.ktv_ktv_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.KTV, position)
        } else if (tag == context.getString(R.string.ktv_room_effct)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.SOFT_ROOM, position)
        } else if (tag == context.getString(R.string.ktv_music_hall_effect)) {
            ZGRealTimeKtvManager.getInstance()
                .setVerbPresetMode(ZegoReverbPreset.CONCERT_HALL, position)
        } else {
            ZGRealTimeKtvManager.getInstance().setVerbPresetMode(ZegoReverbPreset.NONE, position)
        }
        // The whole list is resubmitted so the adapter rebinds and moves the highlight.
        effectAdapter?.setNewData(lstEffects)
    }


}
