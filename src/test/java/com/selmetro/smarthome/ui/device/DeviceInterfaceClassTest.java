/*
 * Tests the older LAN exchange through DeviceInterfaceClass and the parser in EufyOtaService,
 * using in-memory streams where a socket would be. deviceFrame builds what the device sends: a
 * big-endian 2-byte length, the protobuf message, zero padding up to a multiple of 16, then AES
 * with the shared key and IV. CreateUserDataMessage writes a ping and reads the device's answer.
 * It returns an encrypted user message only when that answer is a ping response, and then its int
 * value is the answer's plus one.
 */
package com.selmetro.smarthome.ui.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortevex.basiccomp.utils.AesUtils;
import com.google.protobuf.ByteString;
import com.selmetro.smarthome.protobuftool.LocalServerInfo;
import com.selmetro.smarthome.service.EufyOtaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** The older LAN protocol: a user message goes out after the device's ping answer, under its magic number plus one. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInterfaceClassTest {

    /** The device's frame: 2-byte length, the message, zeros to the AES block, encrypted. */
    private static byte[] deviceFrame(LocalServerInfo.LocalServerMessage msg) throws Exception {
        byte[] body = msg.toByteArray();
        // Rounds the body plus its 2 length bytes up to whole 16-byte blocks: a 30-byte body gives
        // (30+2+15)/16 = 2 blocks, which is 32 bytes, while a 31-byte body gives 48/16 = 3 blocks,
        // which is 48 bytes.
        byte[] plain = new byte[((body.length + 2 + 15) / 16) * 16];
        // The high byte comes first and then the low byte; the casts keep 8 bits each, so only
        // lengths up to 65535 can be written.
        plain[0] = (byte) (body.length >> 8);
        plain[1] = (byte) body.length;
        System.arraycopy(body, 0, plain, 2, body.length);
        return AesUtils.encrypt(AesUtils.KEY, plain, AesUtils.IV);
    }

    /**
     * The magic number goes in intValue and the device code in stringValue; the ping type alone
     * decides whether the app goes on to send user data.
     */
    private static LocalServerInfo.LocalServerMessage pingAnswer(LocalServerInfo.PingPacketMessage.PingPacketType type, int magic) {
        return LocalServerInfo.LocalServerMessage.newBuilder()
                .setIntValue(magic)
                .setStringValue("code-1")
                .setPingPacket(LocalServerInfo.PingPacketMessage.newBuilder().setType(type))
                .build();
    }

    @Test
    public void userMessageCarriesMagicPlusOneCodeAndData() throws Exception {
        DeviceInterfaceClass dic = new DeviceInterfaceClass("code-1");
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        ByteArrayInputStream answer = new ByteArrayInputStream(
                deviceFrame(pingAnswer(LocalServerInfo.PingPacketMessage.PingPacketType.PING_RESPONSE, 41)));

        byte[] data = {0x0a, 0x02, 0x10, 0x07};
        byte[] out = dic.CreateUserDataMessage(sent, answer, data,
                LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev);

        // the ping went out first, in whole AES blocks
        assertEquals(0, sent.size() % 16);
        // The app's returned frame is decrypted with the same key and IV the device frame uses.
        byte[] plain = AesUtils.decrypt(AesUtils.KEY, out, AesUtils.IV);
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) end--; // the app pads with zeros, the data ends non-zero
        // Parsed from byte 0 once the padding is stripped, so the app's outgoing message carries
        // no 2-byte length in front, unlike deviceFrame.
        LocalServerInfo.LocalServerMessage msg = LocalServerInfo.LocalServerMessage.parseFrom(Arrays.copyOf(plain, end));
        // 41 from the device's ping answer, plus one.
        assertEquals(42, msg.getIntValue());
        assertEquals("code-1", msg.getStringValue());
        assertArrayEquals(data, msg.getUserData().getContent().toByteArray());
    }

    @Test
    public void noUserMessageWithoutAPingResponse() throws Exception {
        DeviceInterfaceClass dic = new DeviceInterfaceClass("code-1");
        // the device answers with a request instead of a response
        ByteArrayInputStream answer = new ByteArrayInputStream(
                deviceFrame(pingAnswer(LocalServerInfo.PingPacketMessage.PingPacketType.PING_REQUEST, 41)));
        // A PING_REQUEST in place of a response yields null.
        assertNull(dic.CreateUserDataMessage(new ByteArrayOutputStream(), answer, new byte[]{1},
                LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev));
        // nothing answered at all
        assertNull(dic.CreateUserDataMessage(new ByteArrayOutputStream(), new ByteArrayInputStream(new byte[0]),
                new byte[]{1}, LocalServerInfo.UserDataMessage.UserDataType.sendUsrDataToDev));
    }

    /** What the device sends back is read past its 2-byte length, whatever the padding. */
    @Test
    public void deviceFrameIsReadByItsLength() throws Exception {
        LocalServerInfo.LocalServerMessage sent = LocalServerInfo.LocalServerMessage.newBuilder()
                .setIntValue(7).setStringValue("c")
                .setUserData(LocalServerInfo.UserDataMessage.newBuilder()
                        .setType(LocalServerInfo.UserDataMessage.UserDataType.sendStausDataToApp)
                        .setContent(ByteString.copyFrom(new byte[]{5, 0, 0})))
                .build();
        // parserMsg takes the length from the first two bytes, so the content's trailing zeros
        // survive, which stripping zeros from the end would lose.
        LocalServerInfo.LocalServerMessage got = EufyOtaService.parserMsg(deviceFrame(sent));
        assertEquals(7, got.getIntValue());
        assertArrayEquals(new byte[]{5, 0, 0}, got.getUserData().getContent().toByteArray());
    }
}
