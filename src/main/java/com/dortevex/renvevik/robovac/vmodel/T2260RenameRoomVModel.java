/*
 * Supplies the room name choices for renaming a room, read from the room_name_group string array
 * resource.
 */
package com.dortevex.renvevik.robovac.vmodel;

import android.app.Activity;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class T2260RenameRoomVModel extends BaseViewModel {

    public T2260RenameRoomVModel(Activity activity) {
        super(activity);
    }

    public List<String> getRoomNameGroupList() {
        List<String> list = new ArrayList<>();
        // Copied into a new ArrayList in resource order, so callers can change the list without
        // touching the resource array.
        String[] roomNameGroup = mContext.getResources().getStringArray(R.array.room_name_group);
        for (int i = 0; i < roomNameGroup.length; i++) {
            list.add(roomNameGroup[i]);
        }
        return list;
    }

    @Override
    protected BaseModel initModel() {
        return null;
    }

    @Override
    public void onCreate() {
    }
}
