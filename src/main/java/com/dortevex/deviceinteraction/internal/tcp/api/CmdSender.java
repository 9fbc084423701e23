/*
 * Sends TCP commands on one background HandlerThread and reports each result on the main thread.
 * Callers start() the thread and then post sends through sendCommand, which encodes a BaseCommand
 * on the worker, or sendRawCommand, which takes bytes that are already encoded. Each task calls
 * TcpDriver.sendData and routes success, or a DeviceInteractionException, to the callback. stop()
 * ends the thread, and isRunning lets owners check whether sends are still being processed. Tasks
 * run one at a time on a single looper, so commands reach TcpDriver in the order they were posted.
 */
package com.dortevex.deviceinteraction.internal.tcp.api;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.devicefunction.model.BaseCommand;
import com.dortevex.deviceinteraction.ICmdCallback;
import com.dortevex.deviceinteraction.api.exception.DeviceInteractionException;
import com.dortevex.deviceinteraction.internal.tcp.core.TcpDriver;

/**
 * 命令发送器.
 */

public class CmdSender {
    /**
     * Assigned only in start(); both send methods post to it, so start must run before any send.
     */
    private Handler handler;
    /**
     * Created together with the object; a Thread can only be started once, so a stopped CmdSender
     * cannot be restarted and a new one is needed.
     */
    private HandlerThread handlerThread = new HandlerThread("CommandSender", Process.THREAD_PRIORITY_BACKGROUND);

    private <COMMAND extends BaseCommand> void notifySendSuccess(final COMMAND command, final ICmdCallback callback) {
        if (callback == null)
            return;

        // A new main-looper Handler posts each notification, so callers always hear back on the UI
        // thread, never on the worker.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private <COMMAND extends BaseCommand> void notifySendError(final COMMAND command, final Throwable t, final ICmdCallback callback) {
        if (callback == null)
            return;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every send failure is reported with code 1007 and the exception's message.
                callback.onError("1007", t.getMessage());
            }
        });
    }

    public boolean isRunning() {
        if (handlerThread == null)
            return false;

        // True from start until the looper has quit after stop; false before start as well.
        return handlerThread.isAlive();
    }

    /**
     * 终止运行线程
     */
    public void stop() {
        LogUtil.info("CmdSender", "!!!!!!!!!!!!!!!!!!!!!!!退出CommandSender线程");
        // quitSafely lets tasks already due in the queue finish before the loop ends; sends posted
        // afterwards are dropped, and their callbacks never fire.
        handlerThread.quitSafely();
    }

    /**
     * 异步发送控制命令.
     * @param ip ip address of the lan device
     * @param port port of the lan device
     * @param localCode d_mac
     * @param command command of the lan device
     * @param callback reports the command send result @{@see ICmdCallback}
     * @param <COMMAND> @{@see BaseCommand}
     */
    public <COMMAND extends BaseCommand> void sendCommand(
            @NonNull final String ip,
            final int port,
            @NonNull final String localCode,
            final COMMAND command,
            final ICmdCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.info("CmdSender", "线程" + "CommandSender发送控制指令到ip:" + ip + ", port:" + port);
                    // command.encode() runs here on the worker thread, which keeps serialization
                    // off the caller's thread.
                    TcpDriver.getInstance().sendData(ip, port, localCode, command.encode());
                    LogUtil.info("CmdSender", "线程" + "CommandSender发送控制指令到ip:" + ip + ", port:" + port + " 成功");

                    notifySendSuccess(command, callback);
                } catch (DeviceInteractionException e) {
                    LogUtil.errorWithThrowable("CmdSender", e, "线程", "CommandSender", "发送控制指令到ip:", ip, ", port:", String.valueOf(port), " 失败");
                    notifySendError(command, e, callback);
                }
            }
        });
    }

    public void sendRawCommand(
            @NonNull final String ip,
            final int port,
            @NonNull final String localCode,
            final byte[] command,
            final ICmdCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.info("CmdSender", "线程" + "CommandSender发送控制指令到ip:" + ip + ", port:" + port);
                    TcpDriver.getInstance().sendData(ip, port, localCode, command);
                    LogUtil.info("CmdSender", "线程" + "CommandSender发送控制指令到ip:" + ip + ", port:" + port + " 成功");

                    notifySendSuccess(null, callback);

                } catch (DeviceInteractionException e) {
                    LogUtil.errorWithThrowable("CmdSender", e, "线程", "CommandSender", "发送控制指令到ip:", ip, ", port:", String.valueOf(port), " 失败");
                    notifySendError(null, e, callback);
                }
            }
        });
    }

    /**
     * 启动线程
     */
    public void start() {
        LogUtil.info("CmdSender", "!!!!!!!!!!!!!!!!!!!!!!!启动CommandSender线程");
        handlerThread.start();
        // getLooper blocks until the new thread has prepared its looper, so handler is usable when
        // start returns.
        handler = new Handler(handlerThread.getLooper());
    }
}
