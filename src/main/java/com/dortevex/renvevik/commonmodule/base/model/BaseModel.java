/*
 * Collects RxJava subscriptions in one CompositeDisposable, so a model can cancel all of them
 * together when its owner goes away.
 */
package com.dortevex.renvevik.commonmodule.base.model;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseModel implements IBaseModel {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Disposing twice is skipped. Once the container is disposed, it disposes any Disposable added
     * later right away, so a model is not reused after this call.
     */
    public void dispose() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
