/*
 * Shows the music-mode panel and keeps its animation in step with the requested state.
 * startAnimation and stopAnimation record the state and apply it right away if the view is
 * inflated. inflateView reapplies it afterwards, so a request made before inflation still takes
 * effect.
 */
package com.dortevex.renvevik.bulb.ui.layout.effect;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbColorChangeListener;
import com.dortevex.renvevik.databinding.BulbControllerModeMusicItemBinding;

/**
 * 音乐模式EFFECT
 */

public class MusicEffect extends BaseEffect<BulbControllerModeMusicItemBinding> {
    private boolean animating = false;

    public MusicEffect(ViewStubProxy stubProxy,IBulbColorChangeListener listener, String productModel) {
        super(stubProxy, productModel);
    }

    public void startAnimation() {
        animating = true;
        applyAnimationState();
    }

    public void stopAnimation() {
        animating = false;
        applyAnimationState();
    }

    private void applyAnimationState() {
        if (binding == null) {
            return;
        }
        if (animating) {
            binding.musicModeView.startAnimation();
        } else {
            binding.musicModeView.stopAnimation();
        }
    }

    /**
     * Applying the state here, rather than in onInflate, also reapplies it on each later call once
     * the view is already inflated.
     */
    @Override
    public View inflateView() {
        View view = super.inflateView();
        applyAnimationState();
        return view;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        super.onInflate(stub, inflated);
    }
}
