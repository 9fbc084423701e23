/*
 * Binds the mop settings screen: a MopSettingViewModel and a HeaderInfo are pushed into an
 * included header, an included title and seven views of its own, and only the parts whose inputs
 * changed are written again. Each setter and each observable-change callback ORs its own bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the observables, registers listeners on them, and writes to the views whose
 * masks match. mopSelected switches six text views against the bottom layout, mopLevel picks which
 * of three text views gets the selected background, and HeaderInfo.endText feeds the title.
 */
package com.dortevex.renvevik.databinding;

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

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.robovac.vmodel.MopSettingViewModel;

@SuppressWarnings("unchecked")
public class RobovacActivityMopSettingBindingImpl
        extends RobovacActivityMopSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 matches the count passed to mapBindings; slot 0 holds the two included
        // layouts, whose bindings land in slot 8 (header) and slot 9 (title).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_header_layout", "common_title_tv"},
                new int[]{8, 9}, new int[]{R.layout.common_header_layout,
                        R.layout.common_title_tv});
        // Only content_tv is found by id, in slot 10; slots 1 to 7 are the tagged views that the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * firstText to sixthText share one visibility; fourthText to sixthText also take the mop level
     * background.
     */
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;
    @NonNull
    private final TextView fifthText;
    @NonNull
    private final TextView sixthText;
    /**
     * Shown opposite to the six text views, so it is VISIBLE only while mopSelected is true.
     */
    @NonNull
    private final LinearLayout bottomLayout;
    /**
     * Included title layout; its text comes from HeaderInfo.endText, not from the view model.
     */
    @Nullable
    private final CommonTitleTvBinding titleBinding;

    // variables
    private long dirtyFlags = -1L;

    /**
     * Locates the views under root in an 11-slot array, then hands that array to the private
     * constructor.
     */
    public RobovacActivityMopSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private RobovacActivityMopSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Passes 4 as the number of observed local fields, matching cases 0 to 3 in onFieldChange;
        // slot 8 becomes header and slot 10 the content text.
        super(bindingComponent, root, 4,
                (CommonHeaderLayoutBinding) bindings[8], (TextView) bindings[10]);

        // Marks header as contained by this binding, so rebinds it requests go through this one;
        // the title binding gets the same treatment below.
        setContainedBinding(header);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping; each of the other own views is
        // cleared the same way.
        this.rootLayout.setTag(null);
        this.titleBinding = (CommonTitleTvBinding) bindings[9];
        setContainedBinding(this.titleBinding);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[4];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) bindings[5];
        this.fifthText.setTag(null);
        this.sixthText = (TextView) bindings[6];
        this.sixthText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial flags with the full-invalidation bit, so the first executeBindings
        // writes every view.
        invalidateAll();
    }

    /**
     * Local field 0 is the included header; a change sets bit 0x1, which hasPendingBindings
     * reports; any fieldId other than 0 returns false.
     */
    private boolean onChangeHeaderBinding(CommonHeaderLayoutBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 watches HeaderInfo.endText; bit 0x8 is part of mask 0x58, which refreshes the
     * title text.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 watches vModel.mopSelected; bit 0x2 selects the visibility block, mask 0x62.
     */
    private boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 watches vModel.mopLevel; bit 0x4 selects the background block, mask 0x64. For
     * example, a level change from 0 to 1 sets 0x4; the next pass turns the fourth text's flag off
     * and the fifth on, and leaves visibility alone because 0x4 & 0x62 is 0.
     */
    private boolean onChangeMode(ObservableInt mode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while this binding has unapplied bits or either included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only 0x40, which every mask in executeBindings contains, so the next pass rereads and
     * rewrites everything; the included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        header.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes variable ids 48 and 95, the same ids the setters announce, to their setters; any
     * other id returns false so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else if (95 == variableId) {
            setViewModel((MopSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateRegistration (1 mopSelected, 2 mopLevel, 3 endText),
        // with 0 for the header; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((CommonHeaderLayoutBinding) object, fieldId);
            case 1:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMode((ObservableInt) object, fieldId);
            case 3:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Storing a new HeaderInfo sets 0x10, which drives both the header block (0x50) and the title
     * block (0x58).
     */
    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.headerInfo = HeaderInfo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * A new view model sets 0x20, which both view-model blocks test, so mopSelected and mopLevel
     * are both reread from it.
     */
    @Override
    public void setViewModel(@Nullable MopSettingViewModel vModel) {
        this.viewModel = vModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Either variable may be null; each read below checks for null and otherwise keeps the
        // defaults declared here.
        HeaderInfo HeaderInfo = this.headerInfo;
        MopSettingViewModel vModel = this.viewModel;

        ObservableField<String> headerInfoEndText = null;
        String vModelTitleGet = null;
        ObservableBoolean vModelFlag = null;
        boolean vModelFlagGet = false;
        ObservableInt vModelMode = null;
        int vModelModeGet = 0;
        int vModelFlagGetViewVISIBLEViewGONE = 0;
        int vModelFlagGetViewGONEViewVISIBLE = 0;
        boolean vModelModeEQ0 = false;
        boolean vModelModeEQ1 = false;
        boolean vModelModeEQ2 = false;

        // Title block: if HeaderInfo or its endText is null, the title is set to null.
        if ((dirtyFlags & 0x58L) != 0) {


            if (HeaderInfo != null) {
                // read HeaderInfo.endText
                headerInfoEndText = HeaderInfo.endText;
            }
            // Moves the listener for local field 3 to the current endText, so changes from a
            // replaced HeaderInfo no longer reach this binding.
            updateRegistration(3, headerInfoEndText);


            if (headerInfoEndText != null) {
                // read HeaderInfo.endText.get()
                vModelTitleGet = headerInfoEndText.get();
            }
        }
        // With no view model the flag reads as false, so the six texts become VISIBLE and the
        // bottom layout GONE.
        if ((dirtyFlags & 0x62L) != 0) {


            if (vModel != null) {
                // read vModel.mopSelected
                vModelFlag = vModel.mopSelected;
            }
            updateRegistration(1, vModelFlag);


            if (vModelFlag != null) {
                // read vModel.mopSelected.get()
                vModelFlagGet = vModelFlag.get();
            }


            if ((dirtyFlags & 0x62L) != 0) {
                if (vModelFlagGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // read vModel.mopSelected.get() ? View.VISIBLE : View.GONE
            vModelFlagGetViewVISIBLEViewGONE = ((vModelFlagGet) ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE));
            // read vModel.mopSelected.get() ? View.GONE : View.VISIBLE
            vModelFlagGetViewGONEViewVISIBLE = ((vModelFlagGet) ? (android.view.View.GONE)
                    : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x66L) != 0) {


            // The level is reread only when its own bit, the view model bit or full invalidation
            // is set; a bare 0x2 change passes the outer test but skips this block.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vModel != null) {
                    // read vModel.mopLevel
                    vModelMode = vModel.mopLevel;
                }
                updateRegistration(2, vModelMode);


                if (vModelMode != null) {
                    // read vModel.mopLevel.get()
                    vModelModeGet = vModelMode.get();
                }

                // read vModel.mopLevel.get() == 1
                vModelModeEQ1 = (vModelModeGet) == (1);
                // read vModel.mopLevel.get() == 2
                vModelModeEQ2 = (vModelModeGet) == (2);
                // read vModel.mopLevel.get() == 0
                vModelModeEQ0 = (vModelModeGet) == (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Forwards HeaderInfo to the included header only when it changed or on full
            // invalidation.
            this.header.setHeaderInfo(HeaderInfo);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.titleBinding.setTitleText(vModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // All six texts share one visibility and bottomLayout takes the opposite one, so one
            // group is VISIBLE and the other GONE.
            this.firstText.setVisibility(vModelFlagGetViewGONEViewVISIBLE);
            this.secondText.setVisibility(vModelFlagGetViewGONEViewVISIBLE);
            this.thirdText.setVisibility(vModelFlagGetViewGONEViewVISIBLE);
            this.fourthText.setVisibility(vModelFlagGetViewGONEViewVISIBLE);
            this.fifthText.setVisibility(vModelFlagGetViewGONEViewVISIBLE);
            this.sixthText.setVisibility(vModelFlagGetViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(vModelFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // One boolean goes to each text; at most one of the three is true, and a level outside
            // 0 to 2 makes all three false.
            MopSettingViewModel.updateMopSettingBackground(
                    this.fourthText, vModelModeEQ0);
            MopSettingViewModel.updateMopSettingBackground(
                    this.fifthText, vModelModeEQ1);
            MopSettingViewModel.updateMopSettingBackground(
                    this.sixthText, vModelModeEQ2);
        }
        // Runs pending bindings of the included layouts now, so values just set on them reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }
}
