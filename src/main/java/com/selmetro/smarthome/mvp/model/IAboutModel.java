package com.selmetro.smarthome.mvp.model;

/**
 * Model层：关于界面
 */
public interface IAboutModel {
}
