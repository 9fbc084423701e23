package com.dortevex.core.netscene.engine;

/**
 * SimpleHttpCallback gives empty defaults for every method but onSuccess.
 */
public interface OnHttpCallback<T> {
  void onStart4();

  void onSuccess(T t);

  void onError(Throwable e);

  void onComplete();
}
