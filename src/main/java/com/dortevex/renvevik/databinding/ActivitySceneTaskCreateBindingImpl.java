/*
 * Implements the scene-task-create binding by tracking changes in a bit mask and redrawing only
 * the views a change affects. Setters and LiveData observers set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask, reads the view model's four LiveData
 * values, moves its observers onto them, and pushes visibility, selection, background and enabled
 * state through ViewAdapter. Click listeners are created once, each with a numeric source id, and
 * all of them lead into _internalCallbackOnClick, which forwards to whatever ClickProxy is set
 * when the click happens.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dranetor.map.edit.bean.CleanModeEnum;
import com.dranetor.map.ui.R;
import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.common.bindingAdapter.ViewAdapter;
import com.dortevex.renvevik.generated.callback.OnClickListener;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.SceneTaskCreateActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.SceneTaskCreateViewModel;

/**
 * Implementing OnClickListener.Listener lets nine listener objects share one dispatch method, told
 * apart by the id each was built with.
 */
public class ActivitySceneTaskCreateBindingImpl extends ActivitySceneTaskCreateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 showAddCleanAreaTips changed, 0x2 isCurrentSmartMode changed, 0x4 saveEnableClick
     * changed, 0x8 currentCleanMode changed, 0x10 click proxy set, 0x20 view model set, 0x40 full
     * refresh. Starts at -1, every bit set, until the constructor's invalidateAll replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback98;

    static {
        sIncludes = null;
        // Gives views that have ids but no binding expressions fixed slots 13 to 18 in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.map_view, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.ctl_operate, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_mode_title, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.iv_start_state, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.tv_start_state, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivitySceneTaskCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-slot array, one slot per view this
        // binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySceneTaskCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches the four LiveData slots, 0 to
        // 3, handled in onFieldChange; each array index must match the slot mapBindings gave that
        // view.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (Group) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[17]
            , (MapView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            );
        // Views found through their layout tag get that tag cleared once the reference is stored.
        this.ctlCleanMode.setTag(null);
        this.ctlStart.setTag(null);
        this.groupCleanMode.setTag(null);
        this.ivAddZone.setTag(null);
        this.ivBack.setTag(null);
        this.ivModeDes.setTag(null);
        this.ivMoreMode.setTag(null);
        // The root and three mode TextViews are not public fields of the base class, so their
        // references are kept privately here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddCleanParamsTip.setTag(null);
        this.tvMode.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 7);
        mCallback100 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 2);
        mCallback105 = new OnClickListener(this, 8);
        mCallback101 = new OnClickListener(this, 4);
        mCallback106 = new OnClickListener(this, 9);
        mCallback102 = new OnClickListener(this, 5);
        mCallback103 = new OnClickListener(this, 6);
        mCallback98 = new OnClickListener(this, 1);
        // Schedules the first bind, the only pass that attaches the click listeners, because only
        // bit 0x40 runs that block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 is in every mask in executeBindings, so this bit
                // alone recomputes every value and reattaches every listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings; this binding holds no child
            // bindings that would also need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setClick((SceneTaskCreateActivity.ClickProxy) variable);
        }
        else if (119 == variableId) {
            setViewModel((SceneTaskCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SceneTaskCreateViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new model. Bit
        // 0x20 is in every LiveData mask, so all four values are read again and the observers move
        // to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable SceneTaskCreateActivity.ClickProxy Click) {
        // Bit 0x10 is in no mask in executeBindings, so a new proxy redraws nothing; the listeners
        // read mClick only when clicked.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAddCleanAreaTips((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetIsCurrentSmartMode((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveEnableClick((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentCleanMode((LiveData<CleanModeEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAddCleanAreaTips(LiveData<Boolean> ViewModelShowAddCleanAreaTips, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, sets the bit; any other id
        // leaves the flags as they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetIsCurrentSmartMode(LiveData<Boolean> ViewModelGetIsCurrentSmartMode, int fieldId) {
        // Bit 0x2 feeds only the 0x63 masks, which decide whether ivModeDes shows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnableClick(LiveData<Boolean> ViewModelSaveEnableClick, int fieldId) {
        // Bit 0x4 feeds only the 0x64 mask for ctlStart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCleanMode(LiveData<CleanModeEnum> ViewModelCurrentCleanMode, int fieldId) {
        // Bit 0x8 feeds the 0x68 mask: background, the add-zone icon and the three mode
        // selections.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceneTaskCreateViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null: every flag is false and the background
        // id is 0.
        boolean viewModelShowAddCleanAreaTipsGetValueNotViewModelGetIsC = false;
        LiveData<Boolean> viewModelShowAddCleanAreaTips = null;
        Boolean viewModelShowAddCleanAreaTipsGetValue = null;
        boolean BooleanViewModelShowAddCleanAreaTipsGetValue = false;
        boolean viewModelShowAddCleanAreaTipsGetValueNot = false;
        boolean viewModelShowAddCleanAreaTipsGetValueNot2 = false;
        boolean viewModelGetIsCurrentSmartModeGetValueViewModelShowAddC = false;
        boolean viewModelSaveEnableClickSafeUnbox = false;
        int viewModelCleanModeViewBackgroundViewModelCurrentCleanMode = 0;
        boolean viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa = false;
        boolean viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa2 = false;
        boolean viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa4 = false;

        // 0x6f covers every bit except 0x10, so a pass caused only by setClick skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 means the tips LiveData changed, a new model was set, or a full refresh is
                // due.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showAddCleanAreaTips
                            viewModelShowAddCleanAreaTips = viewModel.getShowAddCleanAreaTips();
                        }
                        // Registering under slot 0 moves the observer to the current LiveData, or
                        // drops it when that is null, so its later changes reach onFieldChange as
                        // case 0.
                        updateLiveDataRegistration(0, viewModelShowAddCleanAreaTips);

                        // A null LiveData leaves the value null, which safeUnbox turns into false;
                        // the plain value later drives tvAddCleanParamsTip and its negation drives
                        // groupCleanMode.
                        if (viewModelShowAddCleanAreaTips != null) {
                            // read viewModel.showAddCleanAreaTips.getValue()
                            viewModelShowAddCleanAreaTipsGetValue = viewModelShowAddCleanAreaTips.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddCleanAreaTips.getValue())
                        BooleanViewModelShowAddCleanAreaTipsGetValue = ViewDataBinding.safeUnbox(viewModelShowAddCleanAreaTipsGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddCleanAreaTips.getValue())
                    viewModelShowAddCleanAreaTipsGetValueNot = !BooleanViewModelShowAddCleanAreaTipsGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddCleanAreaTips.getValue()))
                    viewModelShowAddCleanAreaTipsGetValueNot2 = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelShowAddCleanAreaTipsGetValueNot));
                }
                // The mask also holds the tips bit because ivModeDes depends on both the
                // smart-mode and the tips values.
                if ((dirtyFlags & 0x63L) != 0) {
                        LiveData<Boolean> viewModelGetIsCurrentSmartMode = null;

                        if (viewModel != null) {
                            // read viewModel.getIsCurrentSmartMode()
                            viewModelGetIsCurrentSmartMode = viewModel.getIsCurrentSmartMode();
                        }
                        updateLiveDataRegistration(1, viewModelGetIsCurrentSmartMode);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsCurrentSmartMode().getValue())
                        viewModelGetIsCurrentSmartModeGetValueViewModelShowAddC = ViewDataBinding.safeUnbox(viewModelGetIsCurrentSmartMode != null ? viewModelGetIsCurrentSmartMode.getValue() : null);

                        // Records the branch in bits that live only in the local snapshot: 0x100
                        // when smart mode is true and the tips value is needed, 0x80 when it is
                        // false and the result is false anyway. Example: a pass with only 0x2 set
                        // and smart mode true adds 0x100, so the tips read skipped by the 0x61
                        // block is done below.
                        if((dirtyFlags & 0x63L) != 0) {
                                if(viewModelGetIsCurrentSmartModeGetValueViewModelShowAddC) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                }
                // A null LiveData or null value gives false for ctlStart's alpha-enable state.
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<Boolean> viewModelSaveEnableClick = null;

                        if (viewModel != null) {
                            // read viewModel.saveEnableClick
                            viewModelSaveEnableClick = viewModel.getSaveEnableClick();
                        }
                        updateLiveDataRegistration(2, viewModelSaveEnableClick);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnableClick.getValue())
                        viewModelSaveEnableClickSafeUnbox = ViewDataBinding.safeUnbox(viewModelSaveEnableClick != null ? viewModelSaveEnableClick.getValue() : null);
                }
                // From one clean-mode value come the background id and three flags for auto, room
                // and zone; a null mode leaves all three flags false.
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData<CleanModeEnum> viewModelCurrentCleanMode = null;
                        CleanModeEnum viewModelCurrentCleanModeGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.currentCleanMode
                            viewModelCurrentCleanMode = viewModel.getCurrentCleanMode();
                        }
                        updateLiveDataRegistration(3, viewModelCurrentCleanMode);

                        // getCleanModeViewBackground receives the LiveData itself, not its value,
                        // and is called even when that LiveData is null.
                        if (viewModel != null) {
                            // read viewModel.getCleanModeViewBackground(viewModel.currentCleanMode)
                            viewModelCleanModeViewBackgroundViewModelCurrentCleanMode = viewModel.getCleanModeViewBackground(viewModelCurrentCleanMode);
                        }

                        if (viewModelCurrentCleanMode != null) {
                            // read viewModel.currentCleanMode.getValue()
                            viewModelCurrentCleanModeGetValue = viewModelCurrentCleanMode.getValue();
                        }

                        // read viewModel.currentCleanMode.getValue() == CleanModeEnum.auto
                        viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa = (viewModelCurrentCleanModeGetValue) == (CleanModeEnum.auto);
                        // read viewModel.currentCleanMode.getValue() == CleanModeEnum.room
                        viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa2 = (viewModelCurrentCleanModeGetValue) == (CleanModeEnum.room);
                        // read viewModel.currentCleanMode.getValue() == CleanModeEnum.zone
                        viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa4 = (viewModelCurrentCleanModeGetValue) == (CleanModeEnum.zone);
                }
        }

        // Runs only when smart mode was true. It reads the tips value again because the 0x61 block
        // may have been skipped in this pass, and registers slot 0 again with the same LiveData.
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAddCleanAreaTips
                    viewModelShowAddCleanAreaTips = viewModel.getShowAddCleanAreaTips();
                }
                updateLiveDataRegistration(0, viewModelShowAddCleanAreaTips);

                if (viewModelShowAddCleanAreaTips != null) {
                    // read viewModel.showAddCleanAreaTips.getValue()
                    viewModelShowAddCleanAreaTipsGetValue = viewModelShowAddCleanAreaTips.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddCleanAreaTips.getValue())
                BooleanViewModelShowAddCleanAreaTipsGetValue = ViewDataBinding.safeUnbox(viewModelShowAddCleanAreaTipsGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddCleanAreaTips.getValue())
            viewModelShowAddCleanAreaTipsGetValueNot = !BooleanViewModelShowAddCleanAreaTipsGetValue;
        }

        if ((dirtyFlags & 0x63L) != 0) {
                // the smart mode description shows only in smart mode while the add-area tip is hidden
                if(viewModelGetIsCurrentSmartModeGetValueViewModelShowAddC) {
                    viewModelShowAddCleanAreaTipsGetValueNotViewModelGetIsC = viewModelShowAddCleanAreaTipsGetValueNot;
                }
                else {
                    // With smart mode off the icon stays hidden whatever the tips value is, which
                    // is why the tips read could be skipped.
                    viewModelShowAddCleanAreaTipsGetValueNotViewModelGetIsC = false;
                }
        }
        // At most one mode TextView is selected, and ivAddZone shows only for zone, since the
        // three flags compare one value with different constants.
        if ((dirtyFlags & 0x68L) != 0) {
                ViewAdapter.setViewBackgroundRes(this.ctlCleanMode, viewModelCleanModeViewBackgroundViewModelCurrentCleanMode);
                ViewAdapter.setVisible(this.ivAddZone, viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa4);
                ViewAdapter.setSelected(this.mboundView4, viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa);
                ViewAdapter.setSelected(this.mboundView5, viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa2);
                ViewAdapter.setSelected(this.mboundView6, viewModelCurrentCleanModeGetValueViewModelCurrentCleanModeGetVa4);
        }
        // Listeners attach only on a full refresh, which the constructor causes; they need no
        // replacing because each reads mClick at click time.
        if ((dirtyFlags & 0x40L) != 0) {
                this.ctlStart.setOnClickListener(mCallback106);
                this.ivAddZone.setOnClickListener(mCallback99);
                this.ivBack.setOnClickListener(mCallback98);
                // ivModeDes passes null for both extra onSingleClick arguments, the three mode
                // TextViews pass 500 and false, and tvMode, ivMoreMode, ivBack, ivAddZone and
                // ctlStart get plain listeners.
                ViewAdapter.onSingleClick(this.ivModeDes, null, null, mCallback104);
                this.ivMoreMode.setOnClickListener(mCallback105);
                ViewAdapter.onSingleClick(this.mboundView4, 500, false, mCallback100);
                ViewAdapter.onSingleClick(this.mboundView5, 500, false, mCallback101);
                ViewAdapter.onSingleClick(this.mboundView6, 500, false, mCallback102);
                this.tvMode.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                ViewAdapter.setViewAlphaEnable(this.ctlStart, viewModelSaveEnableClickSafeUnbox);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The two views receive opposite flags from the same tips value, so one is visible
                // when the other is not.
                ViewAdapter.setVisible(this.groupCleanMode, viewModelShowAddCleanAreaTipsGetValueNot2);
                ViewAdapter.setVisible(this.tvAddCleanParamsTip, BooleanViewModelShowAddCleanAreaTipsGetValue);
        }
        if ((dirtyFlags & 0x63L) != 0) {
                ViewAdapter.setVisible(this.ivModeDes, viewModelShowAddCleanAreaTipsGetValueNotViewModelGetIsC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // click
        SceneTaskCreateActivity.ClickProxy click = mClick;
        // With no proxy set, every click is dropped instead of failing.
        boolean androidxDatabindingViewDataBindingSafeUnboxClickNull = false;
        // click != null
        androidxDatabindingViewDataBindingSafeUnboxClickNull = (click) != (null);

        // Source ids from the constructor: 1 ivBack, 2 ivAddZone, 3 to 5 the auto, room and zone
        // TextViews, 6 tvMode, 7 ivModeDes, 8 ivMoreMode, 9 ctlStart.
        switch(sourceId) {
            case 1: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.addZone();
                }
                break;
            }
            // The three mode TextViews pass fixed enum values, the same constants their selection
            // flags are compared against.
            case 3: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.modeCleanClick(CleanModeEnum.auto);
                }
                break;
            }
            case 4: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.modeCleanClick(CleanModeEnum.room);
                }
                break;
            }
            case 5: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.modeCleanClick(CleanModeEnum.zone);
                }
                break;
            }
            case 6: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.modeClick();
                }
                break;
            }
            case 7: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.showSmartModeDes();
                }
                break;
            }
            // ivMoreMode leads to the same modeClick as tvMode in case 6.
            case 8: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.modeClick();
                }
                break;
            }
            // Id 9 comes from ctlStart's listener.
            case 9: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickNull) {
                    click.saveAndExit();
                }
                break;
            }
        }
    }
}
