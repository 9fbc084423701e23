/*
 * Holds the state of the screen that picks bulbs and device groups for widgets.
 * loadSelectedDevices reads the saved rows into two lists: originalDevices keeps the stored
 * baseline and selectedDevices is the copy the UI edits. hasChanges compares the two lists, and
 * saveSelectedDevices replaces the stored rows with the selection. loadSelectedDevices must run
 * before hasChanges, and nothing should run after onDestroy, which nulls both lists.
 */
package com.dortevex.renvevik.main.menu.widget.viewModel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.main.menu.widget.bean.WidgetDeviceRealm;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AddBulbWidgetViewModel extends BaseViewModel {

    public ObservableBoolean hasAddableDevices = new ObservableBoolean(false);
    public ObservableBoolean hasSavedDevices = new ObservableBoolean(false);

    private List<Device> originalDevices = new ArrayList<>();
    private List<Device> selectedDevices = new ArrayList<>();

    public AddBulbWidgetViewModel(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        if (null != originalDevices) {
            originalDevices.clear();
            originalDevices = null;
        }
        if (null != selectedDevices) {
            selectedDevices.clear();
            selectedDevices = null;
        }
    }

    /**
     * selectedDevices is a separate list, so UI edits to the returned reference leave
     * originalDevices unchanged as the baseline.
     */
    public List<Device> loadSelectedDevices() {
        originalDevices = new ArrayList<>();
        selectedDevices = new ArrayList<>();

        originalDevices = WidgetDeviceRealm.getBulbAndGroupDevices();
        selectedDevices.addAll(originalDevices);
        hasSavedDevices.set(selectedDevices != null && !selectedDevices.isEmpty());

        return selectedDevices;
    }

    /**
     * Sets hasAddableDevices, which the layout can observe.
     */
    public List<Device> getAddableDevices() {
        List<Device> devices = WidgetDeviceRealm.getUnsavedBulbsAndGroups();
        hasAddableDevices.set(devices != null && !devices.isEmpty());

        return devices;
    }

    /**
     * Order matters: stored [A, B] against selected [B, A] counts as a change, as does any
     * difference in size.
     */
    public boolean hasChanges() {
        int originalSize = originalDevices.size();
        int selectedSize = selectedDevices.size();
        if (originalSize != selectedSize) {
            return true;
        } else {
            for (int i = 0; i < originalSize; i++) {
                String originalId = originalDevices.get(i).getId();
                String selectedId = selectedDevices.get(i).getId();

                if (!TextUtils.equals(originalId, selectedId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clearing first keeps the re-save from hitting existing primary keys. If clearing returns
     * false because there is no Realm or user, nothing is written.
     */
    public void saveSelectedDevices() {
        if (WidgetDeviceRealm.clearBulbAndGroupWidgets()) {
            WidgetDeviceRealm.saveDevices(selectedDevices);
        }
    }
}
