/*
 * Base RecyclerView adapter that holds a list of items and an inflater taken from the given
 * context. setItems swaps the list and redraws every row, while getItemCount and getItem treat a
 * null list as empty.
 */
package com.dortevex.renvevik.commonmodule.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

  protected final String className = getClass().getSimpleName();

  protected Context context;

  protected LayoutInflater inflater;

  protected List<T> items;

  public BaseRecyclerAdapter(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public List<T> getItems() {
    return items;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not applied to the
   * returned view.
   */
  public View inflate2(int layoutId) {
    return inflater.inflate(layoutId, null);
  }

  public View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
    return inflater.inflate(layoutId, parent, attachToRoot);
  }

  public void setItems(List<T> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  protected Context getContext() {
    return context;
  }

  public T getItem(int position) {
    // A null list, a negative position or one past the end gives null instead of throwing.
    return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public long getItemId(int position) {
    // The position is the id, so ids shift when items are inserted or removed.
    return position;
  }

}
