/*
 * Fills the push dialog's title and content texts from the bean's getTitle and getBody. setBean
 * and invalidateAll raise bits in dirtyFlags and call requestRebind, which schedules
 * executeBindings. That pass snapshots and clears the flags under the lock, then rewrites both
 * texts whenever bit 1 or 2 is set. The bean itself is not observed, so edits inside it appear
 * only after another setBean or invalidateAll.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.advert.bean.EufyPushBean;

public class MainEufyPushDialogBindingImpl extends MainEufyPushDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsArray;

    static {
        viewIdsArray = new SparseIntArray();
        // Slots 3 to 5 have no bound expression. Slots 1 and 2 carry the content and title texts
        // that executeBindings writes.
        viewIdsArray.put(R.id.push_content, 3);
        viewIdsArray.put(R.id.image_logo_eufy, 4);
        viewIdsArray.put(R.id.dialog_Push_cancel, 5);
    }

    /**
     * Read and written only inside synchronized(this), so a setter on another thread cannot lose a
     * bit while executeBindings clears it.
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public MainEufyPushDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // There are 6 slots. Slots 0 to 2 are found by tag and slots 3 to 5 through viewIdsArray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsArray));
    }

    private MainEufyPushDialogBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The local field count is 0, so nothing inside the bean is observed, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
        // -1 marks every bit dirty. invalidateAll then sets 2, which still meets mask 3 in executeBindings, so the first
        // pass writes both texts.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the three tag-mapped views have their tags cleared once mapBindings has located
        // them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the constructor's -1 until invalidateAll
        // narrows it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full refresh and bit 1 is a bean change. executeBindings acts on either through mask 3.
            dirtyFlags = 2;
        }
        // requestRebind schedules the pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the bean's variable id, the same id setBean announces through
        // notifyPropertyChanged. Any other id returns false so the caller can tell the variable
        // was not taken.
        if (41 == variableId) {
            setBean((EufyPushBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public void setBean(@Nullable EufyPushBean bean) {
        // The bean is stored before the flag is raised, so the next executeBindings pass reads the new bean.
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen in one locked step. A setBean arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EufyPushBean bean = this.bean;
        java.lang.String beanTitle = null;
        java.lang.String beanBody = null;

        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean both strings stay null, so both text views are cleared rather than
            // keeping their old text.
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanBody = bean.getBody();
            }
        }
        // Example: after setBean the flags are 1, and 1 & 3 = 1, so both views are rewritten.
        // After construction they are 2, and 2 & 3 = 2, with the same result.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
            TextViewBindingAdapter.setText(this.contentText, beanBody);
        }
    }


}
