/*
 * RxJava observer base that keeps the subscription's Disposable and disposes it when the stream
 * ends, either on completion or on an error after logging its message. Subclasses override onNext
 * to handle the values.
 */
package com.dortevex.renvevik.commonmodule.base.data;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

  /**
   * Null before onSubscribe and again after dispose.
   */
  protected Disposable disposable;

  /**
   * 开始
   * @param disposable
   */
  @Override
  public void onSubscribe(Disposable disposable) {
    this.disposable = disposable;
  }

  @Override
  public void onNext(T t) {
  }

  @Override
  public void onError(Throwable e) {
    LogUtil.d("Subscriber onError", e.getMessage());
    if(NetworkUtils.isConnected()) {
      if(e instanceof HttpException) {
      } else if(e instanceof IOException) {

      } else {
      }
    } else {

    }
    dispose();
  }

  @Override
  public void onComplete() {
    dispose();
  }

  /**
   * Clears the field after disposing, so a second call finds nothing to do.
   */
  void dispose() {
    if(this.disposable != null && !this.disposable.isDisposed()) {
      this.disposable.dispose();
      this.disposable = null;
    }
  }

}
