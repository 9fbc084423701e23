/*
 * Fills the upgrade list RecyclerView. onCreate binds an adapter over the shared items list, and
 * each onResume requests the list again. A successful response rebuilds items as: code rows whose
 * status is not 3, one title row, then one row per product or a single empty-state row. The
 * adapter is then notified. Start and failure are ignored, so a failed reload leaves the previous
 * rows in place.
 */
package com.dortevex.renvevik.caring.vmodel;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.respond.CaringUpgrade;
import com.dortevex.core.netscene.respond.CaringUpgradeCode;
import com.dortevex.core.netscene.respond.CaringUpgradeListResp;
import com.dortevex.renvevik.caring.adapter.CaringUpgradeListAdapter;
import com.dortevex.renvevik.caring.adapter.IMultiType;
import com.dortevex.renvevik.caring.bean.CaringUpgradeCodeBean;
import com.dortevex.renvevik.caring.bean.CaringUpgradeNoneBean;
import com.dortevex.renvevik.caring.bean.CaringUpgradeProductBean;
import com.dortevex.renvevik.caring.bean.CaringUpgradeTitleBean;
import com.dortevex.renvevik.caring.model.CaringUpgradeListM;
import com.dortevex.renvevik.caring.vaction.CommonVAction;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.databinding.CaringUpgradeListBinding;

import java.util.ArrayList;
import java.util.List;

public class CaringUpgradeListVM extends BaseViewModel<CaringUpgradeListM, CommonVAction> {
    /**
     * The same list instance is given to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the view.
     */
    private final List<IMultiType> items = new ArrayList<>();
    private final CaringUpgradeListBinding binding;
    private CaringUpgradeListAdapter adapter;
    /**
     * One callback instance is reused by every request made in onResume.
     */
    private final NetCallback<CaringUpgradeListResp> listCallback = new NetCallback<CaringUpgradeListResp>() {

        @Override
        public void onStart() {

        }

        @Override
        public void onFail(int errHTTPCodeOrT, String msg) {

        }

        @Override
        public void onSuccess(CaringUpgradeListResp response) {

            // Cleared first so that repeated reloads replace rows instead of adding duplicates.
            items.clear();
            List<CaringUpgradeCode> code_list = response.code_list;
            if (code_list != null && code_list.size() > 0) {
                for (CaringUpgradeCode item : response.code_list) {
                    if (item.status != 3)
                        items.add(new CaringUpgradeCodeBean(item, binding));
                }
            }

            // The title row is always present, even when there are no codes to show.
            items.add(new CaringUpgradeTitleBean());
            List<CaringUpgrade> list = response.list;
            if (list != null && list.size() > 0) {
                for (CaringUpgrade upgrade : response.list) {
                    LogUtil.debug("CaringUpgradeListVM", "new CaringUpgradeProductBean");
                    items.add(new CaringUpgradeProductBean(upgrade));
                }
            } else {
                // A null or empty product list gives a single placeholder row instead of product
                // rows.
                items.add(new CaringUpgradeNoneBean());
            }
            // Relies on onCreate having created the adapter before any response arrives.
            adapter.notifyDataSetChanged();
        }
    };

    public CaringUpgradeListVM(Activity activity, CaringUpgradeListBinding binding) {
        super(activity);
        this.binding = binding;
    }

    @Override
    public void onResume() {
        // The list is requested again each time the page comes back to the front.
        model.addDisposable(RetrofitHelper.loadCaringUpgradeList(listCallback));
    }


    @Override
    protected CaringUpgradeListM createModel() {
        return new CaringUpgradeListM();
    }

    @Override
    public void onCreate() {

        // The adapter is given the items list itself, which the callback later refills.
        adapter = new CaringUpgradeListAdapter(activity, items);
        binding.upgradeList.setLayoutManager(new LinearLayoutManager(activity));
        binding.upgradeList.setAdapter(adapter);
    }
}
