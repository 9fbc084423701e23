/*
 * Shows a dialog of swipeable tip pages and animates it in and out with InhalingAnimatorHelper.
 * The constructor sizes the content box from the screen width and builds the helper around that
 * box and the animTo view. When the window appears, onShow starts the inhale animation. dismiss()
 * only asks the helper to animate out; the helper then calls onDismiss, which really closes the
 * window. Callers build pages with createTipsView or createHtmlTipsView and pass them to setTips,
 * which sets up the pager and binds the indicator.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.widget.indicator.SimpleCircleIndicator;

public class InhalingDialog extends Dialog implements DialogInterface.OnShowListener, InhalingAnimatorHelper.InhalingDismissListener {

    /**
     * Built in the constructor. Both the show path and the dismiss path go through it, so it must
     * exist before show() is called.
     */
    InhalingAnimatorHelper animatorHelper = null;

    /**
     * Package-private, so other code creates the dialog through create(View), which takes the
     * context from the anchor view.
     */
    InhalingDialog(Context context, View animTo){
        super(context, R.style.CommonInhalingDialogStyle);
        new Point();
        setContentView(R.layout.common_inhadling_dialog);
        // 手动改动layout的大小
        View commonDialogLayout = findViewById(R.id.dialog_layout);
        ViewGroup.LayoutParams params = commonDialogLayout.getLayoutParams();
        // Width is 79% of screen width and height is 1.8 times that width. For a 1080 px screen:
        // 1080*0.79 = 853 px wide, then 853*1.8 = 1535 px tall.
        int width = (int) (Utils.getScreenWidth(context)*0.79f);
        int height = (int) (width*1.8f);
        params.width = width;
        params.height = height;
        commonDialogLayout.setLayoutParams(params);
        // The close button calls the overridden dismiss(), so closing by this button also plays
        // the exit animation.
        findViewById(R.id.tips_close).setOnClickListener(v -> dismiss());
        animatorHelper = new InhalingAnimatorHelper(findViewById(R.id.dialog_layout), animTo);
        // Registers this dialog so that onShow runs once the window is actually showing, which is
        // when the inhale animation can start.
        setOnShowListener(this);
    }

    public static InhalingDialog create(View animTo){
        int[] targetPosition = {0,0};
        animTo.getLocationOnScreen(targetPosition);
        targetPosition[1] += animTo.getHeight();
        return new InhalingDialog(animTo.getContext(),animTo);
    }

    /**
     * Puts the raw resource id in the src attribute; for example, id 2131230000 gives "<img
     * src='2131230000'>". The image getter in parseHtml reads this number back with
     * Integer.parseInt, so src must stay a plain decimal id.
     */
    public static String imageTag(@DrawableRes int resId){
        return "<img src='"+resId+"'>";
    }

    public static String lineBreak(){
        return "<br />";
    }

    /**
     * The adapter hands out the given views themselves as pages. instantiateItem attaches the view
     * to the container and returns it as the page key, and destroyItem detaches it.
     * isViewFromObject then matches each view to its key by identity.
     */
    private void setupViewPager(View... views){
        final ViewPager pager = findViewById(R.id.tips_viewpager);
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.length;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(views[position]);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views[position]);
                return views[position];
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        pager.setAdapter(adapter);
    }

    private Spanned parseHtml(String tag){
        return Html.fromHtml(tag, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // A src that is not a decimal integer throws NumberFormatException from here,
                // which ends the whole fromHtml call.
                int resId = Integer.parseInt(source);
                Drawable drawable = getContext().getResources().getDrawable(resId);
                // The bounds are set to the drawable's own size because an image span draws within
                // the drawable's bounds; without them the image would have no area.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        }, null);
    }

    /**
     * The helper calls this after the exit animation. It calls super.dismiss() and not
     * this.dismiss(), because the overridden dismiss() would start the animation again instead of
     * closing.
     */
    @Override
    public void onDismiss() {
        super.dismiss();
    }

    public void setTips(View... tips){
        // If no tips are passed, the method returns early, so no adapter is set and the indicator
        // is not bound.
        if(tips == null || tips.length == 0){
            return;
        }
        setupViewPager(tips);
        ViewPager pager = findViewById(R.id.tips_viewpager);
        SimpleCircleIndicator indicator = findViewById(R.id.indicator);
        // The indicator is bound after the adapter is set, so the pager already has its page count
        // when the indicator attaches.
        indicator.setViewPager(pager);
    }

    /**
     * This does not close the window. It starts the exit animation, and the actual close happens
     * later in onDismiss().
     */
    @Override
    public void dismiss() {
        // 退出时获取dialog位置
        int[] translatePosition = {0, 0};
        if(getWindow() != null){
            View decorView = getWindow().getDecorView();
            decorView.getLocationOnScreen(translatePosition);
        }
        animatorHelper.animateDismiss(this);
    }

    public View createTipsView(String text){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The view is inflated with no parent, so its root layout params are not resolved until
        // the ViewPager adds it as a page.
        View view  = inflater.inflate(R.layout.path_robovac_zoned_tips_layout, null);
        TextView textView = view.findViewById(R.id.tips_text);
        textView.setText(text);
        return view;
    }

    public View createHtmlTipsView(String tag){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view  = inflater.inflate(R.layout.path_robovac_zoned_tips_layout, null);
        TextView textView = view.findViewById(R.id.tips_text);
        // Same layout as createTipsView, but the text is parsed as HTML, so img tags from imageTag
        // show drawables and lineBreak() adds breaks.
        textView.setText(parseHtml(tag));
        return view;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // 获取dialog背景view
        if(getWindow() != null){
            View decorView = getWindow().getDecorView();
            decorView.getLocationOnScreen(new int[]{0,0});
        }
        // Runs on every show, so the inhale animation plays each time the dialog opens.
        animatorHelper.startInhale();
    }

    @Override
    public void show() {
        super.show();
    }
}
