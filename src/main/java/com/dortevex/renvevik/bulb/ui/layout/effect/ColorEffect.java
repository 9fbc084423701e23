/*
 * Drives the colour-mode panel. When a lift or rotate gesture on the palette ends, the palette's
 * current colour is reported to the bottom listener as an RGB ColorPoint. An optional favourite
 * button forwards taps to the same listener. A colour supplied before inflation is held in
 * pendingColor and pushed into the palette immediately if binding exists, or else from onInflate.
 */
package com.dortevex.renvevik.bulb.ui.layout.effect;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.dortevex.core.netscene.respond.ColorPoint;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBottomListener;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnLiftChangeListener;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnRotateChangeListener;
import com.dortevex.renvevik.databinding.BulbControllerModeColorItemBinding;

/**
 * 颜色模式EFFECT
 */

public class ColorEffect extends BaseEffect<BulbControllerModeColorItemBinding> implements OnLiftChangeListener, OnRotateChangeListener{
    private IBottomListener bottomListener = null;

    /**
     * Only meaningful once hasPendingColor is true.
     */
    private int pendingColor = -1;
    private boolean hasPendingColor = false;
    private boolean colorApplied = false;
    private boolean hideButton = false;

    public ColorEffect(ViewStubProxy stubProxy, IBottomListener listener, String productModel, boolean hideButton) {
        super(stubProxy, productModel);
        bottomListener = listener;
        this.hideButton = hideButton;
    }

    /**
     * Applies at most once per instance, because colorApplied is never cleared here. Later
     * setPendingColor calls still store the value but leave the palette untouched.
     */
    private void applyPendingColor() {
        if (hasPendingColor && !colorApplied && binding != null) {
            colorApplied = true;
            binding.colorPalette.setCurrentColor(pendingColor);
        }
    }

    @Override
    public void onOffsetChanged(View v, int angle, int lift) {

    }

    /**
     * Alpha is dropped and only the RGB channels are sent, so 0xFF3366CC becomes the point (51,
     * 102, 204).
     */
    private void notifyColorChanged() {
        int color = binding.colorPalette.getCurrentColor();
        ColorPoint colorPoint = new ColorPoint(Color.red(color), Color.green(color), Color.blue(color));
        bottomListener.onBulbColorChanged(colorPoint);
    }

    @Override
    public void onRotateStart(View v) {

    }

    @Override
    public void onRotateEnd(View v) {
        notifyColorChanged();
    }

    @Override
    public void onAngleChanged(View v, float oldAngle, float newAngle) {

    }

    @Override
    public void onLiftStart(View v) {

    }

    @Override
    public void onLiftEnd(View v) {
        notifyColorChanged();
    }

    public void setPendingColor(int pendingColor) {
        this.pendingColor = pendingColor;
        this.hasPendingColor = true;
        applyPendingColor();
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        super.onInflate(stub, inflated);

        // Placed after super.onInflate so that binding is set; this is where a colour requested
        // before inflation reaches the palette.
        applyPendingColor();

        binding.colorPalette.setOnLiftChangeListener(this);
        binding.colorPalette.setOnRotateChangeListener(this);

        // The favourite button is shown unless hideButton is set or the model is exactly "T1011";
        // in either of those cases it is removed from the layout with GONE.
        if (!hideButton && !"T1011".equals(productModel)) {
            binding.addFavoriteView.setVisibility(View.VISIBLE);
            binding.addFavoriteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomListener.onFavoriteClick2();
                }
            });
        } else {
            binding.addFavoriteView.setVisibility(View.GONE);
        }
    }
}
