/*
 * Records 16-bit PCM at 8000 Hz from the microphone and turns it into a loudness level. start()
 * opens the AudioRecord and schedules a single-thread task every intervalMs. Each run reads 1024
 * bytes into a shared buffer, sums their absolute values, maps the sum to 5–100 against an
 * adapting minimum and maximum, and passes only every lumBatch-th level to the lum listener. The
 * same buffer goes to the data listener on every second read. release() stops the recorder and
 * shuts down the executor, and setInterval takes effect only at the next start.
 */
package com.dortevex.renvevik.bulb.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dortevex.basiccomp.utils.LogUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioRecordPlay {
    /**
     * Used as the AudioRecord's internal buffer size; the reads themselves use bufferSize.
     */
    private final static int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    private AudioRecord audioRecord;
    private boolean recording, released = false;
    private int bufferSize = 1024;

    private byte[] buffer = new byte[bufferSize];

    private OnLightLumListener lumListener;

    private OnDatasListener datasListener;

    private int lum = 0;

    /**
     * 将音量变化平均的次数
     */
    private int lumBatch = 4;
    private int intervalMs = 50;   // 采样时间间隔
    /**
     * Shared by notifyLumLevel, which increments and resets it, and notifyDatas, which reads it
     * right after.
     */
    private int counter = 0;

    /**
     * A sum below minUnit * bufferSize (33792) is raised to it, so near silence gives the lowest
     * level.
     */
    private int minUnit = 33;
    /**
     * The tracked range; it starts empty (max 0, min 33792) and computeLum widens it on the first
     * readings.
     */
    private int maxValue = 0;
    private int minValue = minUnit * bufferSize;
    private int average = 0;
    private int sum = 0;
    private int lumLevel = 5;

    /**
     * 定时采集音频数据
     */
    private ScheduledExecutorService executor = null;

    private OnAudiodRecordStateListener stateListener = null;

    public AudioRecordPlay() {
        minValue = minUnit * bufferSize;
    }

    private void startSampling() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        // Fixed rate, starting immediately; the buffer handed to the data listener is overwritten
        // on the next run.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                audioRecord.read(buffer, 0, bufferSize);
                sum = 0;
                for (byte b : buffer) {
                    // Sums single bytes, not 16-bit samples, so the total lies between 0 and 1024
                    // × 128.
                    sum += Math.abs(b);
                }
                lum = computeLum(sum);
                notifyLumLevel(lum);
                notifyDatas();
            }
        }, 0, intervalMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Any earlier recorder is released first, which also shuts down the sampling executor. If the
     * recorder is still stopped after startRecording, it is released, the state listener gets -1,
     * and false is returned.
     */
    private boolean startAudioRecord() {
        if (audioRecord != null) {
            releaseAudio(true);
        }

        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                8000,
                AudioFormat.CHANNEL_IN_DEFAULT,
                AudioFormat.ENCODING_PCM_16BIT,
                MIN_BUFFER_SIZE
        );
        audioRecord.startRecording();
        LogUtil.debug("AudioRecord", "start: start record.");

        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            audioRecord.release();
            audioRecord = null;
            LogUtil.debug("AudioRecord", "open audiorecord failed,the audiorecord state = RECORDSTATE_STOPPED ");
            if (stateListener != null) {
                stateListener.onRecordState(-1);
            }
            return false;
        }
        return true;
    }

    private void notifyDatas() {
        // Runs after notifyLumLevel has changed counter. With lumBatch 4 the counter reads 1, 2,
        // 3, 0 in turn, so the data goes out on every second read.
        if (counter % 2 == 0 && buffer != null && buffer.length > 0 && datasListener != null) {
            datasListener.onDatas(buffer);
        }
    }

    private void notifyLumLevel(int lum) {
        // Levels between the lumBatch-th ones are dropped, not merged.
        counter++;
        if (counter < lumBatch) {
            return;
        }
        counter = 0;
        if (lumListener != null) {
            lumListener.onLightLum(lum);
        }
    }

    private void releaseAudio(boolean shutNow) {
        LogUtil.debug("AudioRecord", "releaseAudio: release audio.");
        if (audioRecord != null) {
            // stop() is called only while recording; the recorder is released either way.
            if (recording) {
                audioRecord.stop();
            }
            audioRecord.release();
            audioRecord = null;
        }
        recording = false;
        // shutdownNow interrupts the sampling task, and clearing the field makes startSampling
        // create a fresh executor.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * A sum above the max moves the max halfway up to it, a sum below the min moves the min
     * halfway down, and a sum in between pulls both halfway toward it. The level is the sum's
     * position in [min, max] as a percent, clamped to 5..100. On a first sum of 50000, max becomes
     * 25000, is lifted to 33793, and the level 1620800 is clamped to 100.
     */
    private int computeLum(int value) {
        if (value < minUnit * bufferSize) {
            value = minUnit * bufferSize;
        }
        if (value > maxValue) {
            this.maxValue = (maxValue + value) / 2;
        } else if (value < minValue) {
            this.minValue = (minValue + value) / 2;
        } else {
            this.maxValue = (maxValue + value) / 2;
            this.minValue = (minValue + value) / 2;
        }
        if (maxValue <= minValue) {
            maxValue = minValue + 1;
        }

        this.lumLevel = ((value - minValue) * 100 / (maxValue - minValue));


        if (lumLevel < 5) {
            lumLevel = 5;
        } else if (lumLevel > 100) {
            lumLevel = 100;
        }
        LogUtil.info("Datas", "maxValue = " + maxValue + " average=" + average + " minValue=" + minValue + " value=" + value + " lum=" + lumLevel);

        return lumLevel;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        LogUtil.debug("AudioRecord", "release: release audio.");
        released = true;
        releaseAudio(true);
    }

    public AudioRecordPlay setStateListener(OnAudiodRecordStateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    public AudioRecordPlay setLightLumListener(OnLightLumListener lumListener) {
        this.lumListener = lumListener;
        return this;
    }

    public void setInterval(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * Synchronized and ignored while already recording. An exception while opening the recorder is
     * printed and leaves recording false.
     */
    public synchronized void start() {
        try {
            if (recording) {
                LogUtil.debug("AudioRecord", "还在录着呢");
                return;
            }
            released = false;
            recording = startAudioRecord();
            if (recording) {
                startSampling();
            }
        } catch (Exception e) {
            e.printStackTrace();
            recording = false;
        }
    }

    public interface OnDatasListener {
        void onDatas(byte[] datas);
    }

    public interface OnAudiodRecordStateListener {
        void onRecordState(int state);
    }

    public interface OnLightLumListener {
        /**
         * The return value is ignored by notifyLumLevel.
         */
        boolean onLightLum(int lum);
    }
}
