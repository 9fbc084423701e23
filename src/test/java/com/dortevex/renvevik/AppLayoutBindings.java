/*
 * Gives DataBindingUtil the app's binding classes by reading the generated mapper's Java source.
 * install() scans that source once, records each layout tag with the BindingImpl class built for
 * it, and adds this mapper to the merged mapper that DataBindingUtil holds. getLayoutId turns a
 * view tag into an R.layout id, and getDataBinder turns that id back into the tag and constructs
 * the recorded class by reflection.
 */
package com.dortevex.renvevik;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app package's bindings, until its generated mapper (com.dortevex.renvevik.DataBinderMapperImpl)
 * is built: a layout's BindingImpl as that mapper's source names it for the layout's tag.
 */
public final class AppLayoutBindings extends DataBinderMapper {
    /**
     * The flag is static, so the mapper is added only once for the life of this class loader.
     */
    private static boolean installed;
    private static final Map<String, String> IMPLS = new HashMap<>();

    public static void install() throws Exception {
        if (installed) {
            return;
        }
        // The path is relative, so it resolves against the working directory, and tests must run
        // from the module root.
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/dortevex/renvevik/DataBinderMapperImpl.java")),
                StandardCharsets.UTF_8);
        // The lazy .*? with DOTALL spans lines but stops at the first return new after each tag.
        // For example, "layout/foo_0".equals(tag)) { return new FooBindingImpl( maps layout/foo_0
        // to FooBindingImpl.
        Matcher m = Pattern.compile("\"(layout/[a-z0-9_]+_0)\"\\.equals\\(tag\\)\\)\\s*\\{.*?return new (\\w+)\\(", Pattern.DOTALL)
                .matcher(source);
        while (m.find()) {
            IMPLS.put(m.group(1), m.group(2));
        }
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new AppLayoutBindings());
        installed = true;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        String impl = IMPLS.get("layout/" + layout + "_0");
        // Returning null for an unknown layout or a different view tag lets the merged mapper's
        // other mappers answer.
        if (impl == null || !("layout/" + layout + "_0").equals(view.getTag())) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName("com.dortevex.renvevik.databinding." + impl)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException e) {
            // A class named in the source but absent from the classpath counts as unknown.
            return null;
        } catch (ReflectiveOperationException e) {
            // Unwraps a constructor's own exception so the real error shows.
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For example, layout/foo_bar_0 drops seven leading and two trailing characters, leaving
        // foo_bar. That is read as the R.layout field of that name, and a missing field gives 0.
        String layout = tag.substring("layout/".length(), tag.length() - 2);
        try {
            return R.layout.class.getField(layout).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
