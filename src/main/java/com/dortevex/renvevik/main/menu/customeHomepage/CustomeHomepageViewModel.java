/*
 * Supplies the home page layout options to the activity. It has no data model of its own, so
 * createModel returns null and onCreate does nothing.
 */
package com.dortevex.renvevik.main.menu.customeHomepage;

import android.app.Activity;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CustomeHomepageViewModel extends BaseViewModel {
    public CustomeHomepageViewModel(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
    @Override
    public void onCreate() {

    }

    @Override
    public void release() {
        super.release();
    }

    public List<CustomeHomepageModel> getLayoutOptions(){
        // Reads the saved style so the matching option can start selected; a saved value outside 0
        // to 2 leaves all three unselected.
        int style = SpHelper.getUserCustomeHomepageStyle2(activity);
        List<CustomeHomepageModel> list = new ArrayList<>();
        // Each option pairs its id, which onOkClick saves, with a preview image; ids 0, 1 and 2
        // map to layout images v1, v2 and v3.
        list.add(new CustomeHomepageModel(0,R.drawable.img_home_layout_v1, style == 0));
        list.add(new CustomeHomepageModel(1,R.drawable.img_home_layout_v2,1 == style));
        list.add(new CustomeHomepageModel(2,R.drawable.img_home_layout_v3,2 == style));
        return list;
    }
}
