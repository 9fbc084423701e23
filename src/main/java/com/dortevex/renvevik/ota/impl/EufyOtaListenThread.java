/*
 * Opens the TCP connection to the device at otaService.serverIp on port 55556 and turns each block
 * it reads into a call to otaService.handleMessage, which moves the shared upgrade state. It
 * reports onConnected once the socket exists and loops until otaState becomes 5, 7, 8 or 9, then
 * closes the socket. End of stream or a read error goes through closeAfterError, which also
 * reports onDisconnected. The socket it stores is the one sendMsg writes to for
 * EufyOtaFileReadThread.
 */
package com.dortevex.renvevik.ota.impl;

import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_5_APP_OTA_UPGRADE_STATE_ABORT;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.EUFY_ERROR_OTA_UPGRADE_STATE_INVALID;
import static com.dortevex.renvevik.ota.impl.EufyOtaService.LOG_TAG;

import com.dortevex.basiccomp.utils.AesUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

class EufyOtaListenThread extends Thread {
    private static final int DEV_OTA_PORT = 55556;

    EufyOtaService otaService;

    @Override
    public void run() {
        // Runs only when no socket exists yet; if otaService.socket is already set, the thread
        // ends at once.
        if (otaService.socket == null) {
            try {
                // A failed connect leaves socket null, which the check below turns into state 5.
                otaService.socket = new Socket(otaService.serverIp, DEV_OTA_PORT);
                // TCP_NODELAY sends each small packet at once instead of waiting to merge writes.
                otaService.socket.setTcpNoDelay(true);
                otaService.socket.setReuseAddress(true);
            } catch (IOException e) {
                LogUtil.errorThrowable(LOG_TAG, "new Socket IOExceiptoin:", e);
                otaService.connected = false;
            }
            LogUtil.d(LOG_TAG, "--------------------------------------EufyOtaService will start...and new socket:ip:" + otaService.serverIp + ", port:" + DEV_OTA_PORT + "filePath:" + otaService.filePath);

            InputStream in1 = null;
            if (otaService.socket != null) {
                // stateCallbacks is called here with no null check, so it must be set before the
                // thread starts.
                otaService.stateCallbacks.onConnected();
                try {
                    in1 = otaService.socket.getInputStream();
                } catch (IOException e) {
                    otaService.connected = false;
                    LogUtil.errorThrowable(LOG_TAG, "getInputStream:", e);
                    closeAfterError();
                    return;
                }
            } else {
                otaService.setOtaState(EUFY_5_APP_OTA_UPGRADE_STATE_ABORT);
                otaService.connected = false;
                return;
            }

            otaService.connected = true;

            // otaState is checked only between reads, so a state change takes effect once the
            // blocked read returns.
            while (otaService.otaState != EUFY_5_APP_OTA_UPGRADE_STATE_ABORT
                    && otaService.otaState != EUFY_7_DEV_OTA_UPGRADE_STATE_FAILED
                    && otaService.otaState != EUFY_8_DEV_OTA_UPGRADE_STATE_SUCCESS
                    && otaService.otaState != EUFY_ERROR_OTA_UPGRADE_STATE_INVALID) {
                try {
                    // Each read of up to 1024 bytes is handed on as one whole encrypted message;
                    // handleMessage aborts when a block does not decrypt and parse.
                    byte buffer[] = new byte[1024];
                    AesUtils.fillBuffer(buffer);
                    int rlen = in1.read(buffer);
                    if (rlen == 0) {
                        continue;
                    }
                    // -1 means the device closed the connection.
                    if (rlen == -1) {
                        closeAfterError();
                        return;
                    }
                    // Trimmed to rlen so decryption sees only the bytes received.
                    byte rec[] = new byte[rlen];
                    AesUtils.fillBuffer(rec);
                    AesUtils.copyBytes(buffer, rec, rlen);
                    LogUtil.d(LOG_TAG, "rec = " + rec.toString() + ", rlen = " + rlen);
                    otaService.handleMessage(rec);
                } catch (IOException e) {
                    LogUtil.d(this, "listenReadThread() e = " + e);
                    closeAfterError();
                    return;
                }
            }

            // Normal end after a final state: the socket is closed without calling onDisconnected.
            LogUtil.d(LOG_TAG, "Thread will exit due to activity stop");
            if (otaService.socket != null) {
                try {
                    otaService.socket.close();
                    otaService.closeResources();
                } catch (IOException e) {
                    LogUtil.errorThrowable(LOG_TAG, "mSocket.close():", e);
                    otaService.connected = false;
                }
            }
            otaService.connected = false;
        }
    }

    /**
     * Cleanup for end of stream and I/O errors: closes the socket, reports onDisconnected when
     * callbacks are set and marks the link down.
     */
    private void closeAfterError() {
        try {
            otaService.socket.close();
        } catch (IOException e) {
            LogUtil.errorThrowable(LOG_TAG, "mSocket.close():", e);
        }
        otaService.closeResources();
        if (otaService.stateCallbacks != null) {
            otaService.stateCallbacks.onDisconnected();
        } else {
            LogUtil.d(LOG_TAG, "otaStateCallback is null");
        }
        otaService.connected = false;
    }

}
