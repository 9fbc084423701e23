package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.login.viewmodel.LogInViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * Holds typed references to the log-in layout's views and its two bindable variables; subclasses
 * implement the setters and the rebind logic.
 */
public abstract class AccountActivityLogInBinding extends ViewDataBinding {
    /**
     * Inflates the log-in layout with the given binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view of the inflated layout.
     * @param attachToRoot True to attach the binding to the `root` parameter, false otherwise.
     * @param component The binding component to use.
     * @return The inflated binding.
     */
    @Deprecated
    @NonNull
    public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Every inflate and bind overload ends on the same layout id, so the returned binding
            // always matches account_activity_log_in.
            return ViewDataBinding.<AccountActivityLogInBinding>inflateInternal(inflater, R.layout.account_activity_log_in, root, attachToRoot, component);
            }
            /**
             * Inflates the log-in layout without a parent, with the given binding component.
             * @param inflater The LayoutInflater used to inflate the view.
             * @param component The binding component to use.
             * @return The inflated binding.
             */
            @Deprecated
            @NonNull
            public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
            return ViewDataBinding.<AccountActivityLogInBinding>inflateInternal(inflater, R.layout.account_activity_log_in, null, false, component);
            }
    /**
     * Binds an already inflated log-in layout with the given binding component.
     * @param view The root view of the inflated layout.
     * @param component The binding component to use.
     * @return The binding with the attached view.
     */
    @Deprecated
    public static AccountActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountActivityLogInBinding)bind(component, view, R.layout.account_activity_log_in);
    }
    /**
         * Inflate and bind the specified layout.
         * @param inflater The LayoutInflater used to inflate the view.
         * @param root The parent view of the inflated layout.
         * @param attachToRoot True to attach the binding to the `root` parameter, false otherwise.
         * @return The inflated binding.
         */
        @NonNull
        public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, with DataBindingUtil.getDefaultComponent() supplied as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflate and bind the specified layout.
         * @param inflater The LayoutInflater used to inflate the view.
         * @return The inflated binding.
         */
        @NonNull
        public static AccountActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated view is not attached to any parent; the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    /**
         * Bind the specified `view` to a layout.
         * @param view The root view of the inflated layout.
         * @return The binding with the attached view.
         */
        @NonNull
        public static AccountActivityLogInBinding bind(@NonNull View view) {
        // The view must come from account_activity_log_in, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
        }



    /**
     * This is null until setHeaderInfo is called or a value is set during inflation, and it is
     * written only through the subclass setter.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * The same rule as the header info applies: null until assigned.
     */
    @Bindable
    protected LogInViewModel mViewModel;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final TitleScrollView editScrollview;

    @NonNull
    public final ImageView emailClose;

    @NonNull
    public final TextView emailErrorTv;

    @NonNull
    public final ErrorEditText emailEt;

    /**
     * This is a nested binding for the included header layout, not a plain view.
     */
    @NonNull
    public final CommonHeaderAccountLayoutBinding headerLayout;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView phoneClose;

    @NonNull
    public final PhoneNoErrorEditText phoneEt;

    @NonNull
    public final TextView pwdErrorTv;

    @NonNull
    public final ErrorEditText pwdEt;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final ToggleButton visibleView;

    /**
     * Called when the data binding is updated with a new HeaderInfo variable.
     * @param HeaderInfo The new variable value.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

    /**
     * Gets the currently assigned HeaderInfo variable value that was assigned with
     * {@link #setHeaderInfo(HeaderInfo)} or was set in the inflation process.
     * @return The current variable value or `null` if not set.
     */
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * Called when the data binding is updated with a new LogInViewModel variable.
     * @param ViewModel The new variable value.
     */
    public abstract void setViewModel(@Nullable LogInViewModel ViewModel);

    /**
     * Gets the currently assigned LogInViewModel variable value that was assigned with
     * {@link #setViewModel(LogInViewModel)} or was set in the inflation process.
     * @return The current variable value or `null` if not set.
     */
    @Nullable
    public LogInViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * The view arguments arrive already cast by the subclass, in field order; each is stored once
     * and never reassigned.
     */
    protected AccountActivityLogInBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull LinearLayout editLayout
        , @NonNull TitleScrollView editScrollview
        , @NonNull ImageView emailClose
        , @NonNull TextView emailErrorTv
        , @NonNull ErrorEditText emailEt
        , @NonNull CommonHeaderAccountLayoutBinding headerLayout
        , @NonNull ImageView imageLogo
        , @NonNull ImageView phoneClose
        , @NonNull PhoneNoErrorEditText phoneEt
        , @NonNull TextView pwdErrorTv
        , @NonNull ErrorEditText pwdEt
        , @NonNull Button submitBtn
        , @NonNull ToggleButton visibleView
    ) {
        // _localFieldCount sets how many observable fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.editScrollview = editScrollview;
        this.emailClose = emailClose;
        this.emailErrorTv = emailErrorTv;
        this.emailEt = emailEt;
        this.headerLayout = headerLayout;
        this.imageLogo = imageLogo;
        this.phoneClose = phoneClose;
        this.phoneEt = phoneEt;
        this.pwdErrorTv = pwdErrorTv;
        this.pwdEt = pwdEt;
        this.submitBtn = submitBtn;
        this.visibleView = visibleView;
    }

}
