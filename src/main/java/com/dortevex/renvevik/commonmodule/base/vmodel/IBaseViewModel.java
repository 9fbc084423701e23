/*
 * Contract for view models: each implementation supplies onCreate, its one method.
 */
package com.dortevex.renvevik.commonmodule.base.vmodel;

public interface IBaseViewModel {
    void onCreate();
}
