/*
 * Binds a swipeable favorites list row to an item view model. The view model's observable favorite
 * item provides the subtitle for the name text and a percentage for the percent text. Three cached
 * click handlers forward clicks on the frame, the apply text and the more text to the view model.
 * Setting the view model, or any observed change, marks dirty bits and schedules a rebind.
 * executeBindings then snapshots those bits and updates only the views whose mask matches.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.bean.observable.BulbFavoriteItem;
import com.dortevex.renvevik.bulb.vmodel.BulbFavoritesListItemViewModel;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public class BulbRecycleItemFavoritesListBindingImpl extends BulbRecycleItemFavoritesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mViewModelRemoveAn;
    private OnClickListenerImpl1 mViewModelEditAn;
    private OnClickListenerImpl2 mViewModelApplyAn;
    /**
     * Bits: 0x1 item field, 0x2 item, 0x4 view model, 0x8 item property 61, 0x10 item property 67,
     * 0x20 invalidateAll; all bits start set.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are views located by id that receive no value; slots 1 to 5 are the bound
        // views.
        sViewsWithIds.put(R.id.swipe_menu_layout, 6);
        sViewsWithIds.put(R.id.img_bg_view, 7);
        sViewsWithIds.put(R.id.white_bg_view, 8);
        sViewsWithIds.put(R.id.icon_iv, 9);
        sViewsWithIds.put(R.id.bottom_lum_mask_view, 10);
        sViewsWithIds.put(R.id.added_by_tv, 11);
        sViewsWithIds.put(R.id.image_apply, 12);
    }

    public BulbRecycleItemFavoritesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItemField(ObservableField<BulbFavoriteItem> Item, int fieldId) {
        // Only a whole-value change of the observable field marks it dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeItem(BulbFavoriteItem Item, int fieldId) {
        // Property 61 feeds only the percent text (mask 0x2f) and 67 only the name (mask 0x37), so
        // each gets its own bit and refreshes just one view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }

            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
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
            // 0x20 belongs to every mask, so a full invalidation refreshes all bound views and
            // handlers.
            mDirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model, id 95, is accepted; any other id returns false.
        if (95 == variableId) {
            setViewModel((BulbFavoritesListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        // Slots 0 and 1 match the updateRegistration calls in executeBindings.
        switch (fieldId) {
        case 0:
            return onChangeItemField((ObservableField<BulbFavoriteItem>)object, index);
        case 1:
            return onChangeItem((BulbFavoriteItem)object, index);
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable BulbFavoritesListItemViewModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear the flags under the lock so changes during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BulbFavoritesListItemViewModel viewModel = this.viewModel;

        OnClickListenerImpl2 viewModelApplyClick = null;
        String itemLumPercent;
        String itemSubtitle;
        OnClickListenerImpl1 viewModelEditClick;
        OnClickListenerImpl viewModelRemoveClick;

        // 0x3f covers every bit, so any change reads the item again.
        if ((dirtyFlags & 0x3fL) != 0L) {
            ObservableField<BulbFavoriteItem> viewModelFavoriteItem;
            if (viewModel != null) {
                viewModelFavoriteItem = viewModel.favoriteItem;
            } else {
                viewModelFavoriteItem = null;
            }
            // Used for the percent when there is no item, giving "0%".
            int defaultLum = 0;
            // Re-points slot 0 at the current field, or drops it when the view model is null.
            updateRegistration(0, viewModelFavoriteItem);

            BulbFavoriteItem item;
            if (viewModelFavoriteItem != null) {
                item = viewModelFavoriteItem.get();
            } else {
                item = null;
            }
            // Observing the item itself lets property changes 61 and 67 trigger a pass.
            updateRegistration(1, item);

            // Example: a duration of 40 gives "40%", and a missing item gives "0%".
            itemLumPercent = (dirtyFlags & 0x2fL) != 0L ? String.valueOf(item != null ? item.getDuration() : defaultLum) + "%" : null;
            // A null subtitle clears the name text.
            itemSubtitle = (dirtyFlags & 0x37L) != 0L && item != null ? item.getSubtitle() : null;

            // Handlers are re-pointed only when the view model changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x24L) != 0L && viewModel != null) {
                OnClickListenerImpl removeImpl = mViewModelRemoveAn;
                if (removeImpl == null) {
                    removeImpl = new OnClickListenerImpl();
                    mViewModelRemoveAn = removeImpl;
                }
                viewModelRemoveClick = removeImpl.setViewModel(viewModel);
                OnClickListenerImpl1 editImpl = mViewModelEditAn;
                if (editImpl == null) {
                    editImpl = new OnClickListenerImpl1();
                    mViewModelEditAn = editImpl;
                }
                viewModelEditClick = editImpl.setViewModel(viewModel);
                OnClickListenerImpl2 applyImpl = mViewModelApplyAn;
                if (applyImpl == null) {
                    applyImpl = new OnClickListenerImpl2();
                    mViewModelApplyAn = applyImpl;
                }
                viewModelApplyClick = applyImpl.setViewModel(viewModel);
            } else {
                // The apply handler keeps its initial null here.
                viewModelRemoveClick = null;
                viewModelEditClick = null;
            }
        } else {
            viewModelRemoveClick = null;
            itemSubtitle = null;
            itemLumPercent = null;
            viewModelEditClick = null;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0L) {
            this.favoriteFrame.setOnClickListener(viewModelApplyClick);
            this.applyTv.setOnClickListener(viewModelRemoveClick);
            this.moreTv.setOnClickListener(viewModelEditClick);
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            TextViewBindingAdapter.setText(this.nameTv, itemSubtitle);
        }
        if ((dirtyFlags & 0x2fL) != 0L) {
            TextViewBindingAdapter.setText(this.percentTv, itemLumPercent);
        }
    }

    private BulbRecycleItemFavoritesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Views by slot: 11 added-by text, 3 frame, 10 mask, 5 apply text, 2
        // name, 9 icon, 12 apply image, 7 background text, 1 percent, 4 more text, 6 swipe layout,
        // 8 white background.
        super(bindingComponent, root, 2, (TextView) bindings[11], (FrameLayout) bindings[3], (View) bindings[10], (TextView) bindings[5], (TextView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[12], (AppCompatTextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (SwipeMenuLayout) bindings[6], (View) bindings[8]);
        // Clears the tags of the bound views once they have been located.
        this.favoriteFrame.setTag(null);
        this.applyTv.setTag(null);
        this.nameTv.setTag(null);
        this.percentTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreTv.setTag(null);

        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit.
        invalidateAll();
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private BulbFavoritesListItemViewModel viewModel;
        public OnClickListenerImpl2 setViewModel(BulbFavoritesListItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Null for a null view model, so the frame's listener is cleared.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked frame to the view model's apply callback.
            this.viewModel.onApplyClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private BulbFavoritesListItemViewModel viewModel;
        public OnClickListenerImpl1 setViewModel(BulbFavoritesListItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked more text to the view model's edit callback.
            this.viewModel.onEditClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BulbFavoritesListItemViewModel viewModel;
        public OnClickListenerImpl setViewModel(BulbFavoritesListItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked apply text to the view model's remove callback.
            viewModel.onRemoveClick(arg0);
        }
    }
}
