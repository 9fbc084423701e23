/*
 * Holds the views of a search-device layout that callers use directly, as public final fields set
 * once by the subclass constructor. Only the start icon, loading view, root layout and search view
 * are kept.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqSearchDeviceActivityBinding extends androidx.databinding.ViewDataBinding {

    // ******************** Variables ********************

    @NonNull
    public final ImageView startIcon;
    /**
     * Typed as a plain View, so callers can only use View methods on it without a cast.
     */
    @NonNull
    public final View loadingView;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SearchView searchView;

    // ******************** Constructor ********************

    protected FaqSearchDeviceActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                            @NonNull  RelativeLayout headerLayout
            ,@NonNull ImageView startIcon
            ,@NonNull View loadingView
            ,@NonNull RecyclerView recyclerView
            ,@NonNull RelativeLayout rootLayout
            , @NonNull SearchView searchView
    ){
        // headerLayout and recyclerView arrive as arguments but are not kept, so they cannot be
        // reached through this type.
        super(bindingComponent, root, localFieldCount);
        this.startIcon= startIcon;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
    }
}
