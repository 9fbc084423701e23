/*
 * Shows an article's title in the FAQ row by tracking two dirty bits: 0x1 when a new article is
 * set and 0x2 for invalidate-everything. setArticle, or setVariable with the matching id, stores
 * the article, raises 0x1, notifies listeners and queues a rebind. executeBindings then reads the
 * title and writes it into the id-less TextView held in slot 3. Each change to the bits happens
 * under the instance lock, so updates made during a pass are kept for the next one.
 */
package com.dortevex.renvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemFaqArticleDataBindingImpl extends ItemFaqArticleDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids appear here. The title TextView has no id; it is found through its
        // binding marker tag instead and takes slot 3.
        sViewsWithIds.put(com.dortevex.renvevik.R.id.item_layout, 1);
        sViewsWithIds.put(com.dortevex.renvevik.R.id.cover_image, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFaqArticleDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two ids and the tagged title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqArticleDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Kept in a private field, since it is reached only through its slot and written only by
        // executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the binding marker, so the TextView's tag is free once mapping is done.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x2, so the first pass sets the title even if setArticle is never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id that setArticle passes to notifyPropertyChanged, so setVariable(6, bean)
        // reaches setArticle. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setArticle((com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.ArticlesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.ArticlesBean article) {
        this.mArticle = article;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the text updates only when the queued pass runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, after the lock is released. If setArticle runs during this pass,
        // it sets 0x1 again, and the next pass shows the new title.
        com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse.ArticlesBean article = mArticle;
        java.lang.String articleTitle = null;

        // The mask 0x3 covers both bits. For example, after setArticle the flags are 0x1, and 0x1
        // & 0x3 = 0x1, so the title is read and written. After invalidateAll, 0x2 & 0x3 = 0x2,
        // with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null article leaves articleTitle null, so setText shows empty text instead of
                // keeping the previous title.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, articleTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
