/*
 * Connects the intelligent obstacle avoidance layout to a ClickProxy so that six clickable views
 * call its methods. The constructor maps the layout into a 25-slot array and passes 24 views to
 * the base class. It also clears the tags on the bound views and creates six listeners, numbered 1
 * to 6, that all route back to _internalCallbackOnClick. invalidateAll marks the one-time pass, in
 * which executeBindings attaches those listeners through ViewAdapter.onSingleClick. Each click
 * reads mClick at the moment it fires, so setClick can swap the handler without reattaching
 * listeners.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.R;

public class ActivityIntelligentObstacleAvoianceBindingImpl extends ActivityIntelligentObstacleAvoianceBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 6 are absent from this table. mapBindings finds the root and the six
        // clickable views by their layout tags instead, which is why the constructor clears those
        // tags.
        sViewsWithIds = new SparseIntArray();
        // This R comes from the com.dranetor.map.ui import, not the app's R. tv_title lands in slot 7
        // only if that id equals the one in this layout.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.barrier_title, 8);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_obstacle_info, 9);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rcv_image, 10);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rl_live_photo_open, 11);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_obstacle_avoidance, 12);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_small_tip_two, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_later_show_tip, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.rl_live_photo_close, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_small_tip, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_obstacle_avoidance_icon, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_obstacle_avoidance_result, 18);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_obstacle_avoidance_accuracy, 19);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_obstacle_avoidance_description, 20);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.mapview, 21);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.barrier_bottom, 22);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ll_obstacle_operate, 23);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_description, 24);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each listener is final and created once in the constructor, so every binding pass hands the
     * same instance to onSingleClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ActivityIntelligentObstacleAvoianceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 and 24 views at 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Slot to view for the tagged views: 1 ivBack, 2 ivSetting, 3 tvLivePhotoOpen, 4
     * tvStartReclean, 5 btFeedback, 6 tvRecognitionError; 7 tvTitle comes from the id table.
     * Arguments follow the base constructor's order, so every cast must match the view stored in
     * its slot.
     */
    private ActivityIntelligentObstacleAvoianceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[22]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[23]
                , (com.dranetor.map.ui.views.MapCommonDataItemView) bindings[21]
                , (com.dranetor.ui.widget.RadiusCardView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these six views and the root. setRootTag
        // then stores this binding on the root.
        this.btFeedback.setTag(null);
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLivePhotoOpen.setTag(null);
        this.tvRecognitionError.setTag(null);
        this.tvStartReclean.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        // Source ids run from mCallback90 as 1 to mCallback95 as 6. The id, not the number in the
        // field name, picks the case in _internalCallbackOnClick.
        mCallback92 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 6);
        mCallback93 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        mCallback91 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, the one executeBindings checks. Because this assigns rather
            // than ORs, a pending 0x1 from setClick is dropped, and no binding depends on that
            // bit.
            mDirtyFlags = 0x2L;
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
        // 15 is the same id that setClick passes to notifyPropertyChanged. Any other id returns
        // false and nothing is stored.
        if (15 == variableId) {
            setClick((com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Makes hasPendingBindings report true, though executeBindings acts only on 0x2. The
            // new handler takes effect because each click reads mClick when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 15 that it changed, before the rebind request.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners. A pass triggered solely by
        // setClick leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each call passes two null arguments and one listener. The pairs are btFeedback with
            // id 5, ivBack 1, ivSetting 2, tvLivePhotoOpen 3, tvRecognitionError 6 and
            // tvStartReclean 4.
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.btFeedback, null, null, mCallback94);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.ivBack, null, null, mCallback90);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.ivSetting, null, null, mCallback91);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.tvLivePhotoOpen, null, null, mCallback92);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.tvRecognitionError, null, null, mCallback95);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.onSingleClick(this.tvStartReclean, null, null, mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. An id outside 1 to 6
        // matches no case, and the click is ignored.
        switch(sourceId) {
            // Id 1 comes from ivBack.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy click = mClick;



                // If no ClickProxy has been set, the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.back();
                }
                break;
            }
            // Id 2 comes from ivSetting. Id 3 below, from tvLivePhotoOpen, calls the same
            // goSetting.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goSetting();
                }
                break;
            }
            // Id 4 comes from tvStartReclean; id 5 below comes from btFeedback and id 6 from
            // tvRecognitionError.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.startReclean();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.feedback();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dortevex.renvevik.robovac.ui.view.mopping.IntelligentObstacleAvoidanceActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.notAvoid();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
