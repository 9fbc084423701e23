/*
 * Calls must come in order: createRootView, then optionally initTitleBar, then createContentView,
 * then one of the create*View methods. Each create*View method replaces the content area's child
 * and its holder. The remaining methods act on views of the current layout through that holder and
 * do nothing when the view is missing or of the wrong type; the title bar methods do nothing when
 * there is no title bar.
 */
package com.selmetro.smarthome.mvp.viewdelegate;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.mvp.adapter.CustomViewHolder;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.utils.DimensionUtils;

/**
 * The view side of an older MVP screen: a root holding an optional title bar over a content area,
 * whose single child is the loading, error, empty or success layout. Views are built with the
 * application context, as TitleBar.Builder does.
 */
public abstract class BaseViewDelegate {
    protected LinearLayout rootView;
    protected TitleBar titleBar;
    protected FrameLayout contentView;
    /**
     * Looks up views of the layout now shown; it is replaced on each layout change and is null
     * until the first.
     */
    protected CustomViewHolder holder;

    /** Sets the listeners of the success layout's views; listener is the screen. */
    public abstract void setLoadSuccessViewListeners(Object listener);

    public View getRootView() {
        return rootView;
    }

    public void createRootView() {
        rootView = new LinearLayout(RenveVikAPP.context());
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initTitleBar(TitleBar.Builder builder) {
        titleBar = builder.build();
        // The bar is a fixed 48 dp high, converted to pixels for this screen.
        rootView.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtils.dip2px(rootView.getContext(), 48)));
    }

    public void createContentView(int backgroundColorId) {
        contentView = new FrameLayout(rootView.getContext());
        // A zero id leaves the content area's background unset.
        if (backgroundColorId != 0) {
            contentView.setBackgroundColor(rootView.getResources().getColor(backgroundColorId));
        }
        rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private View showLayout(int layoutId) {
        // Clearing first keeps a single layout at a time in the content area.
        contentView.removeAllViews();
        // Inflating against the parent without attaching lets the layout's own width and height
        // attributes apply when it is added.
        View view = LayoutInflater.from(contentView.getContext()).inflate(layoutId, contentView, false);
        contentView.addView(view);
        holder = new CustomViewHolder(contentView.getContext(), view);
        return view;
    }

    /** The first (loading) layout; object is the screen, told of its clicks. */
    public void createFirstView(int layoutId, Object object) {
        showLayout(layoutId);
    }

    /** The error layout; its load-again button tells the screen (object). */
    public void createErrorView(Object object) {
        showLayout(R.layout.mvp_layout_error);
        // object must be a View.OnClickListener, or the cast throws.
        holder.setOnClickListener((View.OnClickListener) object, R.id.bt_load_again);
    }

    public void createEmptyView(int stringId) {
        showLayout(R.layout.mvp_layout_empty);
        setText(R.id.tv_empty, contentView.getResources().getString(stringId));
    }

    public void createSuccessView(int layoutId, Object object) {
        showLayout(layoutId);
        // Listeners are set only after the layout is shown, since they are found through the new
        // holder.
        setLoadSuccessViewListeners(object);
    }

    public void hideTitleProgressBar() {
        if (titleBar != null) {
            titleBar.hideProgressBar();
        }
    }

    public void hideTitleBarRight() {
        if (titleBar != null) {
            titleBar.hideTitleBarRight();
        }
    }

    public void showTitleBarRight(int rightStringId, Object listener) {
        if (titleBar != null) {
            titleBar.showTitleBarRight(rightStringId, listener);
        }
    }

    public void setTitleBarTitle(String title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public View getView(int viewId) {
        // Null before any layout is shown or when the current layout has no view with that id.
        return holder == null ? null : holder.findViewById(viewId);
    }

    public void setVisibility(int visibility, int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /** Returns this delegate, so several texts can be set in a chain. */
    public BaseViewDelegate setText(int viewId, CharSequence text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public String getText(int viewId) {
        View view = getView(viewId);
        // A missing view, or one that is not a TextView, gives "".
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    public void setEnabled(boolean enabled, int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /**
     * The highlight color is the one drawn behind selected text or a pressed link.
     */
    public void setHighlightColor(int viewId, int color) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(color);
        }
    }

    /**
     * LinkMovementMethod makes spans such as URL links in the text respond to taps.
     */
    public void setMovementMethod(int viewId) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @SuppressWarnings("unchecked")
    public void setAdapterViewAdapter(Adapter adapter, int viewId) {
        View view = getView(viewId);
        // AbsListView is tested first because its setAdapter needs a ListAdapter, so the adapter
        // must be one or the cast throws; other AdapterViews take the adapter as it is.
        if (view instanceof AbsListView) {
            ((AbsListView) view).setAdapter((android.widget.ListAdapter) adapter);
        } else if (view instanceof AdapterView) {
            ((AdapterView<Adapter>) view).setAdapter(adapter);
        }
    }

    public void setViewPagerAdapter(PagerAdapter adapter, int viewId) {
        View view = getView(viewId);
        // Any view other than a ViewPager is left alone.
        if (view instanceof ViewPager) {
            ((ViewPager) view).setAdapter(adapter);
        }
    }
}
