/*
 * Step indicator made of numbered circles joined by line segments, rebuilt from scratch whenever
 * the step count or current step changes. The count and current step come from XML attributes
 * (defaults 4 and 1) or from updateStep. Every rebuild removes all children and adds one
 * horizontal LinearLayout holding mCount circles with two segments between each neighboring pair.
 * Circles and segments up to the current step take the selected background.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.dortevex.renvevik.commonmodule.R;

/**
 * 步骤进度条，用于 添加设备流程中
 */
public class AddViewProgressView extends RelativeLayout {

    private int mCount = 4;//进度完成时的 总数
    private int mCurrentStep = 1;//当前进度

    public AddViewProgressView(Context context) {
        this(context, null);
    }

    public AddViewProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddViewProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are read before initView, because the first build depends on them.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AddDevProgress, defStyleAttr, 0);
        mCount = mTypedArray.getInteger(R.styleable.AddDevProgress_stepCount, 4);
        mCurrentStep = mTypedArray.getInteger(R.styleable.AddDevProgress_currentStep, 1);
        mTypedArray.recycle();
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // All children are cleared first so repeated rebuilds do not stack several step bars.
        removeAllViews();
        addView(initStep());
    }

    /**
     * 绘制步骤条
     */
    private LinearLayout initStep() {
        LinearLayout mContainer = new LinearLayout(getContext());

        // The container is a fixed 100 px tall in raw pixels, not dp, and is centered vertically
        // in this layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 100);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        mContainer.setLayoutParams(params);

        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);

        // Draws every circle except the last, each followed by its two segments; the last circle
        // is added after the loop. A count of 1 or less skips the loop and shows only the last
        // circle.
        for (int i = 0; i < mCount - 1; i++) {
            //步骤条小圆球
            TextView mStepView = createTextView();
            mStepView.setText(String.valueOf(i + 1));

            // Circle i (0-based, labeled i+1) is selected when i < mCurrentStep, so step 2 selects
            // the circles labeled 1 and 2.
            if (i < mCurrentStep) {
                mStepView.setBackgroundResource(R.drawable.common_addview_step_selected);
            } else {
                mStepView.setBackgroundResource(R.drawable.common_addview_step_unselected);
            }
            mContainer.addView(mStepView);

            //步骤条小圆球之间的 线条
            for (int j = 0; j < 2; j++) {
                View mView = createView();
                // Segments are numbered 1, 2, 3, … across the bar. One is selected while its
                // number is below 2*currentStep, so the fill reaches halfway into the gap after
                // the current circle. With count 4 and step 2, segments 1 to 3 are selected and
                // segment 4 is not.
                if ((i * 2 + j + 1) < mCurrentStep * 2) {
                    mView.setBackgroundResource(R.color.add_view_select_bg);
                } else {
                    mView.setBackgroundResource(R.color.add_view_unselect_bg);
                }
                mContainer.addView(mView);
            }
        }

        //绘制最后一个圆球
        TextView mLastView = createTextView();
        mLastView.setText(String.valueOf(mCount));
        // The last circle is selected only once currentStep reaches or passes count, which is the
        // finished state.
        if (mCurrentStep < mCount) {
            mLastView.setBackgroundResource(R.drawable.common_addview_step_unselected);
        } else {
            mLastView.setBackgroundResource(R.drawable.common_addview_step_selected);
        }
        mContainer.addView(mLastView);

        return mContainer;
    }

    private float getDimension(@DimenRes int id) {
        return getContext().getResources().getDimension(id);
    }

    //创建圆球View
    private TextView createTextView() {
        TextView mTextView = new TextView(getContext());

        mTextView.setWidth((int) getDimension(R.dimen.add_dev_bg_size));
        mTextView.setHeight((int) getDimension(R.dimen.add_dev_bg_size));

        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.common_small_text_t5));
        return mTextView;
    }

    //创建线条View
    private View createView() {
        View mView = new View(getContext());
        // Zero width with weight 1 makes all segments share the leftover width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) getDimension(R.dimen.add_dev_progress_height));
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        mView.setLayoutParams(params);
        return mView;
    }

    /**
     * 更新步骤
     *
     * @param count       总计步骤数量
     * @param currentStep >=count 时 即为全部完成状态
     */
    public void updateStep(int count, int currentStep) {
        mCount = count;
        mCurrentStep = currentStep;
        initView();
    }


}
