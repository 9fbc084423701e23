/*
 * Renders one navigation menu row from a MenuItemOtherInfo. setMenuItem stores the item and marks
 * it dirty; executeBindings later copies the item's text and icon resource into the row, wires a
 * click listener that forwards to the item, and shows or hides an indicator view from the item's
 * checked ObservableBoolean. A long of dirty bits, guarded by synchronizing on this, records what
 * changed between passes: 0x1 for checked, 0x2 for the item and 0x4 for a full invalidation. The
 * checked flag is observed through observable slot 0, so flipping it later triggers onFieldChange
 * and a partial rebind without touching the item's other views.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.device.model.MenuItemOtherInfo;

public class MainNavigationMenuOtherItemBindingImpl extends MainNavigationMenuOtherItemBinding {

    //region DataBinding Support
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set, so a pending-bindings check is true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final View mboundView1;

    @NonNull
    private final View mboundView2;

    @NonNull
    private final TextView mboundView3;

    public MainNavigationMenuOtherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four views of the layout into an array indexed by their binding
        // slot; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private MainNavigationMenuOtherItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // call the base class constructor
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);

        // get the views that we have to manage
        this.mboundView1 = (View) bindings[1];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.mboundView1.setTag(null);

        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.rootLayout.setTag(null);

        setRootTag(root);
        // finally invalidate all so the first pass binds every view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 alone satisfies both the 6 and 7 masks in
            // executeBindings, so the next pass rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setMenuItem reports through notifyPropertyChanged; any other id
        // returns false, signalling that the variable does not belong to this layout.
        if (37 == variableId) {
            setMenuItem((MenuItemOtherInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object mediator, int brKey) {

        switch (localFieldId) {
            case 0: {
                return onChangeSelected((ObservableBoolean) mediator, brKey);
            }
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean selected, int brKey) {
        // Only property id 0, the whole-observable change that ObservableBoolean reports, marks
        // the checked bit; returning true tells the base class to schedule a rebind.
        if (brKey == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    //endregion

    @Override
    public void setMenuItem(@Nullable MenuItemOtherInfo nenuItem) {
        // The item is stored before the dirty bit is set, so the next executeBindings reads the
        // new item; requestRebind schedules that pass rather than running it here.
        this.menuItem = nenuItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so changes arriving during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MenuItemOtherInfo itemInfo = this.menuItem;
        //region field data
        String textTitle = null;
        int icon = 0;
        OnClickListenerImpl clickListener = null;
        int visibility = 0;
        //endregion

        if ((dirtyFlags & 7L) != 0) { //region field data binding

            // Text, icon and listener are recomputed only when the item changed (0x2) or
            // everything was invalidated (0x4). With a null item they stay null, 0 and null, which
            // clears the title and removes the click listener.
            if ((dirtyFlags & 6L) != 0) {
                if (itemInfo != null) { // not null
                    textTitle = itemInfo.text;
                    icon = itemInfo.iconRes;
                    //region command binding
                    mOnClickItemViewClientAndroidViewViewOnClickListener = (mOnClickItemViewClientAndroidViewViewOnClickListener ==
                            null) ? new OnClickListenerImpl() : mOnClickItemViewClientAndroidViewViewOnClickListener;
                    // A single listener object is created once and reused; rebinding only points
                    // it at the new item.
                    clickListener = mOnClickItemViewClientAndroidViewViewOnClickListener.bindMenuItem(itemInfo);
                    //endregion
                }
            }

            ObservableBoolean selected = null;
            if (itemInfo != null) {
                selected = itemInfo.checked;
            }
            // Registers the item's checked observable in slot 0, replacing any earlier one, so
            // that its changes call onFieldChange; a null item unregisters the slot.
            updateRegistration(0, selected);

            boolean isChecked = false;

            if (selected != null) {
                isChecked = selected.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: checked true gives VISIBLE, while false or a missing flag gives INVISIBLE,
            // which keeps the indicator's space in the row.
            if (isChecked) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
        }
        //endregion

        if ((dirtyFlags & 6L) != 0) { //region view binding

            // When the item is null, icon 0 is passed to HeaderInfo.setBackground unchanged.
            HeaderInfo.setBackground(this.mboundView1, icon);

            //region field -> view binding
            TextViewBindingAdapter.setText(this.mboundView3, textTitle);
            //endregion

            //region command -> view binding
            this.rootLayout.setOnClickListener(clickListener);
            //endregion
        }

        // This block runs on any dirty bit, so a bare checked change (0x1) updates only the
        // indicator and leaves title, icon and listener alone.
        if ((dirtyFlags & 7L) != 0) { // view state binding
            this.mboundView2.setVisibility(visibility);
        }
        //endregion

    }

    //region inner class
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MenuItemOtherInfo itemInfo;
        /**
         * Returns null for a null item, so the row gets no listener at all rather than one whose
         * onClick would reach a missing item.
         */
        public OnClickListenerImpl bindMenuItem(MenuItemOtherInfo item) {
            this.itemInfo = item;
            if (item == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View view) {
            // Forwards the click, with the clicked view, to whichever item was bound last.
            itemInfo.onClick(view);
        }
    }
    //endregion

    //region field
    private OnClickListenerImpl mOnClickItemViewClientAndroidViewViewOnClickListener;
    //endregion
}
