/*
 * Forwards a Single's outcome to a CommonCallback, which must be assigned before a result arrives.
 * Errors become fail with code -1 and the throwable's message.
 */
package com.dortevex.schedule

import com.dortevex.renvevik.common.base.callback.CommonCallback
import com.dortevex.lib_tuya.model.EditScheduleModel

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ScheduleDataObserver : SingleObserver<List<EditScheduleModel>> {
    lateinit var callback: CommonCallback<List<EditScheduleModel>>
    override fun onSuccess(t: List<EditScheduleModel>) {
        callback.success(t)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        callback.fail(-1, e.message)
    }
}
