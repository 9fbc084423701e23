/*
 * Lets DataBindingUtil find generated bindings by name under Robolectric. register adds an
 * instance to the merged mapper that DataBindingUtil keeps in a static field. After that,
 * getLayoutId turns a root tag into a layout id, and getDataBinder turns a layout id into a
 * binding built by reflection. Both lookups use implFor, which turns a layout name into a class
 * name and tries each package in order.
 */
package com.dortevex.renvevik.host;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Hands DataBindingUtil bindings by the generated mappers' rule: the layout "a_b" (root tag
 * "layout/a_b_0") binds to <package>.databinding.ABBindingImpl. The app's own mapper is built now
 * and finds the same app bindings first. The new header (common_new_header_layout) is in no mapper.
 */
public final class BindingTable extends DataBinderMapper {
    /**
     * Tried in this order, and the first package that holds the class wins.
     */
    private static final String[] PACKAGES = {"com.dortevex.renvevik.databinding.",
            "com.dortevex.renvevik.commonmodule.databinding."};

    private BindingTable() {
    }

    /** Adds the table to the merged mapper DataBindingUtil holds. */
    public static void register() throws ReflectiveOperationException {
        // A missing field surfaces as NoSuchFieldException, which is a
        // ReflectiveOperationException.
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new BindingTable());
    }

    private static Class<?> implFor(String layout) {
        StringBuilder name = new StringBuilder();
        // Capitalises each part and skips empty parts. For example,
        // "device_help_question_activity" becomes "DeviceHelpQuestionActivity", giving
        // ...databinding.DeviceHelpQuestionActivityBindingImpl.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        for (String pkg : PACKAGES) {
            try {
                return Class.forName(pkg + name + "BindingImpl");
            } catch (ClassNotFoundException e) {
                // not in this package
            }
        }
        // Returns null when neither package holds the class.
        return null;
    }

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Class<?> impl = implFor(resources().getResourceEntryName(layoutId));
        // A view whose tag is not a String is not treated as a binding root, and the result is
        // null.
        if (impl == null || !(view.getTag() instanceof String)) {
            return null;
        }
        try {
            // The class needs a (DataBindingComponent, View) constructor. Any reflective failure
            // is rethrown as IllegalStateException carrying the class name.
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(impl.getName(), e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are never bound here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form "layout/<name>_0" are accepted; anything else, including null,
        // gives 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Strips the prefix and the "_0" suffix, so "layout/a_b_0" becomes "a_b".
        String layout = tag.substring("layout/".length(), tag.length() - 2);
        // Gives 0 when no binding class exists; getIdentifier also gives 0 for an unknown layout.
        return implFor(layout) == null ? 0 : resources().getIdentifier(layout, "layout", RuntimeEnvironment.getApplication().getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        // Gives null for every BR id.
        return null;
    }
}
