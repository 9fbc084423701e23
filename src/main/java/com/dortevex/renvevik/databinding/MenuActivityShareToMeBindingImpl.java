/*
 * Binds the share-to-me screen. It fills a shared header and a title include, shows the sender,
 * device id and time of a received device share, and switches a hint, a title row and an action
 * button by whether the share is untreated. Setters and observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 track the share field, the
 * untreated field and the header end text, 0x8 and 0x10 the header info and view model variables,
 * and 0x20 forces everything.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.core.netscene.bean.DeviceShareBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.main.menu.share.viewmodel.ShareToMeViewModel;

public class MenuActivityShareToMeBindingImpl extends MenuActivityShareToMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the common header at binding slot 7, and the content layout
        // (slot 1) includes the title include at slot 8; 11 is the slot total, matching the
        // mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{7}, new int[]{com.dortevex.renvevik.R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[]{"common_title_tv"}, new int[]{8}, new int[]{com.dortevex.renvevik.R.layout.common_title_tv});
        // Views found by id rather than by binding tag: the scroll view lands in slot 9 and the
        // icon in slot 10, and both go to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.edit_scrollview, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.mine_shared_item_icon, 10);
    }
    // views
    @Nullable
    private final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final CommonTitleTvBinding shareInfo;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final android.widget.TextView textShareText;
    @NonNull
    private final android.widget.TextView textHint;
    @NonNull
    private final android.widget.LinearLayout textTitle;
    @NonNull
    private final android.widget.Button actionButton;
    private long mDirtyFlags = -1L;

    public MenuActivityShareToMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuActivityShareToMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching localFieldId 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            );
        this.headerLayout = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[7];
        setContainedBinding(this.headerLayout);
        // The tags were only needed to locate these views while mapping, so each is cleared once
        // its reference is kept.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shareInfo = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[8];
        setContainedBinding(this.shareInfo);
        this.shareLayout = (android.widget.LinearLayout) bindings[2];
        this.shareLayout.setTag(null);
        this.textShareText = (android.widget.TextView) bindings[3];
        this.textShareText.setTag(null);
        this.textHint = (android.widget.TextView) bindings[4];
        this.textHint.setTag(null);
        this.textTitle = (android.widget.LinearLayout) bindings[5];
        this.textTitle.setTag(null);
        this.actionButton = (android.widget.Button) bindings[6];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is part of every mask tested in executeBindings, so every branch runs on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they are invalidated too; otherwise their
        // views would keep old values.
        headerLayout.invalidateAll();
        shareInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (shareInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
    this.headerInfo = HeaderInfo;
    synchronized(this) {
        // 0x8 makes the next pass resend the header info to the header include (mask 0x28) and
        // re-read its end text (mask 0x2c).
        mDirtyFlags |= 0x8L;
    }
    // 48 is the same variable id that setVariable dispatches to this setter.
    notifyPropertyChanged(48);
    super.requestRebind();
}
@Override
public void setViewModel(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.ShareToMeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x10 reruns both view-model branches, the share text (0x31) and the untreated
        // visibilities (0x32), but not the header branches.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this layout has no such variable; a
        // value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.dortevex.renvevik.main.menu.share.viewmodel.ShareToMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 the share
        // field, 1 the untreated field, 2 the header end text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceShareObservable((androidx.databinding.ObservableField<com.dortevex.core.netscene.bean.DeviceShareBean>) object, fieldId);
            case 1 :
                return onChangeViewModelUntreated((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderInfoEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceShareObservable(androidx.databinding.ObservableField<com.dortevex.core.netscene.bean.DeviceShareBean> ViewModelDeviceShareObservable, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit and returns true so that
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUntreated(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUntreated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndText(androidx.databinding.ObservableField<java.lang.String> HeaderInfoEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        ShareToMeViewModel viewModel = this.viewModel;
        String headerInfoEndTextGet = null;
        String shareText = null;
        int shareLayoutVisibility = 0;
        int untreatedVisibility = 0;
        int actionButtonVisibility = 0;

        if ((dirtyFlags & 0x2cL) != 0) {
            ObservableField<String> headerInfoEndText = (headerInfo != null) ? headerInfo.endText : null;
            // Registering slot 2 listens to the current end-text field and drops any earlier one;
            // with no header info null is registered and the title text becomes null.
            updateRegistration(2, headerInfoEndText);
            if (headerInfoEndText != null) {
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }
        // Example: after only setViewModel the flags are 0x10, so 0x10 & 0x31 and 0x10 & 0x32 are
        // non-zero and both inner branches run, while 0x10 & 0x28 and 0x10 & 0x2c are 0 and the
        // header keeps its values.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<DeviceShareBean> viewModelDeviceShareObservable = null;
                String deviceId = null;
                if (viewModel != null) {
                    viewModelDeviceShareObservable = viewModel.deviceShareObservable;
                    // deviceId is a plain field, not an observable, so it is re-read only when the
                    // share field, the view model or everything is dirty.
                    deviceId = viewModel.deviceId;
                }
                // Listening on slot 0 means a new value in the share field comes back through
                // onFieldChange as bit 0x1 and reruns this branch.
                updateRegistration(0, viewModelDeviceShareObservable);
                DeviceShareBean deviceShare = null;
                if (viewModelDeviceShareObservable != null) {
                    deviceShare = viewModelDeviceShareObservable.get();
                }
                boolean deviceShareNull = deviceShare == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= deviceShareNull ? 0x80L : 0x40L;
                }
                String ownerName = null;
                String createTime = null;
                if (deviceShare != null) {
                    createTime = deviceShare.getCreateTime();
                    ownerName = deviceShare.owner_name;
                }
                // the share details keep their space but are hidden while no share is loaded
                shareLayoutVisibility = deviceShareNull ? View.INVISIBLE : View.VISIBLE;
                // Owner name, device id and creation time fill the resource's format arguments in
                // that order; with no share the name and time are null, but the text is still
                // built.
                shareText = textShareText.getResources().getString(R.string.dev_share_receiver_666_share_with_you_on_666, ownerName, deviceId, createTime);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> viewModelUntreated = (viewModel != null) ? viewModel.untreated : null;
                updateRegistration(1, viewModelUntreated);
                // safeUnbox turns a missing field or a null value into false, so by default the
                // action button shows and the hint and title row are gone.
                boolean untreated = ViewDataBinding.safeUnbox(viewModelUntreated != null ? viewModelUntreated.get() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (untreated) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Button and hint/title are always opposite: untreated true gives GONE and
                // VISIBLE, false gives VISIBLE and GONE.
                actionButtonVisibility = untreated ? View.GONE : View.VISIBLE;
                untreatedVisibility = untreated ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The header include gets the new object here and applies it in executeBindingsOn
            // below, within the same pass.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.shareInfo.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.shareLayout.setVisibility(shareLayoutVisibility);
            TextViewBindingAdapter.setText(this.textShareText, shareText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.textHint.setVisibility(untreatedVisibility);
            this.textTitle.setVisibility(untreatedVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // this pass's values.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.shareInfo);
    }
}
