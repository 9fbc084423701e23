/*
 * Tests microphone access by starting a real 44.1 kHz mono 16-bit recording and reading one
 * buffer. It returns 1 on success, -1 when the recorder is not in the recording state after start,
 * and -2 when starting throws or the read yields no samples.
 */
package com.dortevex.core2.media.camera;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class CheckPermission {
    public static int checkRecordPermission() {

        int frequency = 44100;
        int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
        int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        //开始录制音频

        int bs = AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, frequency, channelConfiguration, audioEncoding, 100 * bs);

        short[] buffer = new short[bs];
        try {
            record.startRecording();
        } catch (Exception e) {
            record.release();
            return -2; //权限错误
        }
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
            record.release();
            return -1;
        }
        // A read of zero or a negative error code counts as failure even though recording started.
        int r = record.read(buffer, 0, bs);
        if (r <= 0) {
            record.stop();
            record.release();
            return -2; //权限错误
        }
        record.stop();
        record.release();
        return 1; //有权限
    }

}
