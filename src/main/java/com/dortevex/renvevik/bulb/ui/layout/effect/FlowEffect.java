/*
 * Controls the flow-mode panel, which has a colour palette, an arc menu of colour slots and an arc
 * speed slider. Palette gestures report the current colour for the selected slot through
 * onFlowRangeChanged. Releasing the slider converts its position into a device value for
 * onFlowSpeedChanged. Tapping a slot button loads that slot's colour into the palette.
 * setColorAndTime may run before or after inflation, because values are stored first and
 * initColorAndTime pushes them into the views once binding exists. Expanding one arc collapses the
 * other.
 */
package com.dortevex.renvevik.bulb.ui.layout.effect;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.ColorInt;
import androidx.databinding.ViewStubProxy;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.devicefunction.model.bulb.t1018.T1018FlowUtils;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbFlowListener;
import com.dortevex.renvevik.bulb.ui.widget.arcview.ArcSeekBar;
import com.dortevex.renvevik.bulb.ui.widget.arcview.ButtonData;
import com.dortevex.renvevik.bulb.ui.widget.arcview.OnArcSeekBarChangeListener;
import com.dortevex.renvevik.bulb.ui.widget.arcview.OnArcViewStateListener;
import com.dortevex.renvevik.bulb.ui.widget.arcview.OnButtonEventListener;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnLiftChangeListener;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnRotateChangeListener;
import com.dortevex.renvevik.databinding.BulbControllerModeFlowItemBinding;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 流光模式EFFECT
 */

public class FlowEffect extends BaseEffect<BulbControllerModeFlowItemBinding> implements OnArcSeekBarChangeListener, OnButtonEventListener, OnLiftChangeListener, OnRotateChangeListener {
    /**
     * Four entries, one per colour slot that initColorAndTime writes into the menu.
     */
    public static final @ColorInt
    int[] DEFAULT_COLORS = {Color.BLUE, Color.YELLOW, Color.GREEN, Color.RED};
    private IBulbFlowListener flowListener = null;
    private int[] colors = DEFAULT_COLORS;
    /**
     * Holds the slider position, not the raw device value; setColorAndTime converts it before
     * storing.
     */
    private int timeValue = 10000;

    public FlowEffect(ViewStubProxy stubProxy, IBulbFlowListener listener, String productModel) {
        super(stubProxy, productModel);
        flowListener = listener;
    }

    @Override
    public void onProgressChanged(ArcSeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onTouchStarted(ArcSeekBar arcSeekBar) {

    }

    /**
     * Converts the slider position to a device value. T1018 uses levelToRaw; other models use
     * convertProgressToTime, which is its own inverse. For example, position 1200 gives 4000 -
     * 1200 = 2800.
     */
    @Override
    public void onTouchReleased(ArcSeekBar arcSeekBar) {
        int progress = 0;
        if ("T1018".equalsIgnoreCase(productModel)) {
            progress = T1018FlowUtils.levelToRaw(arcSeekBar.getProgress());
        } else {
            progress = convertProgressToTime(arcSeekBar.getProgress());
        }
        LogUtil.d(this, "onStopTrackingTouch() time = "+ arcSeekBar.getProgress() + ", progress = " + progress);
        flowListener.onFlowSpeedChanged(progress);
    }

    @Override
    public void onOffsetChanged(View v, int newOffset, int oldOffset) {

    }

    @Override
    public void onRotateStart(View v) {

    }

    @Override
    public void onRotateEnd(View v) {

        updateFlowColor(binding.colorPalette.getCurrentColor());
    }

    /**
     * Indexes outside colors are ignored. With four colours, index 4 (the fifth button built in
     * onInflate) changes nothing.
     */
    @Override
    public void onButtonClick(int index) {
        LogUtil.d(this, "onButtonClicked() index = "+ index);
        if (index >= 0 && index < colors.length) {
            binding.colorPalette.setCurrentColor(colors[index]);
        }
    }

    /**
     * A selected index of 1, 2 or 3 maps to that slot; any other value, including 0, 4 or -1,
     * reports slot 0.
     */
    private void updateFlowColor(int color) {
        int draggingItemIndex = binding.colorPointsMenu.getSelectItemIndex();
        LogUtil.d(this, "updateFlowColor() color = "+ color + ", selectItemIndex = "+ draggingItemIndex);
        int colorIndex = 0;
        if (3 == draggingItemIndex) {
            colorIndex = 3;
        } else if (2 == draggingItemIndex) {
            colorIndex = 2;
        } else if (1 == draggingItemIndex) {
            colorIndex = 1;
        }
        flowListener.onFlowRangeChanged(color, colorIndex);
    }

    @Override
    public void onAngleChanged(View v, float newAngle, float oldAngle) {

    }

    @Override
    public void onLiftStart(View v) {

    }

    @Override
    public void onLiftEnd(View v) {
        updateFlowColor(binding.colorPalette.getCurrentColor());
    }

    /**
     * Collapses both arcs and clears initialized, so the next initColorAndTime copies the selected
     * slot's colour into the palette again.
     */
    public void resetState() {
        if (binding == null) {
            return;
        }
        if (binding.progressBar.isExpanded()) {
            binding.progressBar.collapse();
        }
        if (binding.colorPointsMenu.isExpanded()) {
            binding.colorPointsMenu.collapse();
        }
        initialized = false;
    }

    /**
     * initialized and colorsSet together make applySelectedColor run only after colours arrive,
     * and only once until resetState.
     */
    private boolean initialized = false;
    private boolean colorsSet = false;
    /**
     * Keeps the given array reference as is. For non-T1018 models, a raw time of 1500 is stored as
     * slider position 2500.
     */
    public void setColorAndTime(int[] colors, int timeValue) {
        colorsSet = true;
        this.colors = colors;
        if ("T1018".equalsIgnoreCase(productModel)) {
            this.timeValue = T1018FlowUtils.rawToLevel(timeValue);
        } else {
            this.timeValue = convertProgressToTime(timeValue);
        }
        LogUtil.d(this, "setColorAndTime() timeProgress = "+ this.timeValue);
        initColorAndTime();
    }

    /**
     * Needs exactly four colours; otherwise it logs the error and leaves the slot colours
     * unchanged, but still sets the slider position.
     */
    private void initColorAndTime() {
        if (binding == null) {
            LogUtil.e(this, "initColorAndTime() binding is null");
            return;
        }
        if (colors == null || 4 != colors.length) {
            LogUtil.e(this, "initColorAndTime() colors is error, colors = ", Arrays.toString(colors));
        } else {
            for (int index = 0; index < 4; index ++) {
                binding.colorPointsMenu.setColorAt(index, colors[index]);
            }
        }
        binding.progressBar.setProgress(timeValue);
        applySelectedColor();
    }

    /**
     * Dereferences binding without a check, so call it only after inflation.
     */
    public void setFlowColor(int index, int color) {
        LogUtil.d(this, "setFlowColor() index = "+ index + ", color = "+ color);
        binding.colorPointsMenu.setColorAt(index, color);
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        super.onInflate(stub, inflated);
        // Builds five buttons. The first, black, is preselected and forced to black. The next four
        // use the default flow colours, and only the last shows an indicator.
        @ColorInt int colors[] = {Color.BLACK, Color.BLUE, Color.YELLOW, Color.GREEN, Color.RED};
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        for (int index = 0; index < 5; index ++) {
            ButtonData buttonData = ButtonData.ofColor(colors[index], Color.WHITE);
            buttonData.setSelected(0 == index);
            if (buttonData.isSelected()) {
                buttonData.setColor(Color.BLACK);
            }
            buttonData.setInnerPadding(SizeUtils.dp2px(2f));
            buttonData.setShadowOffset(SizeUtils.dp2px(4f));
            buttonDatas.add(buttonData);
        }
        buttonDatas.get(buttonDatas.size() -1).setShowIndicator(true);
        binding.colorPointsMenu.setButtons(buttonDatas);

        // Runs here so that values given by setColorAndTime before inflation reach the views.
        initColorAndTime();

        binding.progressBar.setOnArcViewStateListener(timeArcListener);
        binding.colorPointsMenu.setOnArcViewStateListener(colorArcListener);

        // Slider range: 80–100 for T1018 levels, and 1000–3000 otherwise, matching the clamp in
        // convertProgressToTime.
        if ("T1018".equals(productModel)) {
            binding.progressBar.setmMinProgress(80);
            binding.progressBar.setmMaxProgress(100);
        } else {
            binding.progressBar.setmMinProgress(1000);
            binding.progressBar.setmMaxProgress(3000);
        }
        binding.progressBar.setOnSeekBarChangeListener(this);
        binding.colorPointsMenu.setOnButtonEventListener(this);

        binding.colorPalette.setOnLiftChangeListener(this);
        binding.colorPalette.setOnRotateChangeListener(this);
    }

    /**
     * When the time arc starts expanding it collapses the colour menu; colorArcListener does the
     * reverse, so at most one arc stays open.
     */
    private OnArcViewStateListener timeArcListener = new OnArcViewStateListener() {
        @Override
        public void onCollapseStarted() {

        }

        @Override
        public void onCollapseFinished() {

        }

        @Override
        public void onExpandStarted() {
            try {
                if (binding.colorPointsMenu.isExpanded()) {
                    binding.colorPointsMenu.collapse();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onExpandFinished() {

        }
    };

    private OnArcViewStateListener colorArcListener = new OnArcViewStateListener() {
        @Override
        public void onCollapseStarted() {

        }

        @Override
        public void onCollapseFinished() {

        }

        @Override
        public void onExpandStarted() {
            try {
                if (binding.progressBar.isExpanded()) {
                    binding.progressBar.collapse();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onExpandFinished() {

        }
    };

    /**
     * Copies the colour of the currently selected slot into the palette, skipping any index
     * outside colors.
     */
    private void applySelectedColor() {
        if (binding == null || initialized || !colorsSet) {
            return;
        }
        initialized = true;
        int selectItem = binding.colorPointsMenu.getSelectItemIndex();
        LogUtil.d(this, "initColorAndTime() selectItem = "+ selectItem);
        if (colors != null && selectItem >= 0 && selectItem < colors.length) {
            binding.colorPalette.setCurrentColor(colors[selectItem]);
        }
    }

    /**
     * Maps by 4000 - value and clamps to [1000, 3000]. For example, 500 gives 3500, clamped to
     * 3000, and 3500 gives 500, raised to 1000.
     */
    private int convertProgressToTime(final int progress) {
        int time = 4000 - progress;
        if (time < 1000) {
            return 1000;
        } else if (time > 3000){
            return 3000;
        }
        return time;
    }
}
