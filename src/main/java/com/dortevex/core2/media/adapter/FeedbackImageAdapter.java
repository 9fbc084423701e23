/*
 * Shows feedback attachments in a RecyclerView: selected photos first, then an "add photo" tile
 * while photos are under their limit, then selected videos, then an "add video" tile while videos
 * are under their limit. setPhotos and setVideos store the caller's lists, and mergeLists rebuilds
 * allMedia and the two counts. getItemCount, getItemViewType and onBindViewHolder all read these,
 * so mergeLists must run before any notify call. Add tiles forward taps to onAddClickListener.
 * Media tiles map their adapter position back to an allMedia index to load thumbnails and to
 * handle clicks and deletes.
 */
package com.dortevex.core2.media.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.databinding.GvFeedbackImageBinding;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder> {
    private OnItemDeleteListener itemDeleteListener;
    private OnItemClickListener itemClickListener;
    /**
     * Limits default to 3 photos and 1 video; while a count is below its limit, getItemCount
     * reserves one extra tile for that add button.
     */
    private int maxPhotoCount = 3;
    private int maxVideoCount = 1;
    /**
     * These counts mirror photos.size() and videos.size() as of the last mergeLists call, not the
     * lists' live sizes.
     */
    private int photoCount = 0;
    private int videoCount = 0;

    private onAddClickListener addClickListener;
    private Activity activity;


    public class ViewHolder extends RecyclerView.ViewHolder {


        GvFeedbackImageBinding binding;

        public ViewHolder(GvFeedbackImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public FeedbackImageAdapter(Activity act, onAddClickListener addClickListener) {
        this.activity = act;
        this.addClickListener = addClickListener;
    }

    /**
     * Holds photos followed by videos and is rebuilt by mergeLists; add tiles are not stored here,
     * so adapter positions after an add-photo tile are one ahead of indices in this list.
     */
    private List<LocalMedia> allMedia = new LinkedList<>();

    /**
     * Returns the cropped path when the media was cut but not compressed, the original path when
     * not compressed, and the compressed path when compressed; a null media gives an empty string.
     */
    public static String getDisplayPath(LocalMedia media) {
        if (media == null) {
            return "";
        }

        //未压缩时优先使用裁剪后的地址
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }

        String displayPath = "";
        // After the check above, an uncompressed item reaching here is never cut, so this test
        // comes down to whether the item is compressed.
        if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            displayPath = media.getPath();
        } else {
            displayPath = media.getCompressPath();
        }

        return displayPath;
    }


    private List<LocalMedia> photos = new ArrayList<>();
    private List<LocalMedia> videos = new ArrayList<>();

    /**
     * Clears and refills allMedia and resets both counts; a list that ListUtils reports empty is
     * replaced by a new ArrayList and its count set to 0.
     */
    private void mergeLists() {

        allMedia.clear();
        if (!ListUtils.isEmpty(photos)) {
            allMedia.addAll(photos);
            photoCount = photos.size();
        } else {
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

    /**
     * The add-photo tile sits right after the last photo, e.g. with 2 photos and a limit of 3 it
     * is position 2; there is none once photos reach the limit.
     */
    private boolean isAddPhotoPosition(int position) {

        if (position == photoCount && photoCount < maxPhotoCount) {
            return true;
        }

        return false;
    }

    /**
     * The add-video tile is the last position, and exists only while videos are under their limit.
     */
    private boolean isAddVideoPosition(int position) {


        if (position == getItemCount() - 1 && videoCount < maxVideoCount) {
            return true;
        }

        return false;
    }


    /**
     * 添加图片
     */

    private void addPhoto(View view) {
        addClickListener.onAddPicClick();
    }

    /**
     * 添加视频
     */

    private void addVideo(View view) {
        addClickListener.onAddVideoClick();
    }


    public interface onAddClickListener {
        void onAddPicClick();

        void onAddVideoClick();
    }


    /**
     * Item视图的删除监听器
     */
    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    /**
     * Finds the item from the holder's current adapter position. Positions below photos.size() are
     * photos; later ones are videos, offset by the photo count plus one when the add-photo tile
     * comes before them, e.g. 2 photos under a limit of 3 and position 3 gives video index 0.
     */
    private void onDeleteClick(ViewHolder holder, int position, View v) {
        int curPosition = holder.getAdapterPosition();
        int oldCount = getItemCount();
        // -1 is RecyclerView.NO_POSITION, reported when the holder has no valid position; such
        // taps are ignored.
        if (curPosition != -1 && getItemCount() > curPosition) {

            if (curPosition < photos.size()){
                photos.remove(curPosition);
            } else {
                int videoIndex;
                if (photos.size() < maxPhotoCount) {
                    videoIndex = curPosition - photos.size() - 1;
                } else {
                    videoIndex = curPosition - photos.size();
                }
                videos.remove(videoIndex);
            }

            // Counts must be refreshed before getItemCount is compared with oldCount, because the
            // item count depends on them.
            mergeLists();

            // A delete can leave the count unchanged: 3 of 3 photos and 1 of 1 video gives 4
            // items, and deleting a photo gives 3 media plus the returning add-photo tile, still
            // 4, so only a range change is sent.
            if (getItemCount() < oldCount) {
                notifyItemRemoved(curPosition);
            }
            // Rebinds from the deleted position onward so later tiles recompute their allMedia
            // index, add tiles and count tips.
            notifyItemRangeChanged(curPosition, getItemCount());


            if (itemDeleteListener != null) {
                // The listener receives the allMedia index captured at bind time, not the adapter
                // position.
                itemDeleteListener.onItemDelete(v, position);
            }


        }


    }


    /**
     * Item视图的监听
     */
    private void onItemClick(int position, View v) {

        // Bound only when itemClickListener is non-null (see onBindViewHolder); position is the
        // allMedia index.
        itemClickListener.onItemClick(v, position);
    }

    private void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull int pix) {
        // Thumbnails get corners rounded by pix pixels, are sized to 200 by 200, and show a
        // placeholder until loaded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(pix))
                .override(200, 200)
                .placeholder(R.drawable.picture_image_placeholder);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * Returns the adapter's own list; editing it directly skips mergeLists and any notify call.
     */
    public List<LocalMedia> getPhotos() {
        if (photos == null) {
            return new ArrayList<>();
        } else {
            return photos;
        }

    }

    public List<LocalMedia> getVideos() {
        if (videos == null) {
            return new ArrayList<>();
        } else {
            return videos;
        }

    }

    /**
     * The merged list never contains the add tiles.
     */
    public List<LocalMedia> getData() {
        if (allMedia == null) {
            return new ArrayList<>();
        } else {
            return allMedia;
        }
    }

    @Override
    public int getItemCount() {
        // E.g. 1 photo and 0 videos with limits 3 and 1 gives 1 + 2 = 3 items: photo, add-photo,
        // add-video.
        if (photoCount < maxPhotoCount && videoCount < maxVideoCount) {//图片和视频均没有达到最大值
            return  allMedia.size()+ 2;//+2用于占位"添加图片"和"添加视频"
        } else if (photoCount < maxPhotoCount && videoCount >= maxVideoCount || photoCount >= maxPhotoCount && videoCount < maxVideoCount) {//视频或图片有一个达到最大值
            return allMedia.size() + 1;//+1用于占位"添加图片"或"添加视频"
        } else {//图片和视频均达到最大限制
            return allMedia.size();
        }


    }


    /**
     * 根据不同的位置，返回不同视图标识
     */
    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add-photo tile, 3 the add-video tile and 2 a selected photo or video; the
        // photo test runs first.
        if (isAddPhotoPosition(position)) {

            return 1;
        } else if (isAddVideoPosition(position)) {

            return 3;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {//点击添加图片

            holder.binding.ivAdd.setImageResource(R.drawable.icon_outline_camera);
            VectorDrawableUtils.setSvgDrawableColor(holder.binding.ivAdd, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
            holder.binding.rlAdd.setOnClickListener(view -> addPhoto(view));
            holder.binding.setIsShowAdd(true);


        } else if (getItemViewType(position) == 3) {//点击添加视频

            //更改图片
            holder.binding.ivAdd.setImageResource(R.drawable.ic_icon_outline_video);
            VectorDrawableUtils.setSvgDrawableColor(holder.binding.ivAdd, ThemeAttrValueUtil.getThemeResourceId(R.attr.t3));
            holder.binding.rlAdd.setOnClickListener(view -> addVideo(view));
            holder.binding.setIsShowAdd(true);

        } else {//显示已选的图片或视频
            holder.binding.setIsShowAdd(false);


            // Converts the adapter position to an allMedia index by skipping the add-photo tile
            // when it sits before this item, e.g. 2 photos under a limit of 3 plus 1 video:
            // position 3 gives index 2.
            int tmpPosition = position;

            if (ListUtils.isEmpty(photos) || (position >= photos.size() && photos.size() < maxPhotoCount)) {//前面有“添加图片”按钮时
                tmpPosition = tmpPosition - 1;
            }

            final int delPosition = tmpPosition;

            holder.binding.ivDel.setVisibility(View.VISIBLE);
            VectorDrawableUtils.setSvgDrawableColor(holder.binding.ivDel, R.color.t3_light);
            // The delete handler rereads the holder's position at tap time; delPosition only
            // reaches the delete listener.
            holder.binding.ivDel.setOnClickListener(view -> onDeleteClick(holder, delPosition, view));
            LocalMedia media = allMedia.get(delPosition);
            // Items with no original path return here, before the thumbnail and click listener are
            // set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = getDisplayPath(media);
            LogUtil.info("FeedbackImageAdapter", "原图地址::" + media.getPath());

            loadImage(activity, path, holder.binding.imageView, SizeUtils.dp2px(8.0F));

            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(view -> onItemClick(delPosition, view));
            }
        }


        // The last tile shows the video count tip and the one before it the photo count tip,
        // whatever they hold, e.g. 1 of 3 photos and no video puts the photo tip on the add-photo
        // tile and the video tip on the add-video tile.
        if (position == getItemCount() - 1) {
            holder.binding.tvSelectTip.setVisibility(View.VISIBLE);
            holder.binding.tvSelectTip.setText(activity.getString(R.string.help_feedback_video_count, videoCount, maxVideoCount));

        } else if (position == getItemCount() - 2) {
            holder.binding.tvSelectTip.setVisibility(View.VISIBLE);
            holder.binding.tvSelectTip.setText(activity.getString(R.string.help_feedback_photo_count, photoCount, maxPhotoCount));

        } else {
            holder.binding.tvSelectTip.setVisibility(View.GONE);
        }



    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same layout; the binding's isShowAdd flag, set in
        // onBindViewHolder, switches between add tile and media tile.
        GvFeedbackImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.gv_feedback_image, parent, false);
        return new ViewHolder(binding);
    }


    /**
     * 根据下标删除图片
     */
    public void removePhoto(int index) {
        if (allMedia == null || photos == null) {
            return;
        }
        // oldCount is read before removal so a returning add-photo tile can be told apart from a
        // real shrink.
        int oldCount = getItemCount();
        photos.remove(index);
        mergeLists();
        if (getItemCount() < oldCount) {
            // Photos occupy positions 0 to photos.size() - 1, so the photo index is also the
            // adapter position.
            notifyItemRemoved(index);
        }
        notifyItemRangeChanged(index, getItemCount());
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置Item视图的删除监听器
     */
    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.itemDeleteListener = listener;
    }

    public void setPhotos(List<LocalMedia> data) {

        // Keeps the caller's list instance, so later removals here also change that list.
        photos = data;
        mergeLists();
        notifyDataSetChanged();

    }

    public void setMaxPhotoCount(int max) {

        // Only stores the limit; getItemCount reads it directly, but nothing is notified here, so
        // the view follows on the next refresh.
        maxPhotoCount = max;
    }

    public void setMaxVideoCount(int max) {

        maxVideoCount = max;
    }


    public void setVideos(List<LocalMedia> data) {

        videos = data;
        mergeLists();
        notifyDataSetChanged();
    }


}
