/*
 * Chooses device row layouts by display mode. Mode 0 keeps grid cells beside the full-width header
 * rows, while any other mode makes every row full width: mode 1 uses list rows, and mode 2 adds
 * shortcut rows for Robovac and Bulb devices. The mode is read from SpHelper at construction and
 * changed through setDisplayMode, which rebinds everything because every device row's view type
 * depends on it. The remaining methods rebind a single device row found by id.
 */
package com.dortevex.renvevik.device.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.adapter.vholder.BaseDeviceVHolder;
import com.dortevex.renvevik.device.adapter.vholder.ListDevicesVHolder;
import com.dortevex.renvevik.device.adapter.vholder.NormalDevicesVHolder;
import com.dortevex.renvevik.device.adapter.vholder.ShortCutBulbVHolder;
import com.dortevex.renvevik.device.adapter.vholder.ShortCutRobovacVHolder;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.device.device.robovac.Robovac;

public class DevicesListAdapter extends BaseMainListAdapter<BaseDeviceVHolder> {

    private int displayMode = 0;

    private Activity activity = null;

    public DevicesListAdapter(Activity context) {
        super(context);

        activity = context;
        displayMode = SpHelper.getUserCustomeHomepageStyle2(context);
    }

    /**
     * Refines the base device type 2. Mode 0 gives 3, which also gets square image sizing, and
     * modes 1 and 2 give 4. In mode 2 a Robovac gives 5 and a Bulb 6, e.g. a Bulb at position 4,
     * device index 2, gives 6. Other modes fall back to 3.
     */
    @Override
    public int getItemViewType(int position) {
        int baseType = super.getItemViewType(position);
        if (baseType == 2) {
            if (displayMode == 1 || displayMode == 2) {
                if (displayMode == 2) {
                    Device device = items.get(position - 2);
                    if (device instanceof Robovac) {
                        return 5; // ShortCutRobovacVHolder
                    } else if (device instanceof Bulb) {
                        return 6;
                    }
                }
                return 4; // ListDevicesVHolder
            }
            return 3; // NormalDevicesVHolder
        }
        return baseType;
    }

    @Override
    BaseDeviceVHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
        if (4 == viewType) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.main_device_list_item, null);
            return new ListDevicesVHolder(view, this, activity);
        } else if (5 == viewType) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.main_device_robovac_item, null);
            return new ShortCutRobovacVHolder(view, this, activity);
        } else if (6 == viewType) {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.main_device_bulb_item, null);
            return new ShortCutBulbVHolder(view, this, activity);
        } else {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.main_device_item, null);
            return new NormalDevicesVHolder(view, this, activity);
        }
    }

    @Override
    protected boolean isFullSpanPosition(int position) {
        if (displayMode == 0) {
            return super.isFullSpanPosition(position);
        } else {
            return true;
        }
    }

    /**
     * Consumes the id left in ShortCutRobovacVHolder.SELECTED_DEVICE_ID, emptying it before the
     * refresh so each id is handled once.
     */
    public void handlePendingLocation() {
        if (!TextUtils.isEmpty(ShortCutRobovacVHolder.SELECTED_DEVICE_ID)) {
            String deiceId = ShortCutRobovacVHolder.SELECTED_DEVICE_ID;
            ShortCutRobovacVHolder.SELECTED_DEVICE_ID = "";
            refreshDevice(deiceId);
        }
    }

    /**
     * The loop does not stop early, so the last matching device wins; with no match pos stays -1
     * and nothing is notified.
     */
    public void refreshDevice(String deviceId) {
        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(deviceId, items.get(i).getId())) {
                pos = i + 2;
            }
        }
        if (pos >= 0 && pos < getItemCount()) {
            notifyItemChanged(pos);
        }
    }

    public void setDisplayMode(int mode) {
        if (mode != displayMode) {
            displayMode = mode;
            notifyDataSetChanged();
        }
    }
}
