/*
 * Shows an explanatory text with two tappable phrases. Each phrase is found by searching the full
 * text resource for a phrase resource and is wrapped in a ColorUnderlineClickableSpan. The first
 * phrase launches the companion app when it is installed and otherwise opens its store listing.
 * The second phrase opens a help web page. Any click on the back area finishes the screen.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.renvevik.genie.util.ColorUnderlineClickableSpan;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class DoMoreWithAlexaActivity extends BaseActivity implements View.OnClickListener {
    private String ALEXA_HELP;
    private String amazon_alxa_app;
    private static final String ALEXA_APP = "Amazon Alexa App";
    private static final String ALEXA_HELP2 = "https://www.amazon.com/gp/help/customer/display.html/ref=nav_shopall_1_ods_ha_con_help?ie=UTF8&nodeId=201549920";

    private TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_do_more_with_alexa);
        findViewById(R.id.rl_left).setOnClickListener(this);
        textView = (TextView) findViewById(R.id. tv_dmwa);
        String text = getString(R.string.android_genie_do_more_with_alexa_text);
        SpannableString spannableString = new SpannableString(text);
        amazon_alxa_app = getString(R.string.amazon_alexa_app);
        // The phrase resource must appear word for word inside the text in every translation;
        // otherwise indexOf gives -1 and setSpan rejects the negative start.
        int fstart = text.indexOf(amazon_alxa_app);
        int fend =fstart+amazon_alxa_app.length();


        spannableString.setSpan(new ColorUnderlineClickableSpan(R.color.lightBlue) {
            @Override
            public void onClick(View widget) {
                // An installed-package check decides between launching the app and opening its
                // store page.
                if(AppUtil.isAppInstalled(getApplicationContext(), "com.amazon.dee.app")){
                    AppUtil.launchApp(DoMoreWithAlexaActivity.this, "com.amazon.dee.app");
                }else{
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        }, fstart, fend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ALEXA_HELP = getString(R.string.here);
        fstart = text.indexOf(ALEXA_HELP);
        fend =fstart+ALEXA_HELP.length();

        spannableString.setSpan(new ColorUnderlineClickableSpan(R.color.lightBlue) {
            @Override
            public void onClick(View widget){
                // Any exception from startActivity, such as no activity handling the VIEW intent,
                // is swallowed, so the tap simply does nothing.
                try{
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://www.amazon.com/gp/help/customer/display.html/ref=nav_shopall_1_ods_ha_con_help?ie=UTF8&nodeId=201549920");
                    intent.setData(content_url);
                    startActivity(intent);


                }catch(Exception ex){

                }
            }
        }, fstart, fend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // A transparent highlight hides the colour that would otherwise flash when a span is
        // pressed.
        textView.setHighlightColor(getResources().getColor(R.color.color_transparent));
        // Clicks on ClickableSpans are dispatched only when a LinkMovementMethod is set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
            // Only the back area is registered with this listener, so every click finishes the
            // screen.
            this.finish();

    }
}
