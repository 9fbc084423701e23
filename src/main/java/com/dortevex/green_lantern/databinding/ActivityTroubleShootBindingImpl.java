/*
 * Implements the trouble-shoot layout binding: it maps the inflated view tree into indexed slots,
 * wires the feedback row's click to the activity, and passes header info into the included header
 * binding. Setters and invalidateAll record pending work as bits in mDirtyFlags under the object
 * lock. executeBindings later takes and clears those bits in one locked step and applies only the
 * work whose bits are set. The included header binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.dortevex.green_lantern.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.green_lantern.BR;
import com.dortevex.green_lantern.R;

public class ActivityTroubleShootBindingImpl extends ActivityTroubleShootBinding implements com.dortevex.green_lantern.generated.callback.OnClickListener.Listener {

    /**
     * Thirteen slots; the include entry says the view in slot 0 holds the common_header_layout
     * include, whose binding lands in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {2},
            new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
        // Maps view ids to slots 3 to 12; slot 0 is the root and slot 1, the feedback row, has no
        // id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_media, 3);
        sViewsWithIds.put(R.id.guide_video_tips, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
        sViewsWithIds.put(R.id.tv_question_content, 7);
        sViewsWithIds.put(R.id.tv_solution, 8);
        sViewsWithIds.put(R.id.rv_solution_content, 9);
        sViewsWithIds.put(R.id.tv_guide, 10);
        sViewsWithIds.put(R.id.tv_goto_feedback, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8 before any
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTroubleShootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-element array by slot, using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTroubleShootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, handled as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.clGotoFeedback.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.commonHeaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortevex.green_lantern.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the click listener and pushes the
        // header info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because executeBindings tests 0x8 for
                // the listener and 0xa, which contains 0x8, for the header.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no flags of its own still reports pending work while the included header
        // has unapplied changes.
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dortevex.green_lantern.TroubleShootActivity) variable);
        }
        else {
            // Unknown variable ids leave all state untouched and are reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Bit 0x2 only refreshes the header on the next pass; the click listener is not
            // attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dortevex.green_lantern.TroubleShootActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; the new activity is read from mActivity
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this binding.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding CommonHeaderLayout, int fieldId) {
        // Only a change to all fields of the header binding sets bit 0x1; any other field id
        // returns false and records nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared in one locked step, a setter that runs during
            // this pass sets fresh bits for the next rebind and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        if ((dirtyFlags & 0x8L) != 0) {
            this.clGotoFeedback.setOnClickListener(mCallback1);
        }
        // 0xa covers bits 0x2 and 0x8. For example, after setHeaderInfo the flags are 0x2: 0x2 &
        // 0xa is nonzero, so the header gets the value, while 0x2 & 0x8 is zero, so the listener
        // step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.commonHeaderLayout.setHeaderInfo(headerInfo);
        }
        // Runs the header's own pending bindings in this same pass, whether or not bit 0x1 was
        // set.
        executeBindingsOn(commonHeaderLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.green_lantern.TroubleShootActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, the click is ignored; sourceId is not consulted, as this binding
        // creates only callback 1.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openFeedback();
        }
    }

    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): headerInfo
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
