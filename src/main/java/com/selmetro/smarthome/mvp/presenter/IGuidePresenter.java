package com.selmetro.smarthome.mvp.presenter;

import android.support.v7.app.AppCompatActivity;

/**
 * 新手指导
 */
public interface IGuidePresenter {

    public void setGuideAdapter();

    /**
     * A plain method: the pager's own listener has to forward the position here.
     */
    public void onPageSelected(int position);

    public void gotoLogin(AppCompatActivity appCompatActivity);
}
