package com.dortevex.renvevik.bulb.bean.observable;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Binding state for the favorite dialog: the current item and the selected index, which starts at
 * 0. The selected index is the string resource the dialog's heading shows (add or rename).
 */
public class BulbFavoriteDialogData {
    public ObservableField<BulbFavoriteItem> favoriteItem = new ObservableField<>();
    public ObservableInt selectedIndex = new ObservableInt();
}
