package com.selmetro.smarthome.mvp.model;

/**
 * Model: 常见问题
 */
public interface IFAQModel {
}
