/*
 * View holder that caches child views by id in a lazily created sparse array, so repeated binds
 * skip findViewById. The setters do nothing when the id is not found in the item view.
 */
package com.galnolor.component.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

class CommonViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val viewCacheArray by lazy { SparseArrayCompat<View>() }

    private fun <T : View> findCachedView(@IdRes viewId: Int): T? {
        var view = viewCacheArray[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            // Only hits are cached, so an id that is absent is searched again on every call.
            if (view != null) {
                viewCacheArray.put(viewId, view)
            }
        }
        // The cast to T is erased, so a view of another type under this id fails only at the
        // caller.
        return view as T?
    }


    fun setImageResource(@DrawableRes resid: Int, @IdRes viewId: Int) {
        findCachedView<ImageView>(viewId)?.setImageResource(resid)
    }

    fun setText(text: CharSequence, @IdRes viewId: Int) {
        findCachedView<TextView>(viewId)?.text = text
    }
}
