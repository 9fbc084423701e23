/*
 * Feeds header info into two included layouts under a LinearLayout root. The header binding gets
 * the whole value, and the title binding gets the string from its title field. That title is an
 * ObservableField registered as local field 0, so a change to it alone sets 0x1 and rebinds only
 * the title. setHeaderInfo sets 0x4 and rebinds both. Each pass runs both included bindings.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.signout.viewmodel.DeleteAccountViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;

public class AccountActivityDeleteAccountBindingImpl extends AccountActivityDeleteAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root is 0, the header include is 1, the title include is 2 and the content
    // text is 3. Both includes sit inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"common_header_layout", "common_title_tv"},
        new int[]{1, 2}, new int[]{R.layout.common_header_layout, R.layout.common_title_tv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.del_account_content, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final CommonHeaderLayoutBinding mboundView01;

  @Nullable
  private final CommonTitleTvBinding mboundView02;

  // 0x1: headerInfo.title, 0x4: headerInfo, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public AccountActivityDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds));
  }

  private AccountActivityDeleteAccountBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The one local field is the header's title ObservableField, registered during
    // executeBindings.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (CommonHeaderLayoutBinding) bindings[1];
    // Both includes are contained bindings, and hasPendingBindings and invalidateAll below reach
    // them explicitly.
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (CommonTitleTvBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    invalidateAll();// invalidate all pending bindings
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if either include has work, even when its own flags are clear.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is the invalidate-all bit. It is inside both masks in executeBindings (0xd and 0xc), so the title and
      // the header are both bound again.
      mDirtyFlags = 8;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The view model id is accepted, but setViewModel keeps nothing. Id 48 goes to setHeaderInfo,
    // and any other id returns false.
    if (com.dortevex.renvevik.BR.viewModel == variableId) {
      setViewModel((DeleteAccountViewModel) variable);
    }
    else if (48 == variableId) {
      setHeaderInfo((HeaderInfo) variable);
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
        return onChangeHeaderInfoTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeaderInfoTitle(
      ObservableField<String> HeaderInfoTitle, int fieldId) {
    // Id 0 sets 0x1, which is in 0xd but not in 0xc, so only the title text is rebound.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The argument is ignored and no flag is set. Nothing in executeBindings reads a view model.
   */
  @Override
  public void setViewModel(@Nullable DeleteAccountViewModel ViewModel) {
  }

  @Override
  public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
    // The value is stored first, then 0x4 is set, which falls inside both masks in
    // executeBindings.
    this.mHeaderInfo = HeaderInfo;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both locals start as null, so a null header value or a null title field leads to
    // setTitleText(null).
    java.lang.String headerInfoTitle = null;
    HeaderInfo headerInfo = mHeaderInfo;
    ObservableField<String> headerInfoTitle1 = null;
    String headerInfoTitleGet = null;

    // Example: flags 0x1 & 0xd = 1 re-read the title. Flags 0x4 & 0xd = 4 also re-read it, because
    // a new header value may carry a different title field to observe.
    if ((dirtyFlags & 0xdL) != 0) {
      if (headerInfo != null) {
        headerInfoTitle1 = headerInfo.title;
      }
      // Registered under local field 0, the id that onFieldChange sends to onChangeHeaderInfoTitle.
      updateRegistration(0, headerInfoTitle1);

      if (headerInfoTitle1 != null) {
        // The string is read during the pass, not when setHeaderInfo is called.
        headerInfoTitleGet = headerInfoTitle1.get();
      }
      headerInfoTitle = headerInfoTitleGet;
    }
    // The 0xc mask leaves out 0x1, so a change to the title alone does not hand the header a new
    // value.
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView01.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView02.setTitleText(headerInfoTitle);
    }
    // Each include then runs its own pending pass, whether or not anything was set on it above.
    ViewDataBinding.executeBindingsOn(mboundView01);
    ViewDataBinding.executeBindingsOn(mboundView02);
  }
}
