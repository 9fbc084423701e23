/*
 * Base fragment that cancels its HTTP requests by the tag each subclass must supply when
 * destroyed, and whose touch hooks return false.
 */
package com.selmetro.smarthome.ui.base;

import androidx.fragment.app.Fragment;
import android.view.MotionEvent;

import com.selmetro.smarthome.network.http.OkHttpHelper;

public abstract class BaseFragment extends Fragment {

    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpHelper.cancel(tag());
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 子类重写,返回TAG
     */
    protected abstract String tag();
}
