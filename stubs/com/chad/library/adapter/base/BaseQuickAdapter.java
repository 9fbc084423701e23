// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter (the registry serves only 4.x,
// another API): a RecyclerView adapter over a list, one item layout, holders of the subclass's
// holder type made from the item view, each item bound by convert.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private RecyclerView recyclerView;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final List<Integer> childLongClickViewIds = new ArrayList<>();
    private OnItemChildLongClickListener onItemChildLongClickListener;
    // the empty view, shown in one row while there are no items (BRVAH's empty layout)
    private static final int EMPTY_VIEW = 0x10000555 + 1;
    private android.widget.FrameLayout emptyLayout;
    private BaseLoadMoreModule loadMoreModule;
    private androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback;
    // footer views, shown in one row after the items (BRVAH's footer layout)
    private static final int FOOTER_VIEW = 0x10000555;
    private android.widget.LinearLayout footerLayout;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        if (data != null) {
            this.data = data;
        }
    }

    protected abstract void convert(@NonNull VH holder, T item);

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** 3.x's older name for setList. */
    public void replaceData(Collection<? extends T> newData) {
        setList(newData);
    }

    /** The view of that id in the row at that position, if the row is laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.itemView.findViewById(viewId);
    }

    @NonNull
    /** Kept for the list diffs of setDiffNewData; setList and setNewInstance replace the data whole. */
    public void setDiffCallback(@NonNull androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Takes the list itself as the data and shows it. */
    public void setNewInstance(List<T> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Takes the list as it is; the caller notifies. */
    public void setData(@NonNull List<T> data) {
        this.data = data;
    }

    /** The context of the RecyclerView this adapter is attached to. */
    @NonNull
    public Context getContext() {
        return recyclerView.getContext();
    }

    /** The load-more module of an adapter that implements LoadMoreModule. */
    public BaseLoadMoreModule getLoadMoreModule() {
        if (!(this instanceof LoadMoreModule)) {
            throw new IllegalStateException("Please first implements LoadMoreModule");
        }
        if (loadMoreModule == null) {
            loadMoreModule = new BaseLoadMoreModule();
        }
        return loadMoreModule;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void addChildLongClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childLongClickViewIds.add(id);
        }
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.onItemChildLongClickListener = listener;
    }

    /** No header views in this stand-in. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    /** Shows the layout in one row while the data is empty. */
    public void setEmptyView(int layoutResId) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
        if (emptyLayout == null) {
            emptyLayout = new android.widget.FrameLayout(view.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public android.widget.FrameLayout getEmptyLayout() {
        return emptyLayout;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && data.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /** The item layout of a view type; one layout here, several in the multi-type adapter. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            }
            return createBaseViewHolder(emptyLayout);
        }
        if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            }
            return createBaseViewHolder(footerLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final VH holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
        for (int id : childLongClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnLongClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    return position != RecyclerView.NO_POSITION && onItemChildLongClickListener != null
                            && onItemChildLongClickListener.onItemChildLongClick(this, v, position);
                });
            }
        }
        return holder;
    }

    /** A holder of the subclass's holder type, made from the item view. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Type holderType = BaseViewHolder.class;
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments();
                holderType = args[args.length - 1];
                break;
            }
        }
        if (holderType instanceof ParameterizedType) {
            holderType = ((ParameterizedType) holderType).getRawType();
        }
        if (!(holderType instanceof Class)) {
            holderType = BaseViewHolder.class;
        }
        try {
            Class<?> holderClass = (Class<?>) holderType;
            // an inner holder class takes its adapter first, as the library makes it
            if (holderClass.isMemberClass() && !java.lang.reflect.Modifier.isStatic(holderClass.getModifiers())) {
                java.lang.reflect.Constructor<?> inner = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                inner.setAccessible(true);
                return (VH) inner.newInstance(this, view);
            }
            // a holder class that is not public is made accessible, as the library does
            java.lang.reflect.Constructor<?> plain = holderClass.getDeclaredConstructor(View.class);
            plain.setAccessible(true);
            return (VH) plain.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The RecyclerView this adapter is attached to. */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Index of the item in the data, -1 if absent. */
    public int getItemPosition(T item) {
        return item != null ? data.indexOf(item) : -1;
    }

    /** Adds a view to the footer row after the items. */
    public int addFooterView(View view) {
        boolean had = hasFooterLayout();
        if (footerLayout == null) {
            footerLayout = new android.widget.LinearLayout(view.getContext());
            footerLayout.setOrientation(android.widget.LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        footerLayout.addView(view);
        if (!had) {
            notifyItemInserted(data.size());
        }
        return footerLayout.indexOfChild(view);
    }

    public void removeFooterView(View view) {
        if (!hasFooterLayout()) {
            return;
        }
        footerLayout.removeView(view);
        if (footerLayout.getChildCount() == 0) {
            notifyItemRemoved(data.size());
        }
    }

    public boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return position >= data.size() ? FOOTER_VIEW : super.getItemViewType(position);
    }

    /** Takes the item at position out of the list and shows it gone. */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (position >= data.size()) {
            return;
        }
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return data.size() + (hasFooterLayout() ? 1 : 0);
    }

}
