/*
 * Concrete binding that pushes a SingleFirmwareHistoryViewModel into the firmware history row.
 * Setting the view model marks dirty bit 1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and reads the version title and change log from the model. It
 * writes them to the two text views and wires a reused click listener onto the root layout that
 * forwards taps to the model's toggleExpand. Nothing is observed for changes, so an updated model
 * must be set again before the row shows it.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.ota.viewmodel.SingleFirmwareHistoryViewModel;

public class ItemFirmwareHistoryBindingImpl extends ItemFirmwareHistoryBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;
    private OnClickListenerImpl onClickListener;

    /**
     * One instance is kept per binding and re-pointed at the current model on each pass, so
     * rebinding does not allocate a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SingleFirmwareHistoryViewModel model;

        /**
         * Returns null when no model is given, so the caller installs a null click listener
         * instead of one that would dereference a null model on tap.
         */
        public OnClickListenerImpl bindModel(SingleFirmwareHistoryViewModel singleFirmwareHistoryViewModel) {
            this.model = singleFirmwareHistoryViewModel;
            if (singleFirmwareHistoryViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.model.toggleExpand(view);
        }
    }

    static {
        // Pins views with these ids to fixed slots of the array that mapBindings fills, which the
        // private constructor then indexes.
        sparseIntArray.put(R.id.history_title, 3);
        sparseIntArray.put(R.id.arrow_img, 4);
        sparseIntArray.put(R.id.divider, 5);
    }

    public ItemFirmwareHistoryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root, the bound views and the three ids listed above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, sparseIntArray));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, which still passes the mask of 3 in executeBindings,
            // so every view is rewritten on the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SingleFirmwareHistoryViewModel singleFirmwareHistoryViewModel) {
        this.viewModel = singleFirmwareHistoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners under the same variable id that setVariable accepts.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                boolean variableSet = true;
                // Any other variable id is rejected by returning false, and the view model is left
                // unchanged.
                if (85 == variableId) {
                        setViewModel((SingleFirmwareHistoryViewModel) variable);
                }
                else {
                        variableSet = false;
                }
                        return variableSet;
        }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel that lands during this pass
            // sets a fresh bit that survives for the next rebind.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl onClickListenerImpl = null;
        SingleFirmwareHistoryViewModel singleFirmwareHistoryViewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 1, after invalidateAll they are 2;
        // either gives a non-zero j2, while 0 skips every view write.
        long j2 = j & 3;
        String str3 = null;
        if (j2 != 0) {
            if (singleFirmwareHistoryViewModel != null) {
                str = singleFirmwareHistoryViewModel.getVersionTitle();
                str3 = singleFirmwareHistoryViewModel.getChangeLog();
                OnClickListenerImpl onClickListenerImpl2 = this.onClickListener;
                if (onClickListenerImpl2 == null) {
                    onClickListenerImpl2 = new OnClickListenerImpl();
                    this.onClickListener = onClickListenerImpl2;
                }
                onClickListenerImpl = onClickListenerImpl2.bindModel(singleFirmwareHistoryViewModel);
            } else {
                // A null model leaves both texts null, which clears the title and description, and
                // keeps the click listener null.
                str = null;
            }
            // The locals swap here: str2 ends up as the change log for the description and str3 as
            // the version title.
            str2 = str3;
            str3 = str;
        } else {
            str2 = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.historyTitle, str3);
            this.rootLayout.setOnClickListener(onClickListenerImpl);
            TextViewBindingAdapter.setText(this.historyDesc, str2);
        }
    }

    private ItemFirmwareHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (View) objArr[5], (TextView) objArr[2], (RelativeLayout) objArr[3], (RelativeLayout) objArr[0], (TextView) objArr[1]);
        this.historyTitle.setTag(null);
        this.rootLayout.setTag(null);
        this.historyDesc.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass writes the texts and listener even before any
        // model is set.
        invalidateAll();
    }
}
