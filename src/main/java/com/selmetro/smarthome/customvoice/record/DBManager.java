/*
 * Measures microphone loudness in decibels at 8 kHz, 16-bit, through one shared instance.
 * startRecord opens an AudioRecord if none exists and starts a worker thread. The worker's loop
 * reads a buffer, turns its mean square into a whole-decibel reading, appends it to dbList, raises
 * maxDB, then waits up to 500 ms. release clears the run flag, wakes and joins that thread, and
 * resets the current and peak readings. getAverageDb and getMaxDb read what the loop gathered.
 * When the flag drops, the loop stops and releases the AudioRecord itself, so each start builds a
 * new one.
 */
package com.selmetro.smarthome.customvoice.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;

public class DBManager {
    private static final String TAG = "AudioRecord";

    private static final int SAMPLE_RATE_IN_HZ = 8000;

    /**
     * Minimum buffer size the platform reports for this format. It is used both to build the
     * AudioRecord and as the number of samples read per pass.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat
            .CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    private AudioRecord mAudioRecord;
    private int currentDB = 0;
    private int maxDB = 0;
    /**
     * Holds every reading since the last start. It is cleared at the top of each recording run, so
     * getAverageDb covers only the current or most recent run.
     */
    private ArrayList<Integer> dbList = new ArrayList();
    /**
     * volatile because the worker thread reads it in its loop while startRecord and release set it
     * from another thread.
     */
    private volatile boolean isGetVoiceRun;
    private Thread mRecordThread;
    /**
     * Monitor the worker waits on between readings, so release can wake it at once.
     */
    private Object mLock = new Object();

    private static DBManager instance;

    private DBManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    private void runRecordingTask() {
        startRecording();
    }

    private void startRecording() {
        try {
            // Readings from a previous run are dropped before new ones are gathered.
            dbList.clear();
            mAudioRecord.startRecording();
            short[] buffer = new short[BUFFER_SIZE];
            while (isGetVoiceRun) {
                //r是实际读取的数据长度
                int r = mAudioRecord.read(buffer, 0, BUFFER_SIZE);
                if (r > 0) {
                    long v = 0;
                    // 将 buffer 内容取出，进行平方和运算
                    for (int i = 0; i < r; i++) {
                        // Each square is at most 32768 squared, which fits in an int. The sum is
                        // kept in a long so adding many squares cannot overflow it.
                        v += (buffer[i] * buffer[i]);
                    }
                    // 平方和除以数据总长度，得到音量大小
                    double mean = v / (double) r;
                    // Loudness is the mean square in decibels. For example, samples of ±1000 give a
                    // mean of 1,000,000 and 60 dB. All-zero samples give a mean of 0, which is raised
                    // to 1 so silence reads as 0 dB.
                    double volume = 10 * Math.log10(Math.max(mean, 1));
                    LogUtil.e(TAG, "db is:" + volume);
                    currentDB = (int) volume;
                    dbList.add(currentDB);
                    if (currentDB > maxDB) {
                        maxDB = currentDB;
                    }
                }
                // Each pass waits 500 ms, about two readings per second, unless release clears
                // the flag and notifies mLock to end the wait early.
                synchronized (mLock) {
                    try {
                        if (isGetVoiceRun) {
                            mLock.wait(500);
                        }
                    } catch (InterruptedException e) {
                        LogUtil.e(TAG, e.getMessage());
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Reached once the flag is cleared. The worker stops and frees the recorder and nulls
            // the field, so the next startRecord creates a fresh one.
            mAudioRecord.stop();
            mAudioRecord.release();
            mAudioRecord = null;
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }


    public int getAverageDb() {
        int average = 0;
        if (ListUtils.isNotEmpty(dbList)) {
            int total = 0;
            for (int average_num : dbList) {
                total += average_num;
            }
            // Integer division truncates: readings 40, 41 and 43 sum to 124 and give 41. An empty
            // list gives 0.
            average = total / dbList.size();
        }
        return average;
    }

    public int getMaxDb() {
        return maxDB;
    }

    public void release() {
        isGetVoiceRun = false;
        // Copied to a local so the checks and the join use one thread reference. The join is
        // skipped when release runs on the worker itself, which would otherwise wait on its own
        // thread.
        Thread recordThread = mRecordThread;
        if (recordThread != null && recordThread != Thread.currentThread()) {
            synchronized (mLock) {
                mLock.notifyAll();
            }
            try {
                // Waits until the loop has exited, which also stops and releases the recorder on
                // that thread.
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        currentDB = 0;
        maxDB = 0;
        // 停止录音
        if (mAudioRecord != null) {
            try {
                mAudioRecord.stop();
                mAudioRecord.release();//释放资源
                mAudioRecord = null;
                currentDB = 0;
                maxDB = 0;
                isGetVoiceRun = false;
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    LogUtil.e(TAG, e.getMessage());
                }
            }
        }
    }

    public void startRecord() {
        // A call while the loop is running is ignored, so a second worker is not started over the
        // same recorder.
        if (isGetVoiceRun) {
            return;
        }
        if (mAudioRecord == null) {
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ, AudioFormat
                    .CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
        }
        // The flag is set before the thread starts so the loop does not see false and exit at
        // once.
        isGetVoiceRun = true;
        mRecordThread = new Thread(() -> runRecordingTask());
        mRecordThread.start();
    }

}
