/*
 * Binds a MainNavigationView onto the navigation menu. avatarText goes into title and nickName
 * into tvSetting, and one shared click listener that forwards to onViewAccountClick goes on title,
 * tvSetting and viewAccountText. setViewModel and invalidateAll raise bits in mDirtyFlags and call
 * requestRebind. executeBindings snapshots and clears those bits, reads the model's fields, and
 * writes all three views whenever bit 1 or 4 is set. The model's fields are read directly rather
 * than observed, so later edits to them appear only after another setViewModel or invalidateAll.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.LanguageTextView;
import com.dortevex.renvevik.device.view.menu.MainNavigationView;

public class MainNavigationViewLayoutBindingImpl extends MainNavigationViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsArray;
    static {
        // Only slots 5 to 48 are listed. Slots 0 to 4 are found by tag, and they are the same five
        // views whose tags the constructor clears.
        viewIdsArray = new SparseIntArray();
        viewIdsArray.put(R.id.navigation_back, 5);
        viewIdsArray.put(R.id.rl_userinfo, 6);
        viewIdsArray.put(R.id.navigation_divider, 7);
        viewIdsArray.put(R.id.navigation_advert, 8);
        viewIdsArray.put(R.id.navigation_advert_cancel, 9);
        viewIdsArray.put(R.id.navigation_advert_image, 10);
        viewIdsArray.put(R.id.navigation_share_layout, 11);
        viewIdsArray.put(R.id.navigation_share_text, 12);
        viewIdsArray.put(R.id.navigation_share_icon, 13);
        viewIdsArray.put(R.id.navigation_share_arrow, 14);
        viewIdsArray.put(R.id.navigation_smart_integration_layout, 15);
        viewIdsArray.put(R.id.navigation_smart_integration_text, 16);
        viewIdsArray.put(R.id.navigation_smart_integration_icon, 17);
        viewIdsArray.put(R.id.navigation_smart_integration_arrow, 18);
        viewIdsArray.put(R.id.navigation_widget_layout, 19);
        viewIdsArray.put(R.id.navigation_widget_text, 20);
        viewIdsArray.put(R.id.navigation_widget_icon, 21);
        viewIdsArray.put(R.id.navigation_widget_arrow, 22);
        viewIdsArray.put(R.id.navigation_custom_layout, 23);
        viewIdsArray.put(R.id.navigation_custom_text, 24);
        viewIdsArray.put(R.id.navigation_custom_icon, 25);
        viewIdsArray.put(R.id.custome_homepage_tips, 26);
        viewIdsArray.put(R.id.navigation_custom_arrow, 27);
        viewIdsArray.put(R.id.navigation_dark_mode_layout, 28);
        viewIdsArray.put(R.id.navigation_dark_mode_text, 29);
        viewIdsArray.put(R.id.navigation_dark_mode_icon, 30);
        viewIdsArray.put(R.id.dark_mode_tips, 31);
        viewIdsArray.put(R.id.navigation_dark_mode_arrow, 32);
        viewIdsArray.put(R.id.navigation_language_layout, 33);
        viewIdsArray.put(R.id.navigation_language_text, 34);
        viewIdsArray.put(R.id.navigation_language_icon, 35);
        viewIdsArray.put(R.id.navigation_language_arrow, 36);
        viewIdsArray.put(R.id.navigation_timezone_layout, 37);
        viewIdsArray.put(R.id.navigation_timezone_text, 38);
        viewIdsArray.put(R.id.navigation_timezone_icon, 39);
        viewIdsArray.put(R.id.navigation_timezone_arrow, 40);
        viewIdsArray.put(R.id.navigation_visit_eufy_layout, 41);
        viewIdsArray.put(R.id.navigation_visit_eufy_text, 42);
        viewIdsArray.put(R.id.navigation_visit_eufy_icon, 43);
        viewIdsArray.put(R.id.navigation_visit_eufy_arrow, 44);
        viewIdsArray.put(R.id.navigation_about_eufy_layout, 45);
        viewIdsArray.put(R.id.navigation_about_eufy_text, 46);
        viewIdsArray.put(R.id.navigation_about_eufy_icon, 47);
        viewIdsArray.put(R.id.navigation_about_eufy_arrow, 48);
    }
    /**
     * Created the first time it is needed in executeBindings and reused after that. Each pass only
     * swaps the model it forwards to.
     */
    private OnClickListenerImpl mMViewAccountClickAndroidViewViewOnClickListener;
    /**
     * Touched only inside synchronized(this), so a setter on another thread cannot lose a bit
     * while executeBindings clears it.
     */
    private long mDirtyFlags;
    public MainNavigationViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 49 slots cover indexes 0 to 48, and 48 is the highest index in viewIdsArray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49
                , includedLayouts, viewIdsArray));
    }

    private MainNavigationViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 becomes title,
        // slot 26 becomes customHomepageTips and slot 0 becomes rootLayout. A local field count of
        // 0 means nothing is observed.
        super(bindingComponent, root, 0

                , (TextView) bindings[4]

                , (LanguageTextView) bindings[26]

                , (LanguageTextView) bindings[31]

                , (LinearLayout) bindings[1]

                , (View) bindings[48]

                , (View) bindings[47]

                , (RelativeLayout) bindings[45]

                , (LanguageTextView) bindings[46]

                , (RelativeLayout) bindings[8]

                , (Button) bindings[9]

                , (ImageView) bindings[10]

                , (ImageView) bindings[5]

                , (View) bindings[27]

                , (View) bindings[25]

                , (RelativeLayout) bindings[23]

                , (LanguageTextView) bindings[24]

                , (View) bindings[32]

                , (View) bindings[30]

                , (RelativeLayout) bindings[28]

                , (LanguageTextView) bindings[29]

                , (View) bindings[7]

                , (View) bindings[36]

                , (View) bindings[35]

                , (RelativeLayout) bindings[33]

                , (LanguageTextView) bindings[34]

                , (RelativeLayout) bindings[0]

                , (View) bindings[14]

                , (View) bindings[13]

                , (RelativeLayout) bindings[11]

                , (LanguageTextView) bindings[12]

                , (View) bindings[18]

                , (View) bindings[17]

                , (RelativeLayout) bindings[15]

                , (LanguageTextView) bindings[16]

                , (View) bindings[40]

                , (View) bindings[39]

                , (RelativeLayout) bindings[37]

                , (LanguageTextView) bindings[38]

                , (View) bindings[44]

                , (View) bindings[43]

                , (RelativeLayout) bindings[41]

                , (LanguageTextView) bindings[42]

                , (View) bindings[22]

                , (View) bindings[21]

                , (RelativeLayout) bindings[19]

                , (LanguageTextView) bindings[20]

                , (TextView) bindings[2]

                , (RelativeLayout) bindings[6]

                , (LanguageTextView) bindings[3]

                );
        // -1 marks every bit dirty. invalidateAll then sets 4, which still meets mask 5 in executeBindings, so the first
        // pass binds.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.userInfoLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSetting.setTag(null);
        this.viewAccountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the constructor's -1 until
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full refresh and bit 1 is a view model change. executeBindings acts on either through
            // mask 5.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.title goes to setTitle, which does not keep the value.
        if (com.dortevex.renvevik.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setViewModel((MainNavigationView) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Nothing is registered for observation, so there is no field change to react to.
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
    }

    @Override
    public void setViewModel(@Nullable MainNavigationView ViewModel) {
        // The model is stored before the flag is raised, so the next executeBindings pass reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to listeners on this binding's own bindable properties, then
        // schedules the pass.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock. A setViewModel during the pass raises
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarText = null;
        com.dortevex.renvevik.device.view.menu.MainNavigationView viewModel = mViewModel;
        android.view.View.OnClickListener viewModelViewAccountClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNickName = null;

        // Example: the first pass sees 4, and 4 & 5 = 4; after setViewModel the pass sees 1, and 1
        // & 5 = 1. Bit 2 is never set anywhere, so this mask covers every case.
        if ((dirtyFlags & 0x5L) != 0L) {
            // A null model leaves all three locals null, so the pass clears both texts and removes
            // the click listeners.
            if (viewModel != null) {
                viewModelNickName = viewModel.nickName;
                // setValue returns the listener itself here because the model is non-null. The
                // same instance is reused on every pass.
                viewModelViewAccountClickAndroidViewViewOnClickListener = (((mMViewAccountClickAndroidViewViewOnClickListener == null) ? (mMViewAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMViewAccountClickAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelAvatarText = viewModel.avatarText;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // The same listener goes on three views, and onViewAccountClick receives whichever
            // view was clicked.
            this.title.setOnClickListener(viewModelViewAccountClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.title, viewModelAvatarText);
            this.tvSetting.setOnClickListener(viewModelViewAccountClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvSetting, viewModelNickName);
            this.viewAccountText.setOnClickListener(viewModelViewAccountClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards clicks to the stored view model. executeBindings installs it only after setValue with a non-null
     * model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainNavigationView value;
        /**
         * Returns null for a null model, so the caller can install the result directly and end up
         * with no listener.
         */
        public OnClickListenerImpl setValue(MainNavigationView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue returns null for a null model, and executeBindings
            // installs nothing in that case.
            this.value.onViewAccountClick(arg0);
        }
    }
}
