/*
 * Builds a non-cancelable dialog, centered on screen, that is 80% of the screen width and as tall
 * as its content. One button passes the device list route to Utils.navigate and the other closes
 * the dialog. Title and body text colors are read from theme attributes, so they follow the
 * current theme.
 */
package com.dortevex.renvevik.smartswitch.installguide;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.utils.ScreenUtils;

public class SwitchGuideAlertDialog extends Dialog
{
    public SwitchGuideAlertDialog(@NonNull Context context)
    {
        this(context, R.style.GroupIconDialog);
    }

    private SwitchGuideAlertDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // Called from the constructor, so the window size, layout and button listeners are in
        // place before any caller runs show().
        initViews();
    }

    private void initViews()
    {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor view padding lets the content span the full window width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 8 / 10 = 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 8 / 10;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.switch_guide_alert_dialog_layout,null,false);
        setContentView(view);
        // With cancel turned off, back presses and outside taps leave the dialog open, and the
        // check-again button is the only place in this class that calls dismiss().
        setCancelable(false);

        view.findViewById(R.id.exit_setup_btn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Utils.navigate("/main/device_list");
            }
        });

        view.findViewById(R.id.check_again_btn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        TextView titleView = view.findViewById(R.id.text_title);
        TextView contentView = view.findViewById(R.id.text_content);
        titleView.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        contentView.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
    }
}
