/*
 * Compound layout with a rotating turntable and four mode buttons: auto, single room or quick
 * clean, spot and edge. Tapping an enabled button selects it, rotates the turntable to its slot
 * and then tells an outer listener. onFinishInflate builds the ModeButton wrappers, gives them
 * positions 0..3 in an order that reverses for right-to-left layouts and connects each to an
 * internal listener; setProductCode rebuilds them. Selection, reset and online state all work
 * through the shared modeButtons list and currentIndex. When offline, every button is set to the
 * disabled state.
 */
package com.dortevex.renvevik.robovac.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortevex.basiccomp.utils.RtlUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模式转轮，包括选择模式的转轮和清扫控制的模式按钮
 */
public class ModeTurntable extends ConstraintLayout {

    /**
     * -1 while nothing is selected, otherwise 0..3. This number is both the button's index in
     * modeButtons and its position.
     */
    private int currentIndex = -1;
    private Turntable turntable;
    private boolean isOnline = true; //设备是否在线

    private List<ModeButton> modeButtons = new ArrayList<ModeButton>();

    private String productCode;

    private OnModeBtnClickListener modeClickListener;

    public interface OnModeBtnClickListener {
        void onModeButtonClick(ModeButton button, int postion);
    }

    /**
     * 模式按钮的内部封装类
     */
    public static class ModeButton implements View.OnClickListener {

        private int position = -1; //当前按钮处于哪个位置
        private int state = -1; // 0 正常，1 选中，2 不可用, 3:受限
        private View view;
        private View loadingView;
        private Drawable normalDrawable;
        private Drawable selectedDrawable;
        private Drawable disabledDrawable;
        private Drawable currentDrawable;
        private boolean clickable = true;
        private OnModeBtnClickListener clickListener;

        /**
         * The three resource ids are turned into drawables once. setState(0) shows the normal
         * drawable right away, which works because state starts at -1 and so is different.
         */
        public ModeButton(View view, int normalDrawable, int selectedDrawable, int disabledDrawable) {
            loadingView = view.findViewById(R.id.mode_button_loading_view);
            this.view = view;
            this.normalDrawable = view.getResources().getDrawable(normalDrawable);
            this.selectedDrawable = view.getResources().getDrawable(selectedDrawable);
            this.disabledDrawable = view.getResources().getDrawable(disabledDrawable);
            view.setOnClickListener(this);
            setState(0);
        }


        public int getState() {
            return state;
        }

        /**
         * Back to state 0 with clicks enabled.
         */
        public void reset() {
            setState(0);
            setClickable(true);
        }

        public void setClickable(boolean enable) {
            // The cached flag skips repeat calls. It starts true, which matches the view after
            // setOnClickListener made it clickable.
            if (this.clickable == enable) {
                return;
            }
            clickable = enable;
            view.setClickable(enable);
        }

        private void applyDefaultState() {

        }

        private void applyRestrictedState() {

        }

        public void setPosition(int pos) {
            position = pos;
        }

        public void setClickListener(OnModeBtnClickListener listener) {
            this.clickListener = listener;
        }

        /**
         * Accepts 0..3 and throws for anything else. Setting the current state again returns
         * before the background is touched. State 3 shows the normal drawable like state 0, but
         * onClick treats it differently.
         */
        public void setState(int state) {
            if (state < 0 || state > 3) {
                throw new IllegalArgumentException("state is illegal");
            }
            if (this.state == state) {
                return;
            }
            this.state = state;
            switch (state) {
                case 0:
                    currentDrawable = normalDrawable;
                    applyDefaultState();
                    break;
                case 1:
                    currentDrawable = selectedDrawable;
                    applyDefaultState();
                    break;
                case 2:
                    currentDrawable = disabledDrawable;
                    applyDefaultState();
                    break;
                case 3:
                    currentDrawable = normalDrawable;
                    applyRestrictedState();
                    break;
                default:
                    currentDrawable = normalDrawable;
                    applyDefaultState();
            }
            view.setBackground(currentDrawable);
        }

        @Override
        public void onClick(View v) {
            // Only buttons in state 0 report a click. Selected, disabled and restricted buttons
            // ignore taps, so tapping the selected button again does nothing.
            if (getState() == 0) {
                if (clickListener != null) {
                    clickListener.onModeButtonClick(this, position);
                }
            }
        }
    }

    public ModeTurntable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Adds the child layout to this view. The buttons inside it are set up later in
        // onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.robovac_mode_turnatable, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ModeTurntable);
        a.getDimensionPixelOffset(3, 280);
        a.getDimensionPixelOffset(0, SizeUtils.dp2px(170));
        a.getDimensionPixelOffset(1, SizeUtils.dp2px(36));
        // The product code from XML decides in onFinishInflate whether the second slot becomes a
        // quick-clean or a single-room button.
        productCode = a.getString(2);
        a.recycle();
    }

    private void resetButtons() {
        int size = modeButtons.size();
        for (int i = 0; i < size; i++) {
            ModeButton b = modeButtons.get(i);
            if (b != null) {
                b.reset();
            }
        }
    }

    /**
     * Positions are limited to 0..3, one for each button.
     */
    private void checkIndex(int index) {
        if (index < 0 || index > 3) {
            throw new IndexOutOfBoundsException("index取值范围为[0, 3], current index" + index);
        }
    }

    /**
     * 选中按钮
     *
     * @param index [0, 3]
     */
    private void selectButton(int index) {
        // Stops at the first null entry. Otherwise the button at index becomes selected and every
        // other button becomes normal, which also clears a disabled look.
        checkIndex(index);

        int size = modeButtons.size();
        for (int i = 0; i < size; i++) {
            ModeButton b = modeButtons.get(i);
            if (b == null) {
                break;
            }
            if (i == index) {
                b.setState(1);
            } else {
                b.setState(0);
            }
        }
    }

    /**
     * 转动转盘到指定角度
     *
     * @param index [0, 3]
     */
    private void rotateTurntable(int index) {
        // Slots are 30 degrees apart starting at 45 degrees: index 0 gives 45 and index 3 gives
        // 135.
        float deg = index * 30 + 45;
        if (turntable != null) {
            turntable.rotateTo(deg);
        }
    }

    /**
     * 设置所有模式按钮的状态
     *
     * @param state 按钮状态(0和1控制按钮的点击响应，2只控制按钮的样式)
     */
    private void setModeBtnsState(int state) {
        // With state 2, every button shows its disabled drawable and, since the state is not 0,
        // ignores clicks.
        int size = modeButtons.size();
        for (int i = 0; i < size; i++) {
            ModeButton b = modeButtons.get(i);
            if (b != null) {
                b.setState(state);
            }
        }
    }


    /**
     * 切换到指定的位置，并刷新选中状态
     *
     * @param index 位置
     */
    public void setCurrentIndex(int index) {
        // Throws for indexes outside 0..3. Setting the current index again does nothing, and
        // modeClickListener is not told about this change.
        checkIndex(index);
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        rotateTurntable(index);
        selectButton(index);
    }

    /**
     * 取消所有选中，转盘回归初始化位置
     */
    public void reset() {
        // turntable stays null until onFinishInflate looks it up.
        if (turntable != null) {
            turntable.reset();
        }
        // Every button returns to state 0 and becomes clickable, which also clears an offline
        // look. setOnline and setProductCode set state 2 again afterwards when offline.
        resetButtons();
        currentIndex = -1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        turntable = findViewById(R.id.mode_turntable_turntable);

        // Clearing first means a second call, from setProductCode, does not add another set of
        // buttons. The new ModeButton objects replace each view's click listener.
        modeButtons.clear();
        View autoView = findViewById(R.id.mode_turntable_auto_layout);
        ModeButton auto = new ModeButton(autoView, R.drawable.robovac_icon_auto, R.drawable.robovac_icon_auto_sel, R.drawable.robovac_icon_auto_dis);

        ModeButton singleBtn;
        View singleRoomView = findViewById(R.id.mode_turntable_single_room_layout);
        // Curtain-type products use the single-room slot as a quick-clean button and change its
        // label.
        if (ProductsConstantsUtils.isCurtainType(productCode)) {
            singleBtn = new ModeButton(singleRoomView, R.drawable.robovac_icon_quickclean, R.drawable.robovac_icon_quickclean_sel, R.drawable.robovac_icon_quickclean_dis);
            ((TextView) findViewById(R.id.mode_turntable_single_room_text)).setText(R.string.robo_main_mode_quick_clean);
        } else {
            singleBtn = new ModeButton(singleRoomView, R.drawable.robovac_icon_singleroom, R.drawable.robovac_icon_singleroom_sel, R.drawable.robovac_icon_singleroom_dis);
        }

        View spotView = findViewById(R.id.mode_turntable_spot_layout);
        ModeButton spotBtn = new ModeButton(spotView, R.drawable.robovac_icon_spot, R.drawable.robovac_icon_spot_sel, R.drawable.robovac_icon_spot_dis);

        View edgeView = findViewById(R.id.mode_turntable_edge_layout);
        ModeButton edgeBtn = new ModeButton(edgeView, R.drawable.robovac_icon_edge, R.drawable.robovac_icon_edge_sel, R.drawable.robovac_icon_edge_dis);

        // Positions are mirrored for right-to-left layouts so that list index, position and
        // rotation angle still match. Auto is slot 0 in right-to-left and slot 3 in left-to-right.
        if (RtlUtil.isRtl()) {
            edgeBtn.setPosition(3);
            spotBtn.setPosition(2);
            singleBtn.setPosition(1);
            auto.setPosition(0);
            modeButtons.add(auto);
            modeButtons.add(singleBtn);
            modeButtons.add(spotBtn);
            modeButtons.add(edgeBtn);
        } else {
            edgeBtn.setPosition(0);
            spotBtn.setPosition(1);
            singleBtn.setPosition(2);
            auto.setPosition(3);
            modeButtons.add(edgeBtn);
            modeButtons.add(spotBtn);
            modeButtons.add(singleBtn);
            modeButtons.add(auto);
        }

        for (ModeButton b : modeButtons) {
            b.setClickListener(buttonClickListener);
        }
        // Leaves nothing selected and the turntable at its start position.
        reset();
    }

    private final OnModeBtnClickListener buttonClickListener = new OnModeBtnClickListener() {
        @Override
        public void onModeButtonClick(ModeButton button, int postion) {
            // Same steps as setCurrentIndex, but skipped while offline. The outer listener is
            // called only after rotation and selection are done.
            checkIndex(postion);
            if (!isOnline || (currentIndex == postion)) {
                return;
            }

            currentIndex = postion;
            rotateTurntable(postion);
            int size = modeButtons.size();
            for (int i = 0; i < size; i++) {
                ModeButton b = modeButtons.get(i);
                if (b != null) {
                    if (i == postion) {
                        b.setState(1);
                    } else {
                        b.setState(0);
                    }
                }
            }

            if (modeClickListener != null) {
                modeClickListener.onModeButtonClick(button, postion);
            }
        }
    };

    public void setModeBtnClickListener(OnModeBtnClickListener listener) {
        modeClickListener = listener;
    }

    public void setModeBtnClickable(boolean clickable) {
        int size = modeButtons.size();
        for (int i = 0; i < size; i++) {
            ModeButton b = modeButtons.get(i);
            if (b != null) {
                b.setClickable(clickable);
            }
        }
    }

    /**
     * 设置清扫控制模式转轮是否在线
     *
     * @param online 在线标志
     */
    public void setOnline(boolean online) {
        // A change in online state first clears the selection and rotation, then sets every button
        // to normal when online or disabled when offline.
        if (isOnline == online) {
            return;
        }
        isOnline = online;

        reset();
        if (online) {
            setModeBtnsState(0);
        } else {
            setModeBtnsState(2);
        }

    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
        // Rebuilding the buttons resets them to state 0, so the disabled look has to be applied
        // again when offline.
        onFinishInflate();
        if (!isOnline) {
            setModeBtnsState(2);
        }
    }
}
