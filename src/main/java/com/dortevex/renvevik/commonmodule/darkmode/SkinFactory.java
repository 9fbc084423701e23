/*
 * Installed as the activity's inflater factory, it lets AppCompat's delegate build each view,
 * falling back to plain LayoutInflater creation, then scans the view's attributes for theme
 * references to skin attributes and stores the matches per view. applyTheme walks the stored
 * entries, resolves each attribute in the theme for the given resource and sets background or text
 * colour again; release drops them. Entries hold the views until release.
 */
package com.dortevex.renvevik.commonmodule.darkmode;

import android.content.Context;
import android.content.res.Resources;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.LayoutInflaterCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inflation factory of a skinned activity. It notes each view attribute whose value is one of the
 * skin attributes given to SkinEngine.init ("?attr/..."), and sets it again from the new theme
 * on applyTheme.
 */
public final class SkinFactory implements LayoutInflater.Factory2 {
    /**
     * Packages tried, in order, for a tag with no dot, such as TextView.
     */
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    /**
     * Fully qualified class name of the activity, readable within the package.
     */
    final String activityClassName;
    private final AppCompatActivity activity;
    /**
     * One entry per inflated view that had at least one skinned attribute, in inflation order.
     */
    private final List<SkinEntry> entries = new ArrayList<>();

    public SkinFactory(AppCompatActivity activity) {
        this.activity = activity;
        this.activityClassName = activity.getClass().getName();
        // Set before AppCompat installs its own; views are still created through its delegate.
        LayoutInflaterCompat.setFactory2(activity.getLayoutInflater(), this);
    }

    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context,
            @NonNull AttributeSet attrs) {
        // The delegate returns null for tags it does not build itself; createView then tries the
        // framework packages.
        View view = activity.getDelegate().createView(parent, name, context, attrs);
        if (view == null) {
            view = createView(name, context, attrs);
        }
        if (view != null) {
            // Maps an attribute name, such as background, to the referenced theme attribute id.
            ArrayMap<String, Integer> skinned = new ArrayMap<>();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // binary XML gives a theme attribute reference as "?<id>"
                String value = attrs.getAttributeValue(i);
                if (value != null && value.startsWith("?")) {
                    int attr = Integer.parseInt(value.substring(1));
                    // A match is kept whatever the attribute's name; applyTheme later acts on
                    // background and textColor only.
                    for (int skinAttr : SkinEngine.getInstance().skinAttrs) {
                        if (skinAttr == attr) {
                            skinned.put(attrs.getAttributeName(i), attr);
                        }
                    }
                }
            }
            // Views with no skinned attribute are not kept.
            if (!skinned.isEmpty()) {
                entries.add(new SkinEntry(view, skinned));
            }
        }
        return view;
    }

    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    private static View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A dotted name is already a full class name, so a single null prefix uses it unchanged.
        String[] prefixes = name.indexOf('.') == -1 ? PREFIXES : new String[] {null};
        for (String prefix : prefixes) {
            try {
                return inflater.createView(name, prefix, attrs);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        // A null result leaves LayoutInflater to create the view itself, and such a view gets no
        // entry.
        return null;
    }

    void applyTheme(int themeRes) {
        Resources.Theme theme = SkinEngine.getInstance().getCachedTheme(themeRes);
        TypedValue value = new TypedValue();
        for (SkinEntry entry : entries) {
            View view = entry.getView();
            for (Map.Entry<String, Integer> attr : entry.getAttrs().entrySet()) {
                // resolveAttribute follows references to the final value; an attribute the theme
                // lacks is skipped and the view keeps its current value.
                if (!theme.resolveAttribute(attr.getValue(), value, true)) {
                    continue;
                }
                // Colour types carry the ARGB value in data; any other type is loaded by
                // resourceId as a drawable or colour state list.
                boolean isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
                if ("background".equals(attr.getKey())) {
                    if (isColor) {
                        view.setBackgroundColor(value.data);
                    } else {
                        view.setBackground(ResourcesCompat.getDrawable(view.getResources(), value.resourceId, theme));
                    }
                } else if ("textColor".equals(attr.getKey()) && view instanceof TextView) {
                    if (isColor) {
                        ((TextView) view).setTextColor(value.data);
                    } else {
                        ((TextView) view).setTextColor(ResourcesCompat.getColorStateList(view.getResources(), value.resourceId, theme));
                    }
                }
            }
        }
    }

    /**
     * Drops every stored view; applyTheme afterwards changes nothing.
     */
    void release() {
        entries.clear();
    }
}
