/*
 * Binds a MenuItemInfo to a row through dirty bits 0x1 (its checked ObservableBoolean changed),
 * 0x2 (a new item was set) and 0x4 (invalidateAll). A new item or a full invalidate sets the title
 * text, the top divider's background from iconRes and the root click listener. Any of the three
 * bits re-reads checked and shows the bottom divider when it is true, otherwise making it
 * invisible. Each pass registers the checked flag again as observed field 0, so flipping it
 * updates only the divider.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.device.model.MenuItemInfo;

public class MainNavigationMenuItemBindingImpl extends MainNavigationMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = null;
    }

    /**
     * Created once and reused; bindMenuItem points it at the current item.
     */
    private OnClickListenerImpl clickListener;
    private long dirtyFlags = -1L;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View topDivider;

    public MainNavigationMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private MainNavigationMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root row, 1 the top divider, 2 the bottom divider and 3 the title.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        this.bottomDivider = (View) bindings[2];
        this.bottomDivider.setTag(null);
        this.topDivider = (View) bindings[1];
        this.topDivider.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMenuItemInfo(@Nullable MenuItemInfo menuItemInfo) {
        this.menuItemInfo = menuItemInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 37 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setMenuItemInfo((MenuItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is whichever ObservableBoolean executeBindings last registered
                // from menuItemInfo.checked.
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        // Field 0 is an ObservableBoolean's value-changed signal; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for a null item: icon 0, no text, no listener and an unchecked
        // flag, which leaves the bottom divider invisible.
        int androidxDatabindingViewDataBindingSafeUnboxMenuItemInfoIconRes = 0;
        java.lang.String menuItemInfoText = null;
        android.view.View.OnClickListener menuItemInfoOnClickAndroidViewViewOnClickListener = null;
        com.dortevex.renvevik.device.model.MenuItemInfo menuItemInfo = this.menuItemInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet = false;
        androidx.databinding.ObservableBoolean VisibleFlag = null;
        int bottomDividerVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (menuItemInfo != null) {
                    // read menuItemInfo.iconRes
                    androidxDatabindingViewDataBindingSafeUnboxMenuItemInfoIconRes = menuItemInfo.iconRes;
                    // read menuItemInfo.text
                    menuItemInfoText = menuItemInfo.text;


                    // When menuItemInfo is null this block is skipped and the listener stays null,
                    // so the root loses its click handler.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    menuItemInfoOnClickAndroidViewViewOnClickListener = clickListener.bindMenuItem(menuItemInfo);
                }
            }
            // Read outside the 0x6 block, so a change to only the flag (0x1) still fetches it
            // again.
            if (menuItemInfo != null) {
                // read menuItemInfo.visibleFlag
                VisibleFlag = menuItemInfo.checked;
            }
            // Moves the listener to the current ObservableBoolean, or removes it when the item or
            // its flag is null, so a replaced item's old flag no longer triggers rebinds.
            updateRegistration(0, VisibleFlag);

            // A null flag counts as unchecked.
            androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet = VisibleFlag!= null?VisibleFlag.get():false;
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read menuItemInfo.visibleFlag.get()
                bottomDividerVisibility = androidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet ?
                    View.VISIBLE : View.INVISIBLE;

        }
        if ((dirtyFlags & 0x6L) != 0) {

            HeaderInfo.setBackground(this.topDivider, androidxDatabindingViewDataBindingSafeUnboxMenuItemInfoIconRes);
            TextViewBindingAdapter.setText(this.titleText, menuItemInfoText);
            this.rootLayout.setOnClickListener(menuItemInfoOnClickAndroidViewViewOnClickListener);
        }
        // For example, checked.set(true) sets only 0x1. Since 0x1 & 0x7 is nonzero, the bottom
        // divider becomes VISIBLE, while 0x1 & 0x6 is zero, so the text, background and listener
        // keep their current values.
        if ((dirtyFlags & 0x7L) != 0) {

            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MenuItemInfo value;
        public OnClickListenerImpl bindMenuItem(MenuItemInfo value) {
            this.value = value;
            // Returns null for a null item, so setOnClickListener receives null and the row gets
            // no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the item bound most recently.
            this.value.onClick(arg0);
        }
    }

}
