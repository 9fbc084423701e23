/*
 * Commands and reads the base station: mop washing and drying, dust collection, detergent and
 * disinfectant dosing, and hair cutting. Several write methods take a newProtocolVersion flag, and
 * the readers isNewWashProtocol and isNewDushProtocol report which protocol applies. Dust
 * collection settings are shown in a dialog, so a few methods convert between stored values,
 * dialog row indices and tab positions.
 */
package com.dortevex.renvevik.device.device.robovac;

import com.dranetor.ui.widget.model.CommonRadioBean;
import com.dortevex.deviceinteraction.ICmdCallback;

import java.util.List;

public interface IStationControlService {

    /**
     * Sends the washing and drying settings in one command, with isRinse passed last after the
     * callback.
     */
    void updateStationSettingCmd(boolean newProtocolVersion, int washingFrequency, int washingTime, int dryingCycle, int dryingTime, ICmdCallback callback, boolean isRinse);

    /**
     * Switches dust collection on or off; the overloads below set its mode, or its mode, count and
     * interval.
     */
    void changeStatusCollectionDustConfig(boolean enable, ICmdCallback callback);

    void updateCollectionDustConfig(int mode, ICmdCallback callback);

    void updateCollectionDustConfig(boolean newProtocolVersion, int model, int times, int interval, ICmdCallback callback);

    /**
     * 自动添加清洁剂 / 自动配药开关
     *
     * @param addDetOnOff  0：关闭自动添加清洁剂 1：开启自动添加清洁剂
     * @param addDisOnOff  0：关闭自动配药（消毒液）
     * @param callback
     */
    void updateDetergentAndDisinfectant(boolean addDetOnOff, boolean addDisOnOff, ICmdCallback callback);

    void updateMopDryConfig(int mode, ICmdCallback callback);

    int getDryDuration();

    int autoDustCount();

    int autoDustTimes();

    int autoDustSelectValue();

    List<CommonRadioBean> getDustDialogDataList();

    int getByTimeValue();

    int dustCollectMode();

    /**
     * Maps a stored dust value to its row in getDustDialogDataList; getDustTimeValueBySelectIndex
     * maps a row back to a value.
     */
    int getDustDialogSelectIndexByValue(int value);

    /**
     * Maps a stored dust value to the selected tab, the tab counterpart of the dialog-row lookup
     * above.
     */
    int getDustTabSelectByValue(int value);

    int getByTaskValue();

    boolean isNewWashProtocol();

    boolean isAutoDryOpen();

    int getDustTimeValueBySelectIndex(int index);

    boolean isNewDushProtocol();

    int getWashModeDuration();

    boolean isAutoAddDetergentOpen();

    boolean isAutomaticPreparationDisinfectantsOpen();

    int getSelectDustType(int mode);

    int getDryMode();

    int getWashMode();

    int getWashDuration();

    boolean isAutoWashOpen();

    boolean isAutoCutHairOpen();

    void updateAutoCutHair(boolean isOpen, ICmdCallback callback);

    boolean isAutoDustOn();

    boolean needShowOneKeyDust();
}
