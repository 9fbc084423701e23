/*
 * Maps the inflated scan-device layout into view handles and three included layouts, and tracks
 * pending work in one long bitmask. Each of the three setters and each observable slot sets its
 * own bit, while invalidateAll sets 0x800, which every update mask contains. executeBindings takes
 * a snapshot of the mask and clears it, then reads only the view-model observables whose bits are
 * set and re-registers listeners on them. It then writes the text, visibilities, header info and
 * tips, and finally runs the included bindings. Setters and change callbacks only set bits and
 * schedule a pass, so several changes in a row collapse into one pass.
 */
package com.dortevex.config_net.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;

public class AddDevActivityScanDeviceApBindingImpl extends AddDevActivityScanDeviceApBinding {
  /**
   * Included layouts per parent slot: the root (slot 0) holds the header at slot 6, slot 1 holds
   * the rescan page at slot 8, and slot 4 holds the loading view at slot 7; 13 is the total slot
   * count.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views located by resource id rather than by binding tag, each with its fixed slot in the
   * bindings array: 5 and 9 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {6}, new int[] {com.dortevex.renvevik.commonmodule.R.layout.common_header_layout});
    sIncludes.setIncludes(1, new String[] {"again_empty_device_page"}, new int[] {8}, new int[] {com.dortevex.config_net.R.layout.again_empty_device_page});
    sIncludes.setIncludes(4, new String[] {"loading_progress"}, new int[] {7}, new int[] {com.dortevex.renvevik.commonmodule.R.layout.loading_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortevex.config_net.R.id.no_device, 5);
    sViewsWithIds.put(com.dortevex.config_net.R.id.progress_view, 9);
    sViewsWithIds.put(com.dortevex.config_net.R.id.edit_scrollview, 10);
    sViewsWithIds.put(com.dortevex.config_net.R.id.list_ap, 11);
    sViewsWithIds.put(com.dortevex.config_net.R.id.bt_refresh, 12);
  }

  /**
   * The containers at slots 0, 1 and 4 that host the includes; the constructor casts them and
   * clears their tags.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView4;

  /**
   * Bit map: 0x1 loading, 0x2 showFirstFound, 0x4 noDeviceVisibility, 0x8 showRescanHint, 0x10
   * noDeviceAgain, 0x20 headerLayout, 0x40 scanningVisibility, 0x80 titleText, 0x100 productName,
   * 0x200 view model, 0x400 headerInfo, 0x800 full invalidation. Every read and write happens
   * inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public AddDevActivityScanDeviceApBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a 13-slot array using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AddDevActivityScanDeviceApBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 matches the eight cases in onFieldChange. Slots 2 and 3 are not in the id table, so those
    // views are found through their binding tags.
    super(bindingComponent, root, 8
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) bindings[7]
        , (android.view.View) bindings[5]
        , (com.dortevex.config_net.databinding.AgainEmptyDevicePageBinding) bindings[8]
        , (com.dortevex.renvevik.commonmodule.widget.MultistageProgress) bindings[9]
        );
    // The tags used to locate these views are cleared once they are mapped.
    this.deviceOptIns.setTag(null);
    this.hasContent.setTag(null);
    // Registers each included binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.headerLayout);
    setContainedBinding(this.loading);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setContainedBinding(this.noDeviceAgain);
    setRootTag(root);
    // Queues the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  /**
   * Replaces the mask with 0x800 instead of ORing it in. Every mask in executeBindings contains
   * 0x800, so the next pass rewrites every bound view, and the included bindings are invalidated
   * as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
    }
    headerLayout.invalidateAll();
    loading.invalidateAll();
    noDeviceAgain.invalidateAll();
    requestRebind();
  }

  /**
   * True if this mask is nonzero or if any included binding has work. The checks run in that order
   * and stop at the first hit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (loading.hasPendingBindings()) {
        return true;
    }
    if (noDeviceAgain.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a variable id to the matching setter. A value of the wrong type throws
   * ClassCastException at the cast, and an unknown id returns false without changing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.productName == variableId) {
      setProductName((String) variable);
    }
    else if (BR.connectToDeviceViewModel == variableId) {
      setConnectToDeviceViewModel((ConnectDeviceViewModel) variable);
    }
    else if (BR.headerInfo == variableId) {
      setHeaderInfo((HeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Hands the same owner to all three included bindings, so they observe on the same lifecycle as
   * this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
    noDeviceAgain.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId picks the bit to mark. Slots 1, 2, 3, 6 and 7 are the view-model observables
   * registered in executeBindings, slots 0, 4 and 5 belong to the included bindings, and any other
   * id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) object, fieldId);
      case 1 :
        return onChangeConnectToDeviceViewModelFirstNoDevice((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeConnectToDeviceViewModelHasContent((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeConnectToDeviceViewModelAgainNoDevice((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeNoDeviceAgain((com.dortevex.config_net.databinding.AgainEmptyDevicePageBinding) object, fieldId);
      case 5 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
      case 6 :
        return onChangeConnectToDeviceViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeConnectToDeviceViewModelDeviceOptIns((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId equal to BR._all) marks the bit and returns true; any
   * other fieldId returns false and marks nothing. Every onChange method below follows this
   * pattern with its own bit.
   */
  private boolean onChangeLoading(com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marking 0x2 selects the showFirstFound read and the noDevice visibility write.
   */
  private boolean onChangeConnectToDeviceViewModelFirstNoDevice(androidx.databinding.ObservableBoolean ConnectToDeviceViewModelFirstNoDevice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marking 0x4 selects the noDeviceVisibility read and the hasContent visibility write.
   */
  private boolean onChangeConnectToDeviceViewModelHasContent(androidx.databinding.ObservableInt ConnectToDeviceViewModelHasContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marking 0x8 selects the showRescanHint read and the visibility write on the rescan page root.
   */
  private boolean onChangeConnectToDeviceViewModelAgainNoDevice(androidx.databinding.ObservableBoolean ConnectToDeviceViewModelAgainNoDevice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoDeviceAgain(com.dortevex.config_net.databinding.AgainEmptyDevicePageBinding NoDeviceAgain, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marking 0x40 selects the scanningVisibility read and the visibility write on the loading root.
   */
  private boolean onChangeConnectToDeviceViewModelLoadingVisibility(androidx.databinding.ObservableInt ConnectToDeviceViewModelLoadingVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marking 0x80 selects the titleText read and the deviceOptIns text write.
   */
  private boolean onChangeConnectToDeviceViewModelDeviceOptIns(androidx.databinding.ObservableField<java.lang.String> ConnectToDeviceViewModelDeviceOptIns, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * The view keeps its old tips until the scheduled pass runs. For example, with only 0x100 dirty,
   * 0x100 & 0xACE is 0, so no view-model field is read, and 0x100 & 0x900 is nonzero, so setTips
   * is the only write.
   */
  @Override
  public void setProductName(@Nullable String ProductName) {
    this.mProductName = ProductName;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.productName);
    super.requestRebind();
  }
  /**
   * 0x200 is inside every view-model mask (0xA02, 0xA04, 0xA08, 0xA40, 0xA80), so a new or null
   * model makes the next pass re-read and re-register all five observables.
   */
  @Override
  public void setConnectToDeviceViewModel(@Nullable ConnectDeviceViewModel ConnectToDeviceViewModel) {
    this.mConnectToDeviceViewModel = ConnectToDeviceViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.connectToDeviceViewModel);
    super.requestRebind();
  }
  /**
   * 0x400 appears only in the 0xC00 mask, so the pass just hands headerInfo to headerLayout.
   */
  @Override
  public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
    this.mHeaderInfo = HeaderInfo;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.headerInfo);
    super.requestRebind();
  }

  /**
   * Taking the snapshot and clearing the mask under the lock means a bit set during the pass is
   * kept for the next pass. Locals default to 0, false and null. With a null view model, noDevice
   * and the rescan page become INVISIBLE, hasContent and the loading root get 0, which is
   * View.VISIBLE, and deviceOptIns gets null text.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass works from one set of values.
    java.lang.String productName = mProductName;
    int connectToDeviceViewModelLoadingVisibility1 = 0;
    int connectToDeviceViewModelFirstNoDeviceViewVISIBLEViewINVISIBLE = 0;
    int connectToDeviceViewModelHasContent = 0;
    int connectToDeviceViewModelAgainNoDeviceViewVISIBLEViewINVISIBLE = 0;
    boolean connectToDeviceViewModelFirstNoDeviceGet = false;
    boolean connectToDeviceViewModelAgainNoDeviceGet = false;
    androidx.databinding.ObservableBoolean connectToDeviceViewModelFirstNoDevice = null;
    androidx.databinding.ObservableInt connectToDeviceViewModelHasContent1 = null;
    java.lang.String connectToDeviceViewModelDeviceOptIns = null;
    androidx.databinding.ObservableInt connectToDeviceViewModelLoadingVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> connectToDeviceViewModelDeviceOptIns1 = null;
    androidx.databinding.ObservableBoolean connectToDeviceViewModelAgainNoDevice = null;
    com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel connectToDeviceViewModel = mConnectToDeviceViewModel;
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;

    // 0xACE is the union of the view-model masks, so all observable reads are skipped when only
    // productName, headerInfo or included-binding bits are dirty.
    if ((dirtyFlags & 0xACEL) != 0) {

        if ((dirtyFlags & 0xA02L) != 0) {

                if (connectToDeviceViewModel != null) {
                    // read connectToDeviceViewModel.showFirstFound
                    connectToDeviceViewModelFirstNoDevice = connectToDeviceViewModel.showFirstFound;
                }
                // Re-points slot 1 at the current observable. With a null model this passes null
                // and drops the earlier listener, so changes in an old model stop reaching this
                // binding.
                updateRegistration(1, connectToDeviceViewModelFirstNoDevice);

                if (connectToDeviceViewModelFirstNoDevice != null) {
                    // read connectToDeviceViewModel.showFirstFound.get()
                    connectToDeviceViewModelFirstNoDeviceGet = connectToDeviceViewModelFirstNoDevice.get();
                }
            if((dirtyFlags & 0xA02L) != 0) {
                if(connectToDeviceViewModelFirstNoDeviceGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // A true showFirstFound gives VISIBLE, and false or a missing observable gives
            // INVISIBLE, never GONE, so noDevice still takes layout space while hidden.
            connectToDeviceViewModelFirstNoDeviceViewVISIBLEViewINVISIBLE = connectToDeviceViewModelFirstNoDeviceGet ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xA04L) != 0) {

                if (connectToDeviceViewModel != null) {
                    // read connectToDeviceViewModel.noDeviceVisibility
                    connectToDeviceViewModelHasContent1 = connectToDeviceViewModel.noDeviceVisibility;
                }
                // The raw int from noDeviceVisibility goes straight to setVisibility, so it must
                // be VISIBLE, INVISIBLE or GONE. Without an observable it stays 0, which is
                // VISIBLE.
                updateRegistration(2, connectToDeviceViewModelHasContent1);

                if (connectToDeviceViewModelHasContent1 != null) {
                    // read connectToDeviceViewModel.noDeviceVisibility.get()
                    connectToDeviceViewModelHasContent = connectToDeviceViewModelHasContent1.get();
                }
        }

        if ((dirtyFlags & 0xA08L) != 0) {

                if (connectToDeviceViewModel != null) {
                    // read connectToDeviceViewModel.showRescanHint
                    connectToDeviceViewModelAgainNoDevice = connectToDeviceViewModel.showRescanHint;
                }
                // Slot 3 follows showRescanHint the same way slot 1 follows showFirstFound.
                updateRegistration(3, connectToDeviceViewModelAgainNoDevice);

                if (connectToDeviceViewModelAgainNoDevice != null) {
                    // read connectToDeviceViewModel.showRescanHint.get()
                    connectToDeviceViewModelAgainNoDeviceGet = connectToDeviceViewModelAgainNoDevice.get();
                }
            if((dirtyFlags & 0xA08L) != 0) {
                if(connectToDeviceViewModelAgainNoDeviceGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // As with noDevice, a hidden rescan page is INVISIBLE rather than GONE.
            connectToDeviceViewModelAgainNoDeviceViewVISIBLEViewINVISIBLE = connectToDeviceViewModelAgainNoDeviceGet ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xA40L) != 0) {

                if (connectToDeviceViewModel != null) {
                    // read connectToDeviceViewModel.scanningVisibility
                    connectToDeviceViewModelLoadingVisibility = connectToDeviceViewModel.scanningVisibility;
                }
                // scanningVisibility also reaches setVisibility unchanged, on the loading root.
                updateRegistration(6, connectToDeviceViewModelLoadingVisibility);

                if (connectToDeviceViewModelLoadingVisibility != null) {
                    // read connectToDeviceViewModel.scanningVisibility.get()
                    connectToDeviceViewModelLoadingVisibility1 = connectToDeviceViewModelLoadingVisibility.get();
                }
        }
        if ((dirtyFlags & 0xA80L) != 0) {

                if (connectToDeviceViewModel != null) {
                    // read connectToDeviceViewModel.titleText
                    connectToDeviceViewModelDeviceOptIns1 = connectToDeviceViewModel.titleText;
                }
                // A null titleText field, or a null value inside it, leaves the text null.
                updateRegistration(7, connectToDeviceViewModelDeviceOptIns1);

                if (connectToDeviceViewModelDeviceOptIns1 != null) {
                    // read connectToDeviceViewModel.titleText.get()
                    connectToDeviceViewModelDeviceOptIns = connectToDeviceViewModelDeviceOptIns1.get();
                }
        }
    }
    // Writes come after all reads and only for masks that matched, so an unrelated change never
    // rewrites, for example, the title text.
    if ((dirtyFlags & 0xA80L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceOptIns, connectToDeviceViewModelDeviceOptIns);
    }
    if ((dirtyFlags & 0xA04L) != 0) {

        this.hasContent.setVisibility(connectToDeviceViewModelHasContent);
    }
    // 0xC00 means full invalidation or a new headerInfo.
    if ((dirtyFlags & 0xC00L) != 0) {

        this.headerLayout.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0xA40L) != 0) {

        this.loading.getRoot().setVisibility(connectToDeviceViewModelLoadingVisibility1);
    }
    if ((dirtyFlags & 0xA02L) != 0) {

        this.noDevice.setVisibility(connectToDeviceViewModelFirstNoDeviceViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xA08L) != 0) {

        this.noDeviceAgain.getRoot().setVisibility(connectToDeviceViewModelAgainNoDeviceViewVISIBLEViewINVISIBLE);
    }
    // 0x900 means full invalidation or a new productName.
    if ((dirtyFlags & 0x900L) != 0) {

        this.noDeviceAgain.setTips(productName);
    }
    // Included bindings run their own pending work last, after this pass has set headerInfo and
    // tips on them.
    executeBindingsOn(headerLayout);
    executeBindingsOn(loading);
    executeBindingsOn(noDeviceAgain);
  }
}
