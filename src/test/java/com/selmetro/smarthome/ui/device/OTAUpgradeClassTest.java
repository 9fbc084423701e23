/*
 * Checks that OTAUpgradeClass.AppSendDataToDevice reports a firmware chunk as sent when the
 * device's reply is an UPDATE_DATA_VERIFY message carrying that same chunk. It also checks this
 * when the encrypted reply is split across reads. The reply is framed as the device frames it: a
 * 2-byte length, the message, zero padding to 16 bytes, then AES.
 */
package com.selmetro.smarthome.ui.device;

import static org.junit.Assert.assertTrue;

import com.dortevex.basiccomp.utils.AesUtils;
import com.google.protobuf.ByteString;
import com.selmetro.smarthome.protobuftool.LocalServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Arrays;

/** A firmware chunk counts as sent once the device echoes it back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class OTAUpgradeClassTest {

    /** The device's frame: 2-byte length, the message, zeros to the AES block, encrypted. */
    private static byte[] deviceFrame(LocalServerInfo.LocalServerMessage msg) throws Exception {
        byte[] body = msg.toByteArray();
        byte[] plain = new byte[((body.length + 2 + 15) / 16) * 16];
        plain[0] = (byte) (body.length >> 8);
        plain[1] = (byte) body.length;
        System.arraycopy(body, 0, plain, 2, body.length);
        return AesUtils.encrypt(AesUtils.KEY, plain, AesUtils.IV);
    }

    @Test
    public void chunkEchoArrivingInTwoSegmentsIsAccepted() throws Exception {
        // The chunk is TRANS_MAX bytes holding i modulo 256, so any reordered or dropped byte
        // would make the echo differ from what was sent.
        byte[] chunk = new byte[OtaUpgradeTask.TRANS_MAX];
        for (int i = 0; i < chunk.length; i++) chunk[i] = (byte) i;
        LocalServerInfo.LocalServerMessage echo = LocalServerInfo.LocalServerMessage.newBuilder()
                .setIntValue(5)
                .setStringValue("code-1")
                .setOtaPacket(LocalServerInfo.OtaPacketMessage.newBuilder()
                        .setPacketType(LocalServerInfo.OtaPacketMessage.OtaPacketType.UPDATE_DATA_VERIFY)
                        .setData(LocalServerInfo.OtaUpdateDataMessage.newBuilder()
                                .setIndex(0).setLength(chunk.length).setContent(ByteString.copyFrom(chunk))))
                .build();
        byte[] frame = deviceFrame(echo);
        // the echo reaches the phone as two TCP segments
        InputStream reply = new SequenceInputStream(
                new ByteArrayInputStream(Arrays.copyOfRange(frame, 0, 256)),
                new ByteArrayInputStream(Arrays.copyOfRange(frame, 256, frame.length)));

        // Index 0 matches the echo's setIndex(0); what the app writes out is not examined.
        assertTrue(OTAUpgradeClass.AppSendDataToDevice(new ByteArrayOutputStream(), reply, chunk, 0));
    }
}
