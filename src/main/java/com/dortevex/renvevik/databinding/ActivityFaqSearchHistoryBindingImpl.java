/*
 * Implements the FAQ search-history binding. mapBindings walks the inflated tree once and fills an
 * array indexed by the slot numbers set in the static block, and the constructor casts those
 * entries into the parent's fields. Setters record which variable changed as a bit in mDirtyFlags.
 * When executeBindings runs, it snapshots and clears those flags under the instance lock, then
 * applies only the work the bits call for: the click listener to ivDelete, the view model to the
 * included contact-us binding, and the visibility of three panels derived from visiType. The
 * nested contactUsLayout binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed alongside this one.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public class ActivityFaqSearchHistoryBindingImpl extends ActivityFaqSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fourteen slots. The include of faq_bottom_contact_us_layout sits
        // inside the view at slot 4, and its binding is stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"faq_bottom_contact_us_layout"},
            new int[] {5},
            new int[] {R.layout.faq_bottom_contact_us_layout});
        // Maps view ids to slots 6 to 13, so views without bound attributes are found by id. Slots
        // 0 to 4 are found through their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_header_layout, 6);
        sViewsWithIds.put(R.id.common_header_start_icon, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.id_flowlayout, 9);
        sViewsWithIds.put(R.id.rvFaqlist, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.ivFound, 12);
        sViewsWithIds.put(R.id.loadProgress, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFaqSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 entries from root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFaqSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked. Field 0 is visiType and field 1 is the included
        // contactUsLayout, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.dranetor.ui.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.SearchView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivDelete.setTag(null);
        this.llHelpUS.setTag(null);
        this.llList.setTag(null);
        this.llSearchList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.contactUsLayout);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every variable,
        // including those never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section of executeBindings tests 0x10 along with its own variable bit, so
                // setting this bit alone forces all sections to run. The included binding is
                // invalidated too, so it refreshes in the same pass.
                mDirtyFlags = 0x10L;
        }
        contactUsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as well.
        if (contactUsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id to the matching typed setter. An id not listed
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type fails at the cast with a ClassCastException.
        if (121 == variableId) {
            setVisiType((androidx.databinding.ObservableInt) variable);
        }
        else if (21 == variableId) {
            setContactUsViewModel((com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel) variable);
        }
        else if (15 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisiType(@Nullable androidx.databinding.ObservableInt VisiType) {
        // Registering in slot 0 listens to the new ObservableInt and drops the listener on any
        // previous one. After that, later set calls on it reach onChangeVisiType.
        updateRegistration(0, VisiType);
        this.mVisiType = VisiType;
        synchronized(this) {
            // Bit 0x1 marks visiType dirty. The lock is the same one executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setContactUsViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel ContactUsViewModel) {
        // Unlike visiType, the view model is not registered for change events, so only another
        // call to this setter rebinds it. It uses bit 0x4.
        this.mContactUsViewModel = ContactUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // Bit 0x8 marks the click listener dirty.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included binding as well.
        contactUsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisiType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeContactUsLayout((com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisiType(androidx.databinding.ObservableInt VisiType, int fieldId) {
        // Only fieldId 0, which ObservableInt.set reports for a whole-value change, marks visiType
        // dirty. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactUsLayout(com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding ContactUsLayout, int fieldId) {
        // Bit 0x2 records a change reported by the included binding. No section of executeBindings
        // tests this bit, so it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter running during this pass
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visiTypeGet = 0;
        boolean visiTypeGetIsZero = false;
        boolean visiTypeGetIsOne = false;
        int androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile2 = 0;
        androidx.databinding.ObservableInt visiType = mVisiType;
        com.dortevex.renvevik.help.faq.viewmodel.ContactUsViewModel contactUsViewModel = mContactUsViewModel;
        android.view.View.OnClickListener click = mClick;
        boolean visiTypeGetIsSearch = false;

        // This block runs when visiType changed or everything was invalidated. For example, if
        // get() returns 1, isOne is true and the other two tests are false, so llList becomes
        // VISIBLE while llSearchList and llHelpUS become GONE. A value outside 0 to 2 hides all
        // three panels, and a null visiType reads as 0, which shows llSearchList.
        if ((dirtyFlags & 0x11L) != 0) {

                if (visiType != null) {
                    // read visiType.get(), 0 when no visiType is set
                    visiTypeGet = visiType.get();
                }

                    // read visiType.get() == 0
                    visiTypeGetIsZero = (visiTypeGet) == (0);
                    // read visiType.get() == 1
                    visiTypeGetIsOne = (visiTypeGet) == (1);
                    // read visiType.get() == 2
                    visiTypeGetIsSearch = (visiTypeGet) == (2);
                // The outcome of each comparison is recorded as extra bits in the local copy only
                // (0x40 or 0x20, 0x100 or 0x80, 0x400 or 0x200). These bits are never written back
                // to mDirtyFlags.
                if((dirtyFlags & 0x11L) != 0) {
                    if(visiTypeGetIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(visiTypeGetIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(visiTypeGetIsSearch) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read visiType.get() == 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile = ((visiTypeGetIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visiType.get() == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile1 = ((visiTypeGetIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visiType.get() == 2 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile2 = ((visiTypeGetIsSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener is applied when bit 0x8 or 0x10 is set. A null listener is passed to
        // setOnClickListener as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivDelete.setOnClickListener(click);
        }
        // The mask 0x14 covers the view model bit and the invalidate-all bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.contactUsLayout.setViewModel(contactUsViewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.llHelpUS.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile2);
            this.llList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile1);
            this.llSearchList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisiTypeGetIntVisibile);
        }
        // Runs the pending bindings of the included layout after this binding's own updates, so
        // the view model just handed to it is applied too.
        executeBindingsOn(contactUsLayout);
    }
    /**
     * The field starts with all bits set. The constructor's call to invalidateAll replaces this
     * with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
