/*
 * An image view that chooses its drawable from a status code and a status kind. For the on/off
 * kind, ON shows the on icon, while OFF and OFFLINE share the off icon. For the start/pause kind,
 * START shows the pause icon, PAUSE shows the start icon, and OFFLINE has its own icon. The other
 * kind always shows an arrow whatever the status. A status not listed for its kind, or an unknown
 * kind, leaves the current image unchanged, and the product code is only logged.
 */
package com.selmetro.smarthome.widgt;

import android.content.Context;
import android.graphics.Canvas;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

import com.selmetro.smarthome.R;

public class CustomImageView extends AppCompatImageView {

    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;
    public static final int STATUS_START = 11;
    public static final int STATUS_PAUSE = 10;
    public static final int STATUS_OFFLINE = 999;

    public static final int STATUS_TYPE_ONOFF = 100;
    public static final int STATUS_TYPE_STARTPAUSE = 101;
    public static final int STATUS_TYPE_OTHER = 111;

    int status = STATUS_OFF;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void updateImgSrc(String product_code, int type, int status) {
        Log.d("imgdebug", "on off, product_code = " + product_code + ", type = " + type + ", status = " + status);
        if (type == STATUS_TYPE_ONOFF) {
            switch (status) {
                case STATUS_OFF:
                case STATUS_OFFLINE:
                    setImageResource(R.drawable.list_icon_off);
                    break;
                case STATUS_ON:
                    setImageResource(R.drawable.list_icon_on);
                    break;

            }
        } else if (type == STATUS_TYPE_STARTPAUSE) {
            switch (status) {
                case STATUS_START:
                    setImageResource(R.drawable.list_icon_pause);
                    break;
                case STATUS_PAUSE:
                    setImageResource(R.drawable.list_icon_start);
                    break;
                case STATUS_OFFLINE:
                    setImageResource(R.drawable.list_icon_start_offline);
                    break;

            }
        } else if (type == STATUS_TYPE_OTHER) {
            setImageResource(R.drawable.left_icon_arrow);
        }
    }
}
