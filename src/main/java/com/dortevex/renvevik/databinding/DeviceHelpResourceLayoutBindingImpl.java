/*
 * Binds the resources help screen's views to a ResourcesViewStubViewModel. Its five observable
 * Boolean flags decide the visibility of layouts and images, and one shared click listener goes
 * onto four layouts. Setting the view model, a registered flag changing, or invalidateAll each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-registers the observables it reads, and touches only the views whose inputs
 * changed. The included contact-us binding is invalidated, polled and executed together with this
 * one.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel;

public class DeviceHelpResourceLayoutBindingImpl extends DeviceHelpResourceLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes;
    static {
        // Describes 21 binding slots; the view in slot 1 contains the contact-us layout include,
        // whose binding fills slot 12.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(1, new String[] {"faq_bottom_contact_us_layout"},
            new int[] {12}, new int[] {com.dortevex.renvevik.R.layout.faq_bottom_contact_us_layout});
        // Views that have an id but no binding tag are found by id and placed in slots 13 to 20.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.dortevex.renvevik.R.id.userManualImg, 13);
        viewIndexes.put(com.dortevex.renvevik.R.id.qsgImg, 14);
        viewIndexes.put(com.dortevex.renvevik.R.id.tv_More, 15);
        viewIndexes.put(com.dortevex.renvevik.R.id.videoViewpager, 16);
        viewIndexes.put(com.dortevex.renvevik.R.id.videoIndicator, 17);
        viewIndexes.put(com.dortevex.renvevik.R.id.faqCommonRecyclerView, 18);
        viewIndexes.put(com.dortevex.renvevik.R.id.articleRecyclerView, 19);
        viewIndexes.put(com.dortevex.renvevik.R.id.articleIndicator, 20);
    }
    /**
     * Created on the first bind that has a non-null view model and reused after that; only its
     * target model changes.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bit flags of pending work: 0x1 qsgAvailable, 0x2 articlesAvailable, 0x4 faqsAvailable, 0x8
     * the contact-us include, 0x10 manualAvailable, 0x20 videosAvailable, 0x40 the view model
     * variable, 0x80 full invalidation; read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DeviceHelpResourceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 21 views or include
        // bindings indexed by slot, which the private constructor casts into the base class
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIndexes));
    }
    private DeviceHelpResourceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching the field ids 0 to 5 handled by
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[20]
            , (com.dortevex.renvevik.help.faq.widget.HorizontalInterceptRecyclerView) bindings[19]
            , (com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dortevex.renvevik.commonmodule.widget.ultraviewpager.UltraViewPager) bindings[16]
            );
        // Registers the include as a child binding so its changes and execution follow this
        // binding.
        setContainedBinding(this.faqBottomContactUs);
        // Clears the binding tags the layout used to locate these views; setRootTag then ties this
        // binding to the root view.
        this.scrollView.setTag(null);
        this.helpImage.setTag(null);
        this.arrowImage.setTag(null);
        this.searchLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.tipLayout.setTag(null);
        this.entryLayout.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: every mask tested in executeBindings contains 0x80,
                // so this one bit makes all branches run.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        faqBottomContactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or the included one still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (faqBottomContactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 95 is accepted; any other id returns false so the caller can tell the variable
        // does not belong here, and a value of the wrong type fails the cast.
        if (95 == variableId) {
            setResourcesViewModel((com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, with 3 being the contact-us
        // include; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onContactUsLayoutChanged((com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Boolean> field0, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports from set(), marks the
        // flag; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Boolean> field1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> field2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onContactUsLayoutChanged(FaqBottomContactUsLayoutBinding ContactUsLayout, int fieldId) {
        // 0x8 keeps hasPendingBindings true, but no mask in executeBindings contains it; the
        // include is executed at the end of every pass regardless.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(androidx.databinding.ObservableField<java.lang.Boolean> field4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.Boolean> field5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setResourcesViewModel(@Nullable com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel ResourcesViewModel) {
        // Stored before the flag is set so the scheduled pass reads the new reference; a null
        // model is allowed and makes every flag read as false.
        this.mResourcesViewModel = ResourcesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch uses the same model even if a new one is set
        // meanwhile.
        ResourcesViewStubViewModel resourcesViewModel = mResourcesViewModel;
        ObservableField<Boolean> manualAvailable = null;
        boolean qsgAvailableValue;
        int noticeLayoutVisibility;
        int emptyLayoutVisibility;
        int searchLayoutVisibility;
        OnClickListenerImpl listener;
        Boolean manualAvailableGet;
        boolean manualAvailableValue;
        int feedbackLayoutVisibility;
        int tipLayoutVisibility;

        // 0xf7 is every bit except 0x8, so a change only to the include skips all view model work.
        if ((dirtyFlags & 0xf7L) != 0) {
            // qsgAvailable feeds noticeLayout and, together with manualAvailable, contactLayout
            // and both images, so it is recomputed when either flag, the model or everything
            // changed.
            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableField<Boolean> qsgAvailable = null;
                if (resourcesViewModel != null) {
                    qsgAvailable = resourcesViewModel.qsgAvailable;
                }
                // Re-registering on each pass moves the listener to the new field when the model
                // changes; a null field drops the registration.
                updateRegistration(0, qsgAvailable);
                // safeUnbox turns a missing model, field or value into false.
                qsgAvailableValue = ViewDataBinding.safeUnbox(qsgAvailable != null ? qsgAvailable.get() : null);
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (qsgAvailableValue) {
                        // Bits above 0x80 live only in the local copy and record which branch was
                        // taken: 0x20000 and 0x200000 mean true, 0x10000 and 0x100000 false, and
                        // either outcome sets one bit of the 0x210000 mask tested later.
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= qsgAvailableValue ? 0x80000L : 0x40000L;
                }
                // Example: with a model whose qsgAvailable is false this gives GONE, and true
                // gives VISIBLE. When only manualAvailable changed, 0xc1 is false, so the result
                // is VISIBLE but the guard below does not apply it.
                noticeLayoutVisibility = ((dirtyFlags & 0xc1L) != 0 && !qsgAvailableValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                // Placeholder values; the guards that would apply them are false on this path.
                qsgAvailableValue = false;
                noticeLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> articlesAvailable = null;
                if (resourcesViewModel != null) {
                    articlesAvailable = resourcesViewModel.articlesAvailable;
                }
                updateRegistration(1, articlesAvailable);
                boolean articlesAvailableValue = ViewDataBinding.safeUnbox(articlesAvailable != null ? articlesAvailable.get() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= articlesAvailableValue ? 0x2000000L : 0x1000000L;
                }
                // emptyLayout is shown when articlesAvailable is true and hidden otherwise,
                // including when there is no model.
                emptyLayoutVisibility = articlesAvailableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                emptyLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> faqsAvailable = null;
                if (resourcesViewModel != null) {
                    faqsAvailable = resourcesViewModel.faqsAvailable;
                }
                updateRegistration(2, faqsAvailable);
                boolean faqsAvailableValue = ViewDataBinding.safeUnbox(faqsAvailable != null ? faqsAvailable.get() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= faqsAvailableValue ? 0x800L : 0x400L;
                }
                // searchLayout follows faqsAvailable the same way.
                searchLayoutVisibility = faqsAvailableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                searchLayoutVisibility = 0;
            }
            // Without a model the listener stays null, so the setOnClickListener calls below
            // remove any earlier listener.
            if ((dirtyFlags & 0xc0L) != 0 && resourcesViewModel != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // setValue returns the shared instance, now pointing at the current model.
                listener = clickListener.setValue(resourcesViewModel);
            }
            else {
                listener = null;
            }
            // manualAvailable is kept in the outer variable because the later block reuses it.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (resourcesViewModel != null) {
                    manualAvailable = resourcesViewModel.manualAvailable;
                }
                else {
                    manualAvailable = null;
                }
                updateRegistration(4, manualAvailable);
                if (manualAvailable != null) {
                    manualAvailableGet = manualAvailable.get();
                }
                else {
                    manualAvailableGet = null;
                }
                manualAvailableValue = ViewDataBinding.safeUnbox(manualAvailableGet);
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= manualAvailableValue ? 0x2000L : 0x1000L;
                }
                // tipLayout is visible only when manualAvailable is true.
                tipLayoutVisibility = manualAvailableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                manualAvailable = null;
                manualAvailableGet = null;
                tipLayoutVisibility = 0;
                manualAvailableValue = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<Boolean> videosAvailable = null;
                if (resourcesViewModel != null) {
                    videosAvailable = resourcesViewModel.videosAvailable;
                }
                updateRegistration(5, videosAvailable);
                boolean videosAvailableValue = ViewDataBinding.safeUnbox(videosAvailable != null ? videosAvailable.get() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= videosAvailableValue ? 0x8000L : 0x4000L;
                }
                // feedbackLayout is visible only when videosAvailable is true.
                feedbackLayoutVisibility = videosAvailableValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                feedbackLayoutVisibility = 0;
            }
        }
        else {
            // Only the include changed, so every value here is a placeholder that no guard below
            // applies.
            listener = null;
            manualAvailableGet = null;
            qsgAvailableValue = false;
            noticeLayoutVisibility = 0;
            searchLayoutVisibility = 0;
            emptyLayoutVisibility = 0;
            tipLayoutVisibility = 0;
            feedbackLayoutVisibility = 0;
            manualAvailableValue = false;
        }
        // Runs whenever the qsgAvailable branch ran. It reads manualAvailable again, falling back
        // to the value read above when the field is null, so the combined test below sees a
        // current manual value.
        if ((dirtyFlags & 0x210000L) != 0) {
            if (resourcesViewModel != null) {
                manualAvailable = resourcesViewModel.manualAvailable;
            }
            updateRegistration(4, manualAvailable);
            manualAvailableValue = ViewDataBinding.safeUnbox(manualAvailable != null ? manualAvailable.get() : manualAvailableGet);
            if ((dirtyFlags & 0xd0L) != 0) {
                dirtyFlags |= manualAvailableValue ? 0x2000L : 0x1000L;
            }
        }
        int contactLayoutVisibility;
        int helpImageVisibility;
        if ((dirtyFlags & 0xd1L) != 0) {
            // Example: qsg true and manual false give contactLayout VISIBLE and both images
            // VISIBLE; both true keep contactLayout VISIBLE and hide the images; both false hide
            // contactLayout and show the images.
            boolean qsgOrManualAvailable = qsgAvailableValue || manualAvailableValue;
            boolean qsgAndManualAvailable = qsgAvailableValue && manualAvailableValue;
            if ((dirtyFlags & 0xd1L) != 0) {
                dirtyFlags |= qsgOrManualAvailable ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                dirtyFlags |= qsgAndManualAvailable ? 0x200L : 0x100L;
            }
            contactLayoutVisibility = qsgOrManualAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            // the images are hidden only when both the quick start guide and the manual are available
            helpImageVisibility = qsgAndManualAvailable ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            helpImageVisibility = 0;
            contactLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Both images share one visibility value.
            this.helpImage.setVisibility(helpImageVisibility);
            this.arrowImage.setVisibility(helpImageVisibility);
            this.contactLayout.setVisibility(contactLayoutVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.searchLayout.setVisibility(searchLayoutVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.feedbackLayout.setVisibility(feedbackLayoutVisibility);
        }
        // The same listener, or null, goes to all four layouts whenever the model was set or
        // everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.noticeLayout.setOnClickListener(listener);
            this.tipLayout.setOnClickListener(listener);
            this.entryLayout.setOnClickListener(listener);
            this.titleLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.noticeLayout.setVisibility(noticeLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tipLayout.setVisibility(tipLayoutVisibility);
        }
        // The include's pending bindings run after this binding's, on every pass.
        ViewDataBinding.executeBindingsOn(faqBottomContactUs);
    }
    // Forwards clicks to the bound view model
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel value;
        /**
         * Returns null for a null model and this instance otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
}
