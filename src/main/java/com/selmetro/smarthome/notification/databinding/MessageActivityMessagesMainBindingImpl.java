/*
 * Pushes the HeaderInfo value into an included common_header_layout binding for
 * message_activity_messages_main. Construction maps 14 slots into a bindings array, hands the
 * typed views to the parent constructor, keeps the header binding and the root LinearLayout, and
 * queues a first full bind. Pending work lives in the mDirtyFlags bitmask under the instance lock:
 * setHeaderInfo sets 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the mask,
 * then forwards headerInfo to the header when either bit is set. The lifecycle owner and
 * invalidation are both passed on to the header binding.
 */
package com.selmetro.smarthome.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.BR;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class MessageActivityMessagesMainBindingImpl extends MessageActivityMessagesMainBinding {

    /**
     * Describes the include at slot 0: common_header_layout, whose binding is placed in slot 1 so
     * mapBindings can create it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of binding slots: the root at 0, the included header at 1, and the
        // id-mapped views at 2 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {1},
            new int[] {R.layout.common_header_layout});
        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.notification_layout, 2);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.notification_icon, 3);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.notification_dot, 4);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.notification_title, 5);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.notification_new_message, 6);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.share_layout, 7);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.share_icon, 8);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.share_dot, 9);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.share_title, 10);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.share_new_message, 11);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.tv_device_message_title, 12);
        sViewsWithIds.put(com.selmetro.smarthome.notification.R.id.recycler_view, 13);
    }
    /**
     * -1 sets every bit, so the binding reports pending work before invalidateAll replaces the
     * mask.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final CommonHeaderLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public MessageActivityMessagesMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageActivityMessagesMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange returns false. Slot
        // order differs from argument order: for example, notificationDot comes from slot 4 and
        // recyclerView from slot 13.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.selmetro.smarthome.notification.widget.CircleGradientImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[9]
            , (com.selmetro.smarthome.notification.widget.CircleGradientImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (CommonHeaderLayoutBinding) bindings[1];
        // Registers the header binding as contained by this one; executeBindingsOn then runs it
        // during this binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout; setRootTag then tags root with this binding so
        // bind can find it later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the header receives headerInfo even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any set bits; 0x2 marks a full refresh, and
                // executeBindings treats it like a headerInfo change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so a full refresh reaches its views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean this binding still has a pass to run; otherwise the included
            // header is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the headerInfo id; any other id returns false and changes nothing. A value
        // of another type throws ClassCastException.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new value.
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter racing this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

        // 0x3 covers both bits; for example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 0x2, which is non-zero, so the header gets the value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setHeaderInfo(headerInfo);
        }
        // Runs the header's pending bindings now, so its views update in the same pass.
        executeBindingsOn(mboundView0);
    }

}
