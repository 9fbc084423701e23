/*
 * Wraps a SwitchView with a progress spinner on each side. A click on the container shows the
 * spinner on the side matching the switch state, then forwards the click to the caller's listener.
 * setCheck sets the state with both spinners hidden.
 */
package com.dortevex.renvevik.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dortevex.renvevik.commonmodule.R;

public class ProgressSwitchView extends RelativeLayout implements View.OnClickListener {

    private SwitchView  switchView;
    private ProgressBar leftProgress;
    private ProgressBar rightProgress;

    private OnClickListener clickListener;


    public ProgressSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_progress_switchview_layout, this);
        switchView = findViewById(R.id.switch_sitchview);
        leftProgress = findViewById(R.id.switch_progress_left);
        rightProgress = findViewById(R.id.switch_progress_right);
        // Registers this view as the real click handler. The setOnClickListener override only
        // stores the caller's listener, so this internal handler stays in place.
        super.setOnClickListener(this);
    }

    public void hideProgress() {
        leftProgress.setVisibility(GONE);
        rightProgress.setVisibility(GONE);
    }

    public boolean isOpened() {
        return switchView.isOpened();
    }

    public void updateProgressVisibility() {
        // An open switch shows the right spinner, a closed one the left; exactly one is visible
        // afterwards.
        leftProgress.setVisibility(switchView.isOpened() ? GONE : VISIBLE);
        rightProgress.setVisibility(switchView.isOpened() ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Visibility is updated before the caller's listener runs.
        updateProgressVisibility();

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setCheck(boolean check) {
        // Spinners are hidden before the state is set.
        hideProgress();
        switchView.setOpened(check);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
