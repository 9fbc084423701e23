/*
 * Builds a paged help dialog. The Builder inflates each added layout into a view. create() then
 * sizes the window from screen width, feeds the views to a ViewPager through DialogAdapter, and
 * wires a close icon. show() rewinds the pager to the first page every time the dialog opens, so a
 * reopened dialog does not resume on the last page viewed.
 */
package com.dortevex.renvevik.robovac.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.commonmodule.widget.indicator.SimpleCircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HelpDialog extends Dialog {

    public HelpDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        // The lookup yields null if no content view holds this id, hence the guard.
        ViewPager viewPager = findViewById(R.id.viewpager);
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    public static class DialogAdapter extends PagerAdapter {

        /**
         * Stores the list passed to setPages by reference, not a copy.
         */
        private List<View> pages;

        @Override
        public int getCount() {
            // Before setPages is called the pager sees zero pages instead of failing on null.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's view serves as its own key object, which is why instantiateItem returns
            // the view it adds.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The pager hands back the view it got from instantiateItem, so the cast holds.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Pages are built once in the builder and only attached or detached here, never
            // re-inflated.
            container.addView(pages.get(position));

            return pages.get(position);
        }

        public void setPages(List<View> views) {
            pages = views;
            notifyDataSetChanged();
        }
    }


    public static class Builder {
        private HelpDialog dialog;
        private List<View> views = new ArrayList<>();
        private PagerAdapter adapter;
        private Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder addPage(@LayoutRes int layoutId) {
            // Inflated with no parent, so the view is attached only when the pager adds it.
            views.add(LayoutInflater.from(context).inflate(layoutId, null));
            return this;
        }

        public HelpDialog create() {

            // Every create() call makes a new dialog and replaces the field that the close
            // listener dismisses.
            dialog = new HelpDialog(this.context,R.style.CommonEufyDialogStyle);
            final Window window = dialog.getWindow();
            // A window feature must be requested before setContentView, or Android throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_help, null);
            dialog.setContentView(view);
            // Colour 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));

            DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
            // Example: on a 1080 px wide screen the width is 864 and the height is (int)(864 ×
            // 1.68) = 1451.
            int width = (int) (0.8 * dm.widthPixels);
            int height = (int) (width * 1.68f); // fixed aspect ratio of the help pages

            window.setLayout(width, height);

            // The adapter field has no setter, so on a fresh builder with pages this always
            // creates a DialogAdapter; with no pages the adapter stays null and the pager gets
            // none.
            if (adapter == null && views.size() > 0) {
                adapter = new DialogAdapter();
                ((DialogAdapter) adapter).setPages(views);
            }
            if (adapter instanceof DialogAdapter && adapter != null && adapter.getCount() <= 0 && views.size() > 0) {
                ((DialogAdapter) adapter).setPages(views);
            }

            // The pager gets the adapter whenever there are pages. The indicator is wired up only
            // for two or more pages.
            if (adapter != null && adapter.getCount() > 0) {
                ViewPager viewPager = view.findViewById(R.id.viewpager);
                viewPager.setAdapter(adapter);
                if (adapter.getCount() > 1) {
                    SimpleCircleIndicator indicator = view.findViewById(R.id.indicator);
                    indicator.setViewPager(viewPager);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            ImageView help_close = view.findViewById(R.id.iv_help_close);
            // The tint comes from a theme attribute, so the icon colour follows the current theme.
            VectorDrawableUtils.tintImage(help_close,
                    ThemeAttrValueUtil.getAttrResourceId(R.attr.c2_light));
            help_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}
