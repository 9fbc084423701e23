/*
 * Shows the bulb's selectable modes as checkboxes arranged around a Turntable, with each item
 * rotated by an angle taken from resources, and reports taps to an OnModeClickListener. initModes
 * has to run before the other public methods. It picks the icon, disabled-icon, title and rotation
 * arrays by product type and group flag, then builds one item per icon. A tap turns the turntable
 * and starts a spinner on that item; updateMode later hides all spinners and, for device modes,
 * checks the confirmed item. Mode codes and item positions are matched through title resource ids,
 * via the static map and the per-product title array.
 */
package com.dortevex.renvevik.bulb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.ProductTypeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.Turntable;

import javax.annotation.Nullable;

public class BulbSelectView extends FrameLayout implements View.OnClickListener {
    /**
     * Maps mode codes to title string ids, with -1 mapped to the effect title. Lookups compare
     * these ids, and indexOfValue returns only the first match, so each mode needs its own title
     * id.
     */
    public static SparseIntArray modeTitleMap = null;

    static {
        modeTitleMap = new SparseIntArray(6);
        modeTitleMap.append(0, R.string.common_white);
        modeTitleMap.append(1, R.string.common_color);
        modeTitleMap.append(2, R.string.common_recommend);
        modeTitleMap.append(3, R.string.common_flow);
        modeTitleMap.append(4, R.string.common_music);
        modeTitleMap.append(-1, R.string.common_effect);
    }

    private OnModeClickListener listener = null;
    /**
     * Item position in the parallel arrays, not a mode code; -1 means no item is current.
     */
    private int currentMode = -1;
    private RotateAnimation rotateAnimation = null;
    /**
     * Angle per item position, used to place the item and to turn the turntable to it.
     */
    private int[] modeRotates = null;
    private int[] modeIcons = null;
    private int[] modeIconsDisabled = null;
    private int[] modeTitleResIds = null;
    /**
     * Allocated empty by loadModeResources and filled by createModeItem; a non-null modeCheckBoxes
     * means initModes has already run.
     */
    private View[] modeLoadingViews = null;
    private Turntable turntable = null;
    private CheckBox[] modeCheckBoxes = null;
    /**
     * While false, showLoading does nothing and setIsOn has made the checkboxes unclickable with
     * disabled icons.
     */
    private boolean isOn = true;

    public BulbSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulbSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.bulb_mode_selected, this, true);
    }

    // mode -> modeTitleMap -> value(title res id) -> modeTitleResIds array index
    private int indexOfMode(int bulbMode) {
        // A mode missing from the map falls back to 0; if no title id in the array equals it, -1
        // is returned.
        int titleResId = modeTitleMap.get(bulbMode, 0);
        for (int i = 0; i < modeTitleResIds.length; i++) {
            if (modeTitleResIds[i] == titleResId) {
                return i;
            }
        }
        return -1;
    }

    private int getModeForPosition(int position) {
        if (position >= 0 && position < modeTitleResIds.length) {
            // Reverse lookup from title id to mode code: the position holding the music title
            // returns 4.
            int indexOfMode = modeTitleMap.indexOfValue(modeTitleResIds[position]);
            if (indexOfMode >= 0) {
                return modeTitleMap.keyAt(indexOfMode);
            }
        }
        return -1;
    }

    private void hideLoading(View loadingView) {
        // rotateAnimation is only created by the first showLoading, so before that there is no
        // animation to clear.
        if (rotateAnimation != null) {
            loadingView.clearAnimation();
        }
        loadingView.setVisibility(GONE);
    }

    private int getModeIndex(View checkBox) {
        for (int i = 0; i < modeCheckBoxes.length; i++) {
            if (modeCheckBoxes[i] == checkBox) {
                LogUtil.debug(this, "getMode() i = " + i);
                return i;
            }
        }
        LogUtil.debug(this, "getMode() mode = " + -1);
        return -1;
    }

    /**
     * Takes an item position; an out-of-range value such as -1 leaves every box unchecked and
     * resets the turntable.
     */
    private void setCurrentMode(int mode) {
        for (CheckBox checkBox : modeCheckBoxes) {
            checkBox.setChecked(false);
        }
        if (mode >= 0 && mode < modeCheckBoxes.length) {
            modeCheckBoxes[mode].setChecked(true);
            turntable.rotateTo(modeRotates[mode]);
        } else {
            turntable.reset();
        }
        currentMode = mode;
    }

    private void initViews() {
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.select_layout);
        // Every item is the same size and centered in the parent, so items overlap and only their
        // rotation spreads them around the circle.
        for (int i = 0; i < modeIcons.length; i++) {
            parentLayout.addView(createModeItem(i));
        }

        turntable = (Turntable) findViewById(R.id.mode_turntable_turntable);

        for (View loadingView : modeLoadingViews) {
            loadingView.setVisibility(GONE);
        }

        for (CheckBox checkBox : modeCheckBoxes) {
            checkBox.setOnClickListener(this);
        }
    }

    private void loadModeResources(Context context, String deviceType, boolean isGroup) {
        // Special products use the t1013 arrays and all others the t1012 arrays, with isGroup
        // choosing the group variant. The same choice is repeated for all four arrays so that they
        // stay parallel.
        modeRotates = context.getResources().getIntArray(ProductTypeUtils.isSpecialProduct(deviceType) ? // T1013
                isGroup ? R.array.group_t1013_mode_rotates : R.array.t1013_mode_rotates :
                isGroup ? R.array.group_t1012_mode_rotates : R.array.t1012_mode_rotates);

        TypedArray resArray = context.getResources().obtainTypedArray(ProductTypeUtils.isSpecialProduct(deviceType) ?
                isGroup ? R.array.group_t1013_mode_icon_res : R.array.t1013_mode_icon_res : // T1013
                isGroup ? R.array.group_t1012_mode_icon_res : R.array.t1012_mode_icon_res);
        modeIcons = new int[resArray.length()];
        for (int i = 0; i < resArray.length(); i++) {
            modeIcons[i] = resArray.getResourceId(i, 0);
        }
        resArray.recycle();

        resArray = context.getResources().obtainTypedArray(ProductTypeUtils.isSpecialProduct(deviceType) ?
                isGroup ? R.array.group_t1013_mode_icon_disable_res : R.array.t1013_mode_icon_disable_res : // T1013
                isGroup ? R.array.group_t1012_mode_icon_disable_res : R.array.t1012_mode_icon_disable_res);
        modeIconsDisabled = new int[resArray.length()];
        for (int i = 0; i < resArray.length(); i++) {
            modeIconsDisabled[i] = resArray.getResourceId(i, 0);
        }
        resArray.recycle();

        resArray = context.getResources().obtainTypedArray(ProductTypeUtils.isSpecialProduct(deviceType) ? // T1013
                isGroup ? R.array.group_t1013_mode_title : R.array.t1013_mode_title :
                isGroup ? R.array.group_t1012_mode_title : R.array.t1012_mode_title);
        modeTitleResIds = new int[resArray.length()];
        for (int i = 0; i < resArray.length(); i++) {
            modeTitleResIds[i] = resArray.getResourceId(i, 0);
        }
        resArray.recycle();

        // Sized by the icon count, which is also how many items initViews creates.
        modeCheckBoxes = new CheckBox[modeIcons.length];
        modeLoadingViews = new View[modeIcons.length];
    }

    private View createModeItem(int i) {
        // Inflated without a parent, so layout params are set explicitly below.
        View modeItemView = LayoutInflater.from(getContext()).inflate(R.layout.bulb_mode_selected_item, null, false);
        modeCheckBoxes[i] = (CheckBox) modeItemView.findViewById(R.id.bulb_select_mode_cb);
        modeLoadingViews[i] = modeItemView.findViewById(R.id.bulb_select_mode_loading);
        modeCheckBoxes[i].setBackgroundResource(modeIcons[i]);
        modeCheckBoxes[i].setText(modeTitleResIds[i]);
        // The item is turned by angle minus 90 and the checkbox back by the opposite amount, so
        // the icon and text stay upright: an angle of 30 gives -60 and +60.
        modeItemView.setRotation(modeRotates[i] - 90);
        modeCheckBoxes[i].setRotation(90 - modeRotates[i]);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.bulb_select_layout_width),
                (int) getResources().getDimension(R.dimen.bulb_select_layout_height)
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        modeItemView.setLayoutParams(layoutParams);
        return modeItemView;
    }

    private void showLoading(View loadingView) {
        if (!isOn) {
            return;
        }
        // One shared rotation about the view center, 750 ms per turn and repeating forever, serves
        // every loading view.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(750);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        loadingView.setAnimation(rotateAnimation);
        loadingView.setVisibility(VISIBLE);
        loadingView.startAnimation(rotateAnimation);
    }

    /**
     * Any call hides every spinner, and only a device mode also moves the check and the turntable;
     * an unknown mode (index -1) clears all checks.
     */
    public void updateMode(boolean isDeviceMode, int mode) {
        int index = indexOfMode(mode);
        for (View modeLoadingView : modeLoadingViews) {
            hideLoading(modeLoadingView);
        }
        if (isDeviceMode) {
            setCurrentMode(index);
        }
    }

    public int getModeCount() {
        return modeTitleResIds.length;
    }

    /**
     * The argument is first treated as a mode code: 1 looks up the color title and finds its item
     * position. If that title isn't found, the argument itself is used as the position.
     */
    public void clickMode(int position) {
        int titleResId = modeTitleMap.get(position);
        int finalPosition = position;
        for (int i = 0; i < modeTitleResIds.length; i++) {
            if (titleResId == modeTitleResIds[i]) {
                finalPosition = i;
                break;
            }
        }

        LogUtil.debug(this, "performClickMode() mode = " + position + ", modeCheckBoxes.length = " + modeCheckBoxes.length +
                ", position = " + finalPosition);
        if (modeCheckBoxes.length > finalPosition && finalPosition >= 0) {
            // Items that are already checked are skipped; performClick toggles the box and runs
            // onClick just as a tap would.
            if (!modeCheckBoxes[finalPosition].isChecked()) {
                modeCheckBoxes[finalPosition].setChecked(true);
                modeCheckBoxes[finalPosition].performClick();
            }
        }
    }

    public void setListener(OnModeClickListener listener) {
        this.listener = listener;
    }

    public void initModes(String productCode, boolean isGroup) {
        // Only the first call builds items; later calls are ignored, even with a different product
        // or group flag.
        if (modeCheckBoxes != null) {
            return;
        }
        loadModeResources(getContext(), productCode, isGroup);
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof CheckBox)) {
            return;
        }
        int mode = getModeIndex(v);
        LogUtil.debug(this, "onClick() mode = " + mode + ", mCurrentMode = " + currentMode);
        // A tap has already toggled the box, so re-tapping the current item only restores it:
        // unchecked while its spinner shows, checked otherwise.
        if (currentMode == mode) {
            if (modeLoadingViews[mode].getVisibility() == VISIBLE) {
                modeCheckBoxes[mode].setChecked(false);
            } else {
                modeCheckBoxes[mode].setChecked(true);
            }
            return;
        }

        if (mode >= 0) {
            ((CheckBox) v).setChecked(false);
            turntable.rotateTo(modeRotates[mode]);
            if (currentMode >= 0) {
                hideLoading(modeLoadingViews[currentMode]);
            }
            showLoading(modeLoadingViews[mode]);
            if (listener != null) {
                // The listener gets the mode code mapped back from the position, or -1 if the
                // title is not in the map.
                listener.onModeClick(getModeForPosition(mode));
            }
            // Set before confirmation, so a second tap on this item takes the re-tap branch above.
            currentMode = mode;
        }
    }

    public void setIsOn(boolean isOn) {
        LogUtil.debug(this, "setIsOn() isOn = " + isOn + ", this.isOn = " + this.isOn + ", mCurrentMode = " + currentMode);
        // Only a change of value does anything, and the loop expects initModes to have filled
        // modeCheckBoxes.
        if (this.isOn == isOn) {
            return;
        }
        this.isOn = isOn;
        for (int i = 0; i < modeCheckBoxes.length; i++) {
            modeCheckBoxes[i].setClickable(isOn);
            modeCheckBoxes[i].setBackgroundResource(isOn ? modeIcons[i] : modeIconsDisabled[i]);
        }
    }

    public interface OnModeClickListener {
        void onModeClick(int mode);
    }
}
