/*
 * Builds a bottom-anchored, non-cancelable dialog 85% of the screen tall that pages through three
 * guide layouts in a ViewPager2 above a row of three indicator dots. The constructor builds the
 * dialog at once; show registers the page callback that dims every dot but the current page's, and
 * dismiss unregisters it before closing. Each page button advances to the next page, while the
 * third page's button clicks the supplied start-clean view and closes the dialog. The first page's
 * layout depends on the isCommonMode flag.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T2260 设备首次版本展示dialog
 */
public class T218XFirstCleanDialogHelper implements View.OnClickListener {

    private Activity mActivity = null;
    private Dialog mDialog = null;
    private View mRootView = null;
    /**
     * Assigned after initDialog, which is enough because it is only read when the last page's
     * button is pressed.
     */
    private View mStartCleanView=null;
    ViewPager2 viewPager2;
    ImageView[] mIndicatorIvs;
    /**
     * Must be set before initDialog, which reads it to pick the first page layout.
     */
    private boolean mCommomMode;

    /**
     * Dot i is opaque only when i equals the selected page, others 0.3: page 1 gives 0.3, 1.0,
     * 0.3.
     */
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Returns early if the dots have not been built.
            if (null == mIndicatorIvs) {
                return;
            }
            for (int i = 0; i < mIndicatorIvs.length; i++) {
                mIndicatorIvs[i].setAlpha(position == i ? 1.0f : 0.3f);
            }
        }
    };

    /**
     * Inflates and configures the dialog right away, so it exists before show is called.
     */
    public T218XFirstCleanDialogHelper(Activity activity,View startCleanView,boolean isCommonMode) {
        mActivity = activity;
        mCommomMode=isCommonMode;
        mDialog = initDialog(activity);
        mStartCleanView=startCleanView;
    }

    /**
     * Close icon handler; does nothing when the dialog is not showing.
     */
    private void onCloseClick(View view) {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog initDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.DevicesSettingDialog);
        mRootView = LayoutInflater.from(activity).inflate(R.layout.robovac_t2260_first_clean_layout, null);
        mRootView.findViewById(R.id.ivDialogClose).setOnClickListener(T218XFirstCleanDialogHelper.this::onCloseClick);
        dialog.setContentView(mRootView);
        // The back key does not close it; the close icon, the page buttons or dismiss must.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A 2000-px tall screen gives 1700 px; the cast drops any fraction.
        lp.height = (int) ((ScreenUtils.getScreenHeight(activity) * 0.85));
        window.setAttributes(lp);
        viewPager2 = mRootView.findViewById(R.id.first_clean_viewpager);
        LinearLayout indicatorLl = mRootView.findViewById(R.id.indicator_ll);
        // The count of 3 matches the three pages FirstGuideAdapter adds.
        initIndicatorLl(indicatorLl, 3, activity);
        viewPager2.setAdapter(new FirstGuideAdapter(mCommomMode,new FirstGuideOnClickListener() {
            @Override
            public void onNextClick(int position) {
                // Goes to the following page, or closes when already on the last.
                int count = viewPager2.getAdapter().getItemCount();
                if (position + 1 < count) {
                    viewPager2.setCurrentItem(position + 1, true);
                } else {
                    dismiss();
                }
            }

            @Override
            public void onStartClick() {
                // Triggers the host's start-clean view as if tapped, then closes.
                mStartCleanView.performClick();
                dismiss();
            }
        }));
        return dialog;
    }


    /**
     * All dots share one drawable instance with 3dp side margins; only the first starts opaque,
     * matching page 0.
     */
    private void initIndicatorLl(LinearLayout indicatorLl, int count, Activity activity) {
        Drawable indicatorDrawable = ContextCompat.getDrawable(activity, R.drawable.robovac_2260_page_indicator_icon_selected);
        int margin = SizeUtils.dp2px(3);
        mIndicatorIvs = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(margin, 0, margin, 0);
            indicatorLl.addView(imageView, layoutParams);
            imageView.setImageDrawable(indicatorDrawable);
            if (i != 0) {
                imageView.setAlpha(0.3f);
            }
            mIndicatorIvs[i] = imageView;
        }
    }

    public void dismiss() {
        if (null != viewPager2) {
            viewPager2.unregisterOnPageChangeCallback(mCallback);
        }
        // mDialog is set in the constructor, so it is not null here.
        mDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public void show() {
        if (null != viewPager2) {
            // mCallback is registered with viewPager2 here and unregistered in dismiss().
            viewPager2.registerOnPageChangeCallback(mCallback);
        }
        mDialog.show();
    }

    /**
     * findViewById gives null for a view id missing from the page layout, so either field can be
     * null.
     */
    public static class FirstVHolder extends RecyclerView.ViewHolder {
        public Button nextBtn = null;
        public LottieAnimationView gifImageView = null;

        public FirstVHolder(@NonNull View itemView) {
            super(itemView);
            nextBtn = itemView.findViewById(R.id.guide_next_btn);
            gifImageView = itemView.findViewById(R.id.top_img);
        }
    }

    /**
     * Uses the page index as the view type so onCreateViewHolder inflates that page's own layout
     * id.
     */
    private static class FirstGuideAdapter extends RecyclerView.Adapter<FirstVHolder> {
        /**
         * Layout resource ids, one per page, in display order.
         */
        private final List<Integer> mData = new ArrayList<>();
        private FirstGuideOnClickListener mListener = null;

        public FirstGuideAdapter(boolean isCommonMode,FirstGuideOnClickListener listener) {
            if(isCommonMode){
                mData.add(R.layout.robovac_t218x_first_guide_1);
            }else{
                mData.add(R.layout.robovac_t2193_first_guide_1);
            }
            mData.add(R.layout.robovac_t218x_first_guide_2);
            mData.add(R.layout.robovac_t218x_first_guide_3);
            mListener = listener;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull FirstVHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Skips binding when the inflated page has no guide_next_btn.
            if (null != holder.nextBtn) {
                holder.nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mListener) {
                            // Position 2 is the last of the three pages, so its button starts
                            // cleaning instead of advancing.
                            if (position == 2) {
                                mListener.onStartClick();
                            } else {
                                mListener.onNextClick(position);
                            }
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public FirstVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType equals the position, so this inflates the layout listed for that page.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mData.get(viewType), parent, false);
            return new FirstVHolder(itemView);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Page-button callbacks from the adapter to the dialog helper.
     */
    protected interface FirstGuideOnClickListener {
        void onNextClick(int position);

        void onStartClick();
    }
}
