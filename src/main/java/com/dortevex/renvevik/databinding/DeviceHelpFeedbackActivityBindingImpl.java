/*
 * Implements the feedback screen binding by mapping twenty view slots, including the common header
 * include, and keeping a bitmask of what needs refreshing. Setting hint, headerInfo or viewModel
 * raises a bit and requests a rebind, and so does a change in one of the six observable fields
 * read from the view model. executeBindings then snapshots and clears the mask, reads only the
 * values whose bits are set and re-registers the observables it reads. It then writes text, hints,
 * visibility, listeners and the status image to the views. It finishes by running the header's own
 * pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;
import com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel;

public class DeviceHelpFeedbackActivityBindingImpl extends DeviceHelpFeedbackActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Twenty slots in all. The header include sits inside the root view at slot 0, and its
        // binding goes to slot 8, which the constructor casts to CommonHeaderLayoutBinding. Views
        // found only by id fill slots 9 to 19.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {8}, new int[] {R.layout.common_header_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edit_scrollview, 9);
        viewIds.put(R.id.ll_select_device, 10);
        viewIds.put(R.id.selectDeviceWarn, 11);
        viewIds.put(R.id.issueTypeWarn, 12);
        viewIds.put(R.id.issue_type_title, 13);
        viewIds.put(R.id.issue_type_group, 14);
        viewIds.put(R.id.et_feedback, 15);
        viewIds.put(R.id.photo_relative_layout, 16);
        viewIds.put(R.id.photoRecyclerView, 17);
        viewIds.put(R.id.iv_user, 18);
        viewIds.put(R.id.viewTv, 19);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout hintContainer;
    @NonNull
    private final TextView hintView;
    /**
     * Bit layout: 0x1 is the header binding, 0x2 to 0x40 are the observable fields in local slots
     * 1 to 6, 0x80 is hint, 0x100 is headerInfo, 0x200 is viewModel and 0x400 is a full rebind. It
     * starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    /**
     * Created on the first rebind that has a non-null view model, then reused and only re-pointed
     * at the current view model on later passes.
     */
    private OnClickListenerImpl clickListener;

    public DeviceHelpFeedbackActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    private DeviceHelpFeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observation slots: slot 0 is handled as the header binding, and slots 1 to 6 hold
        // the view model fields that executeBindings registers.
        super(bindingComponent, root, 7
                , (CommonHeaderLayoutBinding) bindings[8]
                , (NestedScrollView) bindings[9]
                , (com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText) bindings[6]
                , (com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText) bindings[15]
                , (TagGroup) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[17]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (Space) bindings[19]
        );
        // Clears the layout tags on views that receive bound values. mapBindings has already used
        // those tags to fill the bindings array.
        this.emailEditText.setTag(null);
        setContainedBinding(this.header);
        this.photoAddButton.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintContainer = (LinearLayout) bindings[1];
        this.hintContainer.setTag(null);
        this.hintView = (TextView) bindings[4];
        this.hintView.setTag(null);
        this.deviceImage.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-rebind bit 0x400, which every mask tested in
            // executeBindings includes, so the next pass refreshes every bound view.
            dirtyFlags = 0x400L;
        }
        // Invalidates the included header as well, so its own views refresh in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own mask is
        // zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged. An unrecognised id
        // changes nothing and returns false.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (76 == variableId) {
            setHint((String) variable);
        }
        else if (95 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: slot 1 is
        // account, 2 is textCountHint, 3 is feedbackState, 4 is contactHint, 5 is
        // clearButtonVisibility and 6 is extraInfo.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSelectedChanged((ObservableInt) object, fieldId);
            case 4 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onIconChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onHeaderChanged(CommonHeaderLayoutBinding viewmodel, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Slot 1 holds viewModel.account, so this bit makes the mask 0x602 block re-read
                // it and reset the email field's text.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Slot 2 holds textCountHint, which mask 0x604 writes into hintText.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableInt observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Slot 3 holds feedbackState, which mask 0x608 passes to setStateImage for
                // deviceImage.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Slot 4 holds contactHint, which mask 0x610 sets as the email field's hint.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ObservableField<Integer> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Slot 5 holds clearButtonVisibility, which mask 0x620 applies to the photo add
                // button.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                // Slot 6 holds extraInfo, which mask 0x640 writes into subtitleText.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            // Bit 0x100 appears only in mask 0x500, which hands headerInfo to the header binding.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        // Schedules a pass rather than binding at once, so several setter calls made before the
        // next frame share one executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            // Bit 0x80 falls in mask 0x480, which recomputes the visibility of the two hint views.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x200 falls in every view-model mask from 0x600 to 0x67e. A new view model
            // therefore re-reads and re-registers all six fields and rebuilds the watcher, the
            // focus listener and the click listener.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one consistent set
        // of values.
        java.lang.String hint = this.hint;
        HeaderInfo headerInfo = this.headerInfo;
        com.dortevex.renvevik.help.feedback.viewmodel.FeedbackViewModel viewModel = this.viewModel;
        java.lang.String accountLiveValueHi = null;
        String editHintLiveValue = null;
        boolean hintNotNull = false;
        java.lang.String editLiveValue = null;
        java.lang.String editHintLiveValue2 = null;
        TextWatcher contentWatcher = null;
        View.OnFocusChangeListener focusChangeListener = null;
        int oIntFeedBackState = 0;
        OnClickListenerImpl clearAccountClickListener = null;
        int viewModelClearButtonVisibilityVR = 0;
        int hintViewVRGONE = 0;
        int hintViewGroupLLvar4GONE = 0;


        // Runs for a hint change or a full rebind. For example, after setHint("x") the mask holds
        // 0x80, so hintNotNull is true, hintContainer becomes VISIBLE and hintView becomes GONE.
        // With a null hint the two swap.
        if ((dirtyFlags & 0x480L) != 0) {



                // read hint != null
                hintNotNull = hint != null;
            if((dirtyFlags & 0x480L) != 0) {
                if(hintNotNull) {
                        // These branch bits go only into the local copy, because the field was
                        // already cleared above.
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read hint != null ? View.GONE : View.VISIBLE
                hintViewVRGONE = ((hintNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hint != null ? View.VISIBLE : View.GONE
                hintViewGroupLLvar4GONE = ((hintNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x67e is the union of every view-model mask below. When only hint, headerInfo or the
        // header binding changed, the view model is not touched at all.
        if ((dirtyFlags & 0x67eL) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<String> accountHintHi = null;

                    if (viewModel != null) {
                        // read viewModel.account
                        accountHintHi = viewModel.account;
                    }

                    // Re-registers before calling get(), so later changes to this field raise bit
                    // 0x2. When the field or the view model is null, the registration in slot 1 is
                    // dropped.
                    updateRegistration(1, accountHintHi);



                    if (accountHintHi != null) {
                        // read viewModel.account.get()
                        accountLiveValueHi = accountHintHi.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableField<String> textCountHintHi = null;

                    if (viewModel != null) {
                        // read viewModel.textCountHint
                        textCountHintHi = viewModel.textCountHint;
                    }

                    updateRegistration(2, textCountHintHi);



                    if (textCountHintHi != null) {
                        // read viewModel.textCountHint.get()
                        editHintLiveValue = textCountHintHi.get();
                    }
            }
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contentWatcher
                        contentWatcher = viewModel.contentWatcher;
                        // read viewModel.focusListener
                        focusChangeListener = viewModel.focusListener;
                    }


                    // Reached only with a non-null view model. When viewModel is null,
                    // clearAccountClickListener stays null and the photo button's listener is
                    // cleared below.
                    if (viewModel != null) {
                        if (this.clickListener == null) {
                            this.clickListener = new OnClickListenerImpl();
                        }
                        clearAccountClickListener = this.clickListener.setViewModel(viewModel);
                    }

            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableInt feedbackStateHi = null;



                    if (viewModel != null) {
                        // read viewModel.feedbackState
                        feedbackStateHi = viewModel.feedbackState;
                    }

                    updateRegistration(3, feedbackStateHi);



                    if (feedbackStateHi != null) {
                        // read viewModel.feedbackState.get()
                        oIntFeedBackState = feedbackStateHi.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<String> contactHintHi = null;

                    if (viewModel != null) {
                        // read viewModel.contactHint
                        contactHintHi = viewModel.contactHint;
                    }

                    updateRegistration(4, contactHintHi);



                    if (contactHintHi != null) {
                        // read viewModel.contactHint.get()
                        editHintLiveValue2 = contactHintHi.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<Integer> clearButtonVisibilityHi = null;
                    Integer clearButtonVisibilityValue = null;

                    if (viewModel != null) {
                        // read viewModel.clearButtonVisibility
                        clearButtonVisibilityHi = viewModel.clearButtonVisibility;
                    }

                    updateRegistration(5, clearButtonVisibilityHi);



                    if (clearButtonVisibilityHi != null) {
                        // read viewModel.clearButtonVisibility.get()
                        clearButtonVisibilityValue = clearButtonVisibilityHi.get();
                    }

                    // The unboxing helper turns a null value into 0, which is View.VISIBLE, so the
                    // photo button shows when the field holds nothing.
                    viewModelClearButtonVisibilityVR = ViewDataBinding.safeUnbox(clearButtonVisibilityValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ObservableField<String> extInfoAppointHi = null;



                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        extInfoAppointHi = viewModel.extraInfo;
                    }

                    updateRegistration(6, extInfoAppointHi);



                    if (extInfoAppointHi != null) {
                        // read viewModel.extraInfo.get()
                        editLiveValue = extInfoAppointHi.get();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask that computed
        // its value above.
        if ((dirtyFlags & 0x480L) != 0) {

            this.hintContainer.setVisibility(hintViewGroupLLvar4GONE);
            this.hintView.setVisibility(hintViewVRGONE);

        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.header.setHeaderInfo(headerInfo);

        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The email field takes its hint from contactHint and its text from account, under
            // separate masks, so each can change without rewriting the other.
            this.emailEditText.setHint(editHintLiveValue2);

        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, accountLiveValueHi);

        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.photoAddButton.setVisibility(viewModelClearButtonVisibilityVR);

        }
        if ((dirtyFlags & 0x608L) != 0) {
            // A null feedbackState field leaves the state at 0 when it reaches setStateImage.
            FeedbackViewModel.setStateImage(this.deviceImage, oIntFeedBackState);

        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, editLiveValue);

        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, editHintLiveValue);

        }
        // The text watcher, focus listener and click listener are rewired only when the view model
        // changes or on a full rebind. A null view model passes null for all three.
        if ((dirtyFlags & 0x600L) != 0) {
            PhoneSignUpViewModel.setTextWatcher(this.emailEditText, contentWatcher);

            this.emailEditText.setOnFocusChangeListener(focusChangeListener);

            this.photoAddButton.setOnClickListener(clearAccountClickListener);

        }

        // Runs the header's pending bindings after this binding's own writes, including the
        // headerInfo just handed to it.
        ViewDataBinding.executeBindingsOn(header);


    }


    /**
     * Forwards clicks to onClearAccountClick on the view model it was last given. setViewModel
     * returns null for a null view model, so no listener is attached without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackViewModel value;
        public OnClickListenerImpl setViewModel(FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearAccountClick(arg0);
        }
    }
}
