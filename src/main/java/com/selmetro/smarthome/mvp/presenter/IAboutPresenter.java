/*
 * Declares a single no-argument, void operation that about-page presenters must implement.
 */
package com.selmetro.smarthome.mvp.presenter;

/**
 * 关于本app
 */
public interface IAboutPresenter {

    public void setVersionAndCopyright();
}
