package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.old_configure.viewmodel.ProductVM;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    /**
     * Bit 1 means the name field changed, bit 2 the image field changed, bit 4 a new ProductVM,
     * and bit 8 a full invalidation. Starting at -1 leaves a pass pending.
     */
    private long dirtyFlags = -1;

    public ItemProductBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, sparseIntArray));
    }

    /**
     * Slot 1 holds the image URL field. Only change id 0 marks it dirty; any other id returns
     * false and causes no rebind.
     */
    private boolean onSecondFieldChanged(ObservableField<String> subtitleField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onFirstFieldChanged(ObservableField<String> nameField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setProductVm((ProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the name field and slot 1 the image field, matching the updateRegistration calls
     * in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onSecondFieldChanged((ObservableField) obj, i2);
        }
        return onFirstFieldChanged((ObservableField) obj, i2);
    }

    @Override
    public void setProductVm(@Nullable ProductVM productVM) {
        this.productVm = productVM;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductVM productVM = this.productVm;
        String str = null;
        String str2;
        // Mask 15 covers all four bits. Name uses mask 13 (1|4|8) and icon uses mask 14 (2|4|8);
        // for example, an image change gives flags 2, and 2 & 13 = 0, so only the icon is rebound.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                ObservableField<String> nameField = productVM != null ? productVM.productName : null;
                // Registering again on each pass moves the listener to the current model's field,
                // or drops it when the field or model is null.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    str2 = nameField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 14) != 0) {
                ObservableField<String> imageField = productVM != null ? productVM.imageUrl : null;
                updateRegistration(1, imageField);
                if (imageField != null) {
                    str = imageField.get();
                }
            }
        } else {
            str2 = null;
        }
        if ((j & 14) != 0) {
            ImageViewBindingAdapter.setImageUri(this.icon, str);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.name, str2);
        }
    }

    private ItemProductBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 reserves two observable slots, 0 and 1, for the name and image fields.
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[0], (SimpleDraweeView) objArr[1], (TextView) objArr[2]);
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
