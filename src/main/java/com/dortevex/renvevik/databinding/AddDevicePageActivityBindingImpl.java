/*
 * Drives the add-device page from a HeaderInfo and a Boolean flag, and owns two included child
 * bindings, a header and a title. setInfo and setFlag set dirty bits and request a rebind.
 * executeBindings takes the bits and switches the visibility of the checkbox row, action button,
 * footer image and title between the two flag states. It also observes info.title through slot 1
 * and passes info to the header binding. Both children are invalidated together with this binding
 * and are executed at the end of each pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;

public class AddDevicePageActivityBindingImpl extends AddDevicePageActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 13 matches the bindings array size. The view at index 0 includes common_header_layout at
    // index 7, and the view at index 1 includes common_title_tv at index 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"common_header_layout"}, new int[] {7}, new int[] {R.layout.common_header_layout});
    sIncludes.setIncludes(1, new String[] {"common_title_tv"}, new int[] {8}, new int[] {R.layout.common_title_tv});
    sViewsWithIds = new SparseIntArray();
    // Views found by id, placed at indices 9 to 12.
    sViewsWithIds.put(R.id.scrollView, 9);
    sViewsWithIds.put(R.id.device_opt_ins, 10);
    sViewsWithIds.put(R.id.frame_checkbox, 11);
    sViewsWithIds.put(R.id.cb_status, 12);
  }

  /**
   * Bit 0x1 is the header slot, 0x2 the info.title observable, 0x4 flag, 0x8 info and 0x10 a full
   * rebind; -1 keeps every bit set until invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final LinearLayout deviceLayout;

  /**
   * Child binding of the included common_title_tv; executeBindings sets its root visibility and
   * its title text.
   */
  @Nullable
  private final CommonTitleTvBinding titleLayout;

  /**
   * Its visibility always matches the title binding's root.
   */
  @NonNull
  private final Button titleButton;

  public AddDevicePageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AddDevicePageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 is handled as the header binding, 1 as info.title.
    super(bindingComponent, root, 2, (android.widget.CheckBox) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) bindings[7]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (com.dortevex.renvevik.commonmodule.widget.TitleScrollView) bindings[9]
        );
    this.checkboxLayout.setTag(null);
    // Registers the included header binding as a child of this one.
    setContainedBinding(headerLayout);
    this.headerImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.deviceLayout = (android.widget.LinearLayout) bindings[1];
    this.deviceLayout.setTag(null);
    this.titleLayout = (com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding) bindings[8];
    setContainedBinding(titleLayout);
    this.titleButton = (android.widget.Button) bindings[6];
    this.titleButton.setTag(null);
    this.actionButton.setTag(null);
    this.footerImage.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first pass sees all views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work in either child also counts, because this binding executes both children at the
    // end of its own pass.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, which is in each of the masks 0x14, 0x18 and 0x1a, so every view is
        // rewritten; the children are invalidated too.
        dirtyFlags = 16;
    }
    headerLayout.invalidateAll();
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without storing anything; info and flag change only through
    // setInfo and setFlag.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2; any other slot asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding) object, fieldId);
      case 1 :
        return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding HeaderLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 reaches both the header binding and the title re-read; 48 is the property id reported
   * for info.
   */
  public void setInfo(@Nullable HeaderInfo Info) {
    this.info = Info;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  /**
   * Bit 0x4 reaches only the visibility writes; 56 is the property id reported for flag.
   */
  public void setFlag(@Nullable Boolean Flag) {
    this.flag = Flag;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so changes made during the pass set new bits for a later
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo info = this.info;
    java.lang.String modelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
    int flagPLAYERTYPE1FILE8640FFGetValue = 0;
    java.lang.Boolean flag1 = this.flag;
    boolean flag1JavaLangBooleanFalseJavaLangBooleanGetValue = false;
    int flagPLAYERTYPE1TIMER3210FFGetValue = 0;

    // Runs when flag changed or on a full rebind; a null flag leaves the value false.
    if ((dirtyFlags & 0x14L) != 0) {



        if (flag1 != null) {
            // read safeUnbox(flag)
            flag1JavaLangBooleanFalseJavaLangBooleanGetValue = ViewDataBinding.safeUnbox(flag1);
        }
        // With flag true, the checkbox row, action button and footer image become GONE and the
        // title root and titleButton become VISIBLE; with false or null it is the reverse.
        if((dirtyFlags & 0x14L) != 0) {
            if(flag1JavaLangBooleanFalseJavaLangBooleanGetValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


            // read flag ? View.GONE : View.VISIBLE
            flagPLAYERTYPE1TIMER3210FFGetValue = flag1JavaLangBooleanFalseJavaLangBooleanGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            // read flag ? View.VISIBLE : View.GONE
            flagPLAYERTYPE1FILE8640FFGetValue = flag1JavaLangBooleanFalseJavaLangBooleanGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // 0x1a is the title bit 0x2, info 0x8 and full rebind 0x10. After setInfo, the bits are 0x8,
    // so info.title is read again and slot 1 is moved to the new observable.
    if ((dirtyFlags & 0x1aL) != 0) {



                if (info != null) {
                    // read info.title
                    modelTitle = info.title;
                }
                // With a null info or title, this drops the previous observable from slot 1, so an
                // old title no longer triggers passes.
                updateRegistration(1, modelTitle);


                if (modelTitle != null) {
                    modelTitleGet = modelTitle.get();
                }
    }

        if ((dirtyFlags & 0x14L) != 0) {

            this.checkboxLayout.setVisibility(flagPLAYERTYPE1TIMER3210FFGetValue);
            // Shown on every flag pass, whatever the flag's value.
            this.headerImage.setVisibility(android.view.View.VISIBLE);
            int titleLayoutRoot=flagPLAYERTYPE1FILE8640FFGetValue;
            this.titleLayout.getRoot().setVisibility(titleLayoutRoot);
            this.titleButton.setVisibility(titleLayoutRoot);
            this.actionButton.setVisibility(flagPLAYERTYPE1TIMER3210FFGetValue);
            this.footerImage.setVisibility(flagPLAYERTYPE1TIMER3210FFGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on an info change or a full rebind.
            this.headerLayout.setHeaderInfo(info);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.titleLayout.setTitleText(modelTitleGet);
        }
        // Children run after this pass's setter calls, so header info and title text reach their
        // views in the same frame.
        executeBindingsOn(headerLayout);
        executeBindingsOn(titleLayout);
    }
}
