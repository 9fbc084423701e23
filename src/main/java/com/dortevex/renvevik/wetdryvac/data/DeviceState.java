package com.dortevex.renvevik.wetdryvac.data;

/**
 * The screen state the wet-dry vac page shows, worked out by WetDryVacControllerModel.
 */
public enum DeviceState {
    DEVICE_STATE_NORMAL,
    DEVICE_STATE_CHARGING,
    DEVICE_STATE_CHARGING_COMPLETE,
    DEVICE_STATE_SELF_CLEANING,
    DEVICE_STATE_SELF_CLEAN_COMPLETE,
    DEVICE_STATE_ERROR
}
