package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;

/**
 * Each bit of mDirtyFlags marks one value to rebind: 0x1 products, 0x2 productName, 0x4 modelName,
 * and 0x8 a full rebind.
 */
public class ItemRobovacProductBindingImpl extends ItemRobovacProductBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set so the first executeBindings call binds every view.
   */
  private long mDirtyFlags = -1L;

  public ItemRobovacProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The 4 is the number of views in the layout. The indices in the result are matched to views
      // in the constructor below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRobovacProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the single observed local field, products, robovacProducts, registered as id 0. The binding
      // indices are 0 root, 1 image, 2 product name, 3 model name.
      super(bindingComponent, root, 1
          , (android.widget.LinearLayout) bindings[0]
          , (android.widget.TextView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
    // Clears the tags the layout used for binding lookup, so they are not left on the views.
    this.itemProduct.setTag(null);
    this.modelName.setTag(null);
    this.productImg.setTag(null);
    this.productName.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns true only for the fields this binding displays. Other property changes on the products
   * object cause no rebind.
   */
  private boolean onChangeProducts(com.dortevex.renvevik.device.model.RobovacProducts Products, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.productName) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.modelName) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the full-rebind bit, since every mask below already includes
        // 0x8.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.robovacProducts == variableId) {
      setRobovacProducts((com.dortevex.renvevik.device.model.RobovacProducts) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the registration made in setRobovacProducts.
        return onChangeProducts((com.dortevex.renvevik.device.model.RobovacProducts) object, fieldId);
    }
    return false;
  }


  @Override
  public void setRobovacProducts(@Nullable com.dortevex.renvevik.device.model.RobovacProducts Products) {
    // Moves the change listener from the previous products object to this one. A null argument
    // drops the listener.
    updateRegistration(0, Products);
    this.mRobovacProducts = Products;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.robovacProducts);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change arriving during binding sets
    // new bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productsModelName = null;
    int productsIconRes = 0;
    com.dortevex.renvevik.device.model.RobovacProducts products = mRobovacProducts;
    java.lang.String productsProductName = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is products, modelName or full rebind.
        if (((dirtyFlags & 0xdL) != 0)) {

                if (products != null) {
                    // read products.modelName
                    productsModelName = products.getModelName();
                }
        }
        // 0x9 has no field bit, so iconRes is read again only when the whole object changes.
        if (((dirtyFlags & 0x9L) != 0)) {

                if (products != null) {
                    // read products.iconRes
                    productsIconRes = products.getIconRes();
                }
        }
        // 0xb is products, productName or full rebind.
        if (((dirtyFlags & 0xbL) != 0)) {

                if (products != null) {
                    // read products.productName
                    productsProductName = products.getProductName();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With null products both texts become null and the icon resource becomes 0.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelName, productsModelName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        com.dortevex.renvevik.device.model.RobovacProducts.bindImageResource(this.productImg, productsIconRes);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productsProductName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): products
      flag 1 (0x2L): products.productName
      flag 2 (0x4L): products.modelName
      flag 3 (0x8L): null
    flag mapping end*/
}
