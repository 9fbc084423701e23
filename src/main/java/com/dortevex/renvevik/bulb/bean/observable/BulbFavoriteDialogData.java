package com.dortevex.renvevik.bulb.bean.observable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Binding state for the favorite dialog: the current item and the selected index, which starts at
 * 0.
 */
public class BulbFavoriteDialogData {
    public ObservableField<BulbFavoriteItem> favoriteItem = new ObservableField<>();
    public ObservableInt selectedIndex = new ObservableInt();
    /** The dialog title's string resource. */
    public ObservableInt title = new ObservableInt();
}
