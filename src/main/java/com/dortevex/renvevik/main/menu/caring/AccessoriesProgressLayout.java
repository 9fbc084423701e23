/*
 * A card row that inflates item_accessories_progress_layout and shows an accessory's name and a
 * remaining-time line. In progress mode it also shows a bar and a percentage text coloured like
 * the bar. The numeric updateData switches to progress mode and stores the hours left; the text
 * updateData switches to a taller two-line text mode with the bar hidden. setIsTitle chooses the
 * regular or bold name view, and the constructor starts with the regular one.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.caring.viewmodel.CaringViewModel;
import com.dortevex.renvevik.commonmodule.widget.AccessoriesProgressBar;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;

import java.util.Locale;

public class AccessoriesProgressLayout extends FrameLayout
{
    private TextView nameText = null;
    private TextView boldNameText = null;
    private TextView titleView = null;
    private TextView progressText = null;
    private TextView replaceTimeText = null;
    private AccessoriesProgressBar progressBar = null;
    private Resources resources;
    /**
     * Hours left from the most recent numeric update; it starts at 0.
     */
    private int leftHour = 0;


    public AccessoriesProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * True gives one line of time text with the bar and percentage visible at the minimum height;
     * false hides both and allows two lines at the maximum height.
     */
    public void changeMode(boolean clearType) {
        if (clearType) {
            replaceTimeText.setLines(1);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            replaceTimeText.getLayoutParams().height = (int) getResources().getDimension(R.dimen.accessories_replace_text_height_min);
        } else {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            replaceTimeText.setLines(2);
            replaceTimeText.getLayoutParams().height = (int) getResources().getDimension(R.dimen.accessories_replace_text_height_max);
        }
    }

    /**
     * Delegates entirely to the bar's own urgent state, so it reflects the last progress set on
     * it.
     */
    public boolean isUrgentStatus() {
        return progressBar.isUrgent();
    }

    public void updateData(BaseAccessories model, int total, int used) {
        changeMode(true);
        // Negative values become 0, and used is capped at total. For example, total 300 and used
        // 350 give used 300 and leftHour 0, and total -5 with used 10 gives 0 and 0.
        total = Math.max(total, 0);
        used = Math.max(used, 0);

        if (used > total) {
            used = total;
        }

        leftHour = total - used;
        titleView.setText(model.getNameRes());
        String txtDesc;
        // Accessories of type 104 use the clean-time wording; every other type uses the
        // replace-time wording, and both are filled with leftHour.
        if (104 == model.getType()) {
            txtDesc = resources.getString(R.string.accessory_fix_txt_time_clean, leftHour);
        } else {
            txtDesc = resources.getString(R.string.accessory_fix_txt_time_replace, leftHour);
        }
        replaceTimeText.setText(txtDesc);

        updateAccessoriesProgress(CaringViewModel.calculatePercent(total, used));
    }

    public void updateAccessoriesProgress(int percent) {
        progressBar.setProgress(percent);
        // Formats the value as, for example, "75%". The colour is read after setProgress, so it
        // matches the new progress.
        progressText.setText(String.format(Locale.getDefault(), "%1$d%%", percent));
        progressText.setTextColor(progressBar.getCurProgressColor());
    }

    /**
     * Text-only mode; leftHour keeps the value from the last updateData(model, total, used) call.
     */
    public void updateData(BaseAccessories model, String text) {
        changeMode(false);
        titleView.setText(model.getNameRes());
        replaceTimeText.setText(text);
    }

    public int getLeftHour() {
        return leftHour;
    }

    public AccessoriesProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public void setIsTitle(boolean isTitle)
    {
        // Both name views are hidden with INVISIBLE, so they keep their space, before the chosen
        // one becomes titleView and is shown.
        nameText.setVisibility(View.INVISIBLE);
        boldNameText.setVisibility(View.INVISIBLE);
        titleView = isTitle ? boldNameText : nameText;
        titleView.setVisibility(View.VISIBLE);
    }

    public AccessoriesProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated without a parent and then added as this frame's only child;
        // resources is cached for the getString calls in updateData.
        View view = LayoutInflater.from(context).inflate(R.layout.item_accessories_progress_layout, null);
        addView(view);
        nameText = view.findViewById(R.id.accessories_name);
        boldNameText = view.findViewById(R.id.accessories_name_bold);
        progressText = view.findViewById(R.id.accessories_progress_tv);
        replaceTimeText = view.findViewById(R.id.accessories_replace_time);
        progressBar = view.findViewById(R.id.accessories_progress_bar);
        resources = context.getResources();

        setIsTitle(false);
    }
}
