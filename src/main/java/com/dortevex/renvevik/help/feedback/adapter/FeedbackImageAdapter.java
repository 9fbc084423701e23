/*
 * Backs the feedback media grid. Photos come first, then an add-photo tile while photos are under
 * maxPhotoCount, then videos, then an add-video tile while videos are under maxVideoCount.
 * setPhotos and setVideos store the caller's lists. refreshData rebuilds allMedia from them and
 * caches their sizes in photoCount and videoCount, which getItemCount and the add-tile checks
 * read, so every list change must pass through refreshData before notifying. Add tiles call
 * onAddClickListener; media tiles show a thumbnail, a delete icon and an optional click-through.
 */
package com.dortevex.renvevik.help.feedback.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.GvFeedbackImageBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder> {
    private OnItemDeleteListener deleteListener;
    private Activity activity;
    private OnItemClickListener itemClickListener;
    private onAddClickListener addClickListener;
    /**
     * Adapter positions map onto this list once the add-photo tile is left out.
     */
    private List<LocalMedia> allMedia = new LinkedList<>();
    private List<LocalMedia> photos = new ArrayList<>();
    private List<LocalMedia> videos = new ArrayList<>();
    private int maxPhotoCount = 3;
    private int maxVideoCount = 1;
    /**
     * These mirror photos.size() and videos.size() as of the last refreshData and are stale
     * between a list change and that call.
     */
    private int photoCount = 0;
    private int videoCount = 0;

    public FeedbackImageAdapter(Activity activity, onAddClickListener addClickListener) {
        this.activity = activity;
        this.addClickListener = addClickListener;
    }


    /**
     * Uses the same path choice as FileUploadHelper.getMediaPath; onBindViewHolder loads the
     * thumbnail from this path.
     */
    public static String getMediaPath(LocalMedia media) {
        if (media == null) return "";
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            return media.getPath();
        } else {
            return media.getCompressPath();
        }
    }

    /**
     * 配置数据源
     */
    private void refreshData() {
        // Photos are added before videos, which the index arithmetic in onBindViewHolder and
        // onDeleteClick relies on.
        allMedia.clear();
        if (!ListUtils.isEmpty(photos)) {
            allMedia.addAll(photos);
            photoCount = photos.size();
        } else {
            // When ListUtils reports the list empty, it is swapped for a new list the adapter
            // owns, so the caller's list reference is dropped in that case.
            photos = new ArrayList<>();
            photoCount = 0;
        }

        if (!ListUtils.isEmpty(videos)) {
            allMedia.addAll(videos);
            videoCount = videos.size();
        } else {
            videos = new ArrayList<>();
            videoCount = 0;
        }
    }

    public List<LocalMedia> getPhotos() {
        return photos == null ? new ArrayList<LocalMedia>() : photos;
    }

    public List<LocalMedia> getVideos() {
        return videos == null ? new ArrayList<LocalMedia>() : videos;
    }

    public List<LocalMedia> getData() {
        return allMedia == null ? new ArrayList<LocalMedia>() : allMedia;
    }

    /**
     * 显示"添加照片"
     */
    private boolean isPhotoAddPosition(int position) {
        return position == photoCount && photoCount < maxPhotoCount;
    }

    /**
     * 显示"添加视频"
     */
    private boolean isVideoAddPosition(int position) {
        // The add-video tile is always the last position, e.g. 2 photos and no video with limits 3
        // and 1 give 4 positions, and position 3 is this tile.
        return position == getItemCount() - 1 && videoCount < maxVideoCount;
    }

    /**
     * 点击"添加照片"
     */
    private void onPhotoAddClick(View v) {
        addClickListener.onPhotoAdd();
    }

    /**
     * 点击"添加视频"
     */
    private void onVideoAddClick(View v) {
        addClickListener.onVideoAdd();
    }

    /**
     * 点击"删除"
     */
    private void onDeleteClick(ViewHolder h, int position, View v) {
        // Reads the holder's current position rather than the bind-time one, since earlier
        // removals may have shifted it.
        int index = h.getAdapterPosition();
        int oldCount = getItemCount();
        // 防止位置无效或越界
        if (index != RecyclerView.NO_POSITION && getItemCount() > index) {
            // 分图片和视频分别对待
            if (index < photos.size()) {
                photos.remove(index);
            } else {
                // 该次移除的是视频
                int videoIndex = photos.size() < maxPhotoCount ? index - photos.size() - 1 : index - photos.size();
                videos.remove(videoIndex);
            }
            refreshData();

            // An add tile can reappear and keep the count, e.g. 3 of 3 photos and no video give 4
            // positions, and 2 photos plus two add tiles still give 4. In that case only the range
            // is refreshed.
            if (getItemCount() < oldCount) {
                notifyItemRemoved(index);
            }
            notifyItemRangeChanged(index, getItemCount());
            if (deleteListener != null) {
                // The listener gets the index captured at bind time.
                deleteListener.onItemDelete(v, position);
            }
        }
    }

    /**
     * 点击查看大图
     */
    private void onItemClick(int position, View v) {
        itemClickListener.onItemClick(v, position);
    }

    @Override
    public int getItemCount() {
        // 没满的时候因为要显示添加图标，所以+1
        if (photoCount < maxPhotoCount && videoCount < maxVideoCount) {
            // Each list below its limit adds one add tile, so there are at most two extra
            // positions.
            return allMedia.size() + 2;
        } else if ((photoCount < maxPhotoCount && videoCount >= maxVideoCount) || (photoCount >= maxPhotoCount && videoCount < maxVideoCount)) {
            return allMedia.size() + 1;
        } else {
            return allMedia.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The photo tile check runs first, so it wins where both checks match.
        if (isPhotoAddPosition(position)) {
            return 1;
        } else if (isVideoAddPosition(position)) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            // 找到占位图，显示添加按钮，隐藏九宫格数据
            holder.binding.addIcon.setImageResource(R.drawable.icon_outline_camera);
            VectorDrawableUtils.setTint(holder.binding.addIcon, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
            holder.binding.addLayout.setOnClickListener(v -> onPhotoAddClick(v));
            holder.binding.setIsAdd(true);
        } else if (getItemViewType(position) == 3) {
            // 找到占位图，显示添加按钮，隐藏九宫格数据
            holder.binding.addIcon.setImageResource(R.drawable.ic_icon_outline_video);
            VectorDrawableUtils.setTint(holder.binding.addIcon, ThemeAttrValueUtil.getAttrResourceId(R.attr.t3));
            holder.binding.addLayout.setOnClickListener(v -> onVideoAddClick(v));
            holder.binding.setIsAdd(true);
        } else {
            holder.binding.setIsAdd(false);
            // 找到真实数据，显示九宫格数据，隐藏添加按钮
            int index;
            // Positions before the add-photo tile map one to one, as do all positions when photos
            // are full; otherwise the tile is skipped. With no photos, position 0 is the tile and
            // a video at position 1 maps to index 0.
            if (!ListUtils.isEmpty(photos) && (position < photos.size() || photos.size() >= maxPhotoCount)) {
                index = position;
            } else {
                // 跳过"添加照片"占位
                index = position - 1;
            }

            holder.binding.deleteIcon.setVisibility(View.VISIBLE);
            VectorDrawableUtils.setTint(holder.binding.deleteIcon, R.color.t3_light);
            holder.binding.deleteIcon.setOnClickListener(v -> onDeleteClick(holder, index, v));
            LocalMedia media = allMedia.get(index);
            // Items without an original path get no image and no click handler, though the delete
            // icon is already wired.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = getMediaPath(media);
            LogUtil.log("FeedbackImageAdapter","原图地址::" + media.getPath());
            GlideEngine.createGlideEngine().h(activity, path,
                    holder.binding.mediaImage, SizeUtils.dp2px(8));
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick(index, v));
            }
        }

        // The last two positions carry the counters, e.g. 2 photos and no video: position 3 shows
        // 0 of 1 videos and position 2 shows 2 of 3 photos.
        if (position == getItemCount() - 1) {
            holder.binding.countText.setVisibility(View.VISIBLE);
            holder.binding.countText.setText(activity.getString(R.string.help_feedback_video_count, videoCount, maxVideoCount));
        } else if (position == getItemCount() - 2) {
            holder.binding.countText.setVisibility(View.VISIBLE);
            holder.binding.countText.setText(activity.getString(R.string.help_feedback_photo_count, photoCount, maxPhotoCount));
        } else {
            holder.binding.countText.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GvFeedbackImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.gv_feedback_image, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * 移除指定位置的图片
     */
    public void removePhoto(int position) {
        if (allMedia != null && photos != null) {
            int oldCount = getItemCount();
            // position indexes photos directly, which matches adapter positions because photos
            // come first. The item is removed from the caller's list.
            photos.remove(position);
            refreshData();
            if (getItemCount() < oldCount) {
                notifyItemRemoved(position);
            }
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPhotos(List<LocalMedia> photos) {
        // The list is kept by reference, so deletes made through this adapter change the caller's
        // list too.
        this.photos = photos;
        refreshData();
        notifyDataSetChanged();
    }

    public void setMaxPhotoCount(int maxPhotoCount) {
        // Neither limit setter refreshes or notifies; a new limit shows on the next setPhotos,
        // setVideos or rebind.
        this.maxPhotoCount = maxPhotoCount;
    }

    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    public void setVideos(List<LocalMedia> videos) {
        this.videos = videos;
        refreshData();
        notifyDataSetChanged();
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View v, int position);
    }

    public interface onAddClickListener {
        void onPhotoAdd();

        void onVideoAdd();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        GvFeedbackImageBinding binding;

        public ViewHolder(GvFeedbackImageBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

}
