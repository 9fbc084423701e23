/*
 * Supplies data-binding lookups for this module. Its layout and tag tables are empty, so binding
 * requests give null and tag lookups give 0. The one binding-id name it holds is for id 0, and it
 * lists the base adapters mapper as a dependency.
 */
package com.galnolor.mqtt;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * The table is empty, so get returns 0 for every id, and the getDataBinder checks treat 0 as
     * an unknown layout.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP =
            new android.util.SparseIntArray(0);

    @Override

    public androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
            int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        // Lists one dependency mapper, the base adapters one, sized to hold exactly that entry.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, and with an empty map every non-null tag is unknown.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before the layout check; otherwise only the first
        // view's tag is examined.
        if (view == null || view.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        final Object tag = view[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; any other id is absent from the SparseArray, so the result is null.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
