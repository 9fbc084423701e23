/*
 * Shows a screen whose text names the products that can be added another way. The names come from
 * cleaning-product categories in the local product database, and the back icon closes the screen.
 */
package com.dortevex.configure.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.config_net.R
import com.dortevex.config_net.databinding.ActivityOtherSolutionsBinding
import com.dortevex.configure.common.ProductsUtil
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.device.database.DeviceDatabaseManager

/**
 * Describes other solutions for adding a device, naming the products
 * whose connect type is 2.
 */
@Route(path = "/configure_net/other_solutions")
class OtherSolutionsActivity : BaseBindingActivity<ActivityOtherSolutionsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_other_solutions

    override fun onCreateTask() {
        super.onCreateTask()
        initListener()
        initData()
    }

    private fun initListener() = with(mBinding) {
        ivBack.setOnClickListener { finish() }
    }

    private fun initData() {
        // Duplicates are removed before joining, because the same name can appear under more than
        // one category.
        val names = getConnectableProductNames()
            .distinct()
            .joinToString(", ")
        mBinding.tvDescribe.text = String.format(getString(R.string.add_dev_other_sulotions), names)
    }

    /**
     * If the database returns null, the list is empty and the joined names string is empty.
     */
    private fun getConnectableProductNames(): List<String> {
        val result = mutableListOf<String>()
        val products = DeviceDatabaseManager.getInstance().productsDatabaseToListNew() ?: return result
        for (product in products.filter { ProductsUtil.isCleaning(it.realAppliance) }) {
            product.listProduct?.filter { it.connect_type == 2 }?.forEach { result.add(it.name) }
        }
        return result
    }
}
