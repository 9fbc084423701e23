/*
 * Lets the user pick which robot vacuums appear on the home-screen widget. Addable ones sit in a
 * four-column grid, and chosen ones sit in a single-column list that can be reordered by drag.
 * initData runs the base setup, builds both adapters from the view model, then wires listeners
 * that move a device between the adapters and recompute the two view-model flags. Nothing is
 * stored until saveSettings, which persists the chosen list, confirms, signals the widget to
 * refresh and closes.
 */
package com.dortevex.renvevik.main.menu.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.MenuActivityAddRobovacsWidgetBinding;
import com.dortevex.renvevik.main.menu.widget.adapter.IOnSelectItemClickListener;
import com.dortevex.renvevik.main.menu.widget.adapter.IOnUnSelectItemClickListener;
import com.dortevex.renvevik.main.menu.widget.adapter.ItemTouchHelperCallback;
import com.dortevex.renvevik.main.menu.widget.adapter.SelectedRobovacsAdapter;
import com.dortevex.renvevik.main.menu.widget.adapter.UnSelectedRobovacsAdapter;
import com.dortevex.renvevik.main.menu.widget.utils.CenterAlignImageSpan;
import com.dortevex.renvevik.main.menu.widget.viewModel.AddRobovacWidgetViewModel;
import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;
import com.dortevex.renvevik.widget.helper.WidgetHelper;

@Route(path = "/menu/add_robovac_widget")
public class AddRobovacWidgetActivity
        extends BaseWidgetSettingsActivity<MenuActivityAddRobovacsWidgetBinding, AddRobovacWidgetViewModel> {

    /**
     * Addable devices from the view model, shown in selectedRobovacRecyclerView.
     */
    private UnSelectedRobovacsAdapter unselectedAdapter;
    /**
     * Chosen devices, shown in robovacRecyclerView and reordered by the drag helper.
     */
    private SelectedRobovacsAdapter selectedAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Column count of the addable grid only; the chosen list uses a linear layout.
     */
    private int spanCount = 4;


    /**
     * Needs both adapters, so it runs after initRecyclerViews in initData; called earlier it would
     * read null fields.
     */
    private void initListeners() {
        // The drag callback works on the chosen adapter, and the helper is attached to
        // robovacRecyclerView, the view that shows it.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(selectedAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.robovacRecyclerView);

        unselectedAdapter.setOnUnSelectItemClickListener(new IOnUnSelectItemClickListener() {
            @Override
            public void onAddClick(RecyclerView.ViewHolder holder, int position) {
                LogUtil.d(this, "onAddIconClick : " + position);
                // Appends the tapped device to the end of the chosen list, then removes it from
                // the addable list; the device is read before removeDevice touches that position.
                // Example: with 2 chosen devices, tapping addable item 0 places it at chosen index
                // 2, and the list scrolls to item 2.
                selectedAdapter.addDevice(unselectedAdapter.getDevices().get(position),
                        selectedAdapter.getDevices().size());
                unselectedAdapter.removeDevice(position);
                binding.robovacRecyclerView.scrollToPosition(selectedAdapter.getItemCount() - 1);
                updateSaveState();
            }

        });

        selectedAdapter.setOnSelectItemClickListener(new IOnSelectItemClickListener() {

            @Override
            public void onRemoveClick(RecyclerView.ViewHolder holder, int position) {
                LogUtil.d(this, "onDeleteIconClick : " + position);
                // Reverse move: the device is appended to the addable list and removed from the
                // chosen one, and the view holding the addable adapter scrolls to its new last
                // item.
                unselectedAdapter.addDevice(selectedAdapter.getDevices().get(position),
                        unselectedAdapter.getDevices().size());
                selectedAdapter.removeDevice(position);
                binding.selectedRobovacRecyclerView.scrollToPosition(unselectedAdapter.getItemCount() - 1);
                updateSaveState();
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {

            }
        });
    }

    private void initRecyclerViews() {
        binding.selectedRobovacRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        unselectedAdapter = new UnSelectedRobovacsAdapter(this, viewModel.getAddableDevices());
        binding.selectedRobovacRecyclerView.setAdapter(unselectedAdapter);

        selectedAdapter = new SelectedRobovacsAdapter(this, viewModel.loadSelectedDevices());
        // The chosen list is a single-column linear layout, while the addable grid uses spanCount
        // columns.
        binding.robovacRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.robovacRecyclerView.setAdapter(selectedAdapter);
    }

    private void updateSaveState() {
        // A flag is true only for a non-null, non-empty list, so moving the last device out of a
        // list clears its flag.
        viewModel.hasSavedDevices.set(selectedAdapter.getDevices() != null && !selectedAdapter.getDevices().isEmpty());
        viewModel.hasAddableDevices.set(unselectedAdapter.getDevices() != null && !unselectedAdapter.getDevices().isEmpty());
    }

    @Override
    protected AddRobovacWidgetViewModel createViewModel() {
        return new AddRobovacWidgetViewModel(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Base setup runs first and binds the empty state and decorates the tips text before the
        // adapters exist.
        super.initData(savedInstanceState);
        binding.setViewModel(viewModel);
        initRecyclerViews();
        initListeners();

        // The flags still hold whatever the view model set, since no click has called
        // updateSaveState yet. The header gets the save label only if either list has devices.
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
        // Persists before signalling the widget, then shows a confirmation and closes the screen.
        viewModel.saveSelectedDevices();
        ToastUtils.showShort(getText(R.string.common_saved));
        WidgetHelper.sendRefreshWidget(this);
        finish();
    }

    @Override
    public void bindHeader(HeaderInfo headerInfo) {
        binding.setHeaderInfo(headerInfo);
    }


    @Override
    public void decorateTitle() {
        // Needs both placeholders: if either %1$s or %2$s is missing, the text is left plain. The
        // first %1$s gets a brand-tinted add icon and the first %2$s a menu icon. Each icon is a
        // 16 dp square covering the four placeholder characters. Example: in "Tap %1$s, drag %2$s"
        // the spans cover characters 4 to 8 and 15 to 19.
        String tipsText = binding.tipsText.getText().toString();
        int addTextIndex = tipsText.indexOf("%1$s");
        if (addTextIndex < 0) {
            return;
        }
        int editTextIndex = tipsText.indexOf("%2$s");
        if (editTextIndex < 0) {
            return;
        }

        Drawable bmpAdd = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_solid_add2,
                ContextCompat.getColor(activity, R.color.brand));
        bmpAdd.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        CenterAlignImageSpan assetImageSpanAdd = new CenterAlignImageSpan(bmpAdd);

        // The tint is resolved from the t3 theme attribute rather than from a fixed color
        // resource.
        Drawable editAdd = VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_menu,
                ThemeAttrValueUtil.getAttrData(R.attr.t3));
        editAdd.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        CenterAlignImageSpan assetImageSpanEdit = new CenterAlignImageSpan(editAdd);

        SpannableString ss = new SpannableString(tipsText);
        ss.setSpan(assetImageSpanAdd, addTextIndex, addTextIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置图片
        ss.setSpan(assetImageSpanEdit, editTextIndex, editTextIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置图片

        binding.tipsText.setText(ss);
    }

    @Override
    protected void bindEmptyState(MenuActivityAddRobovacsWidgetBinding binding) {
        // Fills the empty-state view with the no-robovacs image, title and description.
        EmptyWidgetDeviceInfo deviceInfo = new EmptyWidgetDeviceInfo();
        deviceInfo.imageRes.set(R.drawable.img_robovacnotadded);
        deviceInfo.title.set(getString(R.string.add_robovacs_to_widget_no_robovacs_tips));
        deviceInfo.description.set(getString(R.string.widget_settings_add_roboVac_vacuum));
        binding.setDeviceInfo(deviceInfo);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.menu_activity_add_robovacs_widget;
    }
}
