/*
 * Declares guide pager operations: installing its adapter, reacting to a selected page position,
 * and opening login.
 */
package com.selmetro.smarthome.mvp.presenter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 新手指导
 */
public interface IGuidePresenter {

    public void setGuideAdapter();

    public void onPageSelected(int position);

    public void gotoLogin(AppCompatActivity appCompatActivity);
}
