/*
 * Feeds a horizontal RecyclerView of article cards, where each item's view type is read from the
 * model's index field. Type 0 inflates a "more" card, and every other value inflates an article
 * card with a rounded cover image. Clicking either card opens the shared web-page route and
 * reports a help-click event tagged with the source given at construction. The "more" card is
 * sized so it fills the screen width left after one article card and its paddings.
 */
package com.dortevex.renvevik.help.faq.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.databinding.ItemFaqArticleDataBinding;
import com.dortevex.renvevik.databinding.ItemFaqArticleMoreBinding;
import com.dortevex.renvevik.gcm.RenveVikGaEventImpl;
import com.dortevex.renvevik.help.faq.bean.ArticleModel;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.Collections;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an immutable empty list and is only replaced through setArticles, so getItemCount
     * never sees null before data arrives.
     */
    private List<ArticleModel> articles;

    private Activity activity;

    /**
     * Passed through unchanged as the source of every analytics event from this list.
     */
    private String source;

    //每个view的宽度
    private int articleDataItemWidth = 0;

    //第一项的左侧间距
    private final int leadingPadding = SizeUtils.dp2px(16.0F);
    //between padding
    private final int itemPadding = SizeUtils.dp2px(12.0F);

    public ArticleAdapter(Activity activity, String source) {
        this.activity = activity;
        articles = Collections.emptyList();
        this.source = source;

        // The width of one article card plus its gap, used to size the "more" card.
        articleDataItemWidth = (int) (itemPadding + activity.getResources().getDimension(R.dimen.device_help_article_data_item_width));
    }

    public void setArticles(List<ArticleModel> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's index doubles as the view type, so index 0 must be reserved for the "more"
        // entry.
        return articles.get(position).index;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.debug(this, "onBindViewHolder position = " + position);

        // Article cards get the larger leading padding only in the first position and the
        // between-item gap everywhere else.
        if (holder instanceof SingleFaqViewHolder) {
            ((SingleFaqViewHolder) holder).bind(articles.get(position), position);
            ((SingleFaqViewHolder) holder).binding.rootLayout.setPadding(position == 0 ? leadingPadding : itemPadding, 0, 0, 0);
        } else if (holder instanceof MoreViewHolder) {
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            // For example, a 1080px screen with 16dp=48px, 12dp=36px and a 600px card gives
            // articleDataItemWidth 636, then 1080-636-36-48 = 360px.
            setMoreViewLayoutWidth(holder.itemView, screenWidth - articleDataItemWidth - itemPadding - leadingPadding);

            ((MoreViewHolder) holder).bind(articles.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        //需要判断是否是更多的项
        if (viewType == 0) {
            // Inflated with the activity's inflater and not attached to the parent, so
            // RecyclerView can add it itself.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_faq_article_more, parent, false);
            viewHolder = new MoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_faq_article_data, parent, false);
            viewHolder = new SingleFaqViewHolder(view);
        }

        return viewHolder;
    }

    public class SingleFaqViewHolder extends RecyclerView.ViewHolder {
        ItemFaqArticleDataBinding binding;

        public SingleFaqViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void applyRoundedHierarchy() {
            // Only the top-left and top-right corners are rounded by 8dp, leaving the bottom
            // square.
            RoundingParams rounding = RoundingParams.fromCornersRadii(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), 0, 0);

            GenericDraweeHierarchyBuilder gdrhBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
            // Shows a placeholder until the cover loads, and fits the whole image inside the view.
            GenericDraweeHierarchy hierarchy = gdrhBuilder.setPlaceholderImage(R.drawable.add_icon_robovac)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setRoundingParams(rounding)
                    .build();

            binding.coverImage.setHierarchy(hierarchy);
        }

        public void bind(final ArticleModel model, int position) {
            binding.setArticle(model.article);
            // A new hierarchy is built on every bind, replacing any left on a recycled holder
            // before the new cover URI is set.
            applyRoundedHierarchy();

            binding.coverImage.setImageURI(model.article.getCover());

            // Passes the article's URL and title to the web page, then logs the article-tutorial
            // click with its URL.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", model.article.getUrl());
                    bundle.putString("title", model.article.getTitle());

                    Utils.navigate("/common/web_page", bundle);

                    RenveVikGaEventImpl.reportHelpClick(
                            RenveVikGaEventImpl.HelpFunctionType.ArticleTutorial,
                            source,
                            model.article.getUrl()
                    );
                }
            });
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        ItemFaqArticleMoreBinding binding;

        public MoreViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final ArticleModel articleModel) {
            // Opens the forum URL from string resources with no title, and logs it as the "more"
            // variant.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", activity.getString(R.string.renvevik_forum_article_url));
                    Utils.navigate("/common/web_page", bundle);

                    RenveVikGaEventImpl.reportHelpClick(
                            RenveVikGaEventImpl.HelpFunctionType.ArticleTutorialMore,
                            source,
                            activity.getString(R.string.renvevik_forum_article_url)
                    );
                }
            });
        }
    }

    private void setMoreViewLayoutWidth(View view, int nWidth) {
        LogUtil.debug(this, "setMoreViewLayoutWidth nWidth = " + nWidth + ",articleDataItemWidth = " + articleDataItemWidth);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only writes new layout params when the width changes, which avoids a needless relayout
        // when a holder is rebound.
        if (layoutParams.width != nWidth) {
            layoutParams.width = nWidth;
            view.setLayoutParams(layoutParams);
        }
    }
}
