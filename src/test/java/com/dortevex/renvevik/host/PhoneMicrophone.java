package com.dortevex.renvevik.host;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * The phone's microphone as the start host gives it: a read waits as long as the samples it returns
 * last at the recorder's own rate, channels and format (a real microphone's pace), and returns
 * near-silence. Robolectric's own answers a full buffer at once, so a recording loop read until stop
 * filled the heap within a second.
 */
final class PhoneMicrophone implements ShadowAudioRecord.AudioRecordSource {
    private final long bytesPerSecond;

    private PhoneMicrophone(AudioRecord record) {
        int format = record.getAudioFormat();
        int sampleBytes = format == AudioFormat.ENCODING_PCM_8BIT ? 1 : format == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        bytesPerSecond = (long) record.getSampleRate() * Math.max(1, record.getChannelCount()) * sampleBytes;
    }

    static void install() {
        ShadowAudioRecord.setSourceProvider(PhoneMicrophone::new);
    }

    private void last(long bytes) {
        try {
            Thread.sleep(bytes * 1000 / bytesPerSecond);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        last(size);
        for (int i = offset; i < offset + size; i++) {
            data[i] = (byte) (i % 2 == 0 ? 1 : 0); // quiet: a 16-bit sample of 1
        }
        return size;
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        last(size * 2L);
        java.util.Arrays.fill(data, offset, offset + size, (short) 1);
        return size;
    }
}
