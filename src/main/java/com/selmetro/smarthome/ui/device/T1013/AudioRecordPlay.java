/*
 * Reads microphone PCM on a background schedule, turns its loudness into a brightness percentage
 * from 5 to 100, and hands that value to one worker thread per registered device, which passes it
 * to a light through listener callbacks. start opens the AudioRecord and, when listeners exist,
 * schedules sampling; each tick reads a buffer, updates the shared mLuminance through the
 * self-adjusting range in toLum, and on every fourth tick flags each worker to send. A worker
 * first asks onLine to put its device into music mode, then sends changed values and counts
 * failures. After repeated failures, releaseAudio closes recording once no worker is still counted
 * as connected, and reports that all lights are offline. stop pauses the workers and release also
 * detaches their listeners; both then close the recorder.
 */
package com.selmetro.smarthome.ui.device.T1013;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioRecordPlay  {
    private static final String TAG = "AudioRecord";

    private static final int SAMPLE_RATE_IN_HZ = 8000;
    /**
     * Minimum internal recorder buffer for 8 kHz 16-bit input; separate from mRecBufSize, which is
     * how many bytes each sampling tick reads.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT,
            AudioFormat.ENCODING_PCM_16BIT);

    private AudioRecord mAudioRecord;
    private boolean isGetVoiceRun;
    private boolean isReleate = false;
    /**
     * 1024 bytes per read, that is 512 16-bit samples; also scales the loudness floor minDB *
     * mRecBufSize.
     */
    private int mRecBufSize = 1024;
    private int mReadSize = 0;
    private byte[] mBuffer = new byte[mRecBufSize];

    private int mLuminance = 0;                                                 //亮度
    private Integer shock = new Integer(0);                                     //震动

    private int mFrequency = 4;                                                //发送亮度的频率
    private int mSchedule = 50;                                                 //多长时间采集一次数据并处理一次，单位ms
    private int mCount = 0;
    private int mOnLineCount = 0;
    public static final int ALL_LIGHT_ONLAN_OFFLINE = -3; //所有灯都离线
    public static final int OPEN_AUDIO_RECORD_FAILE = -1; //open audiorecord faile
    private int minDB = 33;                   //动态范围，控灯最小值，
    /**
     * Upper bound of the adaptive loudness range; starts at 0 and is pulled halfway toward each
     * louder reading in toLum.
     */
    private int maxValue = 0;
    /**
     * Lower bound of the adaptive range, starting at the floor 33 * 1024 = 33792.
     */
    private int minValue = minDB * mRecBufSize;
    private int average = 0;
    private int sumValue = 0;    //采集值

    private int lum = 5;
    private ScheduledExecutorService mCollectDataExecutor = null;

    private OnDatasListener onDatasListener;

    private OnAudiodRecordStateListener mAudiodRecordStateListener = null;

    /**
     * Copy-on-write so the sampling thread, the worker threads and callers can iterate while
     * entries are added or removed; iteration goes through the read-only view below.
     */
    private List<SendLightLumScheduledExecutorService> mSendLightLumDataExecutorList = new CopyOnWriteArrayList<>();
    private List<SendLightLumScheduledExecutorService> mReadOnlySendLightLumDataExecutorList = Collections.unmodifiableList(mSendLightLumDataExecutorList);

    private Object mLock = new Object();


    public AudioRecordPlay() {
        minValue = minDB * mRecBufSize;
    }

    /**
     * Matching uses the worker's equals, which compares its flag with deviceid; the loop ends but
     * the entry and its listener stay, so a later start() runs it again.
     */
    public AudioRecordPlay stopOnLightLumListener(String deviceid) {
        for(SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService: mReadOnlySendLightLumDataExecutorList){
            if(sendLightLumScheduledExecutorService.equals(deviceid)){
                sendLightLumScheduledExecutorService.stop();
            }
        }
        return this;
    }

    /**
     * Clears the listener, stops the thread and drops the entry from the list.
     */
    public AudioRecordPlay removeOnLightLumListener(String deviceid) {
       for(SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService: mReadOnlySendLightLumDataExecutorList){
           if(sendLightLumScheduledExecutorService.equals(deviceid)){
               sendLightLumScheduledExecutorService.release();
           }
       }
        // Drops the entries matched by the same flag comparison, after they were released above.
        mSendLightLumDataExecutorList.removeAll(Collections.singleton(deviceid));
        return this;
    }

    /**
     * The constructor adds the worker to the list. start() returns early while recording runs, so
     * a worker added then is not started until recording is stopped and started again.
     */
    public AudioRecordPlay addOnLightLumListener(Object object, OnLightLumListener onLightLumListener) {
        new SendLightLumScheduledExecutorService(object, onLightLumListener);
        return this;
    }

    /**
     * Releases and removes every worker but leaves the recorder open.
     */
    public AudioRecordPlay clear() {
        for(SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService: mReadOnlySendLightLumDataExecutorList){
            sendLightLumScheduledExecutorService.release();
        }
        mSendLightLumDataExecutorList.clear();
        return this;
    }


    public interface OnDatasListener {
        void onDatas(byte[] bytes);
    }

    public interface OnLightLumListener {
        /**
         * onLightLum returns true when the value was delivered; onLine returns true when the
         * device accepted music mode, and receives the count from the last releaseAudio check.
         */
        boolean onLightLum(Object object, int lightLum);

        boolean onLine(Object object, boolean isOnline, int onLineCount);
    }

    public interface OnAudiodRecordStateListener {
        /**
         * Called with OPEN_AUDIO_RECORD_FAILE or ALL_LIGHT_ONLAN_OFFLINE.
         */
        void onStateListener(int state);
    }

    public AudioRecordPlay setOnDatasListener(OnDatasListener onDatasListener) {
        this.onDatasListener = onDatasListener;
        return this;
    }

    public AudioRecordPlay setOnAudiodRecordStateListener(OnAudiodRecordStateListener audiodRecordStateListener) {
        this.mAudiodRecordStateListener = audiodRecordStateListener;
        return this;
    }

    public void start() {
        try {
            // A second start while recording is a no-op.
            if (this.isGetVoiceRun) {
                Log.d(TAG, "还在录着呢");
                return;
            }
            isGetVoiceRun = true;
            // Any recorder left from before is released so a fresh one is built.
            if (mAudioRecord != null) {
                mAudioRecord.release();
                mAudioRecord = null;
            }
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
            // Failed initialisation returns without calling the state listener.
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e("sound", "mAudioRecord初始化失败");
                mAudioRecord.release();
                mAudioRecord = null;
                isGetVoiceRun = false;
                return;
            }

            // startRecording can leave the recorder stopped; that case is reported as
            // OPEN_AUDIO_RECORD_FAILE.
            mAudioRecord.startRecording();
            LogUtil.d(TAG, "start: start record.");
            //判断当前是否在录音
            if (mAudioRecord.getRecordingState() ==  AudioRecord.RECORDSTATE_STOPPED) {
                mAudioRecord.release();
                mAudioRecord = null;
                isGetVoiceRun = false;
                LogUtil.d(TAG, "open audiorecord failed,the audiorecord state = RECORDSTATE_STOPPED ");
                if(mAudiodRecordStateListener != null){
                    mAudiodRecordStateListener.onStateListener(OPEN_AUDIO_RECORD_FAILE);
                }
                return;
            }
            isGetVoiceRun = true;

            // Sampling is scheduled only if a data or light listener is set before start. Without
            // either, mLuminance never changes and sendData is never raised.
            if (onDatasListener != null || !mSendLightLumDataExecutorList.isEmpty()) {
                colleData();
            }

            // Workers whose thread is already running return at once from their own start().
            for(SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService: mReadOnlySendLightLumDataExecutorList){
                sendLightLumScheduledExecutorService.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the flag lets the next start() try again.
            isGetVoiceRun = false;
        }
    }

    private void colleData() {
        // The executor is reused across starts until releaseAudio shuts it down and nulls it.
        if (mCollectDataExecutor == null) {
            mCollectDataExecutor = Executors.newSingleThreadScheduledExecutor();
        }

        // Runs immediately, then every 50 ms at fixed rate on the single sampling thread.
        mCollectDataExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Blocking read that refills the shared mBuffer with up to 1024 bytes.
                mAudioRecord.read(mBuffer, 0, mRecBufSize);

                // Each byte is summed separately, so both halves of every 16-bit sample count; the
                // sum ranges from 0 to 1024 * 128 = 131072.
                sumValue = 0;
                for(byte tempe : mBuffer) {
                    sumValue += Math.abs(tempe);
                }
                mLuminance = toLum(sumValue);

                // With mFrequency 4 and a 50 ms period, workers are flagged every fourth tick,
                // about every 200 ms.
                mCount++;
                if (mCount >= mFrequency) {
                    //真正发送的地方
                    mCount = 0;

                    LogUtil.info(TAG, "colleData: collect data lum = " + mLuminance +" .");
                     for(SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService: mReadOnlySendLightLumDataExecutorList){
                        sendLightLumScheduledExecutorService.sendData();
                    }
                }
                // After the reset, mCount cycles 1, 2, 3, 0, so the data listener fires on 2 and
                // 0, every second tick, with the same array the next read overwrites.
                if (mCount%2 == 0 && mBuffer != null && mBuffer.length > 0 && onDatasListener != null)
                    onDatasListener.onDatas(mBuffer);
            }
        }, 0, mSchedule, TimeUnit.MILLISECONDS);
    }


    public boolean isPlaying() {
        return isGetVoiceRun;
    }

    public boolean isReleate() {
        return isReleate;
    }

    /**
     * One per registered device flag; its own thread polls the flag set by sendData and pushes
     * mLuminance through the listener.
     */
    private class SendLightLumScheduledExecutorService {
        /**
         * Identity of the device; equals compares against it.
         */
        private final Object flag;

        private int failCount = 0;          //失败次数
        private int successCount = 0;       //成功次数
        /**
         * Loop condition, written from other threads by stop and release.
         */
        private volatile boolean isWorking = false;          //是否在工作
        private boolean isSwitchToMusicMode = false;    //是否切换为音乐模式
        private Thread mThread = null;
        /**
         * -1 means the next value is sent even if unchanged.
         */
        private int mLastLum = -1;
        private volatile boolean mSendDataable = false;
        private OnLightLumListener onLightLumListener;

        public SendLightLumScheduledExecutorService(Object flag, OnLightLumListener onLightLumListener) {
            this.flag = flag;
            this.onLightLumListener = onLightLumListener;
            mSendLightLumDataExecutorList.add(this);
        }

        @Override
        public boolean equals(Object flag) {
            return this.flag == null ? flag == null : this.flag.equals(flag);
        }

        /**
         * Fewer than five failures in a row; releaseAudio counts workers by this.
         */
        public boolean isConnected() {
            return failCount < 5;
        }

        /**
         * With the listener null, the loop exits on its next pass and any restarted thread exits
         * at once.
         */
        public void release() {
            onLightLumListener = null;
            stop();
        }

        public void sendData(){
            mSendDataable = true;
        }

        public void start() {
            // Fast check, then a re-check under a class-wide lock that every worker of every
            // instance shares; a live mThread also blocks a second thread.
            if (isWorking) {
                return;
            }
            synchronized (AudioRecordPlay.class) {
                if (isWorking || mThread != null) {
                    return;
                }
                isWorking = true;
            }
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each new thread starts outside music mode, so its first flagged tick
                        // asks onLine again.
                        isSwitchToMusicMode = false;
                        while(isWorking){
                            if(onLightLumListener == null){
                                isWorking = false;
                                return ;
                            }
                            // Spins until the sampler raises mSendDataable.
                            if(!mSendDataable){
                                continue;
                            }
                            mSendDataable = false;
                            // An unchanged value is skipped once, then -1 forces the next send:
                            // 40, 40, 40 gives send, skip, send.
                            if(mLastLum == mLuminance){
                                mLastLum = -1;
                                continue;
                            }
                            // Switching phase. Each refused onLine adds a failure, and from the
                            // sixth on releaseAudio(false) is tried; success only resets the
                            // count, and no value is sent on that tick.
                            if(!isSwitchToMusicMode) {
                                if (onLightLumListener != null) {
                                    isSwitchToMusicMode = onLightLumListener.onLine(flag, false, mOnLineCount);
                                }
                                if(!isSwitchToMusicMode){
                                    failCount++;
                                    if(failCount > 5){
                                        LogUtil.e(TAG, "SendLightLumScheduledExecutorService.start: switch to music fail " + failCount + "time.");
                                        releaseAudio(false);
                                    }
                                    continue;
                                }
                                failCount = 0;
                                continue;
                            }
                            // Reopens recording that releaseAudio closed, unless release() set
                            // isReleate.
                            if(!isGetVoiceRun && !isReleate()){
                                AudioRecordPlay.this.start();
                            }
                            mLastLum = mLuminance;

                            if(onLightLumListener != null){
                                // A true result resets failCount; false clears mLastLum so the
                                // next tick resends.
                                if(onLightLumListener.onLightLum(flag, mLuminance)){
                                    sendLumSuccess();
                                    continue;
                                }
                                mLastLum = -1;
                                sendLumFail();
                            }
                        }
                        // Clearing mThread lets start() build a new thread after stop.
                        mThread = null;
                    }catch (Exception e){
                        mThread = null;
                        isWorking = false;
                        if(!TextUtils.isEmpty(e.getMessage()))
                            Log.e(TAG, e.getMessage());
                    }
                }
            });
            mThread.start();
        }

        private void sendLumFail(){
            // Above five failures the device is asked again; if it still refuses music mode, audio
            // release is tried, otherwise the count restarts.
            failCount++;
            if(failCount > 5){
                    LogUtil.e(TAG, "SendLightLumScheduledExecutorService.sendLumFail: send lum data to light fail " + failCount + "time.");
                    isSwitchToMusicMode = onLightLumListener.onLine(flag, false, mOnLineCount);
                    if (!isSwitchToMusicMode) {
                        releaseAudio(false);
                    }else{
                        failCount = 0;
                    }
            }
        }

        private void sendLumSuccess(){
            failCount = 0;
            // Compared before the increment, so the device is re-checked on the call where the
            // counter reads 21, about every 22nd success; failures do not reset it.
            if(successCount++ > 20){
                successCount = 0;
                //重新判断设备状态并重新控制该设备
                isSwitchToMusicMode = onLightLumListener.onLine(flag, false, mOnLineCount);
            }
        }

        public void stop() {
            // The thread exits on its next pass; the listener is kept.
            this.isWorking = false;
        }
    }

    /*
    * 释放音频；非强制时，仍有在线设备则不释放
    * */
    private void releaseAudio(boolean isStop) {
        if(!isStop) {
            // Counts workers with under five failures and stores it in mOnLineCount for later
            // onLine calls.
            int onLineCount = 0;
            for (SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService : mReadOnlySendLightLumDataExecutorList) {
                if (sendLightLumScheduledExecutorService.isConnected()) {
                    onLineCount++;
                }
            }
            mOnLineCount = onLineCount;
            if(onLineCount > 0){
                return ;
            }
            if(mAudiodRecordStateListener != null){
                mAudiodRecordStateListener.onStateListener(ALL_LIGHT_ONLAN_OFFLINE);
            }
        }
        LogUtil.d(TAG, "releaseAudio: release audio.");
        if (mAudioRecord != null) {
            // stop() is called only while the recording flag is set.
            if (isGetVoiceRun) {
                mAudioRecord.stop();
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        isGetVoiceRun = false;
        // shutdownNow ends the sampling task; nulling makes colleData build a new executor.
        if (mCollectDataExecutor != null && !mCollectDataExecutor.isShutdown()) {
            mCollectDataExecutor.shutdownNow();
            mCollectDataExecutor = null;
        }
    }

    private void stopOrReleaseScheduledExecutorService(boolean isRelease) {
        LogUtil.d(TAG, "stopOrReleaseScheduledExecutorService: stop or release audio.");
        // true only after release(), and it stops workers from reopening audio.
        isReleate = isRelease;
        for(SendLightLumScheduledExecutorService sendLightLumScheduledExecutorService: mReadOnlySendLightLumDataExecutorList){
            if(isRelease){
                sendLightLumScheduledExecutorService.release();
            }else{
                sendLightLumScheduledExecutorService.stop();
            }
        }
    }

    /**
     * 停止
     */
    public void stop() {
        LogUtil.d(TAG, "stop: release audio.");
        // Workers are stopped before the recorder is closed.
        stopOrReleaseScheduledExecutorService(false);
        releaseAudio(true);
    }

    /**
     * 释放
     */
    public void release() {
        LogUtil.d(TAG, "release: release audio.");
        stopOrReleaseScheduledExecutorService(true);
        releaseAudio(true);
    }

    /**
     * Maps a byte sum to 5–100 inside a range that adapts to recent readings. First call with
     * 40000: maxValue becomes 20000, is lifted to 33793, and (40000-33792)*100/1 is clamped to
     * 100. A following 33792 sets both bounds to 33792, maxValue is lifted to 33793, and lum 0
     * rises to 5.
     */
    private int toLum(int tem1) {
        // Readings below the floor 33792 are raised to it.
        tem1 = tem1 < minDB * mRecBufSize ? minDB * mRecBufSize : tem1;
        // Only the bound the reading falls outside moves halfway toward it; a reading inside pulls
        // both.
        if (tem1 > maxValue) maxValue = (maxValue + tem1) / 2;
        else if (tem1 < minValue) minValue = (minValue + tem1) / 2;
        else {
            maxValue = (maxValue + tem1) / 2;
            minValue = (minValue + tem1) / 2;
        }

        // Keeps the divisor at least 1.
        maxValue = maxValue <= minValue ? minValue + 1 : maxValue;
        lum = (tem1 - minValue) * 100 / (maxValue - minValue);
        lum = lum < 5 ? 5 : lum > 100 ? 100 : lum;

        LogUtil.info("Datas", "maxValue = " + maxValue+" average=" + average + " minValue=" + minValue  + " value=" + tem1 + " lum=" + lum);
        return lum;
    }

    private void print(int pri) {
        String s = "";
        for (int i = (100 - pri) / 2; i > 0; i--) s += " ";
        for (int i = pri; i > 0; i--) s += "*";
        Log.i("Test", s + pri);
    }
    
}
