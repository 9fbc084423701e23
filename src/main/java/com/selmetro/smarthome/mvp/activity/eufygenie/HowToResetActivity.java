/*
 * Shows how to reset the device, picking the "T1240" picture for that product code and the other
 * picture for any other code. The back control and the Next button both just close the screen.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class HowToResetActivity extends BaseActivity implements View.OnClickListener {

    private String product_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genie_how_to_reset);
        findViewById(R.id.rl_left).setOnClickListener(this);
        product_code = getIntent().getStringExtra("product_code");
        ImageView imageView = (ImageView) findViewById(R.id.iv_reset);
        // A missing product code also gets the second picture, because the equals check is done on
        // the literal.
        imageView.setBackgroundResource("T1240".equals(product_code)
                ? R.drawable.genie_image_reset
                : R.drawable.genie_image_reset_pro);

        findViewById(R.id.nextBt).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
