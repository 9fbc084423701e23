/*
 * Binds a screen with a LinearLayout root, the included common header in slot 1 and a text view
 * and button found by id. The only variable is headerInfo: setting it marks bit 0x2 and requests a
 * rebind. executeBindings passes it to the header when that bit or the full-rebind bit 0x4 is set,
 * then runs the header's own bindings. The header uses the single observable slot, and its changes
 * set bit 0x1.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class RobovacActivityCleaningNotPerformedBindingImpl extends RobovacActivityCleaningNotPerformedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the header is included under the root (slot 0), and its binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_cleaning_not_performed, 2);
        sViewsWithIds.put(R.id.got_it_btn, 3);
    }
    /**
     * Bits: 0x1 header changed, 0x2 headerInfo set, 0x4 full rebind; the value is -1 until the
     * constructor's invalidateAll.
     */
    private long manualDirtyFlag = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public RobovacActivityCleaningNotPerformedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RobovacActivityCleaningNotPerformedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the header binding.
        super(bindingComponent, root, 1
            , (CommonHeaderLayoutBinding) bindings[1]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            );
		// Routes the header's rebind requests through this binding; executeBindings runs the
		// header last.
		setContainedBinding(this.commonHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(manualDirtyFlag != 0)
                return true;
        }
        if (this.commonHeader.hasPendingBindings())
            return true;
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and the mask in executeBindings includes it. The header is reset too.
            this.manualDirtyFlag = 4L;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Only id 48 is accepted, and it is routed to setHeaderInfo.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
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
                return onChangeCommonHeader((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeader(CommonHeaderLayoutBinding CommonHeader, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    manualDirtyFlag |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 and announces property 48; the header receives the value on the next
     * executeBindings.
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
        synchronized(this) {
            manualDirtyFlag |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long manualDirtyFlag = 0;
        HeaderInfo headerInfo = null;
        // The flag is copied and zeroed in one locked step, so a change made mid-pass survives for
        // the next pass.
        synchronized(this) {
            manualDirtyFlag = this.manualDirtyFlag;
            this.manualDirtyFlag = 0;
        }
        headerInfo = this.headerInfo;
        // 6 is 0x4 | 0x2. A flag of only 0x1 (header changed) gives 1 & 6 = 0, so headerInfo is
        // not passed again.
        if ((manualDirtyFlag & 6L) != 0) {
            this.commonHeader.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings even when nothing was passed to it above.
        ViewDataBinding.executeBindingsOn(commonHeader);
    }

}
