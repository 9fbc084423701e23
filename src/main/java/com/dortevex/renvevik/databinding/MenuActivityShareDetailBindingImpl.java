/*
 * Binds the share-detail screen's views to a HeaderInfo and a ShareDetailViewModel using dirty
 * bits. setHeaderInfo and setShareDetailViewModel store the value, set a bit and request a rebind.
 * A change to the observed headerInfo.endText field reaches onFieldChange and sets another bit.
 * executeBindings later takes and clears the bits under the lock, recomputes only the expressions
 * whose inputs changed, writes them into the text views and the two included bindings, then runs
 * those bindings. The 0x8 bit from invalidateAll makes every branch run, which the constructor
 * relies on for the first full bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

public class MenuActivityShareDetailBindingImpl extends MenuActivityShareDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bits: 0x1 endText changed, 0x2 headerInfo set, 0x4 view model set, 0x8 full rebind. It
     * starts with all bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        // Nine slots in the bindings array: the view in slot 0 contains common_header_layout,
        // whose binding lands in slot 5, and the view in slot 1 contains common_title_tv in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {5}, new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {6}, new int[] {R.layout.common_title_tv});
        // Views found by id go to slots 7 (scroll view) and 8 (icon), matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 7);
        sViewsWithIds.put(R.id.mine_shared_item_icon, 8);
    }
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding mboundView5;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView6;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MenuActivityShareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuActivityShareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, used for
        // headerInfo.endText, exists. Slots 7, 8 and 4 go to the base class as the scroll view,
        // icon and titleText.
        super(bindingComponent, root, 1
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[5];
        // Once registered as contained, the included binding is also forwarded to by
        // hasPendingBindings, invalidateAll and executeBindings below.
        setContainedBinding(mboundView5);
        this.mboundView6 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[6];
        setContainedBinding(mboundView6);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested, and its 0x8
        // bit forces every expression to be computed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first; a pending change in either included
            // binding also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone appears in every mask tested in
                // executeBindings.
                mDirtyFlags = 8L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 95 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (48 == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setShareDetailViewModel((com.dortevex.renvevik.main.menu.share.viewmodel.ShareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the headerInfo.endText observable registered in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // Stored before the bit is set, so the executeBindings pass that reads mHeaderInfo sees
        // the new value.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShareDetailViewModel(@Nullable com.dortevex.renvevik.main.menu.share.viewmodel.ShareDetailViewModel ShareDetailViewModel) {
        this.mViewModel = ShareDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerInfoEndTextGet = null;
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String shareDetailViewModelShare_time = null;
        com.dortevex.core.netscene.bean.DeviceShareBean shareDetailViewModelShareBean = null;
        java.lang.String shareDetailViewModelShareBeanReceiverName = null;
        com.dortevex.renvevik.main.menu.share.viewmodel.ShareDetailViewModel shareDetailViewModel = mViewModel;
        boolean shareDetailViewModelShareBeanIsUnTreated = false;
        androidx.databinding.ObservableField<java.lang.String> headerInfoEndText = null;
        java.lang.String receiverNameAndCheckEllipsis = null;

        // 0xb is 0x1|0x2|0x8. Example: an endText change alone gives flags 0x1, which passes here
        // and at 213 but fails 0xa, so only the title is updated and the header binding is left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (headerInfo != null) {
                    // read headerInfo.endText
                    headerInfoEndText = headerInfo.endText;
                }
                // Re-registers local field 0 on the current endText, so later changes to it arrive
                // through onFieldChange.
                updateRegistration(0, headerInfoEndText);
            if (headerInfoEndText != null) {
                // read headerInfo.endText.get()
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }
        // 0xc is 0x4|0x8, so the share bean is re-read only on a new view model or a full
        // invalidate. A null view model or bean leaves the name null and isUnTreated false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (shareDetailViewModel != null) {
                    // read shareDetailViewModel.shareBean
                    shareDetailViewModelShareBean = shareDetailViewModel.shareBean;
                }


                if (shareDetailViewModelShareBean != null) {
                    // read shareDetailViewModel.shareBean.receiver_name
                    shareDetailViewModelShareBeanReceiverName = shareDetailViewModelShareBean.receiver_name;
                    // read shareDetailViewModel.shareBean.isUntreated()
                    shareDetailViewModelShareBeanIsUnTreated = shareDetailViewModelShareBean.isUntreated();
                }
            // Records the outcome as a derived bit in the local copy: 0x20 for an untreated share,
            // 0x10 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(shareDetailViewModelShareBeanIsUnTreated) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Utils.trimVisibleText(shareDetailViewModel.shareBean.receiver_name)
                receiverNameAndCheckEllipsis = com.dortevex.basiccomp.utils.Utils.trimVisibleText(shareDetailViewModelShareBeanReceiverName);
        }
        // Example: with no bean, isUnTreated stays false, so 0x10 is still set and null is passed
        // as the format argument.
        if ((dirtyFlags & 0x10L) != 0) {
            // only needed when the share is no longer pending
            shareDetailViewModelShare_time = titleText.getResources().getString(com.dortevex.renvevik.R.string.dev_share_get_device_on_666,
                    shareDetailViewModelShareBean != null ? shareDetailViewModelShareBean.getCreateTime() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView5.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView6.setTitleText(headerInfoEndTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView3 gets the name after Utils.trimVisibleText, while mboundView4 gets the
            // raw name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, receiverNameAndCheckEllipsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shareDetailViewModelShareBeanReceiverName);
            // Untreated shares show the pending-confirmation string; all others show the
            // share-time string built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shareDetailViewModelShareBeanIsUnTreated ? titleText.getResources().getString(com.dortevex.renvevik.R.string.dev_share_pending_confirmation) : shareDetailViewModelShare_time);
        }
        // The included bindings run after the values above have been handed to them.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
