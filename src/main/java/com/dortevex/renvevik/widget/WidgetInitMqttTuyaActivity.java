/*
 * Invisible, one-pixel, untouchable activity opened through the /widget/init_mqtt_tuya route when
 * the widget cannot start WidgetInitService. If a stored user exists, it calls DeviceManager.init3
 * with that user's id, then finishes at once.
 */
package com.dortevex.renvevik.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.device.DeviceManager;

@Route(path = "/widget/init_mqtt_tuya")
public class WidgetInitMqttTuyaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_init_mqtttuya);
        LogUtil.debug(this, "WidgetInitMqttTuyaActivity onCreate");

        // The window is shrunk to 1x1 at the top end corner, with no dim, a transparent background
        // and no touch handling, so the brief launch does not block the screen.
        Window activityWindow = getWindow();
        WindowManager.LayoutParams layoutParams = activityWindow.getAttributes();
        layoutParams.dimAmount = 0;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = 1;
        layoutParams.height = 1;
        layoutParams.gravity = Gravity.END | Gravity.TOP;

        activityWindow.setAttributes(layoutParams);
        activityWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        activityWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (UserBean.getUserBean() != null) {
            DeviceManager.getInstance().init3(UserBean.getUserBean().realmGet$id());
        }
        finish();
    }
}
