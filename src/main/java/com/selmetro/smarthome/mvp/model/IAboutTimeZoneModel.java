package com.selmetro.smarthome.mvp.model;

/**
 * 关于，设置时区 Model层
 */
public interface IAboutTimeZoneModel {
}
