/*
 * Binds the add-member form to a view model and header info. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then routes the model's text watcher to the
 * email field and a reusable click listener to the action button. It also passes the header info
 * to the header include and observes headerInfo.endText for the title include. A full rebind
 * through invalidateAll reaches both includes, whose pending bindings are run at the end of every
 * pass.
 */
package com.dortevex.renvevik.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.main.menu.share.viewmodel.AddMemberViewModel;

/**
 * Dirty bits: 0x1 means the header include changed, 0x2 means headerInfo.endText changed, 0x4 is
 * headerInfo, 0x8 is viewModel and 0x10 is a full rebind set by invalidateAll().
 */
public class MenuActivityAddMemberBindingImpl extends MenuActivityAddMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument is the parent slot: the header include sits in the root (slot 0) and
        // the title include in contentLayout (slot 1). Slots 2 and 3, the email field and the
        // button, are not in the id table and are found through their layout tags.
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{4}, new int[]{R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[]{"common_title_tv"}, new int[]{5}, new int[]{R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 6);
        sViewsWithIds.put(R.id.error_email_layout, 7);
        sViewsWithIds.put(R.id.email_close_view, 8);
        sViewsWithIds.put(R.id.error_email_tv, 9);
        sViewsWithIds.put(R.id.error_email_describe_tv, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final CommonTitleTvBinding titleBinding;
    // cached click listener for the submit button
    private OnClickListenerImpl mSubmitClickListener;

    public MenuActivityAddMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuActivityAddMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange().
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (TitleScrollView) bindings[6]
            , (View) bindings[8]
            , (EditText) bindings[2]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (CommonHeaderLayoutBinding) bindings[4]
            , (Button) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.emailEditText.setTag(null);
        setContainedBinding(this.headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (CommonTitleTvBinding) bindings[5];
        setContainedBinding(this.titleBinding);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work makes this return true even when this binding's own flags
        // are 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 48 matches the headerInfo id in setVariable. The field is stored before the bit is set, so
     * the next pass reads the new value.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * 95 is the viewModel id in setVariable; bit 0x8 makes the next pass reroute the email watcher
     * and the button listener.
     */
    @Override
    public void setViewModel(@Nullable AddMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 95 and 48 return false and change nothing; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((AddMemberViewModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInfoEndText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the base class request a
        // rebind; any other id schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndText(ObservableField<String> HeaderInfoEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        AddMemberViewModel viewModel = mViewModel;
        TextWatcher viewModelTextWatcher = null;
        String headerInfoEndTextGet = null;
        OnClickListenerImpl viewModelSubmitListener = null;

        // 0x16 means endText, headerInfo or a full rebind. Example: after only setHeaderInfo,
        // flags are 0x4. Both 0x4 & 0x16 and 0x4 & 0x14 are nonzero, so endText is re-read and the
        // header include is rebound. But 0x4 & 0x18 is 0, so the watcher and listener stay as they
        // were.
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableField<String> headerInfoEndText = null;
            if (headerInfo != null) {
                headerInfoEndText = headerInfo.endText;
            }
            // Points local field 1 at the current endText; registering null drops any listener
            // left on the previous one.
            updateRegistration(1, headerInfoEndText);

            if (headerInfoEndText != null) {
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }
        // 0x18 means viewModel or a full rebind. With a null model this block is skipped, so both
        // values stay null and the block below clears the watcher and the click listener.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelTextWatcher = viewModel.textWatcher;
            // One listener object is created lazily and then reused, with setValue pointing it at
            // the current model.
            if (mSubmitClickListener == null) {
                mSubmitClickListener = new OnClickListenerImpl();
            }
            viewModelSubmitListener = mSubmitClickListener.setValue(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            PhoneSignUpViewModel.setTextWatcher(this.emailEditText, viewModelTextWatcher);
            this.actionButton.setOnClickListener(viewModelSubmitListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.titleBinding.setTitleText(headerInfoEndTextGet);
        }
        // Runs after the include variables are set, so their new values reach the include views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private AddMemberViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener at all instead of one with
         * nothing to call; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(AddMemberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onSubmit. It is installed only after setValue has
            // received a non-null model.
            this.value.onSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
