/*
 * Binds a two-page RecyclerView of setup instructions for one SpotifyOrPandora entry. Row 0 gets
 * the top page with the icon, subtitle and setup heading. Row 1 gets the bottom page, whose two
 * paragraphs come from the item's text fields. In those paragraphs, known phrases are picked out
 * by searching for localized strings and are coloured, and the Alexa phrase is also made tappable.
 * On API 23 and up, both pages push their title down by the status bar height plus 40dp.
 */
package com.dortevex.renvevik.genie.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortevex.basiccomp.utils.AppUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.genie.bean.SpotifyOrPandora;
import com.dortevex.renvevik.genie.util.ColorUnderlineClickableSpan;

import java.util.List;

public class SpotifyOrPandoraAdapter extends BaseMultiItemQuickAdapter<SpotifyOrPandora, BaseViewHolder> {


    public SpotifyOrPandoraAdapter(List<SpotifyOrPandora> data) {
        super(data);
        // Item types 0 and 1 map to the top and bottom page layouts, so each SpotifyOrPandora must
        // report one of these two types to get a layout.
        addItemType(0, R.layout.genie_recycle_item_spotify_or_pandora_top_page);
        addItemType(1, R.layout.genie_recycle_item_spotify_or_pandora_bottom_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpotifyOrPandora item) {
        // The binder is chosen by adapter position, not by the item type, so the first row is
        // always bound as the top page and the second as the bottom page. Rows beyond these two
        // are left unbound.
        if (helper.getLayoutPosition() == 0){
            bindTopPage(helper, item);
        } else if (helper.getLayoutPosition() == 1){
            bindBottomPage(helper, item);
        }
    }

    /**
     * Fills the bottom page. Every highlighted range is the first occurrence of a resource string
     * inside the item text, so the resource strings and the item text must match exactly,
     * including language.
     */
    private void bindBottomPage(BaseViewHolder helper, SpotifyOrPandora item) {
        helper.setText(R.id.title_tv, getContext().getString(R.string.genie_spotify_pandora_how_to_setup_666, item.getTitle()));
        // The first paragraph's text comes from getImageUrl as it stands.
        String text = item.getImageUrl();
        String alexaStr = getContext().getString(R.string.genie_spotify_pandora_amazon_alexa_app);
        int start = text.indexOf(alexaStr);
        int end = 0;
        if (start < 0){
            start = 0;
        } else {
            // The range ends one past the phrase. For example, a phrase of 16 characters found at
            // index 12 covers indices 12 to 28.
            end = start + alexaStr.length();
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Opens the Alexa app if installed, otherwise its Play Store page
        ssb.setSpan(new ColorUnderlineClickableSpan(R.color.url_link_light_blue) {
            @Override
            public void onClick(@NonNull View widget) {
                // The application context is used only for the install check. The launch and the
                // Play Store intent use the adapter's context.
                if (AppUtil.isAppInstalled(getContext().getApplicationContext(), "com.amazon.dee.app")) {
                    AppUtil.launchApp(getContext(), "com.amazon.dee.app");
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app");
                    intent.setData(content_url);
                    getContext().startActivity(intent);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spotifySettingsStr = getContext().getString(R.string.genie_spotify_pandora_spotify_settings);
        int spotifySettingsStrStart = text.indexOf(spotifySettingsStr);
        int spotifySettingsStrEnd = 0;
        if (spotifySettingsStrStart < 0){
            spotifySettingsStrStart = 0;
        } else {
            spotifySettingsStrEnd = spotifySettingsStrStart + spotifySettingsStr.length();
        }
        // The Spotify settings phrase is only coloured, not clickable.
        ssb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.common_normal_c2)), spotifySettingsStrStart, spotifySettingsStrEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView part1_tv = helper.getView(R.id.part_1_tv);
        part1_tv.setText(ssb);
        // A transparent highlight stops the tapped span from flashing a background colour.
        part1_tv.setHighlightColor(getContext().getResources().getColor(R.color.color_transparent));
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan, and
        // the Alexa phrase would not respond.
        part1_tv.setMovementMethod(LinkMovementMethod.getInstance());
        TextView part2_tv = helper.getView(R.id.part_2_tv);
        // The second paragraph's text comes from getPlayUrl.
        String textPart2 = item.getPlayUrl();
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(textPart2);
        String musicAndMediaStr = getContext().getString(R.string.genie_spotify_pandora_music_and_media);
        int musicAndMediaStrStart = textPart2.indexOf(musicAndMediaStr);
        int musicAndMediaStrEnd = 0;
        if (musicAndMediaStrStart < 0){
            musicAndMediaStrStart = 0;
        } else {
            musicAndMediaStrEnd = musicAndMediaStrStart + musicAndMediaStr.length();
        }
        ssb2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.common_normal_c2)), musicAndMediaStrStart, musicAndMediaStrEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spotifyLinkAccount = getContext().getString(R.string.genie_spotify_link_account);
        String pandoraLinkAccount = getContext().getString(R.string.genie_pandora_link_account);
        // The Spotify link phrase is searched first. The Pandora phrase is tried only when the
        // Spotify one is absent, so only one link-account phrase is ever coloured.
        int linkAccountStartStart = textPart2.indexOf(spotifyLinkAccount);
        int linkAccountStartEnd = 0;
        if (linkAccountStartStart >= 0){
            linkAccountStartEnd = linkAccountStartStart + spotifyLinkAccount.length();
        } else {
            linkAccountStartStart = textPart2.indexOf(pandoraLinkAccount);
            if (linkAccountStartStart < 0){
                linkAccountStartStart = 0;
            } else {
                linkAccountStartEnd = linkAccountStartStart + pandoraLinkAccount.length();
            }
        }
        ssb2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.common_normal_c2)), linkAccountStartStart, linkAccountStartEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part2_tv.setText(ssb2);
        part2_tv.setHighlightColor(getContext().getResources().getColor(R.color.color_transparent));
        part2_tv.setMovementMethod(LinkMovementMethod.getInstance());
        // On API 23 and up, the title's top margin becomes the status bar height plus 40dp
        // converted to pixels. This keeps the title clear of the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) helper.getView(R.id.title_tv).getLayoutParams();
            params.setMargins(0, ScreenUtils.getStatusBarHeight(getContext()) + SizeUtils.dp2px(40.0F), 0, 0);
        }
    }

    private void bindTopPage(BaseViewHolder helper, SpotifyOrPandora item) {
        helper.setText(R.id.title_tv, item.getTitle());
        // getType is passed as a drawable resource id for the product icon.
        helper.setImageResource(R.id.product_icon_iv, item.getType());
        helper.setText(R.id.top_page_text_tv, item.getSubtitle());
        helper.setText(R.id.how_to_setup_tv, getContext().getString(R.string.genie_spotify_pandora_how_to_setup_666, item.getTitle()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) helper.getView(R.id.title_tv).getLayoutParams();
            params.setMargins(0, ScreenUtils.getStatusBarHeight(getContext()) + SizeUtils.dp2px(40.0F), 0, 0);
        }
    }
}
