package com.dortevex.core.netscene.engine;

/**
 * SimpleHttpCallback gives empty defaults for every method but onSuccess.
 */
public interface OnHttpCallback<T> {
  void onStart4();

  void onSuccess(T t);

  void onError(Throwable e);

  void onComplete();

  /** SimpleObserver's report of a socket timeout; nothing happens unless an implementer says so. */
  default void onTimeout() {
  }
}
