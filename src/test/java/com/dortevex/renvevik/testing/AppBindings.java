/*
 * Lets a test register a binding constructor for an app layout so that DataBindingUtil can create
 * that binding when the layout is inflated. add stores the constructor under the layout id and
 * under the root tag layout/<entry name>_0. It then reaches DataBindingUtil's private sMapper by
 * reflection and adds a new AppBindings to that merged mapper. All lookups go through two static
 * maps, so every instance answers alike and registrations add up for the life of the JVM.
 */
package com.dortevex.renvevik.testing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Hands DataBindingUtil the app-level bindings a test inflates, as the app's generated mapper
 * (joined by the lead once all it names is built) will: by layout id and by root tag.
 */
public final class AppBindings extends DataBinderMapper {
    /**
     * A later add for the same layout id replaces the earlier constructor.
     */
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> MAKERS = new HashMap<>();
    /**
     * Maps root tags to layout ids; a layout named foo is stored under the tag layout/foo_0.
     */
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private AppBindings() {
    }

    public static void add(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> make) {
        MAKERS.put(layoutId, make);
        TAGS.put("layout/" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId) + "_0", layoutId);
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            // the merged mapper takes one mapper of a class
            ((MergedDataBinderMapper) field.get(null)).addMapper(new AppBindings());
        } catch (ReflectiveOperationException e) {
            // A renamed or missing sMapper field fails the test at once instead of leaving the
            // layout unbound.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> make = MAKERS.get(layoutId);
        // Returning null for an unregistered id lets the merged mapper try its other mappers.
        return make == null ? null : make.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = TAGS.get(tag);
        // Returns 0 for an unknown tag, which the merged mapper treats as not found.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
