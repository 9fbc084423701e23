/*
 * Controls the white-light panel. When a rotate gesture on the rotation panel ends, the panel's
 * colour temperature is reported to the listener. An optional favourite button forwards taps as
 * well. The one IBottomListener serves as both the colour-temperature listener and the favourite
 * listener. A temperature given before inflation waits in pendingColorTemp and is applied once
 * binding exists.
 */
package com.dortevex.renvevik.bulb.ui.layout.effect;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.dortevex.renvevik.bulb.ui.layout.listener.IBottomListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IColorTempChangeListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IFavoriteClickListener;
import com.dortevex.renvevik.bulb.ui.widget.rollingview.OnRotateChangeListener;
import com.dortevex.renvevik.databinding.BulbControllerModeWhiteItemBinding;

/**
 * 白光模式EFFECT
 */

public class WhiteEffect extends BaseEffect<BulbControllerModeWhiteItemBinding> implements OnRotateChangeListener {
    private IColorTempChangeListener colorTempListener = null;
    private IFavoriteClickListener favoriteListener = null;
    private int pendingColorTemp = -1;
    private boolean colorTempApplied = false;
    private boolean hideButton = false;

    public WhiteEffect(ViewStubProxy stubProxy, IBottomListener listener, String productModel, boolean hideButton) {
        super(stubProxy, productModel);
        colorTempListener = listener;
        favoriteListener = listener;
        this.hideButton = hideButton;
    }

    /**
     * A negative value means nothing is pending (the initial value is -1). After one application,
     * new values are only stored until resetColorTempApplied clears the flag.
     */
    private void applyPendingColorTemp() {
        if (pendingColorTemp >= 0 && !colorTempApplied && binding != null) {
            colorTempApplied = true;
            binding.rotationCirclePanel.setColorTemp(pendingColorTemp);
        }
    }

    /**
     * Reset alone does not reapply anything; the next setPendingColorTemp or inflation pushes the
     * stored temperature.
     */
    public void resetColorTempApplied() {
        colorTempApplied = false;
    }

    @Override
    public void onRotateStart(View v) {

    }

    @Override
    public void onRotateEnd(View v) {
        colorTempListener.onColorTempChanged(binding.rotationCirclePanel.getColorTemp());
    }

    @Override
    public void onAngleChanged(View v, float oldAngle, float newAngle) {

    }

    public void setPendingColorTemp(int pendingColorTemp) {
        this.pendingColorTemp = pendingColorTemp;
        applyPendingColorTemp();
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        super.onInflate(stub, inflated);

        applyPendingColorTemp();

        binding.rotationCirclePanel.setOnRotateChangeListener(this);
        binding.rotationCirclePanel.setOnRotateChangeListener(this);

        // The favourite button is hidden when hideButton is set or the model is exactly "T1011" or
        // "T1015".
        if (!hideButton && !"T1011".equals(productModel) && !"T1015".equals(productModel)) {
            binding.addFavorite.setVisibility(View.VISIBLE);
            binding.addFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    favoriteListener.onFavoriteClick2();
                }
            });
        } else {
            binding.addFavorite.setVisibility(View.GONE);
        }
    }
}
