/*
 * Connects the favorite-editing dialog layout to a listener and a view model. Setting either one
 * marks a dirty bit and schedules a rebind, and executeBindings then pushes only the dirty parts
 * to the views. The view model's dialog data supplies an observable favorite item, whose subtitle
 * fills the name edit text, and an observable int for the luminance text. Both observables are
 * registered, so their changes return through onFieldChange as further dirty bits. The listener is
 * wrapped in two cached click handlers for the confirm and cancel buttons.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteDialogData;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.ui.dialog.BulbFavoritesDialogListener;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesDialogViewModel;

public class BulbDialogEditFavoriteBindingImpl extends BulbDialogEditFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mListenerCancelClickAn;
    /**
     * The click handlers are kept across passes and only re-pointed at the current listener, so
     * each is allocated once.
     */
    private OnClickListenerImpl1 mListenerConfirmClickAn;
    /**
     * Bits: 0x1 favorite item field, 0x2 the item itself, 0x4 selected index, 0x8 listener, 0x10
     * view model, 0x20 item property 67, 0x40 invalidateAll. All bits start set, so a bind is
     * pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views that receive no value are located by id, at slots 5 and 6; slots 1 to
        // 4 hold the bound views.
        sViewsWithIds.put(R.id.lum_tv, 5);
        sViewsWithIds.put(R.id.color_block_tv, 6);
    }

    public BulbDialogEditFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings, so a full invalidation refreshes
            // the listeners, the name and the luminance text together.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 and 95 are the ids of listener and viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (59 == variableId) {
            setListener((BulbFavoritesDialogListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((BulbFavoritesDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        // fieldId is the registration slot used in executeBindings: 0 the favorite item field, 1
        // the item, 2 the selected index.
        switch (fieldId) {
        case 0:
            return onChangeItemField((ObservableField<BulbFavoriteItem>)object, index);
        case 1:
            return onChangeItem((BulbFavoriteItem)object, index);
        case 2:
            return onChangeLum((ObservableInt)object, index);
        }

        return false;
    }

    private boolean onChangeItemField(ObservableField<BulbFavoriteItem> Item, int fieldId) {
        // Property id 0 means the whole observable changed; only that marks the field dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeItem(BulbFavoriteItem Item, int fieldId) {
        // Id 0 is a change of the whole item, while 67 is one of its bindable properties and gets
        // its own bit 0x20. Bit 0x20 lies in the 0x73 mask but not in 0x54, so it refreshes the
        // name but not the luminance text; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setListener(@Nullable BulbFavoritesDialogListener Listener) {
        // The field is written before the dirty bit, so the next pass reads the new listener.
        this.listener = Listener;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        // Notifies observers of this binding that property 59 changed, then asks for a pass.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BulbFavoritesDialogViewModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        // Notifies observers of property 95 before scheduling the rebind that rereads the dialog
        // data.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    private boolean onChangeLum(ObservableInt Lum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Set when the selected index observable reports a whole-value change.
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear the flags under the lock; a change made while the views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BulbFavoritesDialogListener listener = this.listener;
        BulbFavoritesDialogViewModel viewModel = this.viewModel;

        ObservableInt viewModelDialogDataSelectedIndex = null;
        String viewModelDialogDataFavoriteItemGetSubtitle = null;
        // Nonzero when the listener was set (0x8) or everything was invalidated (0x40).
        long listenerDirtyFlags = dirtyFlags & 0x48L;

        OnClickListenerImpl listenerCancelClick;
        OnClickListenerImpl1 listenerConfirmClick;

        // With a null listener both handlers stay null, so the buttons are cleared instead of
        // keeping a handler for an old listener.
        if (listenerDirtyFlags != 0L && listener != null) {
            OnClickListenerImpl cancelClickImpl = mListenerCancelClickAn;
            if (cancelClickImpl == null) {
                cancelClickImpl = new OnClickListenerImpl();
                mListenerCancelClickAn = cancelClickImpl;
            }
            // setValue returns the handler itself here, since the listener is non-null.
            listenerCancelClick = cancelClickImpl.setValue(listener);
            OnClickListenerImpl1 confirmClickImpl = mListenerConfirmClickAn;
            if (confirmClickImpl == null) {
                confirmClickImpl = new OnClickListenerImpl1();
                mListenerConfirmClickAn = confirmClickImpl;
            }
            listenerConfirmClick = confirmClickImpl.setValue(listener);
        } else {
            listenerConfirmClick = null;
            listenerCancelClick = null;
        }

        // Stays 0 when there is no view model, dialog data or index.
        int viewModelDialogDataSelectedIndexGet = 0;

        // 0x77 is every bit except the listener bit, so any data change needs the dialog data.
        if ((dirtyFlags & 0x77L) != 0L) {
            BulbFavoriteDialogData viewModelDialogData;
            if (viewModel != null) {
                viewModelDialogData = viewModel.dialogData;
            } else {
                viewModelDialogData = null;
            }

            // 0x73 covers the item field, the item, its property 67, the view model and
            // invalidateAll.
            if ((dirtyFlags & 0x73L) != 0L) {
                ObservableField<BulbFavoriteItem> viewModelDialogDataFavoriteItem;
                if (viewModelDialogData != null) {
                    viewModelDialogDataFavoriteItem = viewModelDialogData.favoriteItem;
                } else {
                    viewModelDialogDataFavoriteItem = null;
                }
                // Moves registration slot 0 onto the current observable field so its later changes
                // reach onChangeItemField; a null drops the previous registration.
                updateRegistration(0, viewModelDialogDataFavoriteItem);

                BulbFavoriteItem viewModelDialogDataFavoriteItemGet;
                if (viewModelDialogDataFavoriteItem != null) {
                    viewModelDialogDataFavoriteItemGet = viewModelDialogDataFavoriteItem.get();
                } else {
                    viewModelDialogDataFavoriteItemGet = null;
                }
                // The item itself is observed in slot 1, so a property change such as 67 on the
                // same item triggers a pass without the field changing.
                updateRegistration(1, viewModelDialogDataFavoriteItemGet);

                if (viewModelDialogDataFavoriteItemGet != null) {
                    viewModelDialogDataFavoriteItemGetSubtitle = viewModelDialogDataFavoriteItemGet.getSubtitle();
                } else {
                    viewModelDialogDataFavoriteItemGetSubtitle = null;
                }
            } else {
                viewModelDialogDataFavoriteItemGetSubtitle = null;
            }

            // 0x54 covers a changed selected index, a replaced view model and a full invalidation.
            if ((dirtyFlags & 0x54L) != 0L) {
                if (viewModelDialogData != null) {
                    viewModelDialogDataSelectedIndex = viewModelDialogData.selectedIndex;
                }
                // Slot 2 follows the current index observable, or is dropped when there is none.
                updateRegistration(2, viewModelDialogDataSelectedIndex);

                if (viewModelDialogDataSelectedIndex != null) {
                    viewModelDialogDataSelectedIndexGet = viewModelDialogDataSelectedIndex.get();
                }
            }
        }
        // batch finished
        if (listenerDirtyFlags != 0L) {
            // Views are written only after all values are computed, each under the same mask that
            // produced its value.
            this.confirmButton.setOnClickListener(listenerConfirmClick);
            this.cancelButton.setOnClickListener(listenerCancelClick);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            this.lumValueTv.setText(viewModelDialogDataSelectedIndexGet);
        }
        if ((dirtyFlags & 0x73L) != 0L) {
            // The adapter skips the write when the displayed text already matches.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelDialogDataFavoriteItemGetSubtitle);
        }
    }

    private BulbDialogEditFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots; views by slot are 3 confirm, 6 color block, 1 luminance value, 2
        // name edit, 5 luminance label, 4 cancel.
        super(bindingComponent, root, 3, (Button) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[5], (Button) bindings[4]);
        // Clears the tags of the bound views once they have been located.
        this.confirmButton.setTag(null);
        this.lumValueTv.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit.
        invalidateAll();
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private BulbFavoritesDialogListener listener;
        public OnClickListenerImpl1 setValue(BulbFavoritesDialogListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets executeBindings pass null straight to
            // setOnClickListener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the listener's confirm callback.
            this.listener.onConfirm(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BulbFavoritesDialogListener listener;
        public OnClickListenerImpl setValue(BulbFavoritesDialogListener listener) {
            this.listener = listener;
            // Same null rule as the confirm handler.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the listener's cancel callback.
            this.listener.onCancel(arg0);
        }
    }
}
