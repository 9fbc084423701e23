/*
 * Base for dialog fragments. onCreateView has the subclass inflate its view, wraps that view in a
 * CustomViewHolder, then calls initData and initEventListener in that order, so both can use
 * holder. show and dismiss are overridden to cope with fragment-state timing.
 */
package com.selmetro.smarthome.mvp.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;

public abstract class BaseDialog extends DialogFragment {

    private View root;

    protected CustomViewHolder holder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = initView(inflater, container);
        holder = new CustomViewHolder(getContext(), root);
        // Requested before the view is returned, because a window feature must be set before the
        // dialog receives its content.
        getDialog().requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        initData();
        initEventListener();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Skips the call when this fragment is already added, so a repeated show does not add
            // it twice; an IllegalStateException, such as one thrown after the activity saved its
            // state, is printed and ignored.
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        try {
            // Always dismisses allowing state loss, and any exception from it is discarded.
            dismissAllowingStateLoss();
        } catch (Exception t) {
        }
    }

    public abstract void initData();

    public abstract void initEventListener();

    /**
     * Called first, while holder does not exist yet, so implementations should only inflate and
     * return the root.
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

}
