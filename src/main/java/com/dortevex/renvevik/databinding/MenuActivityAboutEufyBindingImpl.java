/*
 * Binds the about layout to two variables, the app version and the header info. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes the bits under
 * the lock and updates only the views whose masks match: the version text, the header include's
 * header info, and the title include's text. The title text comes from headerInfo.endText, which
 * is observed so that later changes to that field also trigger a rebind. invalidateAll and
 * hasPendingBindings extend to both includes, and each pass ends by running the includes' own
 * pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * Dirty bits: 0x1 means the header include changed, 0x2 means headerInfo.endText changed, 0x4 is
 * appVersion, 0x8 is headerInfo and 0x10 is a full rebind. The field starts with every bit set,
 * but the constructor's call to invalidateAll() replaces that with 0x10.
 */
public class MenuActivityAboutEufyBindingImpl extends MenuActivityAboutEufyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables size the bindings array at 11. Slot 0 is the root, slots 1 and 2 hold
        // contentLayout and versionText, 3 and 4 are the two includes, and 5 to 10 are views
        // looked up by id. The 11 passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument is the parent slot, so the header include sits in the root (slot 0)
        // and the title include sits inside contentLayout (slot 1).
        sIncludes.setIncludes(0, new String[]{"common_header_layout"}, new int[]{3}, new int[]{R.layout.common_header_layout});
        sIncludes.setIncludes(1, new String[]{"common_title_tv"}, new int[]{4}, new int[]{R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_scrollview, 5);
        sViewsWithIds.put(R.id.main_navigation_terms_service, 6);
        sViewsWithIds.put(R.id.main_navigation_divider, 7);
        sViewsWithIds.put(R.id.main_navigation_privacy_policy, 8);
        sViewsWithIds.put(R.id.main_navigation_divider_2, 9);
        sViewsWithIds.put(R.id.main_navigation_data_policy, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Kept here because the base class has no field for the title include; it displays
     * headerInfo.endText.
     */
    @Nullable
    private final CommonTitleTvBinding titleBinding;

    public MenuActivityAboutEufyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuActivityAboutEufyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange().
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TitleScrollView) bindings[5]
            , (CommonHeaderLayoutBinding) bindings[3]
            , (TextView) bindings[10]
            , (View) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.versionText.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (CommonTitleTvBinding) bindings[4];
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Comes last because it touches both includes, which must already be assigned, and because
        // it requests the first bind.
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
        // Own flags are checked first, under the lock; a change pending only inside an include
        // still makes this return true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 48 is the same id that setVariable matches for headerInfo. The field is stored before the
     * bit is set, so the next pass reads the new value.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Same pattern as setHeaderInfo, using variable id 3 and bit 0x4; a null version is stored
     * without any check.
     */
    @Override
    public void setAppVersion(@Nullable String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 48 and 3 return false and change nothing; a value of the wrong type fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (3 == variableId) {
            setAppVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header include and local id 1 is whichever endText executeBindings
        // last registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((CommonHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInfoEndText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true lets the base class request a rebind, while
        // returning false schedules nothing.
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String versionString = null;
        HeaderInfo headerInfo = mHeaderInfo;
        String appVersion = mAppVersion;
        String headerInfoEndTextGet = null;
        ObservableField<String> headerInfoEndText = null;

        // 0x14 means appVersion or a full rebind. Example: after only setAppVersion, flags are
        // 0x4. Then 0x4 & 0x14 is 0x4, so the text is rebuilt. Meanwhile 0x4 & 0x1a and 0x4 & 0x18
        // are both 0, so the header and title are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // Formats the menu_app_version_666 string with appVersion as its argument, using the
            // version text view's resources.
            versionString = versionText.getResources().getString(R.string.menu_app_version_666, appVersion);
        }
        // 0x1a means endText, headerInfo or a full rebind. A new headerInfo brings a different
        // endText, so local field 1 is re-registered to it; registering null drops the listener on
        // the old one.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (headerInfo != null) {
                headerInfoEndText = headerInfo.endText;
            }
            // Id 1 here matches case 1 in onFieldChange().
            updateRegistration(1, headerInfoEndText);

            if (headerInfoEndText != null) {
                headerInfoEndTextGet = headerInfoEndText.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, versionString);
        }
        // 0x18 means headerInfo or a full rebind. Bit 0x1 on its own matches none of these masks
        // and only lets the includes' own pending work run below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleBinding.setTitleText(headerInfoEndTextGet);
        }
        // Runs after the include variables are set, so their new values reach the include views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
