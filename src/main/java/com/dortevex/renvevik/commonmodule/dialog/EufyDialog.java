/*
 * Builds and runs a themed confirm dialog with either two buttons or one. Builder collects texts
 * as strings or string ids, and build() resolves the ids with the context and passes itself to the
 * package-private constructor. The constructor copies the values, inflates the data-binding
 * layout, makes the window fill the screen and calls setupViews to pick the button row and set
 * texts, styles and theme colours. Taps reach onClick, which maps each button to a method of
 * SimpleEufyDialogClickListener. Its defaults dismiss, and the static factory methods override
 * them for login and edit-page prompts.
 */
package com.dortevex.renvevik.commonmodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.databinding.CommonEufyDialogBinding;

public class EufyDialog extends Dialog implements View.OnClickListener {

    /**
     * Text for leftButton in the two-button row.
     */
    private String title ;
    /**
     * Text for rightButton in the two-button row.
     */
    private String subtitle ;
    /**
     * Text for the single dialogButton; when non-empty, that button replaces the two-button row.
     */
    private String message ;
    /**
     * Text for titleText; when empty, the title view is hidden.
     */
    private String hint ;
    /**
     * Description text; a SpannableString here gets clickable links.
     */
    private CharSequence content ;
    /**
     * 0 keeps the layout's size; a positive value is applied to both row buttons, in sp.
     */
    private float textSize = 0;
    private boolean centerContent = false;
    /**
     * Set from the builder or to a dismiss-only default, so it is non-null unless
     * setListener(null) is called.
     */
    private SimpleEufyDialogClickListener clickListener = null;
    private CommonEufyDialogBinding binding = null;

    /**
     * Typeface style constants; NORMAL (0) leaves the layout's typeface alone, while BOLD or
     * ITALIC are applied in setupViews.
     */
    private int leftButtonTextStyle = Typeface.NORMAL;
    private int rightButtonTextStyle = Typeface.NORMAL;

    EufyDialog(@NonNull Context context, Builder b) {
        super(context, R.style.CommonEufyDialogStyle);

        title = b.title;
        subtitle = b.subtitle;
        message = b.message;
        hint = b.hint;
        content = b.content;
        centerContent = b.centerContent;
        textSize = b.textSize;
        leftButtonTextStyle = b.leftButtonTextStyle;
        rightButtonTextStyle = b.rightButtonTextStyle;
        clickListener = b.clickListener == null ? new SimpleEufyDialogClickListener() : b.clickListener;

        // Inflated with no parent because it becomes the whole content view below; the textSize
        // step needs it to exist first.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_eufy_dialog, null, false);

        if (textSize > 0) {
            binding.leftButton.setTextSize(textSize);
            binding.rightButton.setTextSize(textSize);
        }

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Removing the decor padding lets the MATCH_PARENT window reach the screen edges, so the
        // layout alone decides the margins.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setContentView(binding.getRoot());
        // Defaults to false, so back does not close the dialog unless setCancelable2(true) was
        // used.
        setCancelable(b.cancelable);
        // Runs after setContentView, when every binding view is attached and all fields above are
        // set.
        setupViews();
    }

    /**
     * Each text can be set as a string or a string id; a set string wins over its id, and an id of
     * 0 is ignored.
     */
    public static class Builder {
        private float textSize = 0;
        private String title = null;
        private @StringRes int titleRes = 0;
        private String subtitle = null;
        private @StringRes int subtitleRes = 0;
        private String message = null;
        private @StringRes int messageRes = 0;
        private String hint = null;
        private @StringRes int hintRes = 0;
        private CharSequence content = null;
        private @StringRes int contentRes = 0;
        private boolean cancelable = false;
        private boolean centerContent = false;
        private SimpleEufyDialogClickListener clickListener = null;

        private int leftButtonTextStyle = Typeface.NORMAL;
        private int rightButtonTextStyle = Typeface.NORMAL;
        public EufyDialog build(Context context) {
            // For example, setTitleRes(R.string.common_cancel) with no title string resolves the
            // id here; if a title string was also set, the id is never read.
            if (title == null && titleRes > 0) {
                title = context.getString(titleRes);
            }
            if (subtitle == null && subtitleRes > 0) {
                subtitle = context.getString(subtitleRes);
            }
            if (message == null && messageRes > 0) {
                message = context.getString(messageRes);
            }
            if (hint == null && hintRes > 0) {
                hint = context.getString(hintRes);
            }
            if (content == null && contentRes > 0) {
                content = context.getString(contentRes);
            }
            // The constructor reads the builder once, so later setter calls do not change a dialog
            // already built.
            return new EufyDialog(context, this);
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Passed to setCancelable on the built dialog, deciding whether back cancels it.
         */
        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContentRes(@StringRes int contentRes) {
            this.contentRes = contentRes;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setTitleRes(@StringRes int resId) {
            this.titleRes = resId;
            return this;
        }

        public Builder setClickListener(SimpleEufyDialogClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setCenterContent(boolean centerContent) {
            this.centerContent = centerContent;
            return this;
        }

        public Builder setSubtitleRes(@StringRes int subtitleRes) {
            this.subtitleRes = subtitleRes;
            return this;
        }

        public Builder setRightButtonTextStyle(int rightButtonTextStyle) {
            this.rightButtonTextStyle = rightButtonTextStyle;
            return this;
        }

        public Builder setMessageRes(@StringRes int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        public Builder setHintRes(@StringRes int hintRes) {
            this.hintRes = hintRes;
            return this;
        }

        /**
         * The methods from here to setListener are aliases: setTitleText sets hint (titleText),
         * setDescribeText sets content, setLeftBtnText sets title (leftButton), setRightBtnText
         * sets subtitle (rightButton) and setSingleBtnText sets message (dialogButton).
         */
        public Builder setTitleText(@StringRes int hintRes) {
            return setHintRes(hintRes);
        }

        public Builder setTitleText(String hint) {
            return setHint(hint);
        }

        public Builder setDescribeText(@StringRes int contentRes) {
            return setContentRes(contentRes);
        }

        public Builder setDescribeText(CharSequence content) {
            return setContent(content);
        }

        public Builder setLeftBtnText(@StringRes int titleRes) {
            return setTitleRes(titleRes);
        }

        public Builder setRightBtnText(@StringRes int subtitleRes) {
            return setSubtitleRes(subtitleRes);
        }

        public Builder setSingleBtnText(@StringRes int messageRes) {
            return setMessageRes(messageRes);
        }

        public Builder setRightBtnTextStyle(int rightButtonTextStyle) {
            return setRightButtonTextStyle(rightButtonTextStyle);
        }

        public Builder setListener(SimpleEufyDialogClickListener clickListener) {
            return setClickListener(clickListener);
        }

        public EufyDialog builder(Context context) {
            return build(context);
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }
    }

    /**
     * Default listener: each callback dismisses the dialog. The factory methods below override
     * onFirstClick or onSecondClick and call super first to keep that dismiss.
     */
    public static class SimpleEufyDialogClickListener implements IEufyDialogClickListener {
        public void onFirstClick(EufyDialog dialog, View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void onSecondClick(EufyDialog dialog, View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public void onThirdClick(EufyDialog dialog, View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * The button callbacks forward to the numbered ones, so overriding a numbered method
         * covers its button.
         */
        public void onLeftBtnClick(EufyDialog dialog, View v) {
            onFirstClick(dialog, v);
        }

        public void onRightBtnClick(EufyDialog dialog, View v) {
            onSecondClick(dialog, v);
        }

        public void onSingleBtnClick(EufyDialog dialog, View v) {
            onThirdClick(dialog, v);
        }
    }


    /** Shows another text in the dialog's description. */
    public void setListener(SimpleEufyDialogClickListener clickListener) {
        // Replaces the listener for later taps; passing null makes every button do nothing,
        // dismiss included.
        this.clickListener = clickListener;
    }

    /**
     * Resolves the id and replaces both the stored content and the shown description; an unknown
     * id makes getString throw Resources.NotFoundException.
     */
    public void updateDescribe(@StringRes int contentRes) {
        content = getContext().getString(contentRes);
        binding.describeText.setText(content);
    }

    private void setupViews() {
        // Without a single-button text, show the two-button row instead
        if (TextUtils.isEmpty(message)) {
            binding.dialogButton.setVisibility(View.GONE);
            binding.doubleButtonsLayout.setVisibility(View.VISIBLE);
            binding.leftButton.setText(title);
            binding.rightButton.setText(subtitle);
        } else {
            binding.dialogButton.setVisibility(View.VISIBLE);
            binding.doubleButtonsLayout.setVisibility(View.GONE);
            binding.dialogButton.setText(message);
        }
        // The title view is only ever set to GONE, never back to VISIBLE, since the texts are
        // fixed at construction.
        binding.titleText.setText(hint);
        if (TextUtils.isEmpty(binding.titleText.getText())) {
            binding.titleText.setVisibility(View.GONE);
        }

        binding.describeText.setText(content);
        // Only a SpannableString, such as the one returned by GDPRDialog.linkPolicyText, gets the
        // link movement method; other text types are just displayed.
        if (content instanceof SpannableString) {
            binding.describeText.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops a tapped link from being painted with the default
            // highlight colour.
            binding.describeText.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        }
        if (centerContent) {
            // When centerContent is true, the layout's gravity for the content is replaced with
            // CENTER.
            binding.describeText.setGravity(Gravity.CENTER);
        }

        if (leftButtonTextStyle > 0) {
            binding.leftButton.setTypeface(binding.leftButton.getTypeface(), leftButtonTextStyle);
        }

        if (rightButtonTextStyle > 0) {
            binding.rightButton.setTypeface(binding.rightButton.getTypeface(), rightButtonTextStyle);
        }

        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        // All three buttons share this dialog as their listener. The layout background must be a
        // GradientDrawable or the cast below throws ClassCastException. Its fill, text colours and
        // divider colours come from the current theme attributes.
        binding.dialogButton.setOnClickListener(this);
        ((GradientDrawable) binding.backgroundLayout.getBackground()).setColor(
                ThemeAttrValueUtil.getAttrData(R.attr.c2));
        binding.titleText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        binding.describeText.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
        binding.divider.setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
        binding.doubleDivider.setBackgroundColor(ThemeAttrValueUtil.getAttrData(R.attr.neutral));
    }

    @Override
    public void onClick(View v) {
        // The null check covers setListener(null).
        if (clickListener != null) {
            // Buttons are matched by identity: left, right and single go to onLeftBtnClick,
            // onRightBtnClick and onSingleBtnClick (onFirstClick, onSecondClick, onThirdClick).
            if (v == binding.leftButton) {
                clickListener.onLeftBtnClick(this, v);
            } else if (v == binding.rightButton) {
                clickListener.onRightBtnClick(this, v);
            } else if (v == binding.dialogButton) {
                clickListener.onSingleBtnClick(this, v);
            }
        }
    }

    private interface IEufyDialogClickListener {
    }

    /**
     * Account-exists prompt. The right button dismisses, and then, if the activity is not
     * finishing, opens the sign-up route with the account and region in the bundle and finishes
     * the activity. Back can cancel it.
     */
    public static EufyDialog createAccountRegisteredDialog(final Activity activity, final String account, final String region) {
        EufyDialog.Builder builder = new EufyDialog.Builder();
        builder.setContentRes(R.string.login_account_registered_tips);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.goto_register);
        builder.setClickListener(new SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                if (!activity.isFinishing()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("account", account);
                    bundle.putString("account_region", region);
                    Utils.navigate("/account/signup", bundle);
                    dialog.cancel();
                    activity.finish();
                }
            }
        });
        builder.setCancelable2(true);
        return builder.build(activity);
    }

    /**
     * Discard-changes prompt. The left button only dismisses; the right one dismisses and finishes
     * the activity unless it is already finishing. Back does not cancel it.
     */
    public static EufyDialog createDataModifyDialog(final Activity activity) {
        Builder builder = new Builder();
        builder.setContentRes(R.string.common_dialog_data_modify_tips);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.common_quit);
        builder.setClickListener(new SimpleEufyDialogClickListener() {
            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
        return builder.build(activity);
    }

    /**
     * The data-modify prompt of the edit pages that can save: quit finishes the activity, save
     * hands the tapped view to the page's save.
     */
    public static EufyDialog getDataModifyDialog(final Activity activity, final View.OnClickListener saveListener) {
        // saveListener must be non-null; it runs after the dismiss, even when the activity is
        // finishing.
        Builder builder = new Builder();
        builder.setContentRes(R.string.common_dialog_data_modify_tips);
        builder.setTitleRes(R.string.common_quit);
        builder.setSubtitleRes(R.string.common_save);
        builder.setClickListener(new SimpleEufyDialogClickListener() {
            @Override
            public void onFirstClick(EufyDialog dialog, View v) {
                super.onFirstClick(dialog, v);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onSecondClick(EufyDialog dialog, View v) {
                super.onSecondClick(dialog, v);
                saveListener.onClick(v);
            }
        });
        return builder.build(activity);
    }

    /**
     * Region-switch prompt whose buttons are left to the caller's listener; a null listener falls
     * back to the dismiss-only default.
     */
    public static EufyDialog createRegionDialog(final Activity activity, SimpleEufyDialogClickListener simpleEufyDialogClickListener) {
        EufyDialog.Builder builder = new Builder();
        builder.setContentRes(R.string.login_different_regions_only_service_cente_tips);
        builder.setTitleRes(R.string.common_cancel);
        builder.setSubtitleRes(R.string.location_switch);
        builder.setClickListener(simpleEufyDialogClickListener);
        builder.setCancelable2(true);
        return builder.build(activity);
    }
}
