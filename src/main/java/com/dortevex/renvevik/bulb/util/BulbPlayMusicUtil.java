/*
 * Drives registered bulbs from microphone loudness as a single shared instance. addBulb registers
 * device ids, and playAudioRecord2 starts the AudioRecordPlay. Each level the recorder reports
 * reaches onLightLum on the recorder's sampling thread and is turned into a music-mode command for
 * every registered bulb. musicEffectBackToNormal releases the recorder and forgets all bulbs.
 */
package com.dortevex.renvevik.bulb.util;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.devicefunction.model.bulb.t1013.LightMode;
import com.dortevex.deviceinteraction.api.BaseController;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.bulb.BulbCommandParameter;
import com.dortevex.renvevik.device.device.bulb.BulbT1018;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BulbPlayMusicUtil implements AudioRecordPlay.OnLightLumListener {
    private static final String TAG = BulbPlayMusicUtil.class.getName();
    private static BulbPlayMusicUtil instance = null;
    private List<BulbT1013> bulbs = new ArrayList<>();
    /**
     * An unmodifiable view of bulbs, not a copy, so it reflects later adds and the clear on exit.
     */
    private List<BulbT1013> readonlyBulbs = Collections.unmodifiableList(bulbs);
    private AudioRecordPlay audioRecordPlay = new AudioRecordPlay();

    private BulbPlayMusicUtil() {
        audioRecordPlay.setLightLumListener(this);
        initStateListener();
        initialize();
    }

    /**
     * 单例获取
     */
    public final static BulbPlayMusicUtil getInstance() {
        // Created on the first call; later calls return the same object.
        if (null == instance) {
            synchronized (BulbPlayMusicUtil.class) {
                instance = new BulbPlayMusicUtil();
            }
        }
        return instance;
    }

    private void initialize() {

    }

    private void initStateListener() {
        audioRecordPlay.setStateListener(new AudioRecordPlay.OnAudiodRecordStateListener() {

            @Override
            public void onRecordState(int state) {
            }
        });
    }

    /**
     * 停止这个播放
     */
    private void stopAudioRecordPlay() {
        try {
            // Released only once; after musicEffectBackToNormal, playAudioRecord2 can start the
            // same recorder again.
            if (null != audioRecordPlay && !audioRecordPlay.isReleased()) {
                LogUtil.debug(TAG, "stopAudioRecordPlay: stop audiorecord play.");
                audioRecordPlay.release();
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "stopAudioRecordPlay: stop audiorecord play error.", TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
        }
    }

    @Override
    public boolean onLightLum(int lum) {
        // Called from the recorder's sampling thread, once per reported level.
        for (BulbT1013 bulbT1013 : readonlyBulbs) {
            bulbT1013.applyLum(lum);
        }
        return true;
    }

    /**
     * @param deviceId   灯泡
     * @param controller 命令控制器
     */
    public BulbPlayMusicUtil addBulb(String deviceId, BaseController controller) {
        // A repeated device id is ignored. Each new entry also resets the recorder's sampling
        // interval for its bulb type, so the last bulb added decides it, and only from the next
        // start.
        if (!containsBulb(deviceId)) {
            BulbT1013 bulb = new BulbT1013(deviceId);
            bulbs.add(bulb);
        }
        return this;
    }

    private boolean containsBulb(String deviceId) {
        for (BulbT1013 bulbT1013 : bulbs) {
            // TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(bulbT1013.deviceId, deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 音乐模式退出
     */
    public void musicEffectBackToNormal() {
        try {
            stopAudioRecordPlay();
            bulbs.clear();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                LogUtil.error(TAG, e.getMessage());
            else
                LogUtil.error(TAG, "musicEffectBackToNormal: stop audiorecord play error.");
        }
    }

    /**
     * 播放音乐
     */
    public void playAudioRecord2() {
        try {
            LogUtil.debug(TAG, "playAudioRecord(): star play audio record.");
            // Does nothing while the recorder is already running.
            if (null != audioRecordPlay && !audioRecordPlay.isRecording()) {
                audioRecordPlay.start();
            }
        } catch (Exception e) {
            LogUtil.info(TAG, e.getMessage());
        }

    }

    /**
     * Per-device state: the device is looked up once, and a music-mode, turned-on command
     * parameter is built once and refilled for every level.
     */
    class BulbT1013 {
        final String deviceId;
        final Bulb bulb;
        final BulbCommandParameter commandParameter;

        public BulbT1013(String deviceId) {
            this.deviceId = deviceId;
            this.bulb = (Bulb) DeviceManager.getInstance().getDeviceById(deviceId);
            BulbCommandParameter.Builder builder = new BulbCommandParameter.Builder();
            builder.setLightMode(LightMode.MUSIC);
            commandParameter = builder.build();
            commandParameter.setTurnOn(true);
            if (BulbPlayMusicUtil.this.audioRecordPlay != null) {
                // BulbT1018 bulbs are sampled every 300 ms, all others every 50 ms.
                if (this.bulb != null && this.bulb instanceof BulbT1018) {
                    BulbPlayMusicUtil.this.audioRecordPlay.setInterval(300);
                } else {
                    BulbPlayMusicUtil.this.audioRecordPlay.setInterval(50);
                }
            }
        }

        private void applyMusicMode(int lum) {
            // After clamping to 5..100, the preset row (lum - 1) / 10 runs from 0 (lum 5) to 9
            // (lum 100).
            if (lum < 5) {
                lum = 5;
            } else if (lum > 100) {
                lum = 100;
            }
            if (bulb instanceof BulbT1018) {
                int[] result = TuyaBulbMusicConstants.MUSIC_PRESETS[(lum - 1) / 10];
                // A row's three values are used as colour point, colour temperature and
                // brightness; a shorter row skips this level.
                if (result != null && result.length < 3) {
                    return;
                }
                LogUtil.debug(TAG, "initMusicModeParameter() color_colortemp_lum = " + Arrays.toString(result));
                commandParameter.setColorPoint(new ColorPoint(result[0]));
                commandParameter.setColorTemp(result[1]);
                commandParameter.setLum(result[2]);
                commandParameter.apply();
            } else {
                // Other bulbs only follow the level as brightness.
                commandParameter.setLum(lum);
                commandParameter.apply();
            }
        }

        public boolean applyLum(int lum) {
            applyMusicMode(lum);
            // Nothing is sent when the device lookup found no Bulb; the result is always true.
            if (bulb != null) {
                bulb.sendCommand(commandParameter,null);
            }

            return true;
        }
    }
}
