/*
 * Animates a bitmap copy of one view narrowing toward, or widening from, another view. startInhale
 * records where the target sits relative to the source, captures the source into a bitmap and puts
 * an ImageView holding it in the source's parent. It then hides the source and runs a 150 ms
 * animation from 0 to 1; animateDismiss runs it from 1 to 0, then hides both views, removes the
 * overlay and calls back. On each frame, the shared update listener redraws the bitmap through a 6
 * by 6 point mesh whose rows computeMesh bends by two cosine curves. startInhale must run first,
 * because only it captures the bitmap and adds the overlay.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

public class InhalingAnimatorHelper {

    /**
     * Set by calculateOffsets: the target's horizontal centre and bottom edge, measured from the
     * source's top-left corner in screen pixels.
     */
    private int offsetX, offsetY;
    private ValueAnimator animator = null;
    private ImageView imageView = null;
    private Bitmap bitmap = null;
    private View sourceView = null, targetView = null;

    /**
     * Shared by both animations; it returns without drawing until startInhale has captured a
     * bitmap.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            // 得到属性动画当前进度
            float p = (Float) animation.getAnimatedValue();

            Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(b);
            // With 5 by 5 mesh cells there are 36 vertices. The mesh spans rows from 0 down to
            // height times p, so p = 0.5 on a 400 px capture squeezes it into the top 200 px.
            canvas.drawBitmapMesh(bitmap, 5, 5, computeMesh(0, bitmap.getHeight() * p), 0, null, 0, new Paint());
            imageView.setImageBitmap(b);
        }
    };

    /**
     * The first argument becomes sourceView, the view that is captured and hidden; the second
     * becomes targetView, whose offset positions the mesh. The overlay copies the source's layout
     * params so it takes the same place in the parent.
     */
    public InhalingAnimatorHelper(View target, View v) {
        imageView = new ImageView(target.getContext());
        sourceView = target;
        targetView = v;
        imageView.setLayoutParams(target.getLayoutParams());

        animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(150);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(updateListener);
    }

    // 对view进行截图
    private Bitmap captureView(View v) {
        // The view must have a non-zero size, since createBitmap throws IllegalArgumentException
        // for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        Drawable bg = v.getBackground();
        if (bg != null) {
            bg.draw(canvas);
        } else {
            canvas.drawColor(0x00);
        }
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Right edge of a mesh row as a fraction of half the width: 0.02 at fraction 0, rising to
     * about 0.22 at fraction 1, since the cosine only turns through 0.3 of pi.
     */
    private float computeWaveUp(float fraction) {
        double factor = 0.3;
        return (float) (0.51 + 0.49 * Math.cos(fraction * Math.PI * factor + Math.PI));
    }

    /**
     * Left edge, always negative: -0.02 at fraction 0, reaching -1.0, a full half width left of
     * offsetX, at fraction 1.
     */
    private float computeWaveDown(float fraction) {
        float factor = 1;
        return (float) -(0.51 + 0.49 * Math.cos(fraction * Math.PI * factor + Math.PI));
    }

    /**
     * Reused on every frame: 6 rows of 6 points, each an x and a y, make 72 floats.
     */
    private float[] meshPoints = new float[72];

    // 获取36个点的映射图,映射的各个点的位置由不同公式计算出来
    private float[] computeMesh(float start, float end) {
        // fraction是纵坐标值变化的
        int FULL_MAP_SIZE = 5;
        float delta = (end - start) / FULL_MAP_SIZE;
        // build mesh
        for (int i = 0; i < meshPoints.length; i += (FULL_MAP_SIZE + 1) * 2) {
            // Integer division gives the row number 0 to 5, since i steps by 12 floats per row.
            float f = i / ((FULL_MAP_SIZE + 1) * 2);
            float offset = f * delta;
            float fraction = (offset / bitmap.getHeight());
            float start_x = computeWaveDown(fraction) * bitmap.getWidth() / 2;
            float end_x = computeWaveUp(fraction) * bitmap.getWidth() / 2;
            float dx = (end_x - start_x) / FULL_MAP_SIZE;

            // The six x values of a row are spaced evenly from start_x to end_x and shifted by
            // offsetX, and all share y = start + offset. For a 200 px wide bitmap at fraction 0,
            // the row spans -2 to 2 px around offsetX.
            for (int j = 0; j < (FULL_MAP_SIZE + 1) * 2; j += 2) {
                // 横坐标值的变化
                meshPoints[i + j] = start_x + (j / 2) * dx + offsetX;
                meshPoints[i + j + 1] = start + offset;
            }
        }
        return meshPoints;
    }

    /**
     * Example: a target at screen x 300 that is 100 px wide, with the source at x 50, gives
     * offsetX = 250 + 50 = 300, the target's centre in the source's coordinates.
     */
    private void calculateOffsets() {
        int[] endLocationOnScreen = new int[2];
        int[] views_onScreen = new int[2];
        targetView.getLocationOnScreen(endLocationOnScreen);
        sourceView.getLocationOnScreen(views_onScreen);
        offsetX = endLocationOnScreen[0] - views_onScreen[0];
        offsetY = endLocationOnScreen[1] - views_onScreen[1];
        offsetX += targetView.getWidth() / 2;
        offsetY += targetView.getHeight();
    }

    /**
     * The end callback hides the source and the overlay and removes the overlay from the source's
     * parent before calling listener, which may be null.
     */
    public void animateDismiss(InhalingDismissListener listener) {
        animator.setFloatValues(1, 0);
        animator.removeAllListeners();
        animator.addUpdateListener(updateListener);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sourceView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                ViewGroup viewGroup = (ViewGroup) sourceView.getParent();
                viewGroup.removeView(imageView);
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        imageView.setVisibility(View.VISIBLE);
        sourceView.setVisibility(View.INVISIBLE);
        animator.start();
    }

    /**
     * Must not run again before animateDismiss has removed the overlay, since adding a view that
     * already has a parent throws IllegalStateException.
     */
    public void startInhale() {
        calculateOffsets();
        animator.setFloatValues(0, 1);
        // 对该控件截图
        bitmap = captureView(sourceView);
        // 设置显示效果的imageView，然后把这个图片加到自己的parent里面去做控件重叠的效果
        imageView.setImageBitmap(bitmap);
        ViewGroup viewGroup = (ViewGroup) sourceView.getParent();
        viewGroup.addView(imageView);
        sourceView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // must remove all listener first
        animator.removeAllListeners();
        animator.addUpdateListener(updateListener);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The real source view takes the overlay's place again; the overlay stays in the
                // parent, invisible.
                imageView.setVisibility(View.INVISIBLE);
                sourceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public interface InhalingDismissListener {
        void onDismiss();
    }
}
