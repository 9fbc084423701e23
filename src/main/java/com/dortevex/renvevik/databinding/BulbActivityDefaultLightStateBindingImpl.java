/*
 * Binds a DefaultStateVModel and a HeaderInfo to a screen with two included sub-layouts, a header
 * and a title, plus rows for the default and custom light states. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads only the values whose bits are set, and pushes them to views. Each observable it
 * reads is registered on a fixed slot, so a later change comes back through onFieldChange as the
 * matching bit. Both includes are flushed at the end of every pass.
 */
package com.dortevex.renvevik.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevex.renvevik.bulb.vmodel.DefaultStateVModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public class BulbActivityDefaultLightStateBindingImpl extends BulbActivityDefaultLightStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array mapBindings fills has 19 slots. The constructor reads slots 0 to 10 as bound
        // views, slots 11 and 12 hold the two include bindings, and slots 13 to 18 hold views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The header include sits inside the view in slot 0, the root. Its binding object, not a
        // view, lands in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_layout"},
            new int[] {11},
            new int[] {com.dortevex.renvevik.R.layout.common_header_layout});
        // The include inside the view in slot 1 lands in slot 12, which the constructor keeps as
        // mboundView10.
        sIncludes.setIncludes(1, 
            new String[] {"common_title_tv"},
            new int[] {12},
            new int[] {com.dortevex.renvevik.R.layout.common_title_tv});
        // Views that carry no bound values are found by id. Several of them are still passed to
        // the superclass as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevex.renvevik.R.id.title_scroll_view, 13);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.last_state_tv, 14);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.last_state_choosed_iv, 15);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.last_state_choosed_tv, 16);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.custom_state_tv, 17);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.custom_state_choosed_iv, 18);
    }
    /**
     * Both listeners are created lazily in executeBindings and then reused on every later pass,
     * which only repoints them at the current view model.
     */
    private OnClickListenerImpl mViewModelOnCustomLightClick2Listener;
    private OnClickListenerImpl1 mViewModelOnDefaultLightClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * The initial all-ones value is replaced by invalidateAll in the constructor before any pass
     * runs. The bits are: 0x1 modeName, 0x2 isDefaultState, 0x4 loading, 0x8 headerInfo.endText,
     * 0x10 modeIcon, 0x20 luminous, 0x40 the header include, 0x80 a new view model, 0x100 a new
     * header info, and 0x200 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public BulbActivityDefaultLightStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and returns the 19-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BulbActivityDefaultLightStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observation slots, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[13]
            );
        // Bound views were found through their tags during mapping, and each tag is reset to null
        // once the view is captured.
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        // Makes this binding the parent of the header include, which is then reported as local
        // field 6.
        setContainedBinding(this.headerLayout);
        this.thirdDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[12];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into headerLayout and mboundView10, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. 0x200 is in
                // every mask executeBindings tests, so the next pass refreshes every bound view.
                mDirtyFlags = 0x200L;
        }
        headerLayout.invalidateAll();
        mboundView10.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x40, even though executeBindings ignores that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DefaultStateVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view-model mask (0x281, 0x282, 0x284, 0x280, 0x290, 0x2a0) but not
            // in the header masks, so the header views are left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            // 0x100 is only in the header masks 0x300 and 0x308.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 and 48 are the ids the two setters announce. An unknown id returns false and changes
        // nothing, and an object of the wrong type throws ClassCastException at the cast.
        if (93 == variableId) {
            setViewModel((DefaultStateVModel) variable);
        }
        else if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 modeName, 1
        // isDefaultState, 2 loading, 3 endText, 4 modeIcon, 5 luminous. Slot 6 is the header
        // include, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelModelVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelModelEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeaderInfoEndText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIconDrawable((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelBrightness((ObservableInt) object, fieldId);
            case 6 :
                return onChangeMboundView11((CommonHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelTitle(ObservableField<String> ViewModelModelTitle, int fieldId) {
        // Only fieldId 0 marks the bit. Any other property id returns false and causes no rebind;
        // the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelVisible(ObservableBoolean ViewModelModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelEnabled(ObservableBoolean ViewModelModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfoEndText(ObservableField<String> HeaderInfoEndText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconDrawable(ObservableField<Drawable> ViewModelIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrightness(ObservableInt ViewModelBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is not in any mask in executeBindings. A change inside the header include reaches the
     * screen only through executeBindingsOn(headerLayout).
     */
    private boolean onChangeMboundView11(CommonHeaderLayoutBinding MboundView11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter called during the pass cannot mix an old and a
        // new object within it.
        DefaultStateVModel viewModel = mViewModel;
        HeaderInfo headerInfo = mHeaderInfo;
        int viewModelModelVisibleViewVISIBLEViewGONE = 0;
        String viewModelModelTitle2;
        int viewModelModelEnabledViewINVISIBLEViewVISIBLE;
        OnClickListenerImpl viewModelOnCustomLightClick2Listener;
        OnClickListenerImpl1 viewModelOnDefaultLightClickListener;
        Drawable viewModelIconDrawable;
        String customBrightnessText;
        int viewModelModelVisibleViewGONEViewVISIBLE;

        // 0x2b7 is the union of all view-model bits. If none is set, for example after
        // setHeaderInfo alone (0x100), every read is skipped and the else branch below nulls the
        // locals.
        if ((dirtyFlags & 0x2b7L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> viewModelModelTitle;
                if (viewModel != null) {
                    // read viewModel.modeName
                    viewModelModelTitle = viewModel.modeName;
                } else {
                    viewModelModelTitle = null;
                }
                // Moves slot 0 onto the current modeName observable. With a null view model it
                // passes null, so a field of the previous model no longer triggers rebinds.
                updateRegistration(0, viewModelModelTitle);
                if (viewModelModelTitle != null) {
                    viewModelModelTitle2 = viewModelModelTitle.get();
                } else {
                    viewModelModelTitle2 = null;
                }
            } else {
                viewModelModelTitle2 = null;
            }
            long modelVisibleDirtyFlags = dirtyFlags & 0x282L;
            if (modelVisibleDirtyFlags != 0) {
                ObservableBoolean viewModelModelVisible;
                if (viewModel != null) {
                    // read viewModel.isDefaultState
                    viewModelModelVisible = viewModel.isDefaultState;
                } else {
                    viewModelModelVisible = null;
                }
                updateRegistration(1, viewModelModelVisible);
                boolean modelVisible;
                if (viewModelModelVisible != null) {
                    modelVisible = viewModelModelVisible.get();
                } else {
                    modelVisible = false;
                }
                if (modelVisibleDirtyFlags != 0) {
                    if (modelVisible) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // Worked case: when isDefaultState is true, secondDivider, mboundView6 and
                // mboundView7 become GONE and thirdDivider becomes VISIBLE; when it is false, the
                // reverse happens. A missing observable counts as false.
                viewModelModelVisibleViewVISIBLEViewGONE = modelVisible ? View.VISIBLE : View.GONE;
                viewModelModelVisibleViewGONEViewVISIBLE = modelVisible ? View.GONE : View.VISIBLE;
            } else {
                viewModelModelVisibleViewGONEViewVISIBLE = 0;
                viewModelModelVisibleViewVISIBLEViewGONE = 0;
            }
            long modelEnabledDirtyFlags = dirtyFlags & 0x284L;
            if (modelEnabledDirtyFlags != 0) {
                ObservableBoolean viewModelModelEnabled;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelModelEnabled = viewModel.loading;
                } else {
                    viewModelModelEnabled = null;
                }
                updateRegistration(2, viewModelModelEnabled);
                boolean modelEnabled;
                if (viewModelModelEnabled != null) {
                    modelEnabled = viewModelModelEnabled.get();
                } else {
                    modelEnabled = false;
                }
                if (modelEnabledDirtyFlags != 0) {
                    dirtyFlags |= modelEnabled ? 0x800L : 0x400L;
                }
                // When loading is true, both state rows become INVISIBLE and keep their layout
                // space. When it is false or missing, the rows show.
                viewModelModelEnabledViewINVISIBLEViewVISIBLE = modelEnabled ? View.INVISIBLE : View.VISIBLE;
            } else {
                viewModelModelEnabledViewINVISIBLEViewVISIBLE = 0;
            }
            // Listeners are built only for a non-null view model. With a null one both stay null,
            // and the rows lose their click handlers at the views below.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
                OnClickListenerImpl customLightListener = mViewModelOnCustomLightClick2Listener;
                if (customLightListener == null) {
                    customLightListener = new OnClickListenerImpl();
                    mViewModelOnCustomLightClick2Listener = customLightListener;
                }
                viewModelOnCustomLightClick2Listener = customLightListener.setValue(viewModel);
                OnClickListenerImpl1 defaultLightListener = mViewModelOnDefaultLightClickListener;
                if (defaultLightListener == null) {
                    defaultLightListener = new OnClickListenerImpl1();
                    mViewModelOnDefaultLightClickListener = defaultLightListener;
                }
                viewModelOnDefaultLightClickListener = defaultLightListener.setValue(viewModel);
            } else {
                viewModelOnDefaultLightClickListener = null;
                viewModelOnCustomLightClick2Listener = null;
            }
            // The modeIcon drawable becomes firstDivider's background at the view below, and null
            // clears it.
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<Drawable> viewModelIconDrawable1;
                if (viewModel != null) {
                    // read viewModel.modeIcon
                    viewModelIconDrawable1 = viewModel.modeIcon;
                } else {
                    viewModelIconDrawable1 = null;
                }
                updateRegistration(4, viewModelIconDrawable1);
                if (viewModelIconDrawable1 != null) {
                    viewModelIconDrawable = viewModelIconDrawable1.get();
                } else {
                    viewModelIconDrawable = null;
                }
            } else {
                viewModelIconDrawable = null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableInt viewModelBrightness;
                if (viewModel != null) {
                    // read viewModel.luminous
                    viewModelBrightness = viewModel.luminous;
                } else {
                    viewModelBrightness = null;
                }
                updateRegistration(5, viewModelBrightness);
                // Worked case: luminous 40 is passed as the format argument 40 to the brightness
                // string. A missing observable formats as 0.
                int brightness = viewModelBrightness != null ? viewModelBrightness.get() : 0;
                customBrightnessText = mboundView8.getResources()
                        .getString(com.dortevex.renvevik.R.string.bulb_default_light_custom_brightness,
                        Integer.valueOf(brightness));
            } else {
                customBrightnessText = null;
            }
        } else {
            customBrightnessText = null;
            viewModelModelTitle2 = null;
            viewModelModelVisibleViewGONEViewVISIBLE = 0;
            viewModelIconDrawable = null;
            viewModelOnDefaultLightClickListener = null;
            viewModelModelEnabledViewINVISIBLEViewVISIBLE = 0;
            viewModelOnCustomLightClick2Listener = null;
        }

        // 0x308 covers an endText change, a new header info, or full invalidation. The result is
        // kept in a local because the same test decides the title update below.
        long headerInfoEndTextDirtyFlags = dirtyFlags & 0x308L;
        String headerInfoEndText;
        if (headerInfoEndTextDirtyFlags != 0) {
            ObservableField<String> headerInfoEndText1;
            if (headerInfo != null) {
                // read headerInfo.endText
                headerInfoEndText1 = headerInfo.endText;
            } else {
                headerInfoEndText1 = null;
            }
            updateRegistration(3, headerInfoEndText1);
            if (headerInfoEndText1 != null) {
                headerInfoEndText = headerInfoEndText1.get();
            } else {
                headerInfoEndText = null;
            }
        } else {
            headerInfoEndText = null;
        }

        // Each view is written only when its own mask matches, so nulls left by skipped branches
        // never reach the views.
        if ((dirtyFlags & 0x290L) != 0) {
            ViewBindingAdapter.setBackground(this.firstDivider, viewModelIconDrawable);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.secondDivider.setVisibility(viewModelModelVisibleViewGONEViewVISIBLE);
            this.thirdDivider.setVisibility(viewModelModelVisibleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelModelVisibleViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The header include gets the whole HeaderInfo only when the object is replaced or
            // everything is invalidated.
            this.headerLayout.setHeaderInfo(headerInfo);
        }
        if (headerInfoEndTextDirtyFlags != 0) {
            // The title include receives only the endText string, not the HeaderInfo.
            this.mboundView10.setTitleText(headerInfoEndText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnDefaultLightClickListener);
            this.mboundView4.setOnClickListener(viewModelOnCustomLightClick2Listener);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.mboundView2.setVisibility(viewModelModelEnabledViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelModelEnabledViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, customBrightnessText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelModelTitle2);
        }
        // Flushes pending work in both includes during this pass, so the HeaderInfo and title
        // pushed above are applied now.
        executeBindingsOn(headerLayout);
        executeBindingsOn(mboundView10);
    }

    /**
     * Attached to mboundView4 and forwards clicks to onCustomLightClick. setValue returns null for
     * a null model, so the view then gets no listener.
     */
    public  static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DefaultStateVModel value;
        public OnClickListenerImpl setValue(DefaultStateVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after a non-null setValue, so value is set whenever a click arrives.
            this.value.onCustomLightClick(arg0); 
        }
    }
    /**
     * Attached to mboundView2 and forwards clicks to onDefaultLightClick, following the same null
     * rule in setValue.
     */
    public  static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DefaultStateVModel value;
        public OnClickListenerImpl1 setValue(DefaultStateVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDefaultLightClick(arg0); 
        }
    }
}
