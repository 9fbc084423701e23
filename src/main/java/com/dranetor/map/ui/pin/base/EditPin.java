/*
 * Adds editing rules, selection and listener callbacks to a map pin; subclasses supply the default
 * edit type, touch handling and hit testing.
 */
package com.dranetor.map.ui.pin.base;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.dranetor.map.ui.EditType;
import com.dranetor.map.ui.IMapDataService;
import com.dranetor.map.ui.views.ScaleBitmapView;

/**
 * can be editable
 */
public abstract class EditPin extends BaseMapPin {

    protected EditType editType = EditType.all;
    protected boolean selected = false;
    protected IEditPinListener listener = null;

    public EditPin(IMapDataService dataService, ScaleBitmapView scaleBitmapView) {
        super(dataService, scaleBitmapView);
        // The override runs during super construction, before the subclass's own field
        // initializers, so it must not read them.
        this.editType = this.getDefaultEditType();
    }

    protected abstract EditType getDefaultEditType();

    public boolean canEdit() {
        // A pin of type X is editable in mode all or mode X, and not in any other specific mode.
        return EditType.all == mapDataService.getEditType() || (this.editType == mapDataService.getEditType());
    }

    public void setListener(IEditPinListener listener) {
        this.listener = listener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * IconPin also uses this listener, but only calls onPinClicked.
     */
    public interface IEditPinListener {
        void onPinClicked(BaseMapPin pin);

        void onEditPinChanged(EditPin pin);

        /** The pin's delete icon tapped. */
        default void onDeleteClick(EditPin pin) {
        }
    }

    public abstract boolean onTouchEvent(@NonNull MotionEvent event);

    public abstract boolean hitTest(float x, float y);
}
