/*
 * Shows one install-guide step from a BaseGuideModel: title, description and button-text
 * resources, a background resource for the divider view, and a button whose visibility and clicks
 * come from the model. setGuideModel sets bit 0x1, invalidateAll() sets 0x2, and executeBindings()
 * redraws every view when either bit is present. Nothing is observed, so the model's values are
 * read again only when it is set again or the binding is invalidated.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.smartswitch.installguide.model.BaseGuideModel;

public class SwitchInstallGuideLayoutBindingImpl extends SwitchInstallGuideLayoutBinding {

    /**
     * Both are null because every view is found by its binding tag: the root at index 0 and four
     * views at 1–4, giving 5 entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIndices = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View divider;
    @NonNull
    private final Button actionButton;
    /**
     * Created on first use and reused on every later pass. Only the model it forwards to is
     * replaced.
     */
    private OnClickListenerImpl guideModelOnClickListener;
    private long dirtyFlags;

    public SwitchInstallGuideLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, sparseViewIndices));
    }

    private SwitchInstallGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // With 0 observable slots, onFieldChange is never asked about a change. descriptionText
        // (index 1) is stored by the superclass.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id that setGuideModel passes to notifyPropertyChanged. Other ids return false.
        if (65 == variableId) {
            setGuideModel((BaseGuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. Assigning it drops 0x1, which mask 0x3 covers anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setGuideModel(@Nullable BaseGuideModel guideModel) {
        this.guideModel = guideModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseGuideModel guideModel = this.guideModel;
        int guideModelActionResId = 0;
        int guideModelTitleResId = 0;
        int guideModelBgResId = 0;
        int _m_visibility = 0;
        int guideModelDescriptionResId = 0;
        boolean guideModelShowButton = false;
        SwitchInstallGuideLayoutBindingImpl.OnClickListenerImpl guideModelOnClick = null;

        // 0x3 matches a new model or a full rebind. With a null model, every resource id stays 0,
        // the listener stays null and the button is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            if (guideModel != null) {
                // read guideModel.titleResId
                guideModelTitleResId = guideModel.getTitleRes();
                // read guideModel.showButton
                guideModelShowButton = guideModel.showButton;
                // read guideModel.bgResId
                guideModelBgResId = guideModel.getImageRes();
                // read guideModel.descriptionResId
                guideModelDescriptionResId = guideModel.getDescribeRes();
                // read guideModel.buttonTextRes
                guideModelActionResId = guideModel.buttonTextRes;


                if (this.guideModelOnClickListener == null) {
                    this.guideModelOnClickListener = new SwitchInstallGuideLayoutBindingImpl.OnClickListenerImpl();
                }
                guideModelOnClick = this.guideModelOnClickListener.bind(guideModel);
            }


            if ((dirtyFlags & 0x3L) != 0) {

                dirtyFlags |= guideModelShowButton ? 0x8L : 0x4L;
            }

            // INVISIBLE rather than GONE keeps the hidden button's space in the layout, so
            // showButton false still reserves its height.
            _m_visibility = guideModelShowButton ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(guideModelTitleResId);
            // The model's image resource goes to the divider view through the static
            // HeaderInfo.setBackground helper.
            HeaderInfo.setBackground(this.divider, guideModelBgResId);
            // A null guideModelOnClick removes any listener that a previous model attached.
            this.actionButton.setOnClickListener(guideModelOnClick);
            this.actionButton.setText(guideModelActionResId);
            this.actionButton.setVisibility(_m_visibility);
            this.descriptionText.setText(guideModelDescriptionResId);
        }
    }

    /**
     * Forwards clicks to the bound model. bind returns null for a null model, so
     * setOnClickListener clears the listener instead of attaching one with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BaseGuideModel guideModel;

        public SwitchInstallGuideLayoutBindingImpl.OnClickListenerImpl bind(BaseGuideModel guideModel) {
            this.guideModel = guideModel;
            return (guideModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // This is reached only after bind received a non-null model, because executeBindings()
            // calls bind only inside its null check.
            this.guideModel.onClick(view);
        }
    }
}
