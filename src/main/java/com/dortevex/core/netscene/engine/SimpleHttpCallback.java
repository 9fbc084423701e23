/*
 * Empty defaults for OnHttpCallback, so subclasses need only implement onSuccess.
 */
package com.dortevex.core.netscene.engine;

public abstract class SimpleHttpCallback<T> implements OnHttpCallback<T> {

  @Override public void onStart4() {
  }

  @Override public void onError(Throwable e) {
  }

  @Override public void onComplete() {
  }
}
