/*
 * Binds a RobovacProducts object to a row using four dirty bits: 0x1 for a new object or a
 * whole-object change, 0x2 for the product name, 0x4 for the model name and 0x8 for invalidateAll.
 * The product is registered as observed field 0, so its notifyPropertyChanged calls reach
 * onChangeRobovacProducts, which sets the matching bit. executeBindings then updates only the
 * views whose mask matches.
 */
package com.dortevex.renvevik.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.renvevik.configure.model.RobovacProducts;

public class ItemRobovacProductBindingImpl extends ItemRobovacProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = null;
    }

    private long dirtyFlags = -1L;

    public ItemRobovacProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The include and view-id tables are null, so mapBindings finds all four views by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ItemRobovacProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the icon, 2 the product name and 3 the model name.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.containerLayout.setTag(null);
        this.modelNameText.setTag(null);
        this.iconImage.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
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
    public void setRobovacProducts(@Nullable RobovacProducts RobovacProducts) {
        // Moves the change listener from the previous product to this one; a null product just
        // removes it.
        updateRegistration(0, RobovacProducts);
        this.robovacProducts = RobovacProducts;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // 71 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setRobovacProducts((RobovacProducts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRobovacProducts((RobovacProducts) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRobovacProducts(RobovacProducts RobovacProducts, int fieldId) {
        // Field 0 is the whole-object signal, and 20 and 85 are the ids RobovacProducts sends from
        // setProductName and setModelName. Other ids, such as the 80 from setApplianceCode, return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults apply when robovacProducts is null: both texts become null and the icon
        // id is 0.
        int iconResId = 0;
        RobovacProducts robovacProducts = this.robovacProducts;

        java.lang.String robovacProductsProductName = null;
        java.lang.String robovacProductsModelName = null;

        // For example, setModelName sets 0x4. Since 0x4 & 0xd is nonzero, the model text is read
        // and set, while 0x4 & 0xb and 0x4 & 0x9 are zero, so the product text and icon are left
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

            if (robovacProducts != null) {
                // read robovacProducts.modelName
                robovacProductsModelName = robovacProducts.getModelName();
            }
        }
            if ((dirtyFlags & 0xbL) != 0) {

                if (robovacProducts != null) {
                    // read robovacProducts.productName
                    robovacProductsProductName = robovacProducts.getProductName();
                }
            }
            // 0x9 includes neither name bit, and setIconResId sends no notification, so the icon
            // changes only on a new object or invalidateAll.
            if ((dirtyFlags & 0x9L) != 0) {


                if (robovacProducts != null) {
                    // read robovacProducts.iconResId
                    iconResId = robovacProducts.getIconResId();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.modelNameText, robovacProductsModelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.dortevex.renvevik.configure.model.RobovacProducts.bindIconResource(this.iconImage, iconResId);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.productNameText, robovacProductsProductName);
        }
    }
}
