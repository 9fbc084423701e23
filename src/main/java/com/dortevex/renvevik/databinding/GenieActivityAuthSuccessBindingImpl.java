/*
 * Binds an auth-success screen whose root LinearLayout includes the common header layout and holds
 * five text views found by id. A HeaderInfo variable is kept and forwarded to the header binding
 * on the next bind pass. dirtyFlags uses 0x1 for a new HeaderInfo and 0x2 for a full invalidation.
 * No fields are observed, so changes inside the header binding never set bits here; they are still
 * flushed because executeBindings always runs the header's pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivityAuthSuccessBindingImpl extends GenieActivityAuthSuccessBinding {

    private long dirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts; // <include layout="common_header_layout">

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Seven slots; the include entry says the root at index 0 contains the header include,
        // whose binding goes into slot 1.
        includedLayouts  = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        viewIds = new SparseIntArray();
        // The five text views take slots 2 to 6 by id.
        viewIds.put(R.id.tv1, 2);
        viewIds.put(R.id.tv2, 3);
        viewIds.put(R.id.tv3, 4);
        viewIds.put(R.id.tv4, 5);
        viewIds.put(R.id.tv_alexa_learn_more, 6);
    }

    @Nullable
    private final CommonHeaderLayoutBinding headerLayout; // binding of the included header layout.

    // ******************** Variables ********************

    @NonNull
    private final LinearLayout container; // the root layout.

    // ******************** Constructor ********************

    public GenieActivityAuthSuccessBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the seven-slot array that the private constructor then casts into
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private GenieActivityAuthSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Zero local fields are passed, so the header binding is never observed and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.headerLayout = (CommonHeaderLayoutBinding) bindings[1];
        // Ties the header binding to this one as a child binding; with no local field, this does
        // not route its changes back through onFieldChange.
        setContainedBinding(this.headerLayout);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll calls headerLayout.invalidateAll and needs the field
        // already assigned.
        invalidateAll();
    }

    // ******************** Sync Data ********************

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
        }
        // Pending work in the header makes this binding pending even when its own flags are zero.
        if(this.headerLayout.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Sets only the full-invalidation bit; the mask 0x3 in executeBindings still pushes
            // HeaderInfo for it.
            this.dirtyFlags = 0x2;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    // ******************** Internal Data ********************

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo){
        this.headerInfo = HeaderInfo;
        synchronized (this){
            // Bit 0x1 marks a new HeaderInfo; notifyPropertyChanged then tells listeners of id 48,
            // and requestRebind schedules executeBindings.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(48); // property id of the header info variable
        super.requestRebind();
    }

    // ******************** BindingBean Data ********************

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset under the lock, so bits set during the pass stay for
            // the next one.
            this.dirtyFlags = 0;
        }
        HeaderInfo headerInfo = this.headerInfo;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // header gets headerInfo even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            headerLayout.setHeaderInfo(headerInfo);
        }
        // Always runs the header's pending bindings, which is the only way its own changes reach
        // its views here.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the header info id; any other id returns false.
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
        return false;
    }

}
