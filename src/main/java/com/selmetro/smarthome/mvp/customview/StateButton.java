/*
 * Text view that builds its own pressed, disabled and normal backgrounds from XML attributes. init
 * reads the radius, stroke and three colours, and initDrawable turns each colour into a rounded,
 * optionally stroked shape. The three shapes are added to a StateListDrawable, which becomes the
 * background. An existing StateListDrawable background is extended rather than replaced. The
 * one-argument constructor skips init, so a view built in code keeps its default background.
 */
package com.selmetro.smarthome.mvp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.selmetro.smarthome.R;

public class StateButton extends AppCompatTextView{

	private boolean mRound;
	private float mRadius;
	private int mStrokeWidth;
	private int mStrokeDashWidth;
	private int mStrokeDashGap;
	private int mStrokeColor;
	
	private int mNormalBackgroundColor;
	private int mPressedBackgroundColor;
	private int mDisableBackgroundColor;
	private StateListDrawable mStateBackground;
	private GradientDrawable mNormalBackground;
	private GradientDrawable mPressedBackground;
	private GradientDrawable mDisableBackground;

	public StateButton(Context context,AttributeSet attrs,int defStyle){
		super(context, attrs, defStyle);
		init(attrs);
	}

	public StateButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public StateButton(Context context) {
		super(context);
	}

	@SuppressLint("NewApi") private void init(AttributeSet attrs) {

		Drawable drawable = getBackground();
		if(drawable!=null&&drawable instanceof StateListDrawable){
			mStateBackground = (StateListDrawable) drawable;
		}else{
			mStateBackground = new StateListDrawable();
		}
		
		// Attributes are read by index within the StateIcon styleable, so these numbers must
		// follow that styleable's declared order.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StateIcon);
		mRadius = a.getDimensionPixelSize(10, 0);
		mRound = a.getBoolean(11, false);
		// The round flag overrides any radius: a huge radius makes the corners as round as the
		// bounds allow.
		mRadius = mRound == true ? Integer.MAX_VALUE : mRadius;
		// 默认单位px，dp转px
		mStrokeWidth = a.getDimensionPixelSize(3, 0);
		mStrokeDashWidth = a.getDimensionPixelSize(5, 0);
		mStrokeDashGap = a.getDimensionPixelSize(6, 0);
		mStrokeColor = a.getColor(4, 0xFF0000);
		mNormalBackgroundColor = a.getColor(7, Color.TRANSPARENT);
		mPressedBackgroundColor = a.getColor(8, Color.TRANSPARENT);
		mDisableBackgroundColor = a.getColor(9, Color.TRANSPARENT);
		// Recycled as soon as every value has been copied out; the array must not be read after
		// this.
		a.recycle();
		
		mNormalBackground = initDrawable(mNormalBackgroundColor);
		mPressedBackground = initDrawable(mPressedBackgroundColor);
		mDisableBackground = initDrawable(mDisableBackgroundColor);
		
		// StateListDrawable uses the first state set that matches. Pressed is therefore checked
		// before disabled, and the empty set, which matches every state, must be added last.
		if(mPressedBackground!=null){
			mStateBackground.addState(new int[]{android.R.attr.state_pressed}, mPressedBackground);
		}
		
		if(mDisableBackground!=null){
			mStateBackground.addState(new int[]{-android.R.attr.state_enabled}, mDisableBackground);
		}
		
		if(mNormalBackground!=null){
			mStateBackground.addState(new int[]{}, mNormalBackground);
		}
		
		setBackground(mStateBackground);
	}

	
	/**
	 * Every state shares the same radius and stroke; only the fill colour differs. Dash width and
	 * gap are passed on as read, and a dash width of 0 draws a solid stroke.
	 */
	private GradientDrawable initDrawable(int bgColor){
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(bgColor);
		if(mRadius>0){
			drawable.setCornerRadius(mRadius);
		}
		if(mStrokeWidth>0){
			drawable.setStroke(mStrokeWidth,mStrokeColor,mStrokeDashWidth,mStrokeDashGap);
		}
		return drawable;
	}
	
	
}
