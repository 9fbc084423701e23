package com.dortevex.configure.common

import android.os.Looper

import androidx.lifecycle.MutableLiveData

object LiveDataHelp {

   /**
    * setValue is only allowed on the main thread. postValue hands the value to the main thread
    * later, and only the last of several quick posts is delivered.
    */
   fun <T> postOrSetValue(liveData: MutableLiveData<T>, value: T?) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            // 不是 UI 线程, 可以非 UI 线程中使用
            liveData.postValue(value)
        } else {
            // 是 UI 线程
            liveData.value = value
        }
    }
}
