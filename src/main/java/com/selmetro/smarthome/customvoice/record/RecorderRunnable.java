/*
 * Records 16 kHz mono 16-bit microphone audio into a WAV file. The constructor builds the
 * AudioRecord, and startRecording starts capture and sets the flag. run, on its own thread, needs
 * to begin after that, because a clear flag makes its loop exit at once. run keeps every byte it
 * reads in memory until stopRecording clears the flag. It then writes a 44-byte WAV header, sized
 * from the collected byte count, followed by the raw data to recordFileName inside recordFileDir.
 */
package com.selmetro.smarthome.customvoice.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dortevex.basiccomp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RecorderRunnable implements Runnable {
    private static final String TAG = "RecorderThread";

    private static final int SAMPLE_RATE = 16000; // Hertz
    //AudioFormat.CHANNEL_CONFIGURATION_MONO是单通道
    //AudioFormat.CHANNEL_CONFIGURATION_STEREO是双通道
    private static final int CHANNEL_CONFIGURATION = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Created once in the constructor and reused for the whole recording; getAudioRecord hands the
     * same object to callers.
     */
    private final AudioRecord audioRecord;
    /**
     * Minimum byte size the platform reports for this format. It is used for the recorder's buffer
     * and as the size of each read.
     */
    private final int bufferSizeInBytes;
    /**
     * volatile because run polls it on the recording thread while startRecording and stopRecording
     * change it from another thread.
     */
    private volatile boolean isRecording;

    private final String recordFileName;

    private final String recordFileDir;

    public RecorderRunnable(String recordFileDir, String recordFileName) {
        this.recordFileDir = recordFileDir;
        this.recordFileName = recordFileName;
        /*
         * AUDIO_ENCODING是PCM的采样精度.这个参数是用来配置“数据位宽”的，可选参数为AudioFormat.ENCODING_PCM_16BIT（16bit），
         * AudioFormat.ENCODING_PCM_8BIT(8bit),默认为AudioFormat.ENCODING_PCM_16BIT。
         * 相对而言，16bit会比8bit的占用更多的空间。一般来说，captureSize也是根据该参数来调整。
         */
        bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIGURATION, AUDIO_ENCODING);
        LogUtil.d(TAG, "bufferSizeInBytes = " + bufferSizeInBytes);
        /*
           public AudioRecord (int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes)
           1. audioSource :　音源,音频源去指的是从哪里采集音频,一般为麦克风,
                             MediaRecorder.AudioSource.MIC  MIC代表麦克风
           2. sampleRateInHz : 采样率  44100代表是标准的采样，所有的设备都支
           持44100，
           3. channelConfig : 通道 单声道和双声道 CHANNEL_CONFIGURATION_MONO 单通道
                              CHANNEL_CONFIGURATION_STEREO 代表双通道
           4. audioFormat : 采集到音频数据保存在计算机中样式,如果是8bit,那么一个byte就代表一个采样,如果是16bit,那么两个字节(short)就代
                            表一个采样
                            AudioFormat.ENCODING_PCM_16BIT 代表16bit
           5. bufferSizeInBytes :缓冲区大小  就是声卡上采集的时候会寸放到该区域中 bufferSize 根据上面公式计算
         */
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIGURATION, AUDIO_ENCODING,
                bufferSizeInBytes);
    }

    public AudioRecord getAudioRecord() {
        return audioRecord;
    }

    public boolean isRecording() {
        return isRecording;
    }

    @Override
    public void run() {
        File watFile = new File(recordFileDir, recordFileName);
        android.util.Log.d(TAG, "start recording, file = " + watFile.getAbsolutePath());
        // An old file of the same name is removed first. If deletion fails, that is only logged,
        // and the FileOutputStream opened later truncates the file anyway.
        if (watFile.exists()) {
            if (!watFile.delete()) {
                android.util.Log.d(TAG, "start recording, delete exist file failed.");
            }
        }

        ByteArrayOutputStream bos = null;
        OutputStream os = null;
        try {
            // All audio is held in memory until recording ends, because the header needs the total
            // length before anything is written. One minute at 32000 bytes per second holds about
            // 1.9 MB.
            bos = new ByteArrayOutputStream();
            byte[] audioData = new byte[bufferSizeInBytes];

            while (isRecording) {
                int bufferReadResult = audioRecord.read(audioData, 0, bufferSizeInBytes);
                //保存录音数据
                if (bufferReadResult > 0) {
                    // Only the bytes actually read are kept. A zero or negative result adds
                    // nothing, and the loop reads again while the flag is set.
                    bos.write(audioData, 0, bufferReadResult);
                }
            }

            android.util.Log.d(TAG, "stop recording, file = " + watFile.getAbsolutePath());
            byte[] byteArray = bos.toByteArray();

            android.util.Log.d(TAG, "total audio byte len = " + byteArray.length);
            os = new FileOutputStream(watFile);

            // write file header
            byte[] wavHeader = getWavHeader(byteArray.length);
            os.write(wavHeader);

            os.write(byteArray);
        } catch (IOException e) {
            // An IO failure is only logged; the finally block still closes both streams.
            LogUtil.d(this, e.getMessage());
        } finally {
            /**
             * 对应IO流操作中的两大步骤
             * 流创建后，同时被操作系统资源分配到了底层
             * 所以一定要记得释放
             */
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    LogUtil.d(this, e.getMessage());
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    LogUtil.d(this, e.getMessage());
                }
            }
        }
    }

    public void startRecording() {
        try {
            // If the recorder cannot start, the exception is logged and the flag stays false. A
            // run started afterwards then writes a file holding only the header.
            audioRecord.startRecording();
            isRecording = true;
        } catch (Exception e) {
            LogUtil.d(this, e.getMessage());
        }
    }

    public void stopRecording() {
        try {
            // Clearing the flag lets the loop in run finish, after which run writes the header and
            // the buffered audio.
            audioRecord.stop();
            isRecording = false;
        } catch (Exception e) {
            LogUtil.d(this, e.getMessage());
        }
    }

    /**
     * Builds a 44-byte little-endian RIFF/WAVE header for 16-bit mono PCM. For example, 32000
     * bytes of audio, one second here, gives a RIFF size of 32036, written as 0x24, 0x7D, 0, 0.
     */
    private byte[] getWavHeader(long totalAudioLen){
        // The RIFF size counts everything after its own first 8 bytes: the 36 remaining header
        // bytes plus the audio.
        long totalDataLen = totalAudioLen + 36;
        long sampleRate = SAMPLE_RATE;
        int channels = 1;
        // Bytes per second: 16 bits times 16000 samples times 1 channel, divided by 8, gives
        // 32000.
        long byteRate = 16 * SAMPLE_RATE * channels/8;
        byte[] bytes = new byte[44];
        bytes[0] = 'R';  // RIFF
        bytes[1] = 'I';
        bytes[2] = 'F';
        bytes[3] = 'F';
        // Each 32-bit field is split lowest byte first, because WAV fields are little-endian.
        bytes[4] = (byte) (totalDataLen & 0xff);//数据大小
        bytes[5] = (byte) ((totalDataLen >> 8) & 0xff);
        bytes[6]=(byte)((totalDataLen >> 16) & 0xff);
        bytes[7]=(byte)((totalDataLen >> 24) & 0xff);
        bytes[8] = 'W';//WAVE
        bytes[9] = 'A';
        bytes[10] = 'V';
        bytes[11] = 'E';
        //FMT Chunk
        bytes[12] = 'f'; // 'fmt '
        bytes[13] = 'm';
        bytes[14] = 't';
        bytes[15] = ' ';
        //数据大小
        bytes[16] = 16;
        bytes[17] = 0;
        bytes[18] = 0;
        bytes[19] = 0;
        //编码方式 1为PCM编码格式
        bytes[20] = 1;
        bytes[21] = 0;
        //通道数
        bytes[22] = (byte) channels;
        bytes[23] = 0;
        //采样率，每个通道的播放速度
        bytes[24] = (byte) (sampleRate & 0xff);
        bytes[25] = (byte) ((sampleRate >> 8) & 0xff);
        bytes[26] = (byte) ((sampleRate >> 16) & 0xff);
        bytes[27] = (byte) ((sampleRate >> 24) & 0xff);
        //音频数据传送速率,采样率*通道数*采样深度/8
        bytes[28] = (byte) (byteRate & 0xff);
        bytes[29] = (byte) ((byteRate >> 8) & 0xff);
        bytes[30] = (byte) ((byteRate >> 16) & 0xff);
        bytes[31] = (byte) ((byteRate >> 24) & 0xff);
        // 确定系统一次要处理多少个这样字节的数据，确定缓冲区，通道数*采样位数/8
        bytes[32] = (byte) (channels * 16 / 8);
        bytes[33] = 0;
        //每个样本的数据位数
        bytes[34] = 16;
        bytes[35] = 0;
        //Data chunk
        bytes[36] = 'd';//data
        bytes[37] = 'a';
        bytes[38] = 't';
        bytes[39] = 'a';
        // The data chunk size is the audio length alone, without any header bytes.
        bytes[40] = (byte) (totalAudioLen & 0xff);
        bytes[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        bytes[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        bytes[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        return bytes;
    }
}
