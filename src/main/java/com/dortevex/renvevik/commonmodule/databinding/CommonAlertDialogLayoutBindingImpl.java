/*
 * Binds an AlertModel to five views: the root's visibility, click listeners on a text layout and a
 * cancel button, a detail view's visibility and background, and a title's text. Six dirty bits
 * track the model, a full refresh, and four observable fields inside the model. setAlertModel and
 * change callbacks from those observables set the bits. executeBindings copies and clears the
 * bits, re-registers observers, and writes only the views whose inputs changed. The two listener
 * objects are created once and re-pointed at each new model.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.commonmodule.BR;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.dialog.AlertModel;

public class CommonAlertDialogLayoutBindingImpl extends CommonAlertDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because all five slots come from binding tags in the layout, not from ids or
     * includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout visibilityLayout;
    @NonNull
    private final LinearLayout textLayout;
    @NonNull
    private final View detailView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final Button cancelButton;
    // listeners
    private OnClickListenerImpl textClickListener;
    /**
     * Both listeners are created lazily in executeBindings and reused afterwards. Each holds the
     * model passed to its last init.
     */
    private OnClickListenerImpl1 cancelClickListener;


    public CommonAlertDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonAlertDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 4 matches the four observables registered as local ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
        );
        // Slot 0 is the root, whose visibility the model drives. Each setTag(null) clears the tag
        // used while mapping.
        this.visibilityLayout = (LinearLayout) bindings[0];
        this.visibilityLayout.setTag(null);
        this.textLayout = (LinearLayout) bindings[1];
        this.textLayout.setTag(null);
        this.detailView = (View) bindings[2];
        this.detailView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. Every mask in executeBindings includes 0x20, so an
            // invalidate rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.alertModel is accepted, and the cast fails for any other type. Other ids return
        // false and change nothing.
        if (BR.alertModel == variableId) {
            setAlertModel((AlertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 title, 1 visibility, 2 detail
        // visibility, 3 icon resource. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 2 :
                return onDetailVisibilityChanged((ObservableInt) object, fieldId);
            case 3 :
                return onIconResChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> oldValue, int fieldId) {
        switch (fieldId) {
            // ObservableField and ObservableInt report set() with BR._all, so every change to the
            // title lands here; other field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    // 0x1 triggers only the title step, through the 0x31 mask.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableInt oldValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x2 triggers only the root-visibility step, through the 0x32 mask.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDetailVisibilityChanged(ObservableInt oldValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x4 triggers only the detail-visibility step, through the 0x34 mask.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIconResChanged(ObservableInt oldValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x8 triggers only the background step, through the 0x38 mask.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setAlertModel(@Nullable AlertModel alertModel) {
        this.alertModel = alertModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a new model re-reads and
            // re-registers all four observables and rewrites both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.alertModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so bits set later wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: a null title, and 0 for both
        // visibilities and the icon. Since 0 equals View.VISIBLE, a missing model leaves both
        // views visible.
        java.lang.String alertModelTitleGet = null;
        int alertModelVisibilityGet = 0;
        int alertModelDetailVisibilityGet = 0;
        com.dortevex.renvevik.commonmodule.dialog.AlertModel alertModel = this.alertModel;
        int alertModelIconResGet = 0;
        com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBindingImpl.OnClickListenerImpl alertModelOnTextClick2AndroidViewViewOnClickListener = null;
        com.dortevex.renvevik.commonmodule.databinding.CommonAlertDialogLayoutBindingImpl.OnClickListenerImpl1 alertModelOnCancelClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt alertModelIconRes = null;
        androidx.databinding.ObservableInt alertModelDetailVisibility = null;
        androidx.databinding.ObservableInt alertModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> alertModelTitle = null;

        // 0x3f covers all six bits, so any pending change enters this block to read the model.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The listeners depend only on a new model (0x10) or a full refresh (0x20). With a
            // null model both stay null and the views lose their click handlers.
            if((dirtyFlags & 0x30L) != 0) {

                // Each listener is created on first use and then re-initialised with the current
                // model, so the same instance serves every model.
                if (alertModel != null) {
                    // read alertModel::onTextClick2
                    alertModelOnTextClick2AndroidViewViewOnClickListener = (((textClickListener == null) ? (textClickListener = new OnClickListenerImpl()) : textClickListener).init(alertModel));
                    // read alertModel::onCancelClick
                    alertModelOnCancelClickAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl1()) : cancelClickListener).init(alertModel));
                }
            }
            if((dirtyFlags & 0x31L) != 0) {

                        if (alertModel != null) {
                            // read alertModel.observableTitle
                            alertModelTitle = alertModel.observableTitle;
                        }
                        // Registration runs even when the field is null. This drops the observer
                        // left on a previous model's title, so that model's changes stop
                        // triggering rebinds here.
                        updateRegistration(0, alertModelTitle);

                        if (alertModelTitle != null) {
                            // read alertModel.observableTitle.get()
                            alertModelTitleGet = alertModelTitle.get();
                        }
            }
            if((dirtyFlags & 0x32L) != 0) {

                        if (alertModel != null) {
                            // read alertModel.visibility
                            alertModelVisibility = alertModel.visibility;
                        }
                        // Same re-registration as the title, for local id 1.
                        updateRegistration(1, alertModelVisibility);

                        if (alertModelVisibility != null) {
                            // read alertModel.visibility.get()
                            alertModelVisibilityGet = alertModelVisibility.get();
                        }
            }
            if((dirtyFlags & 0x34L) != 0) {

                        if (alertModel != null) {
                            // read alertModel.detailVisibility
                            alertModelDetailVisibility = alertModel.detailVisibility;
                        }
                        // Same re-registration as the title, for local id 2.
                        updateRegistration(2, alertModelDetailVisibility);

                        if (alertModelDetailVisibility != null) {
                            // read alertModel.detailVisibility.get()
                            alertModelDetailVisibilityGet = alertModelDetailVisibility.get();
                        }
            }
            if((dirtyFlags & 0x38L) != 0) {

                        if (alertModel != null) {
                            // read alertModel.iconRes
                            alertModelIconRes = alertModel.iconRes;
                        }
                        // Same re-registration as the title, for local id 3.
                        updateRegistration(3, alertModelIconRes);

                        if (alertModelIconRes != null) {
                            // read alertModel.iconRes.get()
                            alertModelIconResGet = alertModelIconRes.get();
                        }
            }
        }
        // For example, setting the model's visibility to View.GONE sets 0x2, and 0x2 & 0x32 is
        // nonzero, so only the root's visibility is written.
        if ((dirtyFlags & 0x32L) != 0) {

            this.visibilityLayout.setVisibility(alertModelVisibilityGet);
        }
        // Both listeners are replaced together, and only on a new model or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.textLayout.setOnClickListener(alertModelOnTextClick2AndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(alertModelOnCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.detailView.setVisibility(alertModelDetailVisibilityGet);
        }
        // HeaderInfo.setBackground receives the icon resource, which is 0 when it is absent. The
        // detail view thus takes both its visibility and its background from the model.
        if ((dirtyFlags & 0x38L) != 0) {

            HeaderInfo.setBackground(this.detailView, alertModelIconResGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes through TextViewBindingAdapter.setText, which skips the write when the text
            // is unchanged.
            TextViewBindingAdapter.setText(this.titleView, alertModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; it is replaced on each init.
         */
        private com.dortevex.renvevik.commonmodule.dialog.AlertModel alertModel;

        /**
         * Stores the model and returns this, or returns null for a null model, so the view would
         * get no listener.
         */
        public OnClickListenerImpl init(com.dortevex.renvevik.commonmodule.dialog.AlertModel value) {
            this.alertModel = value;
            if (this.alertModel == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the model from the last init.
            this.alertModel.onTextClick2(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to; it is replaced on each init.
         */
        private com.dortevex.renvevik.commonmodule.dialog.AlertModel alertModel;

        /**
         * Stores the model and returns this, or returns null for a null model, so the button would
         * get no listener.
         */
        public OnClickListenerImpl1 init(com.dortevex.renvevik.commonmodule.dialog.AlertModel value) {
            this.alertModel = value;
            if (this.alertModel == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the model's cancel handler.
            this.alertModel.onCancelClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModel.observableTitle
        flag 1 (0x2L): alertModel.visibility
        flag 2 (0x4L): alertModel.detailVisibility
        flag 3 (0x8L): alertModel.iconRes
        flag 4 (0x10L): alertModel
        flag 5 (0x20L): null
    flag mapping end*/
}
