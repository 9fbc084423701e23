package com.dortevex.renvevik.testing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.function.BiFunction;

/**
 * Hands DataBindingUtil the app-level bindings a test inflates, as the app's generated mapper
 * (joined by the lead once all it names is built) will.
 */
public final class AppBindings {
    private AppBindings() {
    }

    public static void add(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> make) {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            MergedDataBinderMapper merged = (MergedDataBinderMapper) field.get(null);
            merged.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
                    return id == layoutId ? make.apply(component, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
                    return null;
                }

                @Override
                public int getLayoutId(String tag) {
                    return 0;
                }

                @Override
                public String convertBrIdToString(int id) {
                    return null;
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
