/*
 * A tip banner that inflates its own layout, shows a message in a text view, and hides itself when
 * the close view is tapped before passing the click on to a listener the caller may set.
 */
package com.dortevex.renvevik.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dortevex.renvevik.commonmodule.R;

public class SmallYellowTipView extends FrameLayout {

    /**
     * Assigned in the three-argument constructor after inflation, which every constructor reaches,
     * so setMessage can use it once construction is done.
     */
    private TextView itemTv = null;
    private OnClickListener mCloseListener = null;

    public SmallYellowTipView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The listener is read at click time, so it may be set or replaced at any point after
     * construction; null leaves only the hiding behavior.
     */
    public void setCloseViewClickListener(OnClickListener listener) {
        mCloseListener = listener;
    }

    public void setMessage(@StringRes int message) {
        itemTv.setText(message);
    }

    public SmallYellowTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setMessage(String message) {
        itemTv.setText(message);
    }

    public SmallYellowTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_small_yellow_tip_layout, this, true);

        // Closing hides the tip and then notifies the optional listener
        findViewById(R.id.item_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(View.GONE);
                if (mCloseListener != null) {
                    mCloseListener.onClick(view);
                }
            }
        });

        itemTv = findViewById(R.id.item_text);
    }
}
