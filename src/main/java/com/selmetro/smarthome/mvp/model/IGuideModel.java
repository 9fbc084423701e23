package com.selmetro.smarthome.mvp.model;

/**
 * Model层:引导页面
 */
public interface IGuideModel {
}
