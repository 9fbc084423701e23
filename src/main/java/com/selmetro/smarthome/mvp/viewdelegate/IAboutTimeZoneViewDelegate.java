package com.selmetro.smarthome.mvp.viewdelegate;

/** What the screen's presenter calls on its view delegate beyond BaseViewDelegate. */
public interface IAboutTimeZoneViewDelegate {
}
