/*
 * Drives a ten-step voice recording screen: each ViewPager2 page is one scene, and for the
 * selected step the user can record a WAV file, play it back and move on. A take needs two things
 * first: the microphone permission, and a noise test in which DBManager samples the average level
 * for three seconds. Once both pass, checking record starts a RecorderRunnable on a single-thread
 * executor. At the same time a view model countdown feeds LiveData that updates the timer text and
 * ends the take. Playback uses a lazily created ExoPlayer fed from the current step's file, and
 * audio focus is held while it plays. The shared flags isRecording, isPlaying and isNoiseTest
 * decide which buttons are enabled and whether back, history and paging are allowed.
 */
package com.selmetro.smarthome.customvoice.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldelia.eufycommon.helper.EufySpHelper
import com.selmetro.smarthome.customvoice.R
import com.selmetro.smarthome.customvoice.adapter.VoiceRecordAdapter
import com.selmetro.smarthome.customvoice.databinding.ActivityVoicePackRecordBinding
import com.selmetro.smarthome.customvoice.dialog.VoiceNoiseTestDialog
import com.selmetro.smarthome.customvoice.extention.ViewBgConfig
import com.selmetro.smarthome.customvoice.extention.click
import com.selmetro.smarthome.customvoice.extention.getColorCompat
import com.selmetro.smarthome.customvoice.extention.initHeader
import com.selmetro.smarthome.customvoice.extention.setBackground
import com.selmetro.smarthome.customvoice.extention.setHorizontalProgressBg
import com.selmetro.smarthome.customvoice.m.VoiceRecord
import com.selmetro.smarthome.customvoice.record.DBManager
import com.selmetro.smarthome.customvoice.record.RecorderRunnable
import com.selmetro.smarthome.customvoice.record.VoicePackHelp
import com.selmetro.smarthome.customvoice.view.CountDownTimerCopyFromAPI26
import com.selmetro.smarthome.customvoice.vm.VoicePackRecordVM
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.common.base.activity.BaseCommonHeaderViewBindingActivity
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding
import com.dortevex.renvevik.commonmodule.dialog.EufyDialog
import com.dortevex.renvevik.commonmodule.utils.DialogUtil
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils
import com.dortevex.renvevik.report.EufyEventReport
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import org.json.JSONObject

/**
 * Step index, step arrays, adapter pages and recorded files are all addressed by the same page
 * position. The three step arrays, the ten adapter entries and the custom_voice_wav_record_name
 * array must therefore keep the same length and order.
 */
@Route(path = "/vociepack/voice_pack_record")
class VoicePackRecordActivity : BaseCommonHeaderViewBindingActivity<ActivityVoicePackRecordBinding, VoicePackRecordVM>() {

    /**
     * Starting page, filled from the currentIndex extra by the ARouter injector or by onNewIntent.
     * Afterwards it follows onPageSelected and names the step's WAV file for recording, playback
     * and reporting.
     */
    @Autowired(name = "currentIndex")
    @JvmField
    var currentStep = 0

    // 录音状态
    private var isRecording = false

    // 播放状态
    private var isPlaying = false

    /**
     * 当前步骤对应的场景文本
     */
    private val VOICE_RECORD_STEP_SCENE_TEXT_ARRAY =
        arrayListOf(
            R.string.voicepack_txt_poweron,
            R.string.voicepack_txt_startclean,
            R.string.voicepack_txt_pause,
            R.string.voicepack_txt_resume,
            R.string.voicepack_txt_finished,
            R.string.voicepack_txt_find,
            R.string.voicepack_txt_lowbatt,
            R.string.voicepack_txt_headhome,
            R.string.voicepack_txt_charging,
            R.string.voicepack_txt_autoreturn
        )

    /**
     * 当前步骤对应的数字
     */
    private val VOICE_RECORD_STEP_TEXT_ARRAY = arrayListOf(
        "1/10",
        "2/10",
        "3/10",
        "4/10",
        "5/10",
        "6/10",
        "7/10",
        "8/10",
        "9/10",
        "10/10"
    )

    /**
     * 当前步骤专用的进度
     */
    private val VOICE_RECORD_STEP_PROGRESS_ARRAY = arrayListOf(
        10,
        20,
        30,
        40,
        50,
        60,
        70,
        80,
        90,
        100
    )

    /**
     * 各步骤录音文件名称
     */
    private val wavRecordNames by lazy { resources.getStringArray(R.array.custom_voice_wav_record_name) }

    /**
     * Becomes true only when a test averages below NORMAL_DB and is never reset, so later takes in
     * this activity go straight to startRecording.
     */
    private var isNoiseTest = false

    /**
     * Set by the permission callbacks. While it is false, checking record opens the settings
     * dialog instead of recording.
     */
    private var isRecordPermission = false

    // 记录次数
    private var recordCount = 0

    override fun setLightStatusBar() = setDarkModeStatusBar()

    override fun initHeader(): CommonHeaderViewbindingLayoutBinding {
        return contentViewBinding.headerLayout.apply {
            initHeader(
                getString(R.string.voicepack_title_record),
                R.drawable.ic_icon_outline_close,
                R.drawable.ic_icon_outline_menu_navi,
                R.color.brand,
                R.color.brand
            )

            viewbindingBtnLeft.click {
                onBackPressed()
            }
            // Both header buttons share the same lock: while recording they only show a toast.
            // Otherwise the right button opens the history route and flushes the pending record
            // report.
            viewbindingBtnRight.click {
                if (isRecording) {
                    showRecordingToast()
                } else {
                    Utils.startActivity("/vociepack/voice_record_history")
                    reportRecordInfoBigData()
                }
            }
        }
    }


    /**
     * mAudioManager must be set first. initViewListeners also runs before initRecordAdapter, so
     * the page callback is registered before the starting page is set. onNewIntent reruns this
     * whole sequence.
     */
    override fun initComp(savedInstanceState: Bundle?) {
        // 获取音频管理器
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        initViewStyle()

        initViewListeners()

        initRecordAdapter()

        observerLiveData()

        initNewUserGuide()
    }

    private fun initNewUserGuide(){
        // The guide overlay shows only once: the flag is stored at once, and the permission
        // request waits until the overlay is tapped. On later visits the permission is requested
        // immediately.
        if (!EufySpHelper.isCustomVoiceFirstGuide(this)){
            contentViewBinding.clGuide.visibility = View.VISIBLE
            EufySpHelper.setCustomVoiceFirstGuide(this, true)
        } else {
            applyRecordAudioPermission()
        }

        contentViewBinding.clGuide.click {
            contentViewBinding.clGuide.visibility = View.GONE
            applyRecordAudioPermission()
        }
    }

    /**
     * The result arrives through onRequestPermissionsResult, and PermissionGen routes it to the
     * methods annotated with request code 100. That code must equal
     * PERMISSION_REQUEST_CODE_RECORD_AUDIO.
     */
    private fun applyRecordAudioPermission() {
        PermissionGen.with(this)
            .addRequestCode(PERMISSION_REQUEST_CODE_RECORD_AUDIO)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .request()
    }

    /**
     * Both countdowns are cancelled so that no tick touches views after the activity is destroyed.
     * A running noise test's recorder, the player and the recorder thread are released.
     */
    override fun destroy() {
        viewModel.cancelRecordCountDown()
        // A non-null timer means a noise test is still sampling. onFinish releases DBManager and
        // clears this field itself, so a finished test is not released a second time here.
        countDownNoiseTimerProgress?.let {
            it.cancel()
            DBManager.getInstance().release()
        }
        // Checking the Lazy avoids creating a player just to release it.
        if (exoPlayerLazy.isInitialized()) {
            exoPlayer.release()
        }
        recordThreadPoolExecutor.shutdown()
    }


    /**
     * Non-null only while a noise test is running.
     */
    private var countDownNoiseTimerProgress: CountDownTimerCopyFromAPI26? = null


    private fun initViewStyle() {
        contentViewBinding.progressRecordStep.setHorizontalProgressBg(
            bgColorRes = R.color.voice_record_progress_bg,
            progressStartColorRes = R.color.gradient1,
            progressEndProgressColorRes = R.color.gradient2,
            isRoundCorner = true)

        contentViewBinding.viewBgPlay.setBackground(ViewBgConfig().apply {
            isRoundCorner = true
            enableColorRes = R.color.voice_play_next_bg
            disableColorRes = R.color.voice_play_next_disable_bg
        })

        contentViewBinding.checkPlay.setBackground(
            VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_pause, getColorCompat(R.color.c2_light)),
            VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_start, getColorCompat(R.color.c2_light)),
            VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_start, getColorCompat(R.color.c2_light_opacity_30)),
        )

        contentViewBinding.viewBgNext.setBackground(ViewBgConfig().apply {
            isRoundCorner = true
            enableColorRes = R.color.voice_play_next_bg
            disableColorRes = R.color.voice_play_next_disable_bg
        })

        setNextStateBackGround()
    }

    private fun initRecordAdapter() {
        // Ten pages, one per scene, in the same order as the step arrays and wavRecordNames.
        val datas = mutableListOf<VoiceRecord>().apply {
            add(VoiceRecord(R.drawable.img_vp_record_1, R.string.voicepack_txt_poweron_sample))
            add(VoiceRecord(R.drawable.img_vp_record_2, R.string.voicepack_txt_startclean_sample))
            add(VoiceRecord(R.drawable.img_vp_record_3, R.string.voicepack_txt_pause_sample))
            add(VoiceRecord(R.drawable.img_vp_record_4, R.string.voicepack_txt_resume_sample))
            add(VoiceRecord(R.drawable.img_vp_record_5, R.string.voicepack_txt_finished_sample))
            add(VoiceRecord(R.drawable.img_vp_record_6, R.string.voicepack_txt_find_sample))
            add(VoiceRecord(R.drawable.img_vp_record_7, R.string.voicepack_txt_lowbatt_sample))
            add(VoiceRecord(R.drawable.img_vp_record_8, R.string.voicepack_txt_headhome_sample))
            add(VoiceRecord(R.drawable.img_vp_record_9, R.string.voicepack_txt_charging_sample))
            add(VoiceRecord(R.drawable.img_vp_record_10, R.string.voicepack_txt_autoreturn_sample))
        }

        val adapter = VoiceRecordAdapter(this, datas)
        contentViewBinding.pagerVoiceRecord.adapter = adapter

        // Opens on the step passed in; later page changes update currentStep in onPageSelected.
        contentViewBinding.pagerVoiceRecord.setCurrentItem(currentStep)
    }

    private lateinit var mAudioManager: AudioManager

    /**
     * Holds the take in progress so recordFinish can stop it; a new one is created for every take.
     */
    private var recorderRunnable: RecorderRunnable? = null

    /**
     * 播放音频
     */
    private val exoPlayerLazy = lazy {
        // The Lazy is kept as its own object, not only as a delegate, so destroy can ask
        // isInitialized before touching the player.
        val exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector())
        exoPlayer.addListener(object : Player.DefaultEventListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // At the end of the file the position is rewound and play is unchecked. Unchecking
                // runs the play listener's stop branch, which re-enables record and next.
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.seekTo(0)
                    contentViewBinding.checkPlay.isChecked = false
                }
            }
        })
        exoPlayer
    }
    private val exoPlayer by exoPlayerLazy

    /**
     * Holds at most the current step's file. It is cleared on every page change, so the next play
     * builds a source for the new step.
     */
    private val concatenatingMediaSource by lazy {
        ConcatenatingMediaSource()
    }

    private val defaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(this, "audio/mpeg")
    }

    /**
     * Created on first use inside the play listener, so it posts to the main looper.
     */
    private val playProgressHandler by lazy {
        Handler()
    }

    private val playProgressRun = object : Runnable {
        override fun run() {
            // Polls every 100 ms; for example, position 3500 of a 7000 ms file gives 50. Polling
            // stops once the ratio reaches 100 or when play is unchecked.
            val cur: Long = exoPlayer.currentPosition * 100 / exoPlayer.duration
            contentViewBinding.progressPlay.setProgress(cur.toInt())
            if (cur < 100) {
                playProgressHandler.postDelayed(this, 100)
            }
        }
    }

    /**
     * 录音线程
     */
    private val recordThreadPoolExecutor by lazy {
        // One thread and an unbounded queue, so recorder runnables run one at a time in submission
        // order.
        ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
    }

    private fun initViewListeners() {

        contentViewBinding.pagerVoiceRecord.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 清除播放源
                concatenatingMediaSource.clear()

                // 根据页面更新显示
                initProgressAndRecordViewStyle(position)
                // Runs before currentStep is updated, so the report carries the step being left
                // and its take count.
                reportRecordInfoBigData()

                currentStep = position
            }
        })

        // Tapping the background only flips the check; all play logic lives in the check's
        // listener.
        contentViewBinding.viewBgPlay.click {
            contentViewBinding.checkPlay.isChecked = !contentViewBinding.checkPlay.isChecked
        }

        // 播放&暂停
        contentViewBinding.checkPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            enableRecordAndNext(!isChecked)
            // While playing, record, next and swiping are locked so the source stays on the
            // current step.
            contentViewBinding.pagerVoiceRecord.isUserInputEnabled = !isChecked
            contentViewBinding.progressPlay.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                // A delay of 0 starts the polling loop at once.
                playProgressHandler.postDelayed(playProgressRun, 0)
                startPlayAudio()
            } else {
                // The null token removes every pending poll of playProgressRun.
                playProgressHandler.removeCallbacksAndMessages(null)
                contentViewBinding.progressPlay.setProgress(0)
                stopPlayAudio()
            }
        }

        // 开始&结束 录音
        contentViewBinding.checkRecord.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking record passes through three gates in order: permission, then a passed
                // noise test, then the actual take.
                if (isRecordPermission) {
                    viewModel.pauseMusicPlay()
                    if (isNoiseTest) {
                        startRecording()
                    } else {
                        // Unchecking here re-enters this listener with false. Since isRecording is
                        // still false, nothing else runs before the test starts.
                        contentViewBinding.checkRecord.isChecked = false
                        startNoiseTest()
                    }
                } else {
                    // The check is reverted so the button does not stay on without a take.
                    contentViewBinding.checkRecord.isChecked = false
                    showOpenRecordAudioPermissionDialog()
                }
            } else if (isRecording) {
                // A manual stop mirrors the countdown's own end: the timer is cancelled, then
                // recordFinish runs.
                viewModel.cancelRecordCountDown()
                recordFinish()
            }
        }

        contentViewBinding.viewBgNext.setOnClickListener {
            // The last index (9 for ten steps) opens the history screen instead of paging.
            if (currentStep == VOICE_RECORD_STEP_SCENE_TEXT_ARRAY.size - 1) {
                Utils.startActivity("/vociepack/voice_record_history")
            } else {
                // Paging fires onPageSelected, which updates currentStep and the step views.
                contentViewBinding.pagerVoiceRecord.currentItem = currentStep + 1
            }
        }


        // 焦点监听
        mAudioFocusChange = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // Both permanent and transient loss stop playback; other focus changes are
                // ignored.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    stopPlayAudioByException()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    stopPlayAudioByException()
                }
            }
        }

    }

    private fun observerLiveData() {
        viewModel.countdownRecordProgressLiveData.observe(this) {
            // The value is shown inverted; for example, 30 gives a bar at 70.
            contentViewBinding.progressRecord.progress = 100 - it
        }

        viewModel.countdownRecordTimeLiveData.observe(this) {
            // Shows 7 minus the value; for example, 3 gives 00 : 04. A value of 0 shows 00 : 7,
            // and any value of 0 or less also ends the take through recordFinish.
            contentViewBinding.textRecordTime.text = if (it == 0) "00 : 7" else "00 : 0${7 - it!!}"
            if (it!! <= 0) {
                recordFinish()
            }
        }
    }

    /**
     * 根据index显示页面信息
     */
    @SuppressLint("SetTextI18n")
    private fun initProgressAndRecordViewStyle(type: Int) {
        // type is the page index 0..9. For example, 2 shows 3/10, puts the bar at 30 and names the
        // third scene.
        contentViewBinding.textVoiceRecordStep.text = VOICE_RECORD_STEP_TEXT_ARRAY[type]
        contentViewBinding.progressRecordStep.progress = VOICE_RECORD_STEP_PROGRESS_ARRAY[type]
        contentViewBinding.textRecordSceneStep.text = "${getString(R.string.voicepack_txt_scene)}${getString(VOICE_RECORD_STEP_SCENE_TEXT_ARRAY[type])}"
        // The last step turns Next into Done with a fixed white tick icon. Every other step
        // restores the state-list icon.
        if (type == VOICE_RECORD_STEP_SCENE_TEXT_ARRAY.size -1){
            contentViewBinding.tvNext.text = getString(R.string.voicepack_btn_done)
            contentViewBinding.btnNext.background = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_outline_select, getColorCompat(R.color.white) )
        } else {
            contentViewBinding.tvNext.text = getString(R.string.voicepack_btn_next)
            setNextStateBackGround()
        }
        // Play is enabled only when a WAV exists for this step; next is always re-enabled.
        recordFileExist(type)
        enableNext(true)
    }


    private fun recordFinish() {
        LogUtil.d(this, "recordFinish()")
        // isRecording is cleared before checkRecord is unchecked below. Otherwise the record
        // listener's stop branch would call recordFinish again.
        isRecording = false
        // Signals the RecorderRunnable running on the executor thread to stop.
        recorderRunnable?.stopRecording()
        contentViewBinding.tvRecord.text = getString(R.string.voicepack_btn_record)
        contentViewBinding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.t4_light))
        contentViewBinding.textRecordTime.text = ""
        contentViewBinding.textRecordTime.visibility = View.INVISIBLE

        contentViewBinding.progressRecord.progress = 0
        contentViewBinding.progressRecord.visibility = View.INVISIBLE

        contentViewBinding.pagerVoiceRecord.isUserInputEnabled = true
        contentViewBinding.checkRecord.isChecked = false
        // Undoes the lock set in startRecording; record itself stays enabled during a take.
        enablePlayAndNext(true)
    }

    /**
     * 是否能点击playCheck
     */
    private fun enablePlay(enable: Boolean){
        contentViewBinding.viewBgPlay.isEnabled = enable
        contentViewBinding.checkPlay.isEnabled = enable
    }

    /**
     * 是否能点击next按钮
     */
    private fun enableNext(enable: Boolean){
        contentViewBinding.viewBgNext.isEnabled = enable
        contentViewBinding.btnNext.isEnabled = enable
    }

    /**
     * 是否能点击record check
     */
    private fun enableRecord(enable: Boolean) {
        contentViewBinding.checkRecord.isEnabled = enable
    }

    /**
     * 是否能点击record与next
     */
    private fun enableRecordAndNext(enable: Boolean) {
        enableRecord(enable)
        enableNext(enable)
    }

    /**
     * Locks and unlocks play and next around a take.
     */
    private fun enablePlayAndNext(enable: Boolean) {
        enablePlay(enable)
        enableNext(enable)
    }

    private fun recordFileExist(type: Int) {
        // File names come from wavRecordNames by page index, the same names startRecording writes.
        val recordFileExist = viewModel.isRecordFileExist(wavRecordNames[type])
        LogUtil.d(logTag, "recordFileExist = $recordFileExist, fileName = ${wavRecordNames[type]}" )

        // 根据当前是否有文件使播放按钮可用
        enablePlay(recordFileExist)
    }

    private fun startNoiseTest() {
        // 创建进度对话框
        val progressDialog = VoiceNoiseTestDialog(this)
        progressDialog.show()
        // DBManager samples the microphone for the whole 3000 ms countdown, and its average
        // decides the test.
        DBManager.getInstance().startRecord()
        val actualCountDownTime = 3000L
        val countDownInterval = 30L
        countDownNoiseTimerProgress = object : CountDownTimerCopyFromAPI26(actualCountDownTime, countDownInterval) {

            override fun onFinish() {
                try {
                    // Skips dialog and DBManager work once the activity is finishing.
                    if (isFinishing) return
                    progressDialog.updateProgress(100)
                    progressDialog.dismiss()
                    val db = DBManager.getInstance().averageDb
                    DBManager.getInstance().release()
                    countDownNoiseTimerProgress = null
                    LogUtil.d(logTag, "averageDb is $db")
                    val isResult: Boolean
                    // An average below NORMAL_DB (55) passes: for example, 48 passes and 60 shows
                    // the retry dialog. Either way the result is reported.
                    if (db < NORMAL_DB) {
                        isNoiseTest = true
                        isResult = true
                    } else {
                        isResult = false
                        showNoiseResultDialog()
                    }
                    reportNoiseBigData(db, isResult)
                } catch (e: Exception) {
                    LogUtil.w(logTag, "onFinish() Exception ${e.message}")
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    if (isFinishing) return
                    // The division is integer division, then 1 is added. For example, 1515 ms left
                    // gives 50 + 1 = 51 and progress 49; a tick near 2970 ms gives about 0.
                    val second = (millisUntilFinished / countDownInterval).toDouble().roundToInt() + 1
                    progressDialog.updateProgress(100 - second)
                } catch (e: java.lang.Exception) {
                    LogUtil.w(logTag, "onTick() Exception ${e.message}")
                }
            }
        }
        (countDownNoiseTimerProgress as CountDownTimerCopyFromAPI26).start()
    }

    private fun showNoiseResultDialog() {
        contentViewBinding.checkRecord.isChecked = false
        DialogUtil.showConfirmDialog(
            supportFragmentManager,
            "",
            getString(R.string.voicepack_txt_msg_noisefailed),
            getString(R.string.voicepack_btn_msg_redetect),
            getString(R.string.common_cancel)
        ) {
            // Retry re-checks record, which passes through the record listener again. Because
            // isNoiseTest is still false, that starts a new test.
            contentViewBinding.checkRecord.isChecked = true
        }
    }

    private fun showOpenRecordAudioPermissionDialog() {
        val builder = EufyDialog.Builder()
            .setTitleText("")
            .setDescribeText(getString(R.string.voicepack_txt_msg_unable_mic))
            .setLeftBtnText(R.string.common_cancel)
            .setRightBtnText(R.string.common_settings)
            .setListener(object : EufyDialog.SimpleEufyDialogClickListener() {
                override fun onRightBtnClick(eufyDialog: EufyDialog?, view: View?) {
                    super.onRightBtnClick(eufyDialog, view)
                    // Opens the app's settings page; onActivityResult asks for the permission
                    // again on return.
                    routeAppSetting()
                }
            })
        builder.builder(activity).show()
    }

    /**
     * Back never leaves during a take. Otherwise the user confirms the exit in a dialog, and the
     * exit click is reported in both cases.
     */
    override fun onBackPressed() {
        if (isRecording) {
            showRecordingToast()
        } else {
            showRecordingTipsDialog()
            reportRecordInfoBigData()
        }
        EufyEventReport.reportClickEvent("CUSTOM_VOICE_PACK", "RECORD_EXIT_CLICK", "")
    }

    // 录制中
    private fun showRecordingToast() {
        EufyToast.show(this, getString(R.string.voicepack_toast_operate))
    }

    private fun showRecordingTipsDialog() {
        DialogUtil.showConfirmDialog(
            supportFragmentManager,
            getString(R.string.voicepack_title_msg_exit),
            getString(R.string.voicepack_txt_msg_exit),
            getString(R.string.voicepack_btn_msg_record),
            getString(R.string.voicepack_btn_msg_exit),
            null
        ) {
            // Only the confirm action finishes the activity.
            finish()
        }
    }

    override fun initEventData() {
        mEventModule = "CUSTOM_VOICE_PACK"
        mEventName = "VOICE_PACK_RECORD_SCENE"
    }


    private fun startPlayAudio() {
        // 播放源为空时添加当前步骤的录音文件
        if (concatenatingMediaSource.size == 0) {
            val mediaSource: MediaSource = ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(Uri.parse(File(VoicePackHelp.getVoicePackPath(this), wavRecordNames[currentStep]).absolutePath))
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        // The player is prepared on every play because stopPlayAudio stops it, leaving it idle.
        exoPlayer.prepare(concatenatingMediaSource)

        exoPlayer.playWhenReady = true

        // 更新 isPlaying 状态
        isPlaying = true

        contentViewBinding.tvPlay.setTextColor(ContextCompat.getColor(this, R.color.brand))

        // 获取焦点
        requestFocus()
    }

    private fun startRecording() {
        contentViewBinding.pagerVoiceRecord.isUserInputEnabled = false
        contentViewBinding.textRecordTime.visibility = View.VISIBLE
        contentViewBinding.progressRecord.visibility = View.VISIBLE
        contentViewBinding.tvRecord.text = getString(R.string.voicepack_btn_stop)
        contentViewBinding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.brand))
        // Play, next and swiping stay locked until recordFinish.
        enablePlayAndNext(false)
        // 录音状态
        isRecording = true
        // Counted per step and flushed by reportRecordInfoBigData.
        recordCount++

        // 删除已有录音文件后开始录音
        val voicePackPath = VoicePackHelp.getVoicePackPath(this)
        val audioFile = File(voicePackPath, wavRecordNames[currentStep])
        if (audioFile.exists()) {
            audioFile.delete()
        }

        // The view model countdown drives the LiveData that updates the timer and ends the take.
        viewModel.startRecordCountDown()

        recorderRunnable = RecorderRunnable(voicePackPath, wavRecordNames[currentStep])
        // startRecording is called on the main thread before the runnable is queued on the single
        // recorder thread.
        recorderRunnable!!.startRecording()
        recordThreadPoolExecutor.execute(recorderRunnable)
    }

    /**
     * 停止播放
     */
    private fun stopPlayAudio() {
        isPlaying = false
        exoPlayer.stop()

        contentViewBinding.tvPlay.setTextColor(ContextCompat.getColor(this, R.color.t4_light))

        // 释放焦点
        mAudioManager.abandonAudioFocus(mAudioFocusChange)
    }

    /**
     * 播放被异常打断（通话，来电等），停止播放
     */
    private fun stopPlayAudioByException() {
        // Unchecking play runs the play listener, which restores the buttons and stops the
        // progress poll.
        if (isPlaying) {
            contentViewBinding.checkPlay.isChecked = false
            stopPlayAudio()
        }
    }

    /**
     * Assigned in initViewListeners; requestFocus and stopPlayAudio need it set first.
     */
    private lateinit var mAudioFocusChange: AudioManager.OnAudioFocusChangeListener


    /**
     * 重新获取焦点
     */
    private fun requestFocus() {
        // Focus is requested for the music stream and held until stopPlayAudio.
        mAudioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    private fun setNextStateBackGround() {
        val colorStateList = StateListDrawable()
        val stateFalseDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_voice_next, getColorCompat(R.color.c2_light_opacity_30))
        val stateTrueDrawable = VectorDrawableUtils.changeSvgDrawableColor(R.drawable.ic_icon_solid_voice_next, getColorCompat(R.color.c2_light))
        // StateListDrawable takes the first matching entry, so the disabled state must come before
        // the empty catch-all set.
        colorStateList.addState(
            intArrayOf(-android.R.attr.state_enabled),
            stateFalseDrawable
        )
        colorStateList.addState(
            intArrayOf(),
            stateTrueDrawable
        )
        contentViewBinding.btnNext.background = colorStateList
    }

    // 请求读取mic权限的回调
    @PermissionSuccess(requestCode = 100)
    fun onPermissionSuccessResult() {
        LogUtil.d(this, "onSuccessResult()")
        // A grant starts the noise test right away unless one has already passed, so the first
        // take needs no extra tap.
        isRecordPermission = true
        viewModel.pauseMusicPlay()

        if (!isNoiseTest) {
            startNoiseTest()
        }
    }

    // 请求读取mic权限的回调
    @PermissionFail(requestCode = 100)
    fun onPermissionFailResult() {
        LogUtil.d(this, "onFailResult()")
        isRecordPermission = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to PermissionGen, which calls the annotated success or fail method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and ends any take in progress.
        stopPlayAudioByException()
        if (isRecording) {
            viewModel.cancelRecordCountDown()
            recordFinish()
        }
    }

    private fun reportNoiseBigData(maxDb: Int, isResult: Boolean) {
        val jsonObject = JSONObject()
        // The level is sent as a string, along with whether the test passed.
        jsonObject.put("db", maxDb.toString())
        jsonObject.put("result", isResult)
        EufyEventReport.reportLogEvent("CUSTOM_VOICE_PACK", "NOISE_TEST_RESULT", jsonObject.toString())
    }

    /**
     * 录音行为 大数据上报
     */
    private fun reportRecordInfoBigData() {
        // Reports only steps with at least one take and a valid index. The count is reset either
        // way, so each take is reported once.
        if (recordCount > 0) {
            if (currentStep in wavRecordNames.indices){
                val jsonObject = JSONObject()
                jsonObject.put("record_name", wavRecordNames[currentStep])
                jsonObject.put("count", recordCount)
                EufyEventReport.reportLogEvent("CUSTOM_VOICE_PACK", "RECORD_FINISH", jsonObject.toString())
            }
        }
        recordCount = 0
    }

    private fun routeAppSetting(){
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.parse("package:$packageName")
        settingsIntent.data = uri
        startActivityForResult(settingsIntent, REQUEST_CODE_OPEN_RECORD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from app settings re-requests the permission, which updates
        // isRecordPermission.
        if (requestCode == REQUEST_CODE_OPEN_RECORD){
            applyRecordAudioPermission()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance takes the new step, defaulting to 0, and reruns initComp.
        currentStep =  intent!!.getIntExtra("currentIndex", 0)
        initComp(null)

    }

    companion object {
        /**
         * Threshold for the average level in the noise test.
         */
        private const val NORMAL_DB = 55
        private const val PERMISSION_REQUEST_CODE_RECORD_AUDIO = 100
        /**
         * Seven seconds, matching the timer text that counts from 7.
         */
        const val RECORD_DURATION = 1000L * 7
        private const val REQUEST_CODE_OPEN_RECORD = 10001
    }

}
