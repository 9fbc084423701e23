/*
 * Base for one guide page in a multi-type BaseQuickAdapter list. The page's type doubles as the
 * adapter item type, and each subclass supplies its layout id and binds its data to the view
 * holder in convert.
 */
package com.dortevex.renvevik.commonmodule.bean;

import android.os.Parcelable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 通常的引导页模型
 */
public abstract class BaseCommonGuidePage<T extends Parcelable, K extends BaseViewHolder> implements MultiItemEntity {
    protected int type;
    /**
     * No constructor sets this, so it stays false unless a subclass assigns it.
     */
    protected boolean enabled;
    // 数据类应该继承自Parcelable
    protected T data;

    /**
     * Leaves type at 0 and data null, so getItemType reports 0.
     */
    public BaseCommonGuidePage() {
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public BaseCommonGuidePage(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void convert(BaseQuickAdapter<?, ?> quickAdapter, K k);
}
