/*
 * ArcColorPointsMenu with item indexes reversed both ways: an index passed in or reported out
 * becomes 4 minus it, so 0 and 4 swap, 1 and 3 swap and 2 stays.
 */
package com.dortevex.renvevik.bulb.ui.widget.arcview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// same menu with the item indexes mirrored
public class FlowColorPointsMenu extends ArcColorPointsMenu {

    public FlowColorPointsMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void selectItem(int buttonIndex, int parentSeekBarProgress) {
        super.selectItem(4 - buttonIndex, parentSeekBarProgress);
    }

    @Override
    public int getSelectItemIndex() {
        return 4 - super.getSelectItemIndex();
    }

    @Override
    public void setOnButtonEventListener(final OnButtonEventListener listener) {
        super.setOnButtonEventListener(new OnButtonEventListener() {
            @Override
            public void onButtonClick(int index) {
                listener.onButtonClick(4 - index);
            }
        });
    }
}
