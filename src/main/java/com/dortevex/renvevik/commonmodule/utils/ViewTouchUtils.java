/*
 * Work is posted to the parent's message queue, so the hit rectangle is read on a later pass of
 * the UI thread, typically after layout; a view without a parent is left unchanged.
 */
package com.dortevex.renvevik.commonmodule.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;

/**
 * Enlarges a view's touch area by the given dp through a TouchDelegate set on its parent.
 */

public class ViewTouchUtils {
    private ViewTouchUtils(){

    }

    public static void updateViewTouchDelegate(@NonNull final View view, final int dp){
        LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() enter");
        if (view.getParent() == null) {
            return;
        }

        final View viewParent = (View) view.getParent();
        viewParent.post(new  Runnable(){
            public void  run(){

                try {
                    Rect r = new Rect();
                    // getHitRect gives the view's bounds in the parent's coordinates, which is
                    // what a TouchDelegate set on that parent expects.
                    view.getHitRect(r);

                    int extend = SizeUtils.dp2px(dp);
                    LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() setTouchDelegate before rect " + r);
                    // Each side grows by the same pixel amount; for example, a 30 px extend turns
                    // (0, 0, 100, 100) into (-30, -30, 130, 130).
                    r.top -= extend;
                    r.bottom += extend;
                    r.left  -= extend;
                    r.right += extend;


                    TouchDelegate touchDelegate = new TouchDelegate(r, view);
                    // A parent holds one TouchDelegate, so a later call for a sibling in the same
                    // parent replaces this one.
                    viewParent.setTouchDelegate(touchDelegate);
                    LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() setTouchDelegate after rect " + r);

                } catch (Exception e){
                    LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() Exception e ", e.getMessage());
                }
            }
        });
        LogUtil.d(ViewTouchUtils.class, "updateViewTouchDelegate() exit " + view.getParent());

    }
}
