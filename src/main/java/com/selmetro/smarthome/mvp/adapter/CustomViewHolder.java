/*
 * Wraps one inflated row view and gives adapters chainable setters that address child views by
 * resource ID. The holder stores itself as the row's tag, which is how get finds it again when
 * that view is passed back for reuse. It caches each child lookup in a SparseArray, so repeated
 * binds skip the view-tree search. Most setters skip an ID that is not in the row and return the
 * holder for chaining; getText and setTypeface do not check, so their views must exist. A viewType
 * number is kept so that rows of different layouts are not reused for one another.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

public class CustomViewHolder {

    /**
     * Filled lazily by findViewById and never cleared.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private Context mContext;
    private int viewType;

    public CustomViewHolder(Context context, View itemView, int viewType) {
        mContext = context;
        mConvertView = itemView;
        this.viewType = viewType;
        mViews = new SparseArray<View>();
        // get depends on this tag: if the root view's tag is replaced elsewhere, the cast in get
        // throws ClassCastException.
        mConvertView.setTag(this);
    }

    /**
     * Uses view type 0, so rows built this way only match requests for type 0 in get.
     */
    public CustomViewHolder(Context context, View itemView) {
        this(context, itemView, 0);
    }

    public static CustomViewHolder get(Context context, View convertView, ViewGroup parent,
                                       int layoutId, int viewType) {
        CustomViewHolder holder;
        // Reuse needs both a non-null convertView and an equal view type. For example, a type-1
        // row offered for a type-0 position is dropped and a new row is inflated. The
        // convertView's tag must be a CustomViewHolder, which is true for views this class
        // created.
        if (convertView == null ||
                ((CustomViewHolder) convertView.getTag()).getViewType() != viewType) {
            // attachToRoot is false, so the parent supplies layout params for the XML while adding
            // the view is left to the caller.
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new CustomViewHolder(context, itemView, viewType);
        } else {
            holder = (CustomViewHolder) convertView.getTag();
        }

        return holder;
    }

    public int getViewType() {
        return viewType;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The caller's target type decides the cast, so asking for the wrong view class throws
     * ClassCastException where the result is assigned. A missing ID stores null, which reads as a
     * miss, so that ID is searched again on every call.
     */
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public CustomViewHolder setText(int viewId, CharSequence text) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    public CustomViewHolder setText(int viewId, int textId) {
        TextView tv = findViewById(viewId);
        if (tv != null) {
            tv.setText(textId);
        }
        return this;
    }

    public String getText(int viewId){
        TextView tv = findViewById(viewId);
        // There is no null check here, so an ID absent from the row throws; surrounding whitespace
        // is trimmed from the result.
        return tv.getText().toString().trim();
    }

    public CustomViewHolder setImageResource(int viewId, int resId) {
        ImageView view = this.findViewById(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public CustomViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findViewById(viewId);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return this;
    }

    public CustomViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findViewById(viewId);
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        return this;
    }

    public CustomViewHolder setBackgroundColor(int viewId, int color) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public CustomViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    /**
     * textColor is a colour resource ID resolved through the application context, not an ARGB
     * value; setTextColorRes does the same through the holder's own context.
     */
    public CustomViewHolder setTextColor(int viewId, int textColor) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setTextColor(RenveVikAPP.context().getResources().getColor(textColor));
        }
        return this;
    }

    public CustomViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setTextColor(mContext.getResources().getColor(textColorRes));
        }
        return this;
    }

    public CustomViewHolder setAlpha(int viewId, float value) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setAlpha(value);
        }
        return this;
    }

    /**
     * The visibility value comes first because the view IDs are varargs; with no IDs, nothing
     * changes.
     */
    public CustomViewHolder setVisibility(int visibility, int... viewIds) {
        for (int viewId : viewIds) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
        return this;
    }

    public CustomViewHolder linkify(int viewId) {
        TextView view = findViewById(viewId);
        if (view != null) {
            Linkify.addLinks(view, Linkify.ALL);
        }
        return this;
    }

    public CustomViewHolder linkify(int viewId, Pattern pattern, String scheme) {
        TextView view = findViewById(viewId);
        if (view != null) {
            Linkify.addLinks(view, pattern, scheme);
        }
        return this;
    }

    /**
     * Each view is used without a null check; the OR keeps the existing paint flags and adds
     * subpixel text positioning.
     */
    public CustomViewHolder setTypeface(Typeface typeface, int... viewIds) {
        if (viewIds != null && viewIds.length > 0) {
            for (int viewId : viewIds) {
                TextView view = findViewById(viewId);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
        }
        return this;
    }

    public CustomViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = findViewById(viewId);
        if (view != null) {
            view.setProgress(progress);
        }
        return this;
    }

    public CustomViewHolder setProgress(int viewId, int progress, int max) {
        ProgressBar view = findViewById(viewId);
        if (view != null) {
            // Max is set before progress so the new value is checked against the new limit. With
            // an old max of 100, setting max 200 and then progress 150 shows 150, while the
            // reverse order would first clamp the progress to 100.
            view.setMax(max);
            view.setProgress(progress);
        }
        return this;
    }

    public CustomViewHolder setMax(int viewId, int max) {
        ProgressBar view = findViewById(viewId);
        if (view != null) {
            view.setMax(max);
        }
        return this;
    }

    public CustomViewHolder setTag(int viewId, Object tag) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setTag(tag);
        }
        return this;
    }

    public CustomViewHolder setTag(int viewId, int key, Object tag) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setTag(key, tag);
        }
        return this;
    }

    public CustomViewHolder setChecked(int viewId, boolean checked) {
        // The cast needs a view that implements Checkable, such as a CheckBox; any other view type
        // throws ClassCastException.
        Checkable view = (Checkable) findViewById(viewId);
        if (view != null) {
            view.setChecked(checked);
        }
        return this;
    }

    public CustomViewHolder setEnabled(int viewId, boolean isEnabled) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setEnabled(isEnabled);
        }
        return this;
    }

    public Drawable tint(Drawable originDrawable, int color) {
        return tint(originDrawable, ColorStateList.valueOf(color));
    }

    public Drawable tint(Drawable originDrawable, int color, PorterDuff.Mode tintMode) {
        return tint(originDrawable, ColorStateList.valueOf(color), tintMode);
    }

    public Drawable tint(Drawable originDrawable, ColorStateList colorStateList) {
        return tint(originDrawable, colorStateList, null);
    }

    /**
     * Callers must use the returned wrapped drawable in place of the original for the tint to
     * show; a null tintMode leaves the mode unchanged and sets only the colours.
     */
    public Drawable tint(Drawable originDrawable, ColorStateList colorStateList, PorterDuff.Mode tintMode) {
        Drawable tintDrawable = DrawableCompat.wrap(originDrawable);
        if (tintMode != null) {
            DrawableCompat.setTintMode(tintDrawable, tintMode);
        }
        DrawableCompat.setTintList(tintDrawable, colorStateList);
        return tintDrawable;
    }

    public void changeEditTextCursorDrawable(EditText et, int cursorDrawableRes) {
        try {
            // Reaches a private TextView field through reflection; if the field is absent or
            // cannot be set, the exception is printed and the cursor keeps its current drawable.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(et, cursorDrawableRes);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public CustomViewHolder setAdapterViewAdapter(BaseAdapter adapter, int viewId) {
        AdapterView<BaseAdapter> view = findViewById(viewId);
        if (view != null) {
            view.setAdapter(adapter);
        }
        return this;
    }

    public CustomViewHolder setViewPagerAdapter(PagerAdapter adapter, int viewId) {
        ViewPager view = findViewById(viewId);
        if (view != null) {
            view.setAdapter(adapter);
        }
        return this;
    }

    /**
     * The same listener goes to every listed ID, so a shared listener can tell the views apart by
     * v.getId().
     */
    public CustomViewHolder setOnClickListener(View.OnClickListener l, int... viewIds) {
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(l);
            }
        }
        return this;
    }

    public CustomViewHolder setOnLongClickListener(View.OnLongClickListener l, int... viewIds) {
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnLongClickListener(l);
            }
        }
        return this;
    }

    public CustomViewHolder setOnTouchListener(View.OnTouchListener l, int... viewIds) {
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnTouchListener(l);
            }
        }
        return this;
    }

    /**
     * Each ID must name an AdapterView; the cast checks only the raw type, so any other view
     * throws ClassCastException at the assignment.
     */
    public CustomViewHolder setOnItemClickListener(AdapterView.OnItemClickListener l, int... viewIds) {
        for (int id : viewIds) {
            AdapterView<BaseAdapter> view = findViewById(id);
            if (view != null) {
                view.setOnItemClickListener(l);
            }
        }
        return this;
    }

    public CustomViewHolder setOnItemLongClickListener(AdapterView.OnItemLongClickListener l, int... viewIds) {
        for (int id : viewIds) {
            AdapterView<BaseAdapter> view = findViewById(id);
            if (view != null) {
                view.setOnItemLongClickListener(l);
            }
        }
        return this;
    }
}
