/*
 * Shows recommended light presets as cards and highlights at most one of them, the item held in
 * mCurItem. containsCurStatus moves that highlight to the first recommendation whose action
 * matches the bulb's reported action, while setCurItem and clearCurItem move it on request. Each
 * change notifies the old and new positions so that both rows rebind. convert draws the highlight
 * and loads the first picture, using a bundled asset image as the placeholder when one exists for
 * that picture's URL.
 */
package com.selmetro.smarthome.adapter;

import com.galnolor.aiot_sdk.util.MD5Utils;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmetro.smarthome.RenveVikAPP;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LightAction;
import com.selmetro.smarthome.model.Recommend;
import com.selmetro.smarthome.mvp.utils.ImageLoaderUtil;
import com.selmetro.smarthome.ui.device.T1011.LightActionUtil;
import com.dortevex.basiccomp.utils.AesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> {
    /**
     * Position of the highlighted recommendation, or -1 for none; convert compares it directly
     * with layout positions.
     */
    private int mCurItem;
    /**
     * Check-mark drawable loaded once and shared by every highlighted row.
     */
    private Drawable mBitmapDrawable;

    public RecommendAdapter(@Nullable List<Recommend> data) {
        super(R.layout.rv_item_recommend, data);
        mCurItem = -1;
        mBitmapDrawable = RenveVikAPP.context()
                .getResources().getDrawable(R.drawable.add_wifi_success);
    }


    public boolean containsCurStatus(LightAction lightAction) {
        List<Recommend> recommendList = getData();
        if (recommendList != null && recommendList.size() != 0 && lightAction != null) {
            for (int i = 0; i < recommendList.size(); i++) {
                Recommend recommend = recommendList.get(i);
                // Stops at the first match, so with duplicate actions the earliest item is
                // highlighted; if that item is already highlighted nothing is redrawn, yet true is
                // still returned.
                if (recommend != null
                        && LightActionUtil.compare(recommend.action, lightAction)) {
                    if (mCurItem != i) {
                        int oldItem = mCurItem;
                        mCurItem = i;

                        notifyItemChanged(mCurItem);
                        notifyItemChanged(oldItem);
                    }
                    return true;
                }
            }

            // No match clears an existing highlight, while a null or empty list or a null action
            // leaves it as it is and returns false.
            if (mCurItem != -1) {
                int oldItem = mCurItem;
                mCurItem = -1;
                notifyItemChanged(oldItem);
            }
        }

        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend item) {
        final TextView textView = helper.getView(R.id.bottom_tv);
        textView.setText(item.display_name);

        // The background's drawable level selects its look, 1 for the highlighted card and 0 for
        // all others, so recycled views are reset.
        if (mCurItem == helper.getLayoutPosition()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mBitmapDrawable, null, null, null);
            final Drawable drawable = helper.getView(R.id.bottom_flyt).getBackground();
            drawable.setLevel(1);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            helper.getView(R.id.bottom_flyt).getBackground().setLevel(0);
        }

        ImageView img = helper.getView(R.id.img);

        String url = null;
        if (item.pictures != null && item.pictures.size() > 0) {
            url = item.pictures.get(0).url;
        }
        AssetManager am = getContext().getAssets();
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            is = am.open("recommendCache/" + MD5Utils.INSTANCE.md5(url));
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A decoded asset becomes the placeholder passed to the loader; otherwise the URL is
        // loaded with the plain overload.
        if (bitmap != null) {
            ImageLoaderUtil.loadImage(getContext(), url, img, new BitmapDrawable(bitmap));
        } else {
            ImageLoaderUtil.loadImage(getContext(), url, img);
        }
    }

    public void clearCurItem() {
        int oldItem = mCurItem;
        mCurItem = -1;
        if (oldItem >= 0 && oldItem < getItemCount()) {
            notifyItemChanged(oldItem);
        }
    }

    public void setCurItem(int curItem) {
        // Out-of-range positions are ignored and leave the current highlight unchanged.
        if (curItem >= 0 && curItem < getItemCount()) {
            int oldItem = mCurItem;
            mCurItem = curItem;
            notifyItemChanged(mCurItem);

            if (oldItem >= 0 && oldItem < getItemCount()) {
                notifyItemChanged(oldItem);
            }
        }
    }

    public int getCurItem() {
        return mCurItem;
    }
}
