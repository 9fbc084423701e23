package com.dortevex.renvevik.help.faq.adapter

import android.view.View
import android.widget.TextView

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder that caches child views by id. All setters below go through getView.
 */
class BaseViewHolder3(item: View) : RecyclerView.ViewHolder(item) {

    var mItemView: View = item

    /**
     * 存放 view 的 span 形式
     */
    private val mViews: SparseArrayCompat<View> = SparseArrayCompat()

    /**
     * 获取设置好数据或者点击事件的 view
     *
     * @param viewId resId
     * @param <T> View或它的子类
     * @return view
     */
    fun <T : View> getView(viewId: Int): T {
        // Repeat binds skip findViewById through this cache. A null lookup is stored too, so the
        // next call searches again. An id missing from the item view fails at the cast, since T is
        // non-null.
        var view = mViews[viewId]
        if (null == view) {
            view = mItemView.findViewById<View>(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    /**
     * 通过 viewId 设置点击事件
     *
     * @param viewId viewId
     * @param listener 点击事件
     * @param <T> View或它的子类
     */
    fun <T : View> setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        val view = getView<T>(viewId)
        view.setOnClickListener(listener)
    }

    /**
     * 设置 TextView 的文本内容
     *
     * @param viewId viewId
     * @param content 文本内容
     * @param <T> TextView或它的子类
     */
    fun <T : TextView> setText(viewId: Int, content: String) {
        val textview = getView<T>(viewId)
        textview.text = content
    }

    /**
     * 该 item view 隐藏或显示
     *
     * @param viewId viewId
     * @param visible visible 可见性，如{@link android.view.View#VISIBLE}
     * @param <T> View或它的子类
     */
    fun <T : View> setVisibility(viewId: Int, visible: Int) {
        val view = getView<T>(viewId)
        view.visibility = visible
    }

    /**
     * 设置 TextView 的文本内容
     *
     * @param viewId viewId
     * @param content 文本内容
     * @param <T> TextView或它的子类
     */
    fun <T : TextView> setText(viewId: Int, content: CharSequence) {
        val textView = getView<T>(viewId)
        textView.text = content
    }

}
