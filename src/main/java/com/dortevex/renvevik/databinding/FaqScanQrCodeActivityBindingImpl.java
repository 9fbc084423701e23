/*
 * Connects a scan screen's layout to code: a LinearLayout that includes the common header layout,
 * plus two FrameLayouts. Its one variable, a HeaderInfo, is passed down to the header binding.
 * dirtyFlags records what changed: 0x1 is a change reported by the header binding, 0x2 is a new
 * HeaderInfo and 0x4 is a full invalidation. Setters and invalidateAll set bits and ask for a
 * rebind, and executeBindings later takes and clears the bits.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class FaqScanQrCodeActivityBindingImpl extends FaqScanQrCodeActivityBinding {

    /**
     * Starts with every bit set, so the binding reports pending work from creation; the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts; // 在xml中 use <include layout="common_header_layout">

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Sized for the four mapped views; the include entry says the view at index 1 contains the
        // header include, whose binding goes into slot 2 of the mapped array.
        includedLayouts  = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"common_header_layout"}, new int[]{2}, new int[]{R.layout.common_header_layout});
        viewIds = new SparseIntArray();
        // fl_my_container is found by its id and placed in slot 3.
        viewIds.put(R.id.fl_my_container, 3);
    }

    // ******************** Variables ********************

    @NonNull
    private final LinearLayout container;

    // ******************** Constructor ********************

    public FaqScanQrCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private FaqScanQrCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // One local field is reserved; it is the header binding, observed as local id 0 once it is
        // registered below.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (CommonHeaderLayoutBinding) bindings[2]
                , (FrameLayout) bindings[3]
        );
        this.scanFrame.setTag(null);
        // Registers the header binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.headerBinding);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Must run after headerBinding and container are assigned, since invalidateAll calls
        // headerBinding.invalidateAll.
        invalidateAll();
    }

    // ******************** Event ********************

    private boolean onHeaderChanged(CommonHeaderLayoutBinding HeaderLayout, int fieldId){
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags unchanged.
        if(fieldId == 0){
            synchronized (this){
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // ******************** Sync Data ********************

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags != 0L){
                return true;
            }
        }
        // Pending work in the included header makes the whole binding pending even when dirtyFlags
        // is zero.
        if(this.headerBinding.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Plain assignment drops bits 0x1 and 0x2, but 0x4 alone already makes executeBindings
            // push HeaderInfo.
            this.dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the header info id also given to notifyPropertyChanged; any other id returns false
        // and stores nothing.
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch (localFieldId){
            case 0 : {
                return onHeaderChanged((CommonHeaderLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    // ******************** Internal Data ********************

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo){
        this.mHeaderInfo = HeaderInfo;
        synchronized (this){
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48); // property id of the header info variable
        super.requestRebind();
    }

    // ******************** BindingBean Data ********************

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized (this){
            // Copying and clearing under the lock means a change arriving while bindings run sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderInfo HeaderInfo = this.mHeaderInfo;
        // Mask 0x6 covers a new HeaderInfo and a full invalidation; for example, flags 0x2 give
        // 0x2 and push the value, while flags 0x1 from a header change give 0 and skip it.
        if((dirtyFlags & 0x6L) != 0){
            headerBinding.setHeaderInfo(HeaderInfo);
        }
        // Runs the header's own pending bindings whether or not a value was pushed.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

}
