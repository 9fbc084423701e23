/*
 * Builds a title bar in code as a RelativeLayout whose children are chosen once, in the
 * constructor, from the settings held by the nested Builder. init can add a loading indicator, a
 * centred title or radio-group header, and a left image area. It always adds a right area and a
 * thin bottom divider. Builder.build() creates the bar with the application context. After that,
 * the public methods only change text, colour, click handling, the radio selection or the
 * indicator's visibility on views that init already created.
 */
package com.selmetro.smarthome.mvp.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.utils.DimensionUtils;

public class TitleBar extends RelativeLayout {

    private int titleId = 100;
    private ImageView ivLeft, ivRight;
    private TextView tvTitle, tvRight;

    /**
     * Inflated header that holds the R.id.rg_share radio group; it stays null unless
     * isShowShareAndAcceptListTitle was set, and setChecked reads it.
     */
    private View shareAndAcceptTitle;
    /**
     * Loading indicator; null when the builder turned it off, which hideProgressBar checks for.
     */
    private View progress;
    /**
     * rlLeft exists only when a left image was given; rlRight is always created so that tvRight
     * can be filled later.
     */
    private RelativeLayout rlLeft,rlRight;

    /**
     * Every child view is added here from the builder; the builder itself is not stored, so
     * changing it afterwards does not affect this bar.
     */
    public TitleBar(Context context, Builder builder) {
        super(context);
        init(context, builder);
    }

    private void init (Context context, Builder builder) {
        //设置titlebar的背景色
        if(builder.bgColorId != 0) {
            // A bgColorId of 0 leaves the default background; any other value must be a colour
            // resource id.
            setBackgroundColor(getResources().getColor(builder.bgColorId));
        }

        // On by default in the builder; the indicator is added but starts GONE, so it takes no
        // space until made visible.
        if(builder.isShowProgressBar) {
            progress = LayoutInflater.from(context).inflate(R.layout.layout_loading, this, false);
            LayoutParams progressLayoutParams = new LayoutParams(DimensionUtils.dip2px(context, 20), DimensionUtils.dip2px(context, 20 ));
            progress.setLayoutParams(progressLayoutParams);
            progressLayoutParams.addRule(CENTER_VERTICAL);
            // Placed left of the sibling whose id is title_id, the id given to tvTitle below;
            // RelativeLayout resolves such rules at layout time, so adding this view first still
            // works.
            progressLayoutParams.addRule(LEFT_OF, getResources().getIdentifier("title_id", "id", getContext().getPackageName()));
            progressLayoutParams.rightMargin = DimensionUtils.dip2px(context, 5);
            addView(progress);
            progress.setVisibility(View.GONE);
        }

        //设置在titlebar中间部分
        if(builder.titleStringId != 0 || !TextUtils.isEmpty(builder.titleString)) {
            // A title view is made only when a string resource id or a non-empty string is given;
            // otherwise tvTitle stays null and setTitle leaves the bar unchanged.
            tvTitle = new TextView(context);
            tvTitle.setId(getResources().getIdentifier("title_id", "id", getContext().getPackageName()));
            tvTitle.setSingleLine();
            // Marquee scrolling needs a single line, the endless repeat of -1 and
            // setSelected(true) so it runs without focus; the fixed width of 150 set below is what
            // makes long titles overflow and scroll.
            tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvTitle.setFocusable(true);
            tvTitle.setFocusableInTouchMode(true);
            tvTitle.setMarqueeRepeatLimit(-1);
            tvTitle.setHorizontallyScrolling(true);
            // titleTextColor has no default, so it must be a valid colour resource id whenever a
            // title is shown, or getColor throws Resources.NotFoundException.
            tvTitle.setTextColor(getResources().getColor(builder.titleTextColor));
            // The size is in sp, the unit TextView.setTextSize uses by default; left at 0 it gives
            // zero-size text.
            tvTitle.setTextSize(builder.titleTextSize);
            tvTitle.setSelected(true);
            // A resource id wins over a literal string: with both set, the resource text is shown.
            String titleString = builder.titleStringId == 0 ? builder.titleString : getResources().getString(builder.titleStringId);
            tvTitle.setText(titleString);
            LayoutParams titleLayoutParams = new LayoutParams(DimensionUtils.dip2px(getContext(), 150), LayoutParams.WRAP_CONTENT);
            titleLayoutParams.addRule(CENTER_IN_PARENT);
            tvTitle.setLayoutParams(titleLayoutParams);
            tvTitle.setGravity(Gravity.CENTER);
            addView(tvTitle);
        }

        if(builder.isShowShareAndAcceptListTitle) {
            // Centred radio-group header; builder.listener must implement
            // RadioGroup.OnCheckedChangeListener here, or the cast below throws
            // ClassCastException.
            shareAndAcceptTitle = LayoutInflater.from(context).inflate(R.layout.header_share_device, this, false);
            LayoutParams shareAndAcceptTitleTitleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DimensionUtils.dip2px(context, 30));
            shareAndAcceptTitleTitleLayoutParams.addRule(CENTER_IN_PARENT);
            shareAndAcceptTitle.setLayoutParams(shareAndAcceptTitleTitleLayoutParams);
            addView(shareAndAcceptTitle);
            ((RadioGroup) shareAndAcceptTitle.findViewById(R.id.rg_share)).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) builder.listener);
        }

        // The left image sits inside a padded, full-height RelativeLayout, so the whole padded
        // strip takes clicks and not just the image; builder.listener must be a
        // View.OnClickListener.
        if(builder.leftImageId != 0) {
            //设置在titlebar中左边部分
            rlLeft = new RelativeLayout(context);
            rlLeft.setId(getResources().getIdentifier("rl_titlebar_left","id", context.getPackageName()));
            ivLeft = new ImageView(context);
            ivLeft.setBackgroundResource(builder.leftImageId);
            LayoutParams rlLeftLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            rlLeftLayoutParams.addRule(ALIGN_PARENT_LEFT);
            rlLeft.setPadding(DimensionUtils.dip2px(getContext(), 10), 0, DimensionUtils.dip2px(getContext(), 10), 0);
            rlLeft.setLayoutParams(rlLeftLayoutParams);
            this.addView(rlLeft);
            LayoutParams ivLeftLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ivLeftLayoutParams.addRule(CENTER_VERTICAL);
            ivLeft.setLayoutParams(ivLeftLayoutParams);
            rlLeft.addView(ivLeft);
            rlLeft.setOnClickListener((OnClickListener) builder.listener);
        }


        //设置在titlebar中右边部分
        rlRight = new RelativeLayout(context);
        // The right container is always added, even when empty, so showTitleBarRight and
        // hideTitleBarRight can rely on it.
        rlRight.setId(getResources().getIdentifier("rl_titlebar_right","id", context.getPackageName()));
        rlRight.setPadding(DimensionUtils.dip2px(getContext(), 15), 0, DimensionUtils.dip2px(getContext(), 15), 0);
        LayoutParams rlRightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rlRightLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        rlRight.setLayoutParams(rlRightLayoutParams);
        // Clicks are wired only when a right image or right text was configured; otherwise the
        // area stays inert until showTitleBarRight supplies a listener.
        if(builder.rightImageId != 0 || builder.rightStringId != 0) {
            rlRight.setOnClickListener((OnClickListener) builder.listener);
        }
        this.addView(rlRight);

        if(builder.rightImageId != 0) {
            ivRight = new ImageView(context);
            ivRight.setBackgroundResource(builder.rightImageId);
            LayoutParams ivRightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ivRightLayoutParams.addRule(CENTER_VERTICAL);
            ivRight.setLayoutParams(ivRightLayoutParams);
            rlRight.addView(ivRight);
        }

        // tvRight is always created, possibly without text, and its colour is resolved
        // unconditionally, so rightTextColor must be a valid colour resource id for every bar.
        tvRight = new TextView(context);
        if(builder.rightStringId != 0) {
            String rightString = getResources().getString(builder.rightStringId);
            tvRight.setText(rightString);
        }
        tvRight.setTextColor(getResources().getColor(builder.rightTextColor));
        tvRight.setTextSize(builder.rightTextSize);
        LayoutParams tvRightLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvRightLayoutParams.addRule(CENTER_VERTICAL);
        tvRight.setLayoutParams(tvRightLayoutParams);
        rlRight.addView(tvRight);


        //设置titlebar的底部View
        View view = new View(getContext());
        // Full-width grey line aligned to the bottom edge, with its height given by
        // DimensionUtils.dip2px(getContext(), 1).
        view.setBackgroundColor(getResources().getColor(R.color.toolbar_grey_gap));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dip2px(getContext(), 1));
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(layoutParams);
        this.addView(view);

    }

    /**
     * Selects the radio button with the given id in the header, which only exists when the header
     * was built; RadioGroup.check also notifies the checked-change listener registered in init.
     */
    public void setChecked(int id){
        RadioGroup rg = (RadioGroup) shareAndAcceptTitle.findViewById(R.id.rg_share);
        if(rg != null){
            rg.check(id);
        }
    }

    /**
     * Sets the right text, darkens it and makes the area clickable; with rightStringId 0 nothing
     * changes, so this cannot clear the text. listener must implement View.OnClickListener.
     */
    public void showTitleBarRight(int rightStringId, Object listener){
        if(rightStringId != 0) {
            String rightString = getResources().getString(rightStringId);
            tvRight.setText(rightString);
            tvRight.setTextColor(getResources().getColor(R.color.sec_main_title_font_black));
            rlRight.setOnClickListener((OnClickListener) listener);
        }
    }

    public void hideProgressBar(){
        if(progress != null){
            progress.setVisibility(GONE);
        }
    }

    /**
     * Greys the right text with the divider colour and removes its click listener; the text stays,
     * so showTitleBarRight reverses this.
     */
    public void hideTitleBarRight(){
        tvRight.setTextColor(getResources().getColor(R.color.toolbar_grey_gap));
        rlRight.setOnClickListener(null);
    }

    /**
     * Titles over 20 characters are cut, so a 25-character title becomes its first 20 characters
     * plus "...", 23 in all. title must be non-null because its length is read first.
     */
    public void setTitle(String title){
        if(title.length() > 20){
            title = title.substring(0,20) + "...";
        }
        if(tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Collects the settings that TitleBar reads once at construction; the id fields use 0 to mean
     * not set.
     */
    public static final class Builder {

        /**
         * Defaults to true, so a bar gets the hidden indicator unless setShowProgressBar(false) is
         * called.
         */
        private boolean isShowProgressBar = true;

        private int bgColorId;

        private int leftImageId;
        private int rightImageId;

        private int titleStringId;
        private String titleString;

        private int rightStringId;

        private boolean isShowShareAndAcceptListTitle;

        /**
         * Cast where it is used: to RadioGroup.OnCheckedChangeListener for the header and to
         * View.OnClickListener for the left and right areas, so one object may need to implement
         * both.
         */
        private Object listener;

        private float titleTextSize;
        private float rightTextSize;

        private int titleTextColor;
        private int rightTextColor;

        public Builder(){

        }

        public boolean isShowProgressBar() {
            return isShowProgressBar;
        }

        public Builder setShowProgressBar(boolean showProgressBar) {
            isShowProgressBar = showProgressBar;
            return this;
        }

        public int getTitleStringId() {
            return titleStringId;
        }

        public String getTitleString() {
            return titleString;
        }

        public int getLeftImageId() {
            return leftImageId;
        }

        public int getRightImageId() {
            return rightImageId;
        }

        public int getRightStringId() {
            return rightStringId;
        }

        public boolean isShowShareAndAcceptListTitle() {
            return isShowShareAndAcceptListTitle;
        }

        public float getTitleTextSize() {
            return titleTextSize;
        }

        public float getRightTextSize() {
            return rightTextSize;
        }

        public int getTitleTextColor() {
            return titleTextColor;
        }

        public int getRightTextColor() {
            return rightTextColor;
        }

        public Object getListener() {
            return listener;
        }

        public int getBgColorId() {
            return bgColorId;
        }

        public Builder setBgColorId(int bgColorId) {
            this.bgColorId = bgColorId;
            return this;
        }

        public Builder setListener(Object listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRightImageId(int rightImageId) {
            this.rightImageId = rightImageId;
            return this;
        }

        public Builder setTitleString(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public Builder setTitleStringId(int titleStringId) {
            this.titleStringId = titleStringId;
            return this;
        }

        public Builder setRightStringId(int rightStringId) {
            this.rightStringId = rightStringId;
            return this;
        }

        public Builder setLeftImageId(int leftImageId) {
            this.leftImageId = leftImageId;
            return this;
        }

        public Builder setShowShareAndAcceptListTitle(boolean showShareAndAcceptListTitle) {
            isShowShareAndAcceptListTitle = showShareAndAcceptListTitle;
            return this;
        }

        public Builder setTitleTextSize(float titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setRightTextSize(float rightTextSize) {
            this.rightTextSize = rightTextSize;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setRightTextColor(int rightTextColor) {
            this.rightTextColor = rightTextColor;
            return this;
        }

        /**
         * Uses the context from RenveVikAPP.context() rather than an activity's, and builds a new
         * bar from the current settings on each call.
         */
        public TitleBar build(){
            return new TitleBar(RenveVikAPP.context(), this);
        }
    }

}
