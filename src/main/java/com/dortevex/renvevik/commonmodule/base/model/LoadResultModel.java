/*
 * Pairs loaded data of any type with its load state, which starts as loading until a caller
 * changes it.
 */
package com.dortevex.renvevik.commonmodule.base.model;

import org.jetbrains.annotations.NotNull;

public class LoadResultModel<T> {
    @NotNull
    public LoadResult loadResult = LoadResult.LOAD_LOADING;

    public T data;

    public enum LoadResult{
        LOAD_LOADING/** 正在加载 */,
        LOAD_EMPTY/** 空状态 */,
        LOAD_FAILURE /** 加载失败 */,
        LOAD_SUCCESS /** 加载成功 */,
    }

}
