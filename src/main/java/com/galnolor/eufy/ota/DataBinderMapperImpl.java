/*
 * Resolves views of this module's three data-binding layouts to their binding classes and answers
 * id lookups for the binding framework. getDataBinder first turns a layout resource id into a
 * local code through layoutIdMap. It then checks the root view's tag to confirm the inflated
 * variant before it constructs the binding. Layouts missing from the map yield null, so the
 * framework can try the mappers returned by collectDependencies. getLayoutId and
 * convertBrIdToString read two tables held in nested classes, which the JVM initializes only on
 * their first use.
 */
package com.galnolor.eufy.ota;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnolor.eufy.ota.databinding.ActivityDeviceOtaBindingImpl;
import com.galnolor.eufy.ota.databinding.ItemConditionBindingImpl;
import com.galnolor.eufy.ota.databinding.LayoutAutoUpgradeSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout that is not handled here.
     */
    private static final int LAYOUT_ACTIVITYDEVICEOTA = 1;
    private static final int LAYOUT_ITEMCONDITION = 2;
    private static final int LAYOUT_LAYOUTAUTOUPGRADESWITCH = 3;
    private static final SparseIntArray layoutIdMap = new SparseIntArray(3);
    static {
        layoutIdMap.put(R.layout.activity_device_ota, LAYOUT_ACTIVITYDEVICEOTA);
        layoutIdMap.put(R.layout.item_condition, LAYOUT_ITEMCONDITION);
        layoutIdMap.put(R.layout.layout_auto_upgrade_switch, LAYOUT_LAYOUTAUTOUPGRADESWITCH);
    }

    /**
     * Lists the mappers of the libraries this module builds against, so a layout id unknown here
     * can be resolved by one of them; the initial capacity of 8 matches the eight entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
        result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
        result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
        result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
        result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // For example, R.layout.item_condition maps to 2 and reaches the ItemConditionBindingImpl
        // case, while a layout from another module maps to 0, skips the block and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag, set at inflation, names the layout and its variant, such as
            // "layout/item_condition_0"; without it the variant can't be told, so a missing tag
            // throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDEVICEOTA: {
                    if ("layout/activity_device_ota_0".equals(tag)) {
                        return new ActivityDeviceOtaBindingImpl(bindingComponent, view);
                    }
                    // A known layout with an unexpected tag throws instead of returning null, so a
                    // view is never bound to a class made for another layout.
                    throw new IllegalArgumentException("The tag for activity_device_ota is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONDITION: {
                    if ("layout/item_condition_0".equals(tag)) {
                        return new ItemConditionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_condition is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTAUTOUPGRADESWITCH: {
                    if ("layout/layout_auto_upgrade_switch_0".equals(tag)) {
                        return new LayoutAutoUpgradeSwitchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_auto_upgrade_switch is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-root overload: a null or empty array yields null, and for this module's layouts it
     * still requires a tag on the first view but then returns null for each of them.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check: maps a tag such as "layout/activity_device_ota_0" to its layout
     * resource id, and returns 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a binding id, so 14 gives "viewModel"; an id outside 0 to 14
     * gives null because SparseArray.get returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Index 0, "_all", is the id that signals a change to every property of an object; the other
     * names follow in alphabetical order.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "applianceCode");
            sKeys.put(2, "click");
            sKeys.put(3, "diffName");
            sKeys.put(4, "headerInfo");
            sKeys.put(5, "iconUrl");
            sKeys.put(6, "isShowAdd");
            sKeys.put(7, "language");
            sKeys.put(8, "localName");
            sKeys.put(9, "model");
            sKeys.put(10, "modelName");
            sKeys.put(11, "productName");
            sKeys.put(12, "selected");
            sKeys.put(13, "titleText");
            sKeys.put(14, "viewModel");
        }
    }

    /**
     * Keys use the same "layout/<name>_0" form that getDataBinder expects on root views, so both
     * tables must change together when a layout is renamed.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_device_ota_0", com.galnolor.eufy.ota.R.layout.activity_device_ota);
            sKeys.put("layout/item_condition_0", com.galnolor.eufy.ota.R.layout.item_condition);
            sKeys.put("layout/layout_auto_upgrade_switch_0", com.galnolor.eufy.ota.R.layout.layout_auto_upgrade_switch);
        }
    }
}
