/*
 * A LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapped observer atomically clears it before forwarding. A value replayed to a new or
 * re-attached observer is therefore dropped, and with several observers only the first to take the
 * flag is notified.
 */
package com.dortevex.renvevik.common.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(
            owner
        ) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Fires an event that carries no payload.
        value = null
    }

    companion object {
        private val TAG = SingleLiveEvent::class.simpleName
    }
}
