package com.dranetor.ui.listener;

/**
 * Having exactly one abstract method, this can be implemented with a lambda.
 */
public interface ItemLongClickListener {
    /**
     * 触发长按回调
     * @param position  position
     * @param type type
     */
    void onItemLongClick(int position,String type);
}
