package com.dortevex.renvevik.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's native WAV-to-MP3 converter (Mp3Utils' JNI library, which has no JVM
 * build): it hands the WAV on to jump3r, a pure-Java LAME encoder, at the caller's sample rate,
 * bitrate (kbps) and quality (its callers pass 16000, 96, 5), quietly (no LAME tag, no ReplayGain
 * print), and answers 1 when the MP3 is written, as the native library does.
 */
@Implements(className = "com.weldelia.crossplatform.Mp3Utils")
public class NativeMp3 {
    @Implementation
    protected static int wavToMp3(String wavPath, String mp3Path, int sampleRate, int bitrate, int quality)
            throws java.io.IOException {
        int status = new de.sciss.jump3r.Main().run(new String[] {"--quiet", "--noreplaygain", "-t",
                "--resample", String.valueOf(sampleRate / 1000f), "-b", String.valueOf(bitrate),
                "-q", String.valueOf(quality), wavPath, mp3Path});
        return status == 0 ? 1 : 0;
    }
}
