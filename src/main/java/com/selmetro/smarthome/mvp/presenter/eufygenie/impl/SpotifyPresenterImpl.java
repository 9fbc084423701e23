/*
 * Builds the two help paragraphs on the SpotifyViewDelegateImpl screen as styled, partly clickable
 * text. setSpotifyDesc reads each paragraph from a string resource, finds sub-phrases taken from
 * other string resources inside it, and spans those character ranges. One phrase in the first
 * paragraph opens an app or its store page, and the other phrases are only coloured black. Both
 * TextViews get LinkMovementMethod so clickable spans receive taps, and a transparent highlight so
 * a tap leaves no coloured box. The String fields only hold the looked-up phrases between steps.
 */
package com.selmetro.smarthome.mvp.presenter.eufygenie.impl;

import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.presenter.BasePresenter;
import com.selmetro.smarthome.mvp.presenter.eufygenie.ISpotifyPresenter;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.renvevik.genie.util.ColorUnderlineClickableSpan;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.SpotifyViewDelegateImpl;

public class SpotifyPresenterImpl extends BasePresenter<SpotifyViewDelegateImpl, BaseModel>
        implements ISpotifyPresenter {
    private static final String URL_SPOTIFY_CONNECT2 = "https://support.spotify.com/us/article/spotify-init/";
    private String URL_SPOTIFY_CONNECT;
    private String amazon_alxa_app;
    private String settings;


    private String deviceAvailable;
    private String runNow;


    private String musicAndMedia;
    private String linkAccount;

    @Override
    public Class<SpotifyViewDelegateImpl> getViewDelegateClass() {
        return SpotifyViewDelegateImpl.class;
    }

    @Override
    public Class<BaseModel> getModelClass() {
        return null;
    }

    /**
     * Span positions come from indexOf on the localized text, so each phrase resource must appear
     * verbatim inside its paragraph resource in every locale. Example: for a paragraph "Open the X
     * app, then Settings", the phrase "X app" starts at index 9 and has length 5, so the span
     * covers 9 to 14.
     */
    @Override
    public void setSpotifyDesc(final AppCompatActivity activity) {
        TextView textViewSpotifyDesc = (TextView) mViewDelegate.getView(R.id.spotify_desc);

        String ts = activity.getString(R.string.android_genie_spotify_text);
        textViewSpotifyDesc.setText(ts);
        amazon_alxa_app = activity.getString(R.string.amazon_alexa_app);
        int fstart = ts.indexOf(amazon_alxa_app);
        int fend = fstart + amazon_alxa_app.length();
        SpannableStringBuilder style = new SpannableStringBuilder(ts);
        // On tap, the app is launched by package name if it is installed; otherwise an ACTION_VIEW
        // intent on its store web URL lets a browser or store app open the listing. The install
        // check uses the application context, while the launch and startActivity calls use the
        // activity.
        style.setSpan(new ColorUnderlineClickableSpan(R.color.lightBlue) {
            @Override
            public void onClick(View widget) {
                if (AppUtil.isAppInstalled(activity.getApplicationContext(), "com.amazon.dee.app")) {
                    AppUtil.launchApp(activity, "com.amazon.dee.app");
                }else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app");
                    intent.setData(content_url);
                    activity.startActivity(intent);
                }
            }
        }, fstart, fend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The settings phrase gets a colour span only, so it is not tappable.
        settings = activity.getString(R.string.settings);
        fstart = ts.indexOf(settings);
        fend = fstart + settings.length();
        style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)),
                fstart, fend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Setting the SpannableStringBuilder replaces the plain text with the styled one, carrying
        // the spans with it.
        textViewSpotifyDesc.setText(style);
        textViewSpotifyDesc.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick.
        textViewSpotifyDesc.setMovementMethod(LinkMovementMethod.getInstance());


        // The second paragraph has no clickable span: its two phrases, music_and_media and
        // link_account_spotify, are only coloured black with the same indexOf range rule.
        TextView textViewSpotifyDesc_1 = (TextView) mViewDelegate.getView(R.id.spotify_desc_1);
        ts = activity.getString(R.string.android_genie_spotify_text_1);
        SpannableStringBuilder style1 = new SpannableStringBuilder(ts);

        musicAndMedia = activity.getString(R.string.music_and_media);
        fstart = ts.indexOf(musicAndMedia);
        fend = fstart + musicAndMedia.length();
        style1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)),
                fstart, fend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        linkAccount = activity.getString(R.string.link_account_spotify);
        fstart = ts.indexOf(linkAccount);
        fend = fstart + linkAccount.length();
        style1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)),
                fstart, fend,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        textViewSpotifyDesc_1.setText(style1);
        textViewSpotifyDesc_1.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
        textViewSpotifyDesc_1.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
