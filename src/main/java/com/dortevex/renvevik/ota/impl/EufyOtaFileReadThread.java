/*
 * Streams an OTA firmware file to the device in chunks of up to 512 bytes, paced by the upgrade
 * state that EufyOtaListenThread sets from device replies. The thread polls otaService.otaState:
 * state 2 or 4 lets it read and send the next chunk through sendMsg, which moves the state to 3
 * until the device's verify reply sets 4 again. It keeps the last chunk in readBuffer and
 * readLength so handleMessage can compare the echo, and advances fileOffset and fileCount after
 * each send. At end of file it sends a complete notice and waits for a final state; any wait
 * longer than timeoutMillis ends the run with state 9.
 */
package com.dortevex.renvevik.ota.impl;

import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_5_APP_OTA_UPGRADE_STATE_ABORT;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_ERROR_OTA_UPGRADE_STATE_INVALID;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.LOG_TAG;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.SUBTYPE_OTA_COMPLETE_NOTIFY;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.SUBTYPE_OTA_UPDATE_DATA_SEND;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.TYPE_2_OTA_PACKET;

import android.os.SystemClock;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Needs otaService set before start, and shares state with the listen thread only through that
 * object's fields, of which otaState is the volatile one.
 */
class EufyOtaFileReadThread extends Thread {
    EufyOtaService otaService;

    @Override
    public void run() {
        InputStream in;
        // fileReading stays true for the whole transfer, so a second start while one is running
        // returns here without touching the stream.
        if (otaService.fileReading) {
            LogUtil.d(LOG_TAG, "OTA file read thread is already on...");
            return;
        }
        // Opens the asset only if no stream is open yet; if none can be opened the upgrade is
        // aborted and fileReading is never set.
        otaService.openOtaFile();
        if (otaService.otaFileStream == null) {
            LogUtil.d(LOG_TAG, "otaFileStream is null");
            otaService.setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
            return;
        }
        otaService.fileReading = true;
        int byteread = 0; // 读取的字节数
        long before = 0;
        long after = 0;
        boolean isTimeout = false;
        // Each read takes at most 512 bytes, one data packet; a shorter read comes at the end of
        // the file or when the stream returns less.
        byte curRead[] = new byte[512];
        int fileSize = 0;
        try {
            // This count becomes the fileSize that updateProgress divides into packets; if
            // available() throws, fileSize stays 0 and the transfer still goes on.
            fileSize = otaService.otaFileStream.available();
        } catch (IOException e) {
            LogUtil.errorThrowable(LOG_TAG, "otaFileIs.available();", e);
            otaService.fileReading = false;
        }
        LogUtil.d(LOG_TAG, "otaFile filesize = " + fileSize + ", fileSize/512= " + (fileSize / 512));
        otaService.fileSize = fileSize;
        try {

            // One pass per packet: wait for permission, send one chunk, then come back to wait for
            // that chunk's verify reply.
            while (true) {
                // States 5, 7, 8 and 9 end the transfer; any other state means keep waiting or
                // sending.
                if (otaService.otaState != EUFY_5_APP_OTA_UPGRADE_STATE_ABORT
                        && otaService.otaState != EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED
                        && otaService.otaState != EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS
                        && otaService.otaState != EUFY_ERROR_OTA_UPGRADE_STATE_INVALID) {

                    // The clock restarts for every packet, so timeoutMillis bounds each wait for a
                    // device reply, not the whole transfer.
                    before = SystemClock.uptimeMillis();
                    after = SystemClock.uptimeMillis();
                    // Busy-polls otaState, which the listen thread writes; the field is volatile
                    // so its changes are seen here.
                    while ((after - before) <= otaService.timeoutMillis) {
                        // State 2 (first permit) or 4 (previous chunk verified) allows the next
                        // chunk; sendMsg then sets state 3, so this branch fires again only after
                        // the next verify reply.
                        if (otaService.otaState == EUFY_2_DEV_OTA_UPGRADE_STATE_PERMIT_UPDATE
                                || otaService.otaState == EUFY_4_DEV_OTA_UPGRADE_STATE_UPDATE_DATA_VERIFY) {
                            LogUtil.d(LOG_TAG, "upgrade becomes " + otaService.getStateName(otaService.otaState) + "...");
                            LogUtil.d(LOG_TAG, "-----------------------------------------------------");
                            LogUtil.d(LOG_TAG, "------------------fileCount:" + otaService.fileCount  + "------------------fileOffset:" + otaService.fileOffset);
                            LogUtil.d(LOG_TAG, "-----------------------------------------------------");
                            AesUtils.fillBuffer(curRead);
                            byteread = otaService.otaFileStream.read(curRead);
                            LogUtil.d(LOG_TAG, "byteread = " + byteread);
                            LogUtil.d(LOG_TAG, "File read, orignal data:[" + AesUtils.bytesToString(curRead) + "]");
                            // The complete notice gets curRead as data, but serializeData adds no
                            // payload for this subtype; sendMsg moves the state to 6, which
                            // matches neither branch, so the next pass just waits for success,
                            // failure or the timeout.
                            if (byteread == -1) {
                                LogUtil.d(LOG_TAG, "Send all upgrade file success!!!");
                                otaService.sendMsg(TYPE_2_OTA_PACKET, SUBTYPE_OTA_COMPLETE_NOTIFY, otaService.socket, curRead);
                                break;
                            } else {
                                // readBuffer and readLength keep this chunk for handleMessage,
                                // which aborts unless the device echoes exactly these bytes; since
                                // run ends by setting readBuffer to null, the owner must give it a
                                // new array before each run.
                                AesUtils.fillBuffer(otaService.readBuffer);
                                otaService.readLength = byteread;
                                AesUtils.copyBytes(curRead, otaService.readBuffer, otaService.readLength);

                                // The payload is trimmed to the bytes read: a 1300-byte file goes
                                // out as 512, 512 and 276 bytes.
                                byte cutRead[] = new byte[byteread];
                                AesUtils.copyBytes(curRead, cutRead, otaService.readLength);

                                // serializeData uses the current fileOffset as the packet index,
                                // so offset and count advance only after a successful write:
                                // indexes 0, 512 and 1024 in the 1300-byte example, with fileCount
                                // reaching 3.
                                if (otaService.sendMsg(TYPE_2_OTA_PACKET, SUBTYPE_OTA_UPDATE_DATA_SEND, otaService.socket, cutRead)) {
                                    LogUtil.d(LOG_TAG, "Send TYPE_3_OTA_UPDATE_DATA_SEND OK");
                                    otaService.fileOffset += byteread;
                                    ++otaService.fileCount;
                                    break;
                                } else {
                                    LogUtil.d(LOG_TAG, "Send TYPE_3_OTA_UPDATE_DATA_SEND failed!!!");
                                    // A failed write aborts; the outer loop then sees state 5 and
                                    // stops.
                                    otaService.setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                                    break;
                                }
                            }
                        } else if (otaService.otaState == EUFY_5_APP_OTA_UPGRADE_STATE_ABORT
                                || otaService.otaState == EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED
                                || otaService.otaState == EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS
                                || otaService.otaState == EUFY_ERROR_OTA_UPGRADE_STATE_INVALID) {
                            // Another thread ended the upgrade while this one was waiting.
                            LogUtil.d(LOG_TAG, "enter read file process, finally upgrade state:" + otaService.describeState(otaService.otaState));
                            break;
                        } else {
                            // Any other state, such as 1, 3 or 6, keeps the wait going.
                            after = SystemClock.uptimeMillis();
                        }
                    }

                    // Example: with timeoutMillis 10000, no verify reply within about ten seconds
                    // of the previous send sets state 9, which the listen thread's loop also
                    // treats as final.
                    if ((after - before) >= otaService.timeoutMillis) {
                        LogUtil.d(LOG_TAG, "(after - before) >= 10000: " + (after - before));
                        isTimeout = true;
                        otaService.setOtaState(EUFY_ERROR_OTA_UPGRADE_STATE_INVALID);
                        break;
                    }

                } else {
                    break;
                }
            }
            if (isTimeout) {
                LogUtil.d(LOG_TAG, "Timeout for sending upgrade file!!!");
            } else {
                // On success the stream is closed here and again below.
                if (otaService.otaState == EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS) {
                    otaService.otaFileStream.close();
                    LogUtil.d(LOG_TAG, "Send all upgrade bin file success!!!");
                } else {
                    LogUtil.d(LOG_TAG, "finally upgradeState:" + otaService.getStateName(otaService.getOtaState()));
                }
            }
        } catch (IOException e) {
            // A read or write error aborts and resets the shared transfer counters.
            LogUtil.errorThrowable(LOG_TAG, "in.read():", e);
            otaService.setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
            otaService.fileReading = false;
            otaService.readBuffer = null;
            otaService.fileOffset = 0;
            otaService.fileCount = 0;
            e.printStackTrace();
        }
        // The file stream is closed however the loop ended.
        try {
            in = otaService.otaFileStream;
            in.close();
        } catch (IOException e) {
            LogUtil.d(LOG_TAG, "in.close():" + e);
            otaService.setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
            e.printStackTrace();
            otaService.fileReading = false;
            otaService.readBuffer = null;
            otaService.fileOffset = 0;
            otaService.fileCount = 0;
        }
        // Clears the shared transfer fields so the next run starts at offset 0 with fileReading
        // free.
        otaService.fileReading = false;
        otaService.readBuffer = null;
        otaService.fileOffset = 0;
        otaService.fileCount = 0;
    }
}
