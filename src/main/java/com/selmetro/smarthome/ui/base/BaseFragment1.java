package com.selmetro.smarthome.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older ButterKnife-bound fragments: the subclass names its layout (initLayout), its
 * views are bound, then it sets them up (initComp). mActivity is the hosting activity.
 */
public abstract class BaseFragment1 extends Fragment {
    protected Activity mActivity;
    /** True once the view is gone; results arriving later are dropped. */
    protected boolean isDestroyView;
    private Unbinder mUnbinder;

    protected abstract String tag();

    protected abstract int initLayout(Bundle savedInstanceState);

    protected abstract void initComp(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(savedInstanceState), container, false);
        isDestroyView = false;
        mUnbinder = ButterKnife.bind(this, view);
        initComp(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = true;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
