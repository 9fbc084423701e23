/*
 * Declares native audio converters from WAV or PCM files to MP3, plus a version query; BaseUtils
 * loads the libraries first.
 */
package com.weldelia.crossplatform;

public class Mp3Utils extends BaseUtils {

    public static native int wavToMp3(String pcmPath, String mp3Path, int channels, int sampleRate, int byteRate) ;
    public static native int pcmTomp3(String pcmPath, String mp3Path, int channels, int sampleRate, int bitrate) ;
    public static  native  String getVersion();
}
