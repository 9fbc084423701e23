/*
 * Plays a frame-by-frame loading animation in an image view, cycling through drawables read from a
 * resource array at about 15 frames per second. The constructor loads the frame ids and shows the
 * first frame. startAnimation posts a message; its handler advances the frame and reposts itself,
 * and stopAnimation removes pending messages to end the loop. When the host is an Activity, the
 * view sizes itself to the screen width with a 750:320 aspect ratio.
 */
package com.dortevex.renvevik.bulb.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;

/**
 * Desc: 音乐模式的View
 */
public class BulbMusicModeView extends AppCompatImageView {

    private int frameIndex = 0;
    private int[] animFrames = null;

    private Handler animHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ++frameIndex;
            // Wraps back to the first frame after the last one: with 8 frames the index goes from
            // 7 to 0.
            if (frameIndex < 0 || frameIndex >= animFrames.length) {
                frameIndex = 0;
            }
            setImageResource(animFrames[frameIndex]);
            // Pending messages are cleared before reposting so only one tick stays queued, and
            // repeated startAnimation calls cannot speed up the loop.
            animHandler.removeCallbacksAndMessages(null);
            // Integer division gives a delay of 66 ms.
            animHandler.sendEmptyMessageDelayed(0, 1000 / 15); // 15帧
            return false;
        }
    });

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        LogUtil.debug(this, "finalize() animHandler = null");
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
            animHandler = null;
        }
    }

    public BulbMusicModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulbMusicModeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_XY);
        TypedArray ta = context.getResources().obtainTypedArray(R.array.bulb_music_loading_anim);
        animFrames = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            animFrames[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        setImageResource(animFrames[frameIndex]);
    }

    public void startAnimation() {
        animHandler.sendEmptyMessage(0);
    }

    public void stopAnimation() {
        animHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getContext() instanceof Activity) { // 根据背景图片的比例动态计算View高度
            int parentWidth = Utils.getScreenWidth((Activity) getContext());
            // A 1080-pixel-wide screen gives a 1080 x 460 view, and the parent's measure specs are
            // ignored.
            setMeasuredDimension(parentWidth, parentWidth * 320 / 750);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
