/*
 * Binds a choose-language screen whose root ConstraintLayout includes the common header layout and
 * holds four views found by id. One HeaderInfo variable is forwarded to the inherited header
 * binding. dirtyFlags uses 0x1 for a change reported by the header binding, 0x2 for a new
 * HeaderInfo and 0x4 for a full invalidation. executeBindings pushes HeaderInfo only for 0x2 or
 * 0x4, and always runs the header's own pending bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class GenieActivityChooseLanguageBindingImpl extends GenieActivityChooseLanguageBinding {

    private long dirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts; // include layout

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Six slots; the include entry puts the header binding, contained by the root at index 0,
        // into slot 1.
        includedLayouts  = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"common_header_layout"}, new int[]{1}, new int[]{R.layout.common_header_layout});
        viewIds = new SparseIntArray();
        // The title, subtitle, current-language text and next button take slots 2 to 5 by id.
        viewIds.put(R.id.title_tv, 2);
        viewIds.put(R.id.sub_title_tv, 3);
        viewIds.put(R.id.current_language_tv, 4);
        viewIds.put(R.id.next_btn, 5);

    }

    @NonNull
    private final ConstraintLayout container; // the root layout.

    // ******************** Constructor ********************

    public GenieActivityChooseLanguageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private GenieActivityChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // One local field is reserved for the header binding; note that the constructor argument
        // order differs from the slot order, for example slot 4 is passed second.
        super(bindingComponent, root, 1
                , (CommonHeaderLayoutBinding) bindings[1]
                , (TextView) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]


        );
        // Uses the headerLayout the parent constructor just stored, and registers it as local
        // field 0.
        setContainedBinding(this.headerLayout);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, since invalidateAll calls headerLayout.invalidateAll.
        invalidateAll();

    }

    // ******************** Event ********************


    private boolean onHeaderChanged(CommonHeaderLayoutBinding HeaderLayout, int fieldId){
        // Only field id 0 sets bit 0x1 and returns true; other ids return false and change
        // nothing.
        if(fieldId == 0){
            synchronized (this){
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    // ******************** Sync Data ********************

    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
        }
        // The included header's pending state counts as pending for this binding.
        if(this.headerLayout.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // Assignment replaces any 0x1 or 0x2 bits; 0x4 by itself still causes HeaderInfo to be
            // pushed.
            this.dirtyFlags = 0x4;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 matches the id given to notifyPropertyChanged in setHeaderInfo; other ids return
        // false.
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
        switch (localFieldId){
            case 0 : {
                // Local field 0 is the only observed field, the header binding.
                return onHeaderChanged((CommonHeaderLayoutBinding) object, fieldId);
            }
        }
        return false;
    }


    // ******************** BindingBean Data ********************

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo){
        this.headerInfo = HeaderInfo;
        synchronized (this){
            // Bit 0x2 is ORed in, so a header-change bit already set is kept.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(48); // property id of the header info variable
        super.requestRebind();
    }


    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so updates made during the pass are not lost.
            this.dirtyFlags = 0;
        }
        HeaderInfo headerinfo = this.headerInfo;
        // Mask 0x6 keeps bit 0x1: flags 0x3 give 0x2 and push the value, while flags 0x1 alone
        // give 0 and skip it.
        if((dirtyFlags & 0x6L) != 0){
            headerLayout.setHeaderInfo(headerinfo);
        }
        // Runs the header's pending bindings on every pass, including the ones that only had bit
        // 0x1.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

}
