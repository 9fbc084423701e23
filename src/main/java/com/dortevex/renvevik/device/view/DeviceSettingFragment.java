/*
 * Abstract fragment base whose subclasses must also implement a view click handler.
 */
package com.dortevex.renvevik.device.view;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class DeviceSettingFragment extends Fragment implements
        View.OnClickListener {

}
