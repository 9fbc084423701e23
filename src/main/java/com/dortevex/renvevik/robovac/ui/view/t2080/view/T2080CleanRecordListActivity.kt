/*
 * Shows a device's clean records in a list. The route supplies the device id, the view model loads
 * the records for it, and each observed list update is pushed into the adapter. onCreateTask sets
 * the order: the view model must exist before initView binds it, and initData runs before the
 * observer is attached. Tapping a row's delete icon passes that record to the view model for
 * deletion.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.activity.BaseBindingActivity
import com.dortevex.renvevik.databinding.ActivityT2080CleanRecordListBinding
import com.dortevex.renvevik.robovac.ui.view.t2080.adapter.SweeperCleanRecordAdapter
import com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2080CleanRecordListViewModel

import kotlin.jvm.JvmField

@Route(path = "/2080/clean/record/list")
class T2080CleanRecordListActivity : BaseBindingActivity<ActivityT2080CleanRecordListBinding>() {
    @Autowired(name = "deviceId")
    @JvmField
    var mDeviceId: String = ""

    private lateinit var mViewMode: T2080CleanRecordListViewModel
    private val mAdapter: SweeperCleanRecordAdapter = SweeperCleanRecordAdapter()

    private fun initData() {
        mViewMode.initDevice(mDeviceId)
    }

    private fun initObserver() {
        mViewMode.cleanRecordList.observe(this, Observer {
            if (it != null) {
                // The first non-null list goes in through setNewInstance and later ones through
                // setList. Null emissions are ignored, so the current rows stay.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setNewInstance(it)
                } else {
                    mAdapter.setList(it)
                }
            }
        })
    }

    private fun initView() {
        mBinding.click = ClickProxy()
        mBinding.viewModel = mViewMode
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    // The record is read from the adapter's current data at the clicked position,
                    // so it matches the row that was tapped.
                    val mItem = mAdapter.data[position]
                    mViewMode.deleteSweeperCleanRecord(mItem)
                }
            }
        }
        mBinding.rcvCleanRecord.layoutManager = LinearLayoutManager(this)
        mBinding.rcvCleanRecord.adapter = mAdapter
    }

    private fun initViewModel() {
        mViewMode = ViewModelProvider(this).get(T2080CleanRecordListViewModel::class.java)
    }

    override fun onCreateTask() {
        super.onCreateTask()
        initViewModel()
        initView()
        initData()
        initObserver()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_t2080_clean_record_list
    }


    inner class ClickProxy {
        /**
         * The layout calls this through the bound click proxy; it finishes the activity after any
         * shared element transition.
         */
        fun back() {
            finishAfterTransition()
        }
    }
}
