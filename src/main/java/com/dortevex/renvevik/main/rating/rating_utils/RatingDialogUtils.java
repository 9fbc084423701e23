/*
 * Builds and drives the five-star rating dialog. setupRatingDialog inflates the layout into a
 * Dialog the caller supplies and attaches one shared click listener to the five stars and the
 * close icon. It reports choices through IRatingStartClickedCallback. Picking a star redraws the
 * icons and leaves the dialog open, while closing notifies the callback and then dismisses the
 * dialog. showSafely and dismissSafely wrap show and dismiss in state checks.
 */
package com.dortevex.renvevik.main.rating.rating_utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.utils.DimensionUtils;

public class RatingDialogUtils {

    public interface IRatingStartClickedCallback{
        void onStarSelected(int star);
        void onCloseClicked();
    }

    /**
     * Lights stars 1 to starCount and dims the rest. For starCount 3, start1 to start3 get
     * start_icon_on and start4 and start5 get start_icon_off; a count of 0 dims all five. The view
     * must contain all five star ids.
     */
    static void updateStarIcons(View view,int starCount){
        int[] starIds = new int[]{R.id.start1,R.id.start2,R.id.start3,R.id.start4,R.id.start5};
        for(int i = 0;i < 5;i++){
            ((ImageView)view.findViewById(starIds[i])).setImageResource(i + 1 <= starCount ? R.drawable.start_icon_on : R.drawable.start_icon_off);
        }
    }

    /**
     * Shows only a non-null dialog that is not already showing, so a repeat call does nothing. Any
     * exception from show is caught and dropped.
     */
    public static void showSafely(Dialog dialog){
        try{
            if(dialog != null && !dialog.isShowing()){
                dialog.show();
            }
        }catch (Exception e){
        }
    }

    /**
     * Mirrors showSafely: it dismisses only a dialog that is showing and drops any exception.
     */
    public static void dismissSafely(Dialog dialog){
        try{
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception e){
        }
    }

    public static void setupRatingDialog(final Context context, Dialog ratingDialog, final IRatingStartClickedCallback callback, ViewGroup viewGroup){
        if(ratingDialog == null){
            return;
        }
        try{
            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_transparent)));
            // The parent only supplies layout params. attachToRoot is false, so setContentView
            // below is what attaches the view.
            final View layoutView = LayoutInflater.from(context).inflate(R.layout.rating_dialog,viewGroup,false);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    boolean ifStarClicked = false;
                    int starCount = 0;
                    switch (id){
                        case R.id.start1:starCount = 1;break;
                        case R.id.start2:starCount = 2;break;
                        case R.id.start3:starCount = 3;break;
                        case R.id.start4:starCount = 4;break;
                        case R.id.start5:starCount = 5;break;
                    }
                    // starCount stays 0 for any view that is not a star, which sends the click on
                    // to the close-icon check.
                    if(starCount != 0){
                        ifStarClicked = true;
                    }
                    if(ifStarClicked){
                        updateStarIcons(layoutView,starCount);
                        if(callback != null){
                            callback.onStarSelected(starCount);
                        }
                    }else if(id == R.id.closeImg){//close clicked
                        if(callback != null){
                            callback.onCloseClicked();
                        }
                        ratingDialog.dismiss();
                    }
                }
            };
            // Back presses and outside touches cannot dismiss the dialog, so inside it only the
            // close icon does.
            ratingDialog.setCancelable(false);
            ratingDialog.setContentView(layoutView);
            int[] starIds = new int[]{R.id.start1,R.id.start2,R.id.start3,R.id.start4,R.id.start5};
            for(int i = 0;i < starIds.length;i++){
                layoutView.findViewById(starIds[i]).setOnClickListener(clickListener);
            }
            layoutView.findViewById(R.id.closeImg).setOnClickListener(clickListener);
            WindowManager.LayoutParams attributes = ratingDialog.getWindow().getAttributes();
            attributes.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            attributes.x = 0;
            attributes.y = 0;
            // Places the window at the left, centred vertically and as wide as the screen in
            // pixels. Any exception during setup is swallowed, which can leave the dialog partly
            // configured.
            attributes.width = DimensionUtils.getDisplayMetrics().widthPixels;
        }catch (Exception e){
        }
    }
}
