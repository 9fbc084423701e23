/*
 * Builds a bottom-anchored, non-cancelable dialog that holds a three-page ViewPager2 guide with a
 * row of dot indicators. Construction inflates the layout, sizes the window, creates the dots and
 * attaches an adapter. The adapter's buttons either move the pager forward or, on the last page,
 * click the supplied start view, post true on "ROBOVAC_START_AUTO_CLEAN" and close the dialog.
 * show() registers the page callback that updates the dots before the dialog appears, and
 * dismiss() unregisters it, so the two are meant to be called as a pair.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Description: RoboVac 第一次进入时候的dialog
 */
public class T2260FirstCleanDialogHelper implements View.OnClickListener {
    private Activity mActivity = null;
    private Dialog mDialog = null;
    private View mRootView = null;
    ViewPager2 viewPager2;
    /**
     * One dot per guide page, filled by initIndicatorLl; the page callback changes only their
     * alpha.
     */
    ImageView[] mIndicatorIvs;
    private View mStartCleanView = null;


    /**
     * initDialog runs before mStartCleanView is assigned; this works because the start view is
     * read only later, inside onStartClick.
     */
    public T2260FirstCleanDialogHelper(Activity act, View startCleanView) {
        mActivity = act;
        mDialog = initDialog(mActivity);
        mStartCleanView = startCleanView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * Checks for null and for a showing dialog, so a tap while the dialog is already closing does
     * nothing.
     */
    private void onCloseClick(View v) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Besides returning the dialog, this sets mRootView and viewPager2 as side effects; show and
     * dismiss depend on viewPager2 being set here.
     */
    private Dialog initDialog(Activity act) {
        Dialog dialog = new Dialog(act, R.style.DevicesSettingDialog);
        mRootView = LayoutInflater.from(act).inflate(R.layout.robovac_t2260_first_clean_layout, null);
        View closeIv = mRootView.findViewById(R.id.ivDialogClose);
        closeIv.setOnClickListener(v -> {
            onCloseClick(v);
        });
        dialog.setContentView(mRootView);
        // The back key and touches outside do not close the dialog; only the close icon and the
        // adapter buttons do.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        // Zero decor padding, together with MATCH_PARENT width below, makes the sheet span the
        // full screen width flush with the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 85% of the screen height, truncated by the cast; for example, a 2000 px screen
        // gives 1700 px.
        lp.height = (int) (ScreenUtils.getScreenHeight(act) * 0.85);
        window.setAttributes(lp);
        viewPager2 = mRootView.findViewById(R.id.first_clean_viewpager);
        LinearLayout indicatorLl = mRootView.findViewById(R.id.indicator_ll);
        // Must match the three layouts added in FirstGuideAdapter, or the dots and the pages fall
        // out of step.
        int mGuideSize = 3;
        initIndicatorLl(indicatorLl, mGuideSize, act);

        FirstGuideAdapter adapter = new FirstGuideAdapter(new FirstGuideOnClickListener() {
            @Override
            public void onNextClick(int position) {
                // For example, with 3 pages, position 1 moves to page 2; a call from position 2
                // gives 3, which is not below 3, so the dialog closes.
                int itemCount = viewPager2.getAdapter().getItemCount();
                int nextPage = position + 1;
                if (nextPage < itemCount) {
                    viewPager2.setCurrentItem(nextPage, true);
                } else {
                    dismiss();
                }
            }

            @Override
            public void onStartClick() {
                // The order is: click the caller's start view, post the auto-clean event, then
                // dismiss, which also unregisters the page callback.
                mStartCleanView.performClick();
                LiveEventBus.get("ROBOVAC_START_AUTO_CLEAN").post(true);
                dismiss();
            }
        });
        viewPager2.setAdapter(adapter);
        return dialog;
    }

    /**
     * Every dot uses the same selected drawable, and selection is shown only by alpha: the first
     * dot is fully opaque and the rest are 0.3. Each dot gets a 3 dp margin on both sides, so
     * neighbouring dots are 6 dp apart.
     */
    private void initIndicatorLl(LinearLayout mIndicatorLl, int mGuideSize, Activity ctx) {
        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.robovac_2260_page_indicator_icon_selected);
        int indicatorSpace = SizeUtils.dp2px(3);
        mIndicatorIvs = new ImageView[mGuideSize];
        for (int i = 0; i < mGuideSize; i++) {
            ImageView iv = new ImageView(ctx);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(indicatorSpace, 0, indicatorSpace, 0);
            mIndicatorLl.addView(iv, lp);
            iv.setImageDrawable(drawable);
            if (i != 0) {
                iv.setAlpha(0.3f);
            }
            mIndicatorIvs[i] = iv;
        }
    }

    /**
     * Created as a field initializer, before the constructor body runs; the null guard skips
     * updates if a page is selected before the dots exist.
     */
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (mIndicatorIvs == null) {
                return;
            }
            for (int i = 0; i < mIndicatorIvs.length; i++) {
                mIndicatorIvs[i].setAlpha(position == i ? 1.0f : 0.3f);
            }
        }
    };


    /**
     * Unregisters the callback before closing, which undoes show(); calling show() again registers
     * it again.
     */
    public void dismiss() {
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(mCallback);
        }
        mDialog.dismiss();
    }

    public void show() {
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(mCallback);
        }
        mDialog.show();
    }

    /**
     * The adapter calls onNextClick with the index of the page whose button was tapped, and
     * onStartClick from the last page.
     */
    protected interface FirstGuideOnClickListener {
        void onNextClick(int position);

        void onStartClick();
    }


    /**
     * Either view may be null if a page layout lacks that id; onBindViewHolder checks both before
     * use.
     */
    public static class FirstVHolder extends RecyclerView.ViewHolder {

        public Button nextBtn = null;
        public GifImageView gifImageView = null;

        public FirstVHolder(@NonNull View itemView) {
            super(itemView);
            nextBtn = itemView.findViewById(R.id.guide_next_btn);
            gifImageView = itemView.findViewById(R.id.top_img);
        }
    }

    //引导页适配器
    private static class FirstGuideAdapter extends RecyclerView.Adapter<FirstVHolder> {
        /**
         * Layout resource ids in page order; each index also serves as the view type.
         */
        private final List<Integer> mData = new ArrayList<>();

        private FirstGuideOnClickListener mListener = null;

        public FirstGuideAdapter(FirstGuideOnClickListener listener) {
            //添加数据
            mData.add(R.layout.robovac_t2260_first_guide_1);
            mData.add(R.layout.robovac_t2260_first_guide_2);
            mData.add(R.layout.robovac_t2260_first_guide_3);
            mListener = listener;
        }


        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every page its own view type. For example, position 1
            // gives type 1, and onCreateViewHolder then inflates mData.get(1).
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull final FirstVHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (holder.nextBtn != null) {
                holder.nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            // Position 2 is treated as the last page, the third of the three
                            // layouts; earlier pages advance instead.
                            if (position == 2) {
                                mListener.onStartClick();
                            } else {
                                mListener.onNextClick(position);
                            }
                        }
                    }
                });
            }
            if (holder.gifImageView != null) {
                // The cast requires the page image to be a GifDrawable, otherwise a
                // ClassCastException is thrown; seekTo(0) restarts the animation each time the
                // page is bound.
                GifDrawable gifFromResource = (GifDrawable) holder.gifImageView.getDrawable();
                gifFromResource.seekTo(0);
            }
        }

        //创建ViewHolder
        @NonNull
        @Override
        public FirstVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int identifier = mData.get(viewType);
            // The view is inflated against the parent without attaching, so the parent's layout
            // params apply; ViewPager2 requires pages that fill it.
            View view = LayoutInflater.from(parent.getContext()).inflate(identifier, parent, false);
            return new FirstVHolder(view);
        }


    }

}
