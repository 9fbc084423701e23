/*
 * Advances a fling on a LoopView by one step each time it runs, lowering the speed by 20 per step
 * and stopping the scroll once the speed is 20 or less. The first run replaces the sentinel speed
 * with the fling velocity, capped at plus or minus 2000. Each step updates the wheel's
 * totalScrollY and then sends a message to its handler.
 */
package com.dranetor.ui.widget.wheelview;

final class InertiaTimerTask implements Runnable {

    final float velocity;
    final LoopView loopView;
    float currentVelocity;

    InertiaTimerTask(LoopView loopview, float velocity) {
        this.loopView = loopview;
        this.velocity = velocity;
        this.currentVelocity = 2147483647.0F;
    }

    @Override
    public final void run() {
        if (currentVelocity == 2147483647.0F && Math.abs(velocity) > 2000.0F) //惯性加速度最大值 2000
        {
            if (velocity > 0.0F) {
                currentVelocity = 2000F;
            } else {
                currentVelocity = -2000F;
            }
        } else if (currentVelocity == 2147483647.0F) {
            currentVelocity = velocity;
        }

        // 磨擦系数
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) { // 粘性
            loopView.cancelScroll();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // 根据 X = V × t 计算本次位移
        int i = (int) (((float) 10 * currentVelocity) / 1000F);
        loopView.totalScrollY -= i;
        // 非循环滑动时限制边界
        if (!loopView.loop) {
            float itemHeight = loopView.lineSpacing * loopView.itemTextHeight; //子条目item的高度
            if (loopView.totalScrollY <= (int) ((float) (-loopView.initPosition) * itemHeight)) { //超出第一条，回弹
                // At either end the position is clamped and the speed set to plus or minus 40; the
                // decrement below brings that to 20, so the next run stops without moving further.
                currentVelocity = 40F;
                loopView.totalScrollY = (int) ((float) (-loopView.initPosition) * itemHeight);
            } else if (loopView.totalScrollY >= (int) ((float) (loopView.items.size() - 1 - loopView.initPosition) * itemHeight)) { //滑到最后一条无条目可滑
                loopView.totalScrollY = (int) ((float) (loopView.items.size() - 1 - loopView.initPosition) * itemHeight);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
