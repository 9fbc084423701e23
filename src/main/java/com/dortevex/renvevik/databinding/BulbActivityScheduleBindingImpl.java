/*
 * Drives the schedule screen. mapBindings yields 17 slots, which fill cached views and two
 * included bindings (header and title). The view model's observable fields and the header title
 * are watched through local registrations 0 to 5. Setters and observable callbacks each OR one bit
 * into dirtyFlags and request a rebind. executeBindings takes and clears the bits, recomputes only
 * the values whose mask matches, re-registers the fields it read, and writes the switch, texts,
 * visibilities and away-mode click listener. invalidateAll sets a bit that every mask contains,
 * forcing a full pass.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.CommonTitleTvBinding;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;
import com.dortevex.renvevik.commonmodule.widget.SwitchView;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.schedule.model.AwayModel;
import com.dortevex.renvevik.schedule.vmodel.ScheduleVModel;

public class BulbActivityScheduleBindingImpl extends BulbActivityScheduleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Seventeen slots: 0 to 10 are views with binding expressions, 11 and 12 are the included
    // header and title layouts, and 13 to 16 are views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0 
            ,new String[] {"common_header_layout"}
            ,new int[] {11}
            ,new int[] {R.layout.common_header_layout});
        sIncludes.setIncludes(1 
            ,new String[] {"common_title_tv"}
            ,new int[] {12}
            ,new int[] {R.layout.common_title_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_scroll_view, 13);
        sViewsWithIds.put(R.id.small_yellow_tip, 14);
        sViewsWithIds.put(R.id.away_mode_icon, 15);
        sViewsWithIds.put(R.id.away_mode_arrow, 16);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final Button saveButton;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final RelativeLayout awayModeLayout;

  @NonNull
  private final TextView startTimeText;

  @NonNull
  private final TextView endTimeText;

  @NonNull
  private final TextView awayModeText;

  @NonNull
  private final TextView repeatText;

  @Nullable
  private final CommonTitleTvBinding titleBinding;

  // listeners
  private OnClickListenerImpl clickListener;

  // dirty flag
  private long dirtyFlags = -1;

  public BulbActivityScheduleBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
  }

  private BulbActivityScheduleBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Seven local fields: registrations 0 to 5 hold observables and 6 the header binding, matching
    // the cases in onFieldChange.
    super(_bindingComponent, _root, 7, (ImageView) bindings[16], (View) bindings[15], (SwitchView) bindings[4], (CommonHeaderLayoutBinding) bindings[11], (RecyclerView) bindings[9], (SmallYellowTipView) bindings[14], (TitleScrollView) bindings[13]);
    // Clearing the tag removes the layout marker that mapBindings used to find the view.
    this.switchView.setTag(null);
    setContainedBinding(this.headerBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.saveButton = (Button) bindings[10];
    this.saveButton.setTag(null);
    this.titleBinding = (CommonTitleTvBinding) bindings[12];
    setContainedBinding(this.titleBinding);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.awayModeLayout = (RelativeLayout) bindings[3];
    this.awayModeLayout.setTag(null);
    this.startTimeText = (TextView) bindings[5];
    this.startTimeText.setTag(null);
    this.endTimeText = (TextView) bindings[6];
    this.endTimeText.setTag(null);
    this.awayModeText = (TextView) bindings[7];
    this.awayModeText.setTag(null);
    this.repeatText = (TextView) bindings[8];
    this.repeatText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x200 is contained in every mask tested in executeBindings, so the next pass
            // recomputes and writes every value.
            dirtyFlags = 0x200L;
    }
    headerBinding.invalidateAll();
    // Both included bindings are invalidated too, since executeBindings ends by running their
    // pending work.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 and 95 are the ids notified by setHeaderInfo and setViewModel; any other id is reported
    // as not handled.
    if (48 == variableId) {
      setHeaderInfo((HeaderInfo) variable);
    }
    else if (95 == variableId) {
      setViewModel((ScheduleVModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; each case turns a change into one
    // dirty bit, and true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onField0Changed((ObservableBoolean) object, fieldId);
      case 1 :
        return onField1Changed((ObservableField) object, fieldId);
      case 2 :
        return onField2Changed((ObservableBoolean) object, fieldId);
      case 3 :
        return onField3Changed((ObservableField) object, fieldId);
      case 4 :
        return onField4Changed((ObservableField) object, fieldId);
      case 5 :
        return onField5Changed((ObservableBoolean) object, fieldId);
      case 6 :
        return onHeaderBindingChanged((CommonHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onField0Changed(ObservableBoolean Field0,
      int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the whole-object change that set() on an ObservableBoolean or ObservableField
      // reports; other ids leave the flags untouched, and the methods below follow the same
      // pattern.
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
  }

  private boolean onField1Changed(ObservableField<String> Field1,
      int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
  }

  private boolean onField2Changed(ObservableBoolean Field2,
      int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
  }

  private boolean onField3Changed(ObservableField<String> Field3,
      int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
  }

  private boolean onField4Changed(ObservableField<String> Field4,
      int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
  }

  private boolean onField5Changed(ObservableBoolean Field5,
      int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
  }

  private boolean onHeaderBindingChanged(
      CommonHeaderLayoutBinding HeaderBinding,
      int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
  }

  @Override
  public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
    this.headerInfo = headerInfo;
    synchronized(this) {
      // 0x80 falls in masks 0x288 and 0x280, so the title is read again and the header info is
      // pushed again.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ScheduleVModel scheduleVModel) {
    this.scheduleVModel = scheduleVModel;
    synchronized(this) {
      // 0x100 is in every view-model mask, so a new view model refreshes the switch, texts,
      // visibilities and listener.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Bits: 0x1 enabled, 0x2 repeatText, 0x4 hasSchedules, 0x8 header title, 0x10 timeRange, 0x20
    // loading, 0x40 header binding, 0x80 header info, 0x100 view model, 0x200 full invalidate.
    long dirtyFlags;
    synchronized(this) {
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets a bit for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    HeaderInfo headerInfo = this.headerInfo;
    ScheduleVModel scheduleVModel = this.scheduleVModel;
    String headerInfoTitle;
    // Example: setHeaderInfo alone leaves 0x80, and 0x80 & 0x288 is non-zero, so the title is read
    // again; with a null header, title stays null.
    if ((dirtyFlags & 0x288L) != 0) {
        ObservableField<String> headerInfoTitleField;
        if (headerInfo != null) {
            headerInfoTitleField = headerInfo.title;
        } else {
            headerInfoTitleField = null;
        }
        // Registering under slot 3 routes this title field's later set() calls to onField3Changed
        // and bit 0x8; with no header, null is passed.
        this.updateRegistration(3, headerInfoTitleField);
        if (headerInfoTitleField != null) {
            headerInfoTitle = headerInfoTitleField.get();
        } else {
            headerInfoTitle = null;
        }
    } else {
        headerInfoTitle = null;
    }
    // 4 is View.INVISIBLE, which keeps layout space; the 0 and 8 used below are View.VISIBLE and
    // View.GONE.
    int invisible = 4;
    boolean enabled;
    String repeatTextValue;
    boolean hasSchedules;
    boolean loading;
    boolean noSchedules;
    boolean notLoading;
    String timeRangeValue;
    OnClickListenerImpl awayModeClickListener;
    int loadingVisibility;
    // 0x337 gathers every bit that any view-model value depends on; when none is set, the derived
    // values fall back to false, null or 0, and their own masks also fail, so they are not
    // written.
    if ((dirtyFlags & 0x337L) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
            ObservableBoolean scheduleVModelEnabled;
            if (scheduleVModel != null) {
                scheduleVModelEnabled = scheduleVModel.enabled;
            } else {
                scheduleVModelEnabled = null;
            }
            // Registering enabled under slot 0 routes its changes to onField0Changed and bit 0x1.
            this.updateRegistration(0, scheduleVModelEnabled);
            if (scheduleVModelEnabled != null) {
                enabled = scheduleVModelEnabled.get();
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableField<String> scheduleVModelRepeatText;
            if (scheduleVModel != null) {
                scheduleVModelRepeatText = scheduleVModel.repeatText;
            } else {
                scheduleVModelRepeatText = null;
            }
            this.updateRegistration(1, scheduleVModelRepeatText);
            if (scheduleVModelRepeatText != null) {
                repeatTextValue = scheduleVModelRepeatText.get();
            } else {
                repeatTextValue = null;
            }
        } else {
            repeatTextValue = null;
        }
        // hasSchedules and loading are read together because the list, repeat-text and save-button
        // visibilities depend on both.
        if ((dirtyFlags & 0x324L) != 0) {
            ObservableBoolean scheduleVModelHasSchedules;
            ObservableBoolean scheduleVModelLoading;
            if (scheduleVModel != null) {
                scheduleVModelHasSchedules = scheduleVModel.hasSchedules;
                scheduleVModelLoading = scheduleVModel.loading;
            } else {
                scheduleVModelLoading = null;
                scheduleVModelHasSchedules = null;
            }
            this.updateRegistration(2, scheduleVModelHasSchedules);
            this.updateRegistration(5, scheduleVModelLoading);
            if (scheduleVModelHasSchedules != null) {
                hasSchedules = scheduleVModelHasSchedules.get();
            } else {
                hasSchedules = false;
            }
            if (scheduleVModelLoading != null) {
                loading = scheduleVModelLoading.get();
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= loading ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x324L) != 0) {
                dirtyFlags |= loading ? 8388608L : 4194304L;
            }
            noSchedules = !hasSchedules;
            notLoading = !loading;
            if ((dirtyFlags & 0x324L) != 0) {
                dirtyFlags |= noSchedules ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x324L) != 0) {
                dirtyFlags |= notLoading ? 8192L : 4096L;
            }
            // Example: when loading is true after setViewModel, the value is 4 and the title,
            // away-mode row and its text are hidden but keep their space; when loading is false,
            // it is 0.
            if ((dirtyFlags & 0x320L) != 0 && loading) {
                loadingVisibility = 4;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loading = false;
            hasSchedules = false;
            noSchedules = false;
            notLoading = false;
            loadingVisibility = 0;
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableField<String> scheduleVModelTimeRange;
            if (scheduleVModel != null) {
                scheduleVModelTimeRange = scheduleVModel.timeRange;
            } else {
                scheduleVModelTimeRange = null;
            }
            this.updateRegistration(4, scheduleVModelTimeRange);
            if (scheduleVModelTimeRange != null) {
                timeRangeValue = scheduleVModelTimeRange.get();
            } else {
                timeRangeValue = null;
            }
        } else {
            timeRangeValue = null;
        }
        // The listener needs the view model itself, so it is refreshed only on a new view model or
        // a full invalidate, and it stays null when there is no view model.
        if ((dirtyFlags & 0x300L) != 0 && scheduleVModel != null) {
            OnClickListenerImpl listener = clickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                clickListener = listener;
            }
            awayModeClickListener = listener.setValue(scheduleVModel);
        } else {
            awayModeClickListener = null;
        }
    } else {
        timeRangeValue = null;
        awayModeClickListener = null;
        loadingVisibility = 0;
        loading = false;
        enabled = false;
        hasSchedules = false;
        repeatTextValue = null;
        noSchedules = false;
        notLoading = false;
    }
    long listFlags = dirtyFlags & 0x324L;
    int recyclerViewVisibility;
    int repeatTextVisibility;
    int saveButtonVisibility;
    // Worked cases: loading gives recycler GONE, repeat GONE and save INVISIBLE; not loading with
    // schedules gives recycler VISIBLE, repeat GONE and save INVISIBLE; not loading without
    // schedules gives recycler GONE, repeat VISIBLE and save VISIBLE.
    if (listFlags != 0) {
        boolean showList;
        // The list shows only when loading is false and schedules exist.
        if (notLoading) {
            showList = hasSchedules;
        } else {
            showList = false;
        }
        // from here on: notLoading means "not loading and no schedules", hasSchedules means "has schedules or loading"
        if (!noSchedules) {
            notLoading = false;
        }
        if (loading) {
            hasSchedules = true;
        }
        if (listFlags != 0) {
            dirtyFlags |= showList ? 2097152L : 1048576L;
        }
        if ((dirtyFlags & 0x324L) != 0) {
            dirtyFlags |= notLoading ? 131072L : 65536L;
        }
        if ((dirtyFlags & 0x324L) != 0) {
            dirtyFlags |= hasSchedules ? 32768L : 16384L;
        }
        recyclerViewVisibility = showList ? 0 : 8;
        repeatTextVisibility = !hasSchedules ? 0 : 8;
        saveButtonVisibility = notLoading ? 0 : invisible;
    } else {
        saveButtonVisibility = 0;
        repeatTextVisibility = 0;
        recyclerViewVisibility = 0;
    }
    if ((dirtyFlags & 0x301L) != 0) {
        // With no view model, enabled is false, so the switch is set as closed.
        AwayModel.setSwitchOpened(this.switchView, enabled);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        headerBinding.setHeaderInfo(headerInfo);
    }
    if ((dirtyFlags & 0x324L) != 0) {
        this.saveButton.setVisibility(saveButtonVisibility);
        this.repeatText.setVisibility(repeatTextVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x288L) != 0) {
        // The title comes from headerInfo.title, so it is null when the header info or its title
        // field is null.
        titleBinding.setTitleText(headerInfoTitle);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        this.titleText.setVisibility(loadingVisibility);
        this.awayModeLayout.setVisibility(loadingVisibility);
        this.awayModeText.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        // A null listener clears any click handler left from an earlier view model.
        this.awayModeLayout.setOnClickListener(awayModeClickListener);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        // startTimeText shows timeRange, while endTimeText below shows the repeatText value.
        TextViewBindingAdapter.setText(this.startTimeText, timeRangeValue);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        TextViewBindingAdapter.setText(this.endTimeText, repeatTextValue);
    }
    // Included bindings run last so that the header info and title text pushed above apply in this
    // same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(titleBinding);
  }

  /**
   * Reusable click adapter for the away-mode row; setValue swaps the target model and returns this
   * only when the model is non-null.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ScheduleVModel value;

    public OnClickListenerImpl setValue(ScheduleVModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // The layout gets this instance only after setValue received a non-null model, and the
        // click is forwarded along with the clicked view.
        this.value.openAwayModeSettings(arg0);
    }
  }
}
