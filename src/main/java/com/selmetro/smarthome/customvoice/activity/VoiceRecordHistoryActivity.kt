/*
 * Lists ten voice prompts, shows whether each has a local recording, and lets the user play,
 * delete or re-record a prompt, or go on to the upload step. initAdapter checks the files on the
 * IO dispatcher, then binds the rows; row events come back through the VoiceItemClickLister
 * callbacks. Playback shares mDataList, mLastPosition, the playing row's binding, the lazy
 * ExoPlayer and a progress Handler. stopPlayAudio resets all of them, and it runs before each new
 * playback, on pause, on focus loss, before a delete and before editing.
 */
package com.selmetro.smarthome.customvoice.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.adapter.VoiceRecordHistoryAdapter
import com.selmetro.smarthome.customvoice.databinding.ActivityVoiceRecordHistoryBinding
import com.selmetro.smarthome.customvoice.databinding.ListItemVoiceRecordHistoryBinding
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.lister.VoiceItemClickLister
import com.selmetro.smarthome.customvoice.m.VoiceRecordHistory
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.vm.VoiceRecordHistoryVM
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.activity.BaseCommonHeaderViewBindingActivity
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog
import com.dortevex.renvevik.commonmodule.utils.DialogUtil
import com.dortevex.renvevik.commonmodule.utils.EufyToast

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/vociepack/voice_record_history")
class VoiceRecordHistoryActivity :
    BaseCommonHeaderViewBindingActivity<ActivityVoiceRecordHistoryBinding, VoiceRecordHistoryVM>(),
        VoiceItemClickLister {

    /**
     * Assigned only inside the initAdapter coroutine, after the file checks finish, and rebuilt
     * each time initAdapter runs.
     */
    private lateinit var mVoiceRecordHistoryAdapter: VoiceRecordHistoryAdapter
    /**
     * A new window is created on each long press; dismissDeletePopupWindow is reached only from
     * that window's own click, so the property is set by then.
     */
    private lateinit var mPopupWindow: PopupWindow
    private lateinit var mAudioManager: AudioManager
    private lateinit var mAudioFocusChange: AudioManager.OnAudioFocusChangeListener

    /**
     * The adapter holds this same list, so changes made in place, such as the hasRecord flag after
     * a delete, show up after a notify.
     */
    val mDataList = arrayListOf<VoiceRecordHistory>()
    /**
     * Binding of the row that is playing now; the progress runnable, the end-of-playback listener
     * and stopPlayAudio all update this row's views.
     */
    var mListItemVoiceRecordHistoryBinding : ListItemVoiceRecordHistoryBinding? = null
    /**
     * Index of the row last passed to onVoicePlay; -1 means no row has been played yet.
     */
    private var mLastPosition: Int = -1

    private fun dismissDeletePopupWindow() {
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    private fun initAdapter() {
        LogUtil.d(logTag, "initAdapter")

        // 缓存文件名+提示语可以进行优化,防止每次进来都会重新查询一次文件是否存在
        val dataList = arrayListOf<VoiceRecordHistory>()

        // 录制文件名
        val wavRecordNames = resources.getStringArray(R.array.custom_voice_wav_record_name)

        // 录制提示语
        val wavRecordTexts = arrayListOf(
            R.string.voicepack_txt_poweron,
            R.string.voicepack_txt_startclean,
            R.string.voicepack_txt_pause,
            R.string.voicepack_txt_resume,
            R.string.voicepack_txt_finished,
            R.string.voicepack_txt_find,
            R.string.voicepack_txt_lowbatt,
            R.string.voicepack_txt_headhome,
            R.string.voicepack_txt_charging,
            R.string.voicepack_txt_autoreturn,
        )

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Loops over the ten text ids, so the string array must hold at least ten file
                // names in the same order, or the index lookup throws.
                for (index in wavRecordTexts.indices) {
                    val recordText = getString(wavRecordTexts[index])
                    val recordName = wavRecordNames[index]
                    // Each name is checked on disk, which is why this runs on the IO dispatcher.
                    val hasRecord = viewModel.hasRecordWavInLocalByFileName(wavRecordNames[index])

                    dataList.add(VoiceRecordHistory(recordText,recordName,hasRecord))
                }
            }

            // Runs on the main thread only after the IO block has filled dataList, so the adapter
            // never sees a partly built list, and a second run replaces the rows.
            mDataList.clear()
            mDataList.addAll(dataList)
            mVoiceRecordHistoryAdapter = VoiceRecordHistoryAdapter(
                this@VoiceRecordHistoryActivity,
                this@VoiceRecordHistoryActivity,
                mDataList
            )

            contentViewBinding.rvList.layoutManager = LinearLayoutManager(this@VoiceRecordHistoryActivity)
            contentViewBinding.rvList.adapter = mVoiceRecordHistoryAdapter
        }

    }

    /**
     * True only when the AudioManager grants focus for music playback.
     */
    private fun requestFocus(): Boolean {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager.requestAudioFocus(
            mAudioFocusChange,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    private fun routeSelectRobovacPage() {
        lifecycleScope.launch {
            val totalNumberOfRecords = withContext(Dispatchers.IO) {
                viewModel.getRecordCount()
            }
            // Example: 7 recordings open the incomplete-set confirmation, 10 or more go straight
            // to the robovac selection page, and 0 shows a toast.
            if (totalNumberOfRecords > 0) {
                if (totalNumberOfRecords < 10) {
                    showRecordCountTipsDialog()
                } else {
                    Utils.startActivity("/vociepack/voice_select_robovac")
                }

            } else {
                EufyToast.show(this@VoiceRecordHistoryActivity, getString(R.string.voicepack_toast_norecord))
            }
        }
    }

    /**
     * Shows a delete bubble centred above the long-pressed row.
     */
    private fun showDeletePopupWindow(anchorView: View, position: Int) {
        mPopupWindow = PopupWindow(this)
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.voice_item_delete_popupwindow, null)
        mPopupWindow.contentView = contentView
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable plus outside-touchable with a background set lets a tap outside the bubble, or
        // the back key, dismiss it.
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true

        contentView.findViewById<LinearLayout>(R.id.ll_msg).setOnClickListener {
            dismissDeletePopupWindow()
            // Uses the position captured when the bubble was opened.
            onVoiceItemDeleteClick(position)
        }

        val iv_triangle = contentView.findViewById<ImageView>(R.id.iv_triangle)

        val anchorLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView.height
        val anchorWidth = anchorView.width
        // Measuring first is what gives nonzero measured sizes for the content and for
        // iv_triangle, which is read on the yoff line.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val contentViewHeight = contentView.measuredHeight
        val contentViewWidth = contentView.measuredWidth

        //在控件上方显示
        val xoff = anchorWidth / 2 - contentViewWidth / 2 //控制居中
        // Example: anchor height 100, content 80 and triangle 20 give yoff -50-80+10 = -120 from
        // the anchor's bottom. The bubble starts 20 px above the row, and its bottom lands 10 px
        // below the row's centre.
        val yoff = -(anchorHeight / 2) - contentViewHeight + iv_triangle.measuredHeight / 2
        mPopupWindow.showAsDropDown(anchorView, xoff, yoff)
    }

    private fun showRecordCountTipsDialog() {
        DialogUtil.showConfirmDialog(
            supportFragmentManager,
            "",
            getString(R.string.voicepack_txt_msg_incomplete),
            getString(R.string.voicepack_btn_upload),
            getString(R.string.common_cancel)
        ) {
            // Confirming goes to the same page as a full set of ten.
            Utils.startActivity("/vociepack/voice_select_robovac")
        }
    }

    /**
     * Also called from onNewIntent, which reassigns the audio objects and rebuilds the rows.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        initAdapter()

        contentViewBinding.createBt.click {
            routeSelectRobovacPage()
        }

        // Set after initAdapter; it is used only when playback starts or stops, which needs user
        // input first.
        mAudioFocusChange =
            AudioManager.OnAudioFocusChangeListener { focusChange -> // 其他应用申请或释放音频焦点时会触发此回调
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        // 短暂丢失焦点
                        stopPlayAudio()
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // 长时间丢失焦点,当其他应用申请的焦点为AUDIOFOCUS_GAIN时，
                        // 会触发此回调事件，例如播放QQ音乐，网易云音乐等
                        stopPlayAudio()
                    }
                    else -> {}
                }
            }
    }

    override fun initEventData() {
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_RECORD_LIST"
    }

    override fun setLightStatusBar() {
        setDarkModeStatusBar()
    }

    /**
     * Runs initComp again so the hasRecord flags reflect the files now on disk.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initComp(null)
    }

    /**
     * Stopping here keeps audio and the progress posts from running while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        stopPlayAudio()
    }

    /**
     * Reading the lazy property creates the player if no playback ever ran, then releases it.
     */
    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onVoiceItemClick(position: Int) {
        // 点击tab事件
        if (position in 0..9) {
            stopPlayAudio()
            // 打开编辑模式,跳转到录制录音界面
            val bundle = Bundle()
            // The recording page gets the row index as "currentIndex".
            bundle.putInt("currentIndex", position)

            Utils.startActivity(
                "/vociepack/voice_pack_record",
                bundle
            )
            finish()
        } else {
            LogUtil.w(logTag, "onVoiceItemClick null, position = $position")
        }
    }

    override fun onVoiceItemDeleteClick(position: Int) {
        // 点击删除事件
        if (position in mDataList.indices) {
            stopPlayAudio()
            val dialog = LoadingDialog.createLoadingDialog(this)
            dialog.show()
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val result = viewModel.deleteRecordFileByFileName(mDataList[position].fileName)
                    // A successful delete clears hasRecord; if it fails, the row still shows as
                    // recorded.
                    mDataList[position].hasRecord = !result
                }

                // Back on the main thread after the IO work, the whole list is redrawn and then
                // the loading dialog is closed.
                mVoiceRecordHistoryAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }

        } else {
            LogUtil.w(logTag, "onVoiceItemDeleteClick null, position = $position")
        }
    }

    override fun onVoiceItemLongClick(position: Int) {
        // 长按事件
        val view = contentViewBinding.rvList.layoutManager?.findViewByPosition(position)
        if (view != null) {
            showDeletePopupWindow(view, position)
        }
    }

    /**
     * Created on first playback and used to read the local recording files.
     */
    private val defaultDataSourceFactory : DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(this, "audio/mpeg")
    }
    private val exoPlayer : ExoPlayer by lazy {
        ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector()).apply {
            this.addListener(object : Player.DefaultEventListener() {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    // On natural end, clears the row's playing flag and resets its views. Focus is
                    // kept until the next stopPlayAudio, and the progress runnable stops on its
                    // own once it reaches 100.
                    if (playbackState == Player.STATE_ENDED) {
                        if (mLastPosition != -1) {
                            mDataList[mLastPosition].isPlaying = false
                        }
                        mListItemVoiceRecordHistoryBinding?.let {
                            it.checkPlay.isChecked = false
                            it.progressPlay.visibility = View.GONE
                            it.viewPlayBg.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }

    }

    private val playProgressHandler : Handler by lazy {
        Handler()
    }

    private val playProgressRun = object : Runnable {
        override fun run() {
            // Percentage of the track played. Example: 1500 ms into a 3000 ms file gives 50. It
            // reposts every 100 ms while under 100.
            val progress = exoPlayer.currentPosition * 100/exoPlayer.duration
            mListItemVoiceRecordHistoryBinding?.progressPlay?.setProgress(progress.toInt())
            if (progress < 100) {
                playProgressHandler.postDelayed(this, 100)
            }
        }
    }

    override fun onVoicePlay(position: Int, listItemVoiceRecordHistoryBinding: ListItemVoiceRecordHistoryBinding) {
        // The row's isPlaying must be non-null, or !! throws.
        val isPlaying = mDataList[position].isPlaying!!
        if (!isPlaying) {
            // 播放
            stopPlayAudio()
            mDataList[position].isPlaying = true

            // 开始播放音频
            playProgressHandler.postDelayed(playProgressRun, 0)

            mListItemVoiceRecordHistoryBinding = listItemVoiceRecordHistoryBinding
            mListItemVoiceRecordHistoryBinding?.let {
                it.progressPlay.visibility = View.VISIBLE
                it.viewPlayBg.visibility = View.INVISIBLE
                it.checkPlay.isChecked = true
            }
            startPlayAudio(position)
        } else {
            // 停止播放
            mDataList[position].isPlaying = false
            stopPlayAudio()
        }

        // Set in both branches, so stopPlayAudio and the end listener clear the flag of this row.
        mLastPosition = position
    }


    /**
     * 根据 position 获取对应的音频资源
     */
    private fun startPlayAudio(position: Int) {
        // The file is looked up by the row's fileName inside the voice pack folder.
        val voicePackPath = VoicePackHelp.getVoicePackPath(this)

        val mediaSource = ConcatenatingMediaSource()

        // A schemeless absolute path is read as a local file by the default data source.
        mediaSource.addMediaSource(ExtractorMediaSource.Factory(defaultDataSourceFactory)
            .createMediaSource(Uri.parse(File(voicePackPath, mDataList[position].fileName).absolutePath)))
        exoPlayer.prepare(mediaSource)
        exoPlayer.playWhenReady = true
        // Requested after playback starts; losing focus for a short time or for good runs
        // stopPlayAudio.
        requestFocus()
    }

    /**
     * 音频播放停止
     */
    private fun stopPlayAudio() {
        // 停止播放
        mListItemVoiceRecordHistoryBinding?.let {
            it.progressPlay.setProgress(0)
            it.progressPlay.visibility = View.GONE
            it.viewPlayBg.visibility = View.VISIBLE
            it.checkPlay.isChecked = false
        }

        // A null token removes every pending progress post on this handler.
        playProgressHandler.removeCallbacksAndMessages(null)

        if (mLastPosition != -1) {
            mDataList[mLastPosition].isPlaying = false
        }
        exoPlayer.stop()
        // Releases focus so other apps can take it back.
        mAudioManager.abandonAudioFocus(mAudioFocusChange)
    }

    override fun initHeader() : CommonHeaderViewbindingLayoutBinding {
        return contentViewBinding.headerLayout.apply {
            initHeader(
                getString(R.string.voicepack_title_list),
                R.drawable.ic_icon_outline_left1,
                null,
                R.color.brand,
                R.color.brand
            )
            // The header's left button closes the screen.
            viewbindingBtnLeft.click {
                finish()
            }
        }
    }
}
