/*
 * Builds and shows guide overlays: each method inflates a guide layout that holds a text view and
 * a StateButton, builds an EasyGuide over the activity that highlights one or more areas, places
 * the inflated view relative to a reference view's on-screen position and shows it. The overloads
 * that take a button string id turn it into text and delegate to the String overload, so all the
 * real work is in the String versions. Clicking the button dismisses the guide and then runs the
 * optional next listener, which lets callers chain several guides one after another. The
 * horizontal position comes from the location code (2, 0 or any other value). The vertical
 * position is either just below the reference view or 180dp above its top. No state is kept
 * between calls, and each call creates its own EasyGuide.
 */
package com.selmetro.smarthome.mvp.utils;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.mvp.customview.easyguide.EasyGuide;
import com.selmetro.smarthome.mvp.customview.easyguide.HighlightArea;
import com.selmetro.smarthome.utils.DimensionUtils;

import java.util.List;

/**
 * Static-only helper, so callers never hold an instance and every call builds a fresh overlay.
 */
public class EasyGuideViewUtil {
    /**
     * Private constructor blocks instantiation.
     */
    private EasyGuideViewUtil(){}

    /**
     * Resolves the button text from a string resource through the application context, then hands
     * off to the String overload with the other arguments unchanged.
     */
    public static void showGuideViewBelow(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
       String button = RenveVikAPP.context().getString(buttonStringId);
       showGuideViewBelow(activity, highLightView, nextClickListener, location, messageStringId, button);
     }

    /**
     * Single-highlight guide placed under highLightView using layout_guide_below. highLightView
     * must already be laid out; before layout, getLocationOnScreen and getHeight report zeros and
     * the guide would land at the top of the screen.
     */
    public static void showGuideViewBelow(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_below, null);
        // The only highlight is highLightView itself, wrapped with the shape argument 1. Both
        // builder flags are false, so the button listener wired below is the one path this method
        // gives for closing the guide.
        final EasyGuide easyGuide = new EasyGuide.Builder(activity)
                .addHightLightArea(new HighlightArea(highLightView, 1))
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false)
                .build();
        // These casts assume the inflated layout defines tv_guide as a TextView and sb_guide as a
        // StateButton. A missing id gives null here and a NullPointerException on the next use.
        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        // messageStringId is passed as a resource id, so it must be a valid string resource and
        // not a raw number.
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        // The listener captures the final easyGuide, so each button closes only the overlay it was
        // built with.
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Dismissing before calling the next listener means a follow-up guide opened from
               // that callback does not sit on top of this one.
               easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // getLocationOnScreen fills [x, y] in absolute screen pixels. Only y survives, because
        // every branch below overwrites x.
        highLightView.getLocationOnScreen(location2);
        // Code 2 sets x to screen width minus 250dp. For example, a 1080px-wide screen at density
        // 3 gives 1080 - 750 = 330px. Code 0 gives 540 - 375 = 165px, which centres a box 250dp
        // wide.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            // Any other location code pins the guide to the left screen edge, whatever x the
            // highlighted view had.
            location2[0] = 0;
        }
        // Adding the view's height moves y from the highlight's top edge to its bottom edge. For
        // example, a top of 400px and a height of 120px put the guide's top at 520px.
        location2[1] +=highLightView.getHeight() ;
        // The inflated view has not been measured yet, so this logs the height before the guide is
        // shown.
        LogUtil.e(""+view.getHeight());
        // The computed [x, y] is handed over before show() so the guide appears at this position.
        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Same string-resource lookup as the other overloads, feeding the second below-style guide.
     */
    public static void showGuideViewBelow2(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewBelow2(activity, highLightView, nextClickListener, location, messageStringId, button);
    }

    /**
     * Same flow as showGuideViewBelow but inflates layout_guide_below2, so only the look of the
     * card changes. Positioning and button behaviour are identical.
     */
    public static void showGuideViewBelow2(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_below2, null);
        // Highlights highLightView alone with shape argument 1, exactly as in the first below
        // variant.
        final EasyGuide easyGuide = new EasyGuide.Builder(activity)
                .addHightLightArea(new HighlightArea(highLightView, 1))
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false)
                .build();
        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // Screen position of the reference view. y is kept and x is replaced by the location-code
        // rule.
        highLightView.getLocationOnScreen(location2);
        // Same horizontal rule: 2 uses width minus 250dp, 0 uses half the width minus 125dp, and
        // anything else uses 0.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Puts the card's top on the reference view's bottom edge.
        location2[1] +=highLightView.getHeight() ;
        LogUtil.e(""+view.getHeight());
        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Resolves the button text and forwards every other argument, including both arrow flags and
     * the highlight list, to the String overload.
     */
    public static void showGuideViewBelow3(AppCompatActivity activity, View highLightView,  List<HighlightArea> highlightAreas,
                                           boolean hasOffsetTop, boolean hasOffsetBottom, View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewBelow3(activity, highLightView, highlightAreas, hasOffsetTop, hasOffsetBottom, nextClickListener, location, messageStringId, button);
    }

    /**
     * Below-style guide where the highlighted regions come from the caller's list, while
     * highLightView only anchors the card's position. This lets the card point at one view while
     * several areas are cut out.
     */
    public static void showGuideViewBelow3(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas,
                                           boolean hasOffsetTop, boolean hasOffsetBottom, View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){

        View view = View.inflate(activity, R.layout.layout_guide_below3, null);
        // The builder is kept in a variable because highlight areas are added conditionally before
        // build().
        EasyGuide.Builder builder = new EasyGuide.Builder(activity)
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false);
        // A null or empty list adds no highlight areas at all. highLightView is not added as a
        // fallback, so the overlay then has no cut-out.
        if (highlightAreas !=null && highlightAreas.size()> 0)
            for (HighlightArea highlightArea : highlightAreas){
                builder.addHightLightArea(highlightArea);
            }
        // build() is called only after all areas are added, so later changes to the caller's list
        // are not read here.
        final EasyGuide easyGuide = builder.build();
        ImageView topArrowIV = (ImageView) view.findViewById(R.id.top_arrow_iv);
        ImageView arrowIV = (ImageView) view.findViewById(R.id.bottom_arrow_iv);
        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        // hasOffsetTop and hasOffsetBottom each show or fully remove (GONE, not INVISIBLE) one
        // arrow. When both are false, neither arrow takes up layout space.
        topArrowIV.setVisibility(hasOffsetTop ? View.VISIBLE : View.GONE);
        arrowIV.setVisibility(hasOffsetBottom ? View.VISIBLE : View.GONE);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // The reference view's screen coordinates, which must be valid at call time.
        highLightView.getLocationOnScreen(location2);
        // Horizontal placement follows the shared rule. With a 720px screen at density 2, code 2
        // yields 720 - 500 = 220px and code 0 yields 360 - 250 = 110px.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Offsets y by the anchor's height so the card starts under it. A top arrow, when shown,
        // is therefore the part nearest the anchor.
        location2[1] +=highLightView.getHeight() ;
        LogUtil.e(""+view.getHeight());
        easyGuide.setLocation(location2);
        easyGuide.show();
    }



    /**
     * Resolves the button string and delegates to the list-based fourth below variant.
     */
    public static void showGuideViewBelow4(AppCompatActivity activity, View highLightView,  List<HighlightArea> highlightAreas,
                                           View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewBelow4(activity, highLightView, highlightAreas,  nextClickListener, location, messageStringId, button);
    }

    /**
     * Combines the plain layout_guide_below card with caller-supplied highlight areas. It is the
     * list-based counterpart of showGuideViewBelow, with no arrow switches.
     */
    public static void showGuideViewBelow4(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas,
                                           View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_below, null);
        EasyGuide.Builder builder = new EasyGuide.Builder(activity)
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false);
        // Null or empty input leaves the guide without highlight areas, the same as in the third
        // variant.
        if (highlightAreas !=null && highlightAreas.size()> 0)
            for (HighlightArea highlightArea : highlightAreas){
                builder.addHightLightArea(highlightArea);
            }
        // The guide is final so the anonymous click listener can capture it.
        final EasyGuide easyGuide = builder.build();

        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // Anchor coordinates come from highLightView, which need not be one of the highlighted
        // areas.
        highLightView.getLocationOnScreen(location2);
        // Same three-way horizontal rule as the other variants.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Card top is placed at the anchor's bottom edge.
        location2[1] +=highLightView.getHeight() ;
        LogUtil.e(""+view.getHeight());
        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Resolves the button string and forwards to the fifth below variant.
     */
    public static void showGuideViewBelow5(AppCompatActivity activity, View highLightView,  List<HighlightArea> highlightAreas,
                                           View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewBelow5(activity, highLightView, highlightAreas,  nextClickListener, location, messageStringId, button);
    }

    /**
     * List-based below guide using layout_guide_below5, whose left arrow image has its drawable
     * level raised before the guide appears.
     */
    public static void showGuideViewBelow5(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas,
                                           View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_below5, null);
        EasyGuide.Builder builder = new EasyGuide.Builder(activity)
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false);
        // Highlight areas come only from the list. An empty or null list means no highlight at
        // all.
        if (highlightAreas !=null && highlightAreas.size()> 0)
            for (HighlightArea highlightArea : highlightAreas){
                builder.addHightLightArea(highlightArea);
            }
        final EasyGuide easyGuide = builder.build();
        // left_arrow_iv must exist and have a drawable set, or getDrawable() returns null and the
        // next line throws.
        ImageView arrowIv = (ImageView) view.findViewById(R.id.left_arrow_iv);
        // 10000 is the top of Drawable's level range (0 to 10000). A level-aware drawable such as
        // a clip, scale, rotate or level-list drawable therefore renders at its full level. A
        // plain bitmap ignores the value.
        arrowIv.getDrawable().setLevel(10000);
        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // Reference position for placing the card, taken in screen pixels.
        highLightView.getLocationOnScreen(location2);
        // Same rule: 2 right-anchored by 250dp, 0 centred on a 250dp box, otherwise the left edge.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Places the card directly below the anchor.
        location2[1] +=highLightView.getHeight() ;
        LogUtil.e(""+view.getHeight());
        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Above-style guide with a caller-chosen arrow gravity and caller-supplied highlight areas.
     * Unlike most variants, it has no overload that takes a button string resource.
     */
    public static void showGuideViewAbove4(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas, View.OnClickListener nextClickListener, int location, int arrowGravity, int messageStringId, String buttonText){
        // layout_guide_above4 must place arrow_iv inside a LinearLayout, because the layout params
        // are cast to LinearLayout.LayoutParams further down.
        View view = View.inflate(activity, R.layout.layout_guide_above4, null);
        EasyGuide.Builder builder = new EasyGuide.Builder(activity)
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false);
        // Only listed areas are highlighted. Null or empty adds none.
        if (highlightAreas !=null && highlightAreas.size()> 0)
            for (HighlightArea highlightArea : highlightAreas){
                builder.addHightLightArea(highlightArea);
            }
        final EasyGuide easyGuide = builder.build();

        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);

        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        // The button closes this guide first, then runs the optional next step.
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        // Finds the arrow whose alignment inside its LinearLayout parent is controlled by
        // arrowGravity.
        ImageView arrow = (ImageView)view.findViewById(R.id.arrow_iv);
        // The cast throws ClassCastException if arrow_iv's parent is not a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
        // The params object is changed in place without calling setLayoutParams. The view is not
        // laid out yet, so the first layout pass reads the new gravity. arrowGravity is expected
        // to be a Gravity constant.
        layoutParams.gravity = arrowGravity;
        //显示位置
        int[] location2 = new int[2];

        // Only y from the anchor is used. x is recomputed below.
        highLightView.getLocationOnScreen(location2);
        // Same horizontal rule as the below variants.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Moves y 180dp above the anchor's top edge. At density 3 that is 540px, so an anchor at y
        // = 900 gives 360. An anchor within 180dp of the top gives a negative y, which places part
        // of the card off-screen.
        location2[1] -= DimensionUtils.dip2px(activity.getApplicationContext(), 180.0F);

        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Resolves the button string and forwards to the String overload, passing the arrow drawable
     * id through.
     */
    public static void showGuideViewAbove3(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas, @DrawableRes int resId, View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewAbove3(activity, highLightView, highlightAreas, resId, nextClickListener, location, messageStringId, button);
    }

    /**
     * Above-style guide with list-based highlights and a caller-supplied arrow image shown in
     * layout_guide_above's arrow_iv.
     */
    public static void showGuideViewAbove3(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas, @DrawableRes int resId, View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_above, null);
        EasyGuide.Builder builder = new EasyGuide.Builder(activity)
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false);
        // Highlights are taken only from highlightAreas. Null or empty adds none.
        if (highlightAreas !=null && highlightAreas.size()> 0)
            for (HighlightArea highlightArea : highlightAreas){
                builder.addHightLightArea(highlightArea);
            }
        final EasyGuide easyGuide = builder.build();

        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        // arrow_iv must be an ImageView in layout_guide_above. resId replaces whatever image the
        // layout sets.
        ImageView arrowImg = (ImageView)view.findViewById(R.id.arrow_iv);
        arrowImg.setImageResource(resId);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // The anchor's screen y is the base for the upward offset applied below.
        highLightView.getLocationOnScreen(location2);
        // Horizontal rule identical to the other variants.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Shifts the card 180dp above the anchor's top. For example, at density 2, 360px is
        // subtracted.
        location2[1] -= DimensionUtils.dip2px(activity.getApplicationContext(), 180.0F);

        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Resolves the button string and forwards to the second above variant.
     */
    public static void showGuideViewAbove2(AppCompatActivity activity, View highLightView,  List<HighlightArea> highlightAreas,
                                           View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewAbove2(activity, highLightView, highlightAreas,  nextClickListener, location, messageStringId, button);
    }

    /**
     * Same as showGuideViewAbove3 but keeps layout_guide_above's own arrow image instead of
     * replacing it.
     */
    public static void showGuideViewAbove2(AppCompatActivity activity, View highLightView, List<HighlightArea> highlightAreas,
                                           View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_above, null);
        EasyGuide.Builder builder = new EasyGuide.Builder(activity)
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false);
        // A null or empty list leaves the overlay without highlight areas.
        if (highlightAreas !=null && highlightAreas.size()> 0)
            for (HighlightArea highlightArea : highlightAreas){
                builder.addHightLightArea(highlightArea);
            }
        final EasyGuide easyGuide = builder.build();

        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // Screen position of the anchor. Its x is discarded.
        highLightView.getLocationOnScreen(location2);
        // 2 gives width minus 250dp, 0 gives half the width minus 125dp, and other codes give 0.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Card top is set 180dp above the anchor's top edge. It does not depend on the card's real
        // height.
        location2[1] -= DimensionUtils.dip2px(activity.getApplicationContext(), 180.0F);

        easyGuide.setLocation(location2);
        easyGuide.show();
    }

    /**
     * Resolves the button string and forwards to the single-highlight above variant.
     */
    public static void showGuideViewAbove(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, int buttonStringId){
        String button = RenveVikAPP.context().getString(buttonStringId);
        showGuideViewAbove(activity, highLightView, nextClickListener, location, messageStringId, button);
    }

    /**
     * Above-style counterpart of showGuideViewBelow: it highlights highLightView alone and places
     * layout_guide_above 180dp above it.
     */
    public static void showGuideViewAbove(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText){
        View view = View.inflate(activity, R.layout.layout_guide_above, null);
        // Highlight is built from highLightView with shape argument 1, as in the single-view below
        // variants.
        final EasyGuide easyGuide = new EasyGuide.Builder(activity)
                .addHightLightArea(new HighlightArea(highLightView, 1))
                .addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false)
                .build();
        TextView tvGuideTitle = (TextView) view.findViewById(R.id.tv_guide);
        StateButton stateButton = (StateButton) view.findViewById(R.id.sb_guide);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // Reads the anchor's screen position. This call needs a laid-out view to return non-zero
        // values.
        highLightView.getLocationOnScreen(location2);
        // Same horizontal placement rule as every other method in this class.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Subtracts 180dp from y. For example, at density 2.5 that is 450px, so an anchor at y =
        // 1000 puts the card at 550.
        location2[1] -= DimensionUtils.dip2px(activity.getApplicationContext(), 180.0F);

        easyGuide.setLocation(location2);
        easyGuide.show();
    }
    /**
     * Below-style guide with a caller-chosen layout (viewId) and arrow image (imgSrc). The layout
     * must contain a TextView tv_guide, an ImageView arrow and a StateButton sb_guide, or a lookup
     * returns null and the code throws. It has no string-resource overload for the button.
     */
    public static void showGuideViewBelowCustom(AppCompatActivity activity, View highLightView, View.OnClickListener nextClickListener, int location, int messageStringId, String buttonText, int viewId,  int imgSrc){
        // Inflates the caller's layout without a parent, so it takes the WRAP_CONTENT params given
        // to the builder.
        View needIncludeView = View.inflate(activity, viewId, null);
        // Only highLightView is highlighted, with shape argument 1.
        final EasyGuide easyGuide = new EasyGuide.Builder(activity)
                .addHightLightArea(new HighlightArea(highLightView, 1))
                .addView(needIncludeView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                .dismissAnyWhere(false)
                .performViewClick(false)
                .build();
        TextView tvGuideTitle = (TextView) needIncludeView.findViewById(R.id.tv_guide);
        // This layout's arrow id is arrow, not arrow_iv as in the other layouts. imgSrc replaces
        // its image.
        ImageView imageView = (ImageView) needIncludeView.findViewById(R.id.arrow);
        imageView.setImageResource(imgSrc);
        StateButton stateButton = (StateButton) needIncludeView.findViewById(R.id.sb_guide);
        tvGuideTitle.setText(messageStringId);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuide.dismiss();
                if (nextClickListener != null)
                    nextClickListener.onClick(v);
            }
        });
        //显示位置
        int[] location2 = new int[2];

        // Anchor position in screen pixels. y is kept and x is recomputed.
        highLightView.getLocationOnScreen(location2);
        // Same location-code rule: 2 right-anchored by 250dp, 0 centred on a 250dp box, anything
        // else the left edge.
        if (location == 2){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 250.0F);
            location2[0] = scrrenWidth - imgBottonImage_x;
        }else if (location == 0){
            int scrrenWidth = DimensionUtils.getDisplay().widthPixels;
            int imgBottonImage_x = DimensionUtils.dip2px(activity.getApplicationContext(), 125.0F);
            location2[0] = scrrenWidth / 2 - imgBottonImage_x;
        }else{
            location2[0] = 0;
        }
        // Moves the card's top to the anchor's bottom edge, matching the other below variants.
        location2[1] +=highLightView.getHeight() ;
        LogUtil.e(""+needIncludeView.getHeight());
        easyGuide.setLocation(location2);
        easyGuide.show();
    }
}
