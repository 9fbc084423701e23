/*
 * Shows the voice packages of one device as a list that mixes title rows and package rows. Each
 * VoiceItemModel's type picks the row kind, and onBindViewHolder hands the position to the
 * matching holder, which reads the model back from the shared items list. Package rows show
 * whether the package is in use, loading or idle, switch between a play and a pause preview icon,
 * and report taps to the listener set through setOnItemChildClickListener. Loading progress is
 * estimated from a start time that SpHelper stores per device and package.
 */
package com.dortevex.renvevik.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core.netscene.bean.VoicePackage;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.DeviceVoiceItemNormalBinding;
import com.dortevex.renvevik.databinding.DeviceVoiceItemTitleBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.model.VoiceItemModel;
import com.dortevex.renvevik.device.view.VoiceSettingsActivity;
import com.dortevex.renvevik.utils.ProductsConstantsUtils;

import java.util.List;

public class VoicePackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound. Holders index into
     * this list directly, so it must not change without notifying the adapter.
     */
    private List<VoiceItemModel> items;
    private LayoutInflater inflater;
    /**
     * A single Animation instance shared by every package row that shows the spinner.
     */
    private Animation loadingAnimation;
    private Context context;
    /**
     * Supplies the product code for the progress-support check and the id that keys the stored
     * loading start times.
     */
    private Device device;

    public VoicePackAdapter(Context context, Device d, @Nullable List<VoiceItemModel> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.device = d;
        this.items = items;
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.voice_rotation);
    }

    public interface OnItemChildClickListener {
        /**
         * Called with the tapped package row's holder and the position that row had when it was
         * bound.
         */
        void onItemChildClick2(RecyclerView.ViewHolder holder, int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type doubles as the view type: 0 inflates a title row and 1 a package row.
        return items.get(position).type;
    }

    private VoicePackAdapter.OnItemChildClickListener listener;

    public void setOnItemChildClickListener(VoicePackAdapter.OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(position);
        } else if (holder instanceof VoicePackAdapter.VoiceListViewHolder) {
            ((VoicePackAdapter.VoiceListViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null when viewType is neither 0 nor 1.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            DeviceVoiceItemTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_voice_item_title, parent, false);
            holder = new TitleViewHolder(binding);
        } else if (1 == viewType) {
            DeviceVoiceItemNormalBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_voice_item_normal, parent, false);
            holder = new VoicePackAdapter.VoiceListViewHolder(binding);
        }
        return holder;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        DeviceVoiceItemTitleBinding binding = null;

        public TitleViewHolder(DeviceVoiceItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            binding.setTitle(items.get(position).voiceName);
            binding.setSubtitle(items.get(position).voiceDescription);
            // The position is stored as a tag on the root, so code that holds only the view can
            // find its item.
            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        }
    }

    public class VoiceListViewHolder extends RecyclerView.ViewHolder {
        DeviceVoiceItemNormalBinding binding = null;

        public VoiceListViewHolder(DeviceVoiceItemNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every view state is set again on each bind because holders are recycled between
         * positions.
         */
        public void bind(final int position) {
            VoicePackage voicePackage = items.get(position).voicePackage;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rootLayout.getLayoutParams();
            //如果是最后一个
            if (items.size() - 1 == position) {
                params.setMargins(0, 0, 0, SizeUtils.dp2px(20.0F));
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            binding.rootLayout.setLayoutParams(params);

            // The model's sortOrder is used directly as the drawable resource id for the row
            // background.
            binding.voiceLayout.setBackgroundResource(items.get(position).sortOrder);

            // The position is captured at bind time, so the listener receives that value even if
            // items move before the tap without a rebind.
            binding.voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onItemChildClick2(VoiceListViewHolder.this, position);
                }
            });

            binding.splitLine.setVisibility(items.get(position).visibility);

            binding.getRoot().setTag(position);
            binding.voiceTitleTv.setText(voicePackage.name);
            binding.noUpdateProgress.setVisibility(View.GONE);
            // 使用中
            if (voicePackage.using) {
                // The in-use state takes precedence over loading. It shows an update arrow when
                // needUpdate is set and a check mark otherwise, tints it with the theme's brand
                // attribute, and stops any spinner left over from a recycled loading row.
                binding.voiceSelectView.setBackgroundResource(voicePackage.needUpdate ? com.dortevex.renvevik.device.R.drawable.ic_icon_outline_up3 : com.dortevex.renvevik.device.R.drawable.ic_icon_outline_select);
                VectorDrawableUtils.setTint(binding.voiceSelectView, ThemeAttrValueUtil.getAttrResourceId(com.dortevex.renvevik.device.R.attr.brand));
                binding.voiceSelectView.setVisibility(View.VISIBLE);
                binding.voiceSelectView.clearAnimation();
            } else if (voicePackage.loading) {
                // Products that support voice progress get an estimated progress ring in place of
                // the spinner icon.
                if (ProductsConstantsUtils.isVoiceProgressSupported(device.getProductCode())) {
                    binding.noUpdateProgress.setIngProgressAttribute(getLoadingProgress(voicePackage.id, binding.noUpdateProgress.getTotalProgress(), device));
                    binding.noUpdateProgress.setDrawText(false);
                    binding.noUpdateProgress.setVisibility(View.VISIBLE);
                    binding.voiceSelectView.setVisibility(View.GONE);
                } else {
                    binding.voiceSelectView.setBackgroundResource(com.dortevex.renvevik.device.R.drawable.common_icon_loading);
                    binding.voiceSelectView.setVisibility(View.VISIBLE);

                    // Starting the animation only when none is attached avoids restarting the spin
                    // each time the same row is rebound.
                    if (binding.voiceSelectView.getAnimation() == null) {
                        binding.voiceSelectView.startAnimation(loadingAnimation);
                    }
                }
            } else {
                // When the package is neither in use nor loading, the status icon is hidden and
                // any spinner is stopped.
                binding.voiceSelectView.setVisibility(View.GONE);
                binding.voiceSelectView.clearAnimation();
            }

            // per_playing selects the pause icon while the preview plays and the play icon
            // otherwise.
            if (voicePackage.per_playing) {
                binding.voicePreView.setBackgroundResource(R.drawable.home_icon_pause);
            } else {
                binding.voicePreView.setBackgroundResource(R.drawable.sound_icon_play);
            }
        }

        /**
         * Estimates download progress from the time elapsed since the stored start for this device
         * and package id. A negative stored value means nothing was recorded, so the current time
         * is saved and read back, giving about zero progress on the first call. Progress is
         * elapsed time multiplied by totalProgress and divided by TEN_MINUTES_MS in long
         * arithmetic, then clamped to between 0 and 95% of totalProgress: with a total of 100,
         * half of TEN_MINUTES_MS elapsed gives 50, and anything past 95% of it gives 95.
         */
        int getLoadingProgress(int id, int totalProgress, Device device) {
            long startTime = SpHelper.getVoiceLoadingTime(context, device.getId(), id);
            if (startTime < 0) {
                SpHelper.saveVoiceLoadingTime(context, device.getId(), id);
                startTime = SpHelper.getVoiceLoadingTime(context, device.getId(), id);
            }
            int progress = (int) ((System.currentTimeMillis() - startTime) * totalProgress / VoiceSettingsActivity.TEN_MINUTES_MS);
            LogUtil.d(this, "startTime = " + startTime + ", System.currentTimeMillis() = " + System.currentTimeMillis() + ", progress = " + progress + ", totalProgress = " + totalProgress + ", VOICE_LOADING_TOTAL_TIME = " + VoiceSettingsActivity.TEN_MINUTES_MS);
            // Progress goes negative when the clock reads earlier than the stored start.
            if (progress < 0) {
                progress = 0;
            } else if (progress > totalProgress * 95 / 100) {
                progress = totalProgress * 95 / 100;
            }
            return progress;
        }
    }
}
