/*
 * Shows accessory steps in two layouts. Type 101 is a text step with a title, a description and an
 * image; type 102 is a video step with a description, a duration and a thumbnail. Tapping a video
 * step's video area records a play event under the tracking page given to the constructor, then
 * opens the step's url in the system video player.
 */
package com.dortevex.renvevik.main.menu.caring.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.ToastUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.gcm.GATrackerTools;
import com.dortevex.renvevik.main.menu.caring.model.step.StepDate;
import com.dortevex.renvevik.main.menu.caring.model.step.VideoStep;
import com.dortevex.renvevik.utils.VideoUtils;

import java.util.List;

public class FragmentAdapter extends BaseMultiItemQuickAdapter<StepDate, FragmentAdapter.StepVHolder> {

    public FragmentAdapter(@Nullable List<StepDate> data, String trackingPage) {
        super(data);
        // The item type that a StepDate reports must be one of these two values to get a layout.
        addItemType(101, R.layout.accessories_detail_fragment_item_normal);
        addItemType(102, R.layout.accessories_detail_fragment_item_video);

        // Registering this id is what makes the child click listener below fire for taps on the
        // video area.
        addChildClickViewIds(R.id.video_layout);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.video_layout) {
                    StepDate item = getData().get(position);
                    // A step without video data that still has this view shows a short message and
                    // opens nothing.
                    if (item instanceof VideoStep) {
                        GATrackerTools.getInstance().trackAccessoryVideoPlay(trackingPage,
                                getContext().getString(((VideoStep) item).descriptionResId));
                        VideoUtils.openSystemVideoPlayer2(getContext(), ((VideoStep) item).url);
                    } else {
                        ToastUtils.s(view.getContext(), "FragmentAdapter click url null");
                    }
                }
            }
        });
    }

    @Override
    protected void convert(StepVHolder holder, StepDate item) {
        // There is no default branch, so a step with any other type is left unbound.
        switch (item.getItemType()) {
            case 101:
                holder.bindTextVHolder(item);
                break;
            case 102:
                if (item instanceof VideoStep) {
                    holder.bindVideoVHolder((VideoStep) item);
                } else {
                    // A type-102 step that is not a VideoStep is logged and then bound as a text
                    // step.
                    LogUtil.error(this, "convert error item = ", String.valueOf(item));
                    holder.bindTextVHolder(item);
                }
                break;
        }
    }

    @Override
    public StepVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    protected static class StepVHolder extends BaseViewHolder {

        private Resources resources = null;

        public StepVHolder(View view) {
            super(view);
            // Resources are taken once from the item view and used for the string and color
            // lookups in both bind methods.
            resources = view.getResources();
        }

        public void bindTextVHolder(StepDate item) {
            setText(R.id.step_title, resources.getString(item.titleResId));
            // The title is resolved by hand, while the description id goes through the holder
            // helper that looks up the string resource itself.
            setText(R.id.step_des, item.descriptionResId);
            // A background id of 0 means no image, so the area is filled with the main black color
            // instead.
            if (item.backgroundResId == 0) {
                setBackgroundColor(R.id.step_image, resources.getColor(R.color.mainBlack));
            } else {
                setBackgroundResource(R.id.step_image, item.backgroundResId);
            }
        }

        public void bindVideoVHolder(VideoStep item) {
            setText(R.id.step_des, item.descriptionResId);
            setText(R.id.video_duration, item.duration);
            if (item.backgroundResId == 0) {
                setBackgroundColor(R.id.video_layout, resources.getColor(R.color.mainBlack));
            } else {
                setBackgroundResource(R.id.video_layout, item.backgroundResId);
            }
        }

    }
}
