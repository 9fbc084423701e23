/*
 * Lets the user choose which bulbs appear on the home-screen widget, using two grids: one of
 * addable bulbs and one of chosen bulbs that can be reordered by drag. initData first runs the
 * base setup, which binds the empty state and decorates the tips text. It then builds both
 * adapters from the view model and wires click listeners that move a device from one adapter to
 * the other and recompute the two view-model flags. The chosen list is persisted only when
 * saveSettings runs, which also signals the widget to refresh and closes the screen.
 */
package com.dortevex.renvevik.main.menu.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MenuActivityAddBulbsWidgetBinding;
import com.dortevex.renvevik.main.menu.widget.adapter.IOnSelectItemClickListener;
import com.dortevex.renvevik.main.menu.widget.adapter.IOnUnSelectItemClickListener;
import com.dortevex.renvevik.main.menu.widget.adapter.ItemTouchHelperCallback;
import com.dortevex.renvevik.main.menu.widget.adapter.SelectedBulbsAdapter;
import com.dortevex.renvevik.main.menu.widget.adapter.UnSelectedBulbsAdapter;
import com.dortevex.renvevik.main.menu.widget.utils.CenterAlignImageSpan;
import com.dortevex.renvevik.main.menu.widget.viewModel.AddBulbWidgetViewModel;
import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;
import com.dortevex.renvevik.widget.helper.WidgetHelper;

@Route(path = "/menu/add_bulb_widget")
public class AddBulbWidgetActivity
        extends BaseWidgetSettingsActivity<MenuActivityAddBulbsWidgetBinding, AddBulbWidgetViewModel> {

    /**
     * Holds the devices the view model reports as addable; it is shown in
     * selectedBulbRecyclerView, not in bulbRecyclerView.
     */
    private UnSelectedBulbsAdapter unselectedAdapter;
    /**
     * Holds the chosen devices loaded from the view model and is shown in bulbRecyclerView; the
     * drag helper reorders this adapter.
     */
    private SelectedBulbsAdapter selectedAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Column count used by both grids.
     */
    private int spanCount = 4;


    /**
     * Must run after initRecyclerViews, since it reads both adapter fields, which are null before
     * that.
     */
    private void initListeners() {
        // The drag-and-drop callback works on the chosen adapter, and the helper is attached to
        // the view that displays that adapter.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(selectedAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.bulbRecyclerView);

        unselectedAdapter.setOnUnSelectItemClickListener(new IOnUnSelectItemClickListener() {


            @Override
            public void onAddClick(RecyclerView.ViewHolder holder, int position) {
                LogUtil.d(this, "onAddIconClick : " + position);
                // Appends the tapped device at the end of the chosen list, at an index equal to
                // its current size, then removes it from the addable list. The device is read
                // before removeDevice is called, so the position still points at it. Example: with
                // 3 chosen bulbs, tapping addable item 2 puts it at chosen index 3, and the scroll
                // below targets item 3.
                selectedAdapter.addDevice(unselectedAdapter.getDevices().get(position),
                        selectedAdapter.getDevices().size());
                unselectedAdapter.removeDevice(position);
                binding.bulbRecyclerView.scrollToPosition(selectedAdapter.getItemCount() - 1);
                updateSaveState();

            }

        });

        selectedAdapter.setOnSelectItemClickListener(new IOnSelectItemClickListener() {

            @Override
            public void onRemoveClick(RecyclerView.ViewHolder holder, int position) {
                LogUtil.d(this, "onDeleteIconClick : " + position);
                // Mirror of the add path: the device goes to the end of the addable list and
                // leaves the chosen one, and the view holding the addable adapter scrolls to its
                // new last item.
                unselectedAdapter.addDevice(selectedAdapter.getDevices().get(position),
                        unselectedAdapter.getDevices().size());
                selectedAdapter.removeDevice(position);
                binding.selectedBulbRecyclerView.scrollToPosition(unselectedAdapter.getItemCount() - 1);
                updateSaveState();

            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {

            }
        });
    }

    private void initRecyclerViews() {
        binding.selectedBulbRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        unselectedAdapter = new UnSelectedBulbsAdapter(this, viewModel.getAddableDevices());
        binding.selectedBulbRecyclerView.setAdapter(unselectedAdapter);

        selectedAdapter = new SelectedBulbsAdapter(this, viewModel.loadSelectedDevices());
        binding.bulbRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        binding.bulbRecyclerView.setAdapter(selectedAdapter);
    }

    private void updateSaveState() {
        // Each flag is true only when its list is non-null and holds at least one device, so
        // removing the last chosen bulb turns hasSavedDevices false.
        viewModel.hasSavedDevices.set(selectedAdapter.getDevices() != null && !selectedAdapter.getDevices().isEmpty());
        viewModel.hasAddableDevices.set(unselectedAdapter.getDevices() != null && !unselectedAdapter.getDevices().isEmpty());
    }

    @Override
    protected AddBulbWidgetViewModel createViewModel() {
        return new AddBulbWidgetViewModel(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base initData binds the empty state and decorates the tips text before the adapters
        // exist.
        super.initData(savedInstanceState);
        binding.setViewModel(viewModel);
        initRecyclerViews();
        initListeners();

        // The flags still hold whatever the view model set, since updateSaveState has not run yet.
        // The header given to bindHeader gets the save label only if either list has devices.
        if (viewModel.hasAddableDevices.get() || viewModel.hasSavedDevices.get()) {
            binding.getHeaderInfo().title.set(getString(R.string.common_save));
        }

    }

    @Override
    public boolean hasUnsavedChanges() {
        return viewModel.hasChanges();
    }

    @Override
    public void saveSettings() {
        // Persists the chosen devices first, then signals the widget to refresh, shows a
        // confirmation and closes the screen.
        viewModel.saveSelectedDevices();
        WidgetHelper.sendRefreshWidget(this);
        ToastUtils.showShort(getText(R.string.common_saved));
        finish();
    }

    @Override
    public void bindHeader(HeaderInfo headerInfo) {
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    public void decorateTitle() {
        // Finds the last %1$s placeholder in the displayed tips text and overlays it with a
        // brand-tinted add icon; with no placeholder the text is left as is. Example: in "Tap %1$s
        // to add" the index is 4, so the span covers characters 4 to 8, exactly the four
        // placeholder characters.
        String tipsText = binding.tipsText.getText().toString();
        int addTextIndex = tipsText.lastIndexOf("%1$s");
        if (addTextIndex < 0) {
            return;
        }

        Drawable bmpAdd = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_add2,
                ContextCompat.getColor(activity, R.color.brand));
        // The icon is drawn as a 16 dp square.
        bmpAdd.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        CenterAlignImageSpan assetImageSpanAdd = new CenterAlignImageSpan(bmpAdd);

        SpannableString ss = new SpannableString(tipsText);
        ss.setSpan(assetImageSpanAdd, addTextIndex, addTextIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tipsText.setText(ss);
    }

    @Override
    protected void bindEmptyState(MenuActivityAddBulbsWidgetBinding binding) {
        // Fills the empty-state view with the no-bulbs image, title and description.
        EmptyWidgetDeviceInfo deviceInfo = new EmptyWidgetDeviceInfo();
        deviceInfo.imageRes.set(R.drawable.img_bulbnotadded);
        deviceInfo.title.set(getString(R.string.add_bulbs_to_widget_no_bulbs_tips));
        deviceInfo.description.set(getString(R.string.widget_settings_add_smart_bulb));
        binding.setDeviceInfo(deviceInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_add_bulbs_widget;
    }
}
