package com.dortevex.renvevik.device.device.robovac;

import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.core2.netscene.bean.VoiceSettingBean;
import com.dortevex.deviceinteraction.ICmdCallback;

public interface IVoiceService {

    /**
     * 切换语言（上层显示的语言之间的切换）
     * @param voicePackage
     * @param callback
     */
    void setLanguage(VoicePackage voicePackage, ICmdCallback callback);

    /**
     * 切换语言（唯一性：账号绑定语言和机器人语言一致）
     * @param voicePackage
     * @param callback
     */
    void setUidLanguage(VoicePackage voicePackage, ICmdCallback callback);

    /**
     * 重置语言缺省值
     * @param voicePackage
     * @param callback
     */
    void  resetDefaultLanguage(VoicePackage voicePackage, ICmdCallback callback);

    /**
     * Tells whether a voice package update is in progress.
     */
    boolean isVoiceUpdating();

    /**
     * 音量设置
     * @param volume
     * @param callback
     */
    void setVolume(int volume, ICmdCallback callback);

    /**
     * Current voice settings. getVolume returns the volume that setVolume changes.
     */
    VoiceSettingBean getVoiceSetting();

    boolean isLowBatteryCapacity();

    int getVolume();
}
