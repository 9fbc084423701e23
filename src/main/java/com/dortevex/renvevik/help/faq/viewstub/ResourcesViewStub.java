/*
 * Shows device help resources: a looping video banner, a FAQ list and a horizontal article list,
 * each banner or article row paired with a row of indicator dots. The constructor creates the view
 * model, and onInflate binds it, then builds the adapters over the three field lists. onResponse
 * passes the response to the view model, refills the FAQs, and keeps at most five videos and five
 * articles. updateIndicators draws dots into contentLayout for videos and rootLayout for articles.
 * The page and scroll listeners redraw them as the user moves, so responses must arrive only after
 * inflation.
 */
package com.dortevex.renvevik.help.faq.viewstub;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.core.netscene.respond.GetDeviceHelpResoureResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.ultraviewpager.UltraViewPager;
import com.dortevex.renvevik.databinding.DeviceHelpResourceLayoutBinding;
import com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding;
import com.dortevex.renvevik.help.faq.adapter.ArticleAdapter;
import com.dortevex.renvevik.help.faq.adapter.DeviceFaqAdapter;
import com.dortevex.renvevik.help.faq.adapter.VideoUltraPagerAdapter;
import com.dortevex.renvevik.help.faq.bean.ArticleModel;
import com.dortevex.renvevik.help.faq.transformer.VideoUltraScaleYTransformer;
import com.dortevex.renvevik.help.faq.viewmodel.ResourcesViewStubViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description Resources layout that contains banner view pager, faq list and article list.
 **/
public class ResourcesViewStub extends BaseViewStub<DeviceHelpResourceLayoutBinding, GetDeviceHelpResoureResponse>
{
   private VideoUltraPagerAdapter videoPagerAdapter;
   private ArticleAdapter articleAdapter;
   private DeviceFaqAdapter deviceFaqAdapter;

   private ResourcesViewStubViewModel viewModel;

   /**
    * These three lists are handed to the adapters and are only ever refilled in place.
    */
   private List<GetDeviceFaqV2Response.FaqsBean> faqs = new ArrayList<>();
   private List<ArticleModel> articles = new ArrayList<>();
   private List<GetDeviceHelpResoureResponse.VideosBean> videos = new ArrayList<>();

   /**
    * Ctor.
    *
    * @param activity    current activity reference.
    * @param resViewStub view stub proxy.
    * @param deviceId    current device id.
    * @param productCode current model's product code.
    */
   public ResourcesViewStub(Activity activity, ViewStubProxy resViewStub, String deviceId, String productCode)
   {
      // The contact-us tips are always shown on this layout.
      super(activity, resViewStub, deviceId, productCode, true);
      // The view model exists before inflation and is attached to the binding in onInflate.
      viewModel = new ResourcesViewStubViewModel(deviceId, productCode);
   }

   private void setupRecyclerViews(Activity activity)
   {
      // faq list
      deviceFaqAdapter = new DeviceFaqAdapter(activity, deviceId, productCode);
      binding.faqList.setAdapter(deviceFaqAdapter);
      deviceFaqAdapter.setFaqList(faqs);
      binding.faqList.setLayoutManager(new LinearLayoutManager(activity));

      // resources/article list
      articleAdapter = new ArticleAdapter(activity, deviceId);
      binding.resourcesList.setAdapter(articleAdapter);
      articleAdapter.setArticles(articles);
      binding.resourcesList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

      // resources scroll listener
      binding.resourcesList.addOnScrollListener(new RecyclerView.OnScrollListener()
      {
         // The layout manager is looked up once, on the first scroll, and then reused.
         private LinearLayoutManager layoutManager;
         // This starts at 0, so scrolling that keeps item 0 first draws nothing new.
         private int lastPosition;

         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState)
         {
            super.onScrollStateChanged(recyclerView, newState);
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy)
         {
            super.onScrolled(recyclerView, dx, dy);

            if (layoutManager == null)
               layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int curPosition = layoutManager.findFirstVisibleItemPosition();
            LogUtil.d(logTag, "onScrolled position = " + curPosition);
            // -1 means no item is visible. Dots are redrawn only when the first visible item
            // changes.
            if (lastPosition != curPosition && curPosition != -1)
            {
               lastPosition = curPosition;
               // The dot count leaves out the trailing extra article entry. With 5 articles plus
               // the trailer, there are 5 dots. If the trailer at index 5 becomes first visible,
               // updateIndicators rejects index 5 and keeps the old dots.
               updateIndicators(binding.rootLayout, ListUtils.isEmpty(articles) ? 0 : articles.size() - 1, lastPosition);
            }
         }
      });
   }

   private void setupVideoPager(Activity activity)
   {
      binding.bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
      binding.bannerPager.setMultiScreen(0.9f);
      binding.bannerPager.setChildViewLayoutParamsVerb(RelativeLayout.CENTER_IN_PARENT);
      binding.bannerPager.setPageTransformer(false, new VideoUltraScaleYTransformer());

      // The pager adapter reads the shared videos list, which showResources refills.
      videoPagerAdapter = new VideoUltraPagerAdapter(activity, videos, deviceId);
      binding.bannerPager.setAdapter(videoPagerAdapter);

      binding.bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
      {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
         {
         }

         @Override
         public void onPageSelected(int position)
         {
            LogUtil.d(logTag, "onPageSelected i = " + position);
            int videoSize = ListUtils.isEmpty(videos) ? 0 : videos.size();
            // The modulo maps a page position of any size onto a dot. For example, with 3 videos,
            // position 7 selects dot 1.
            updateIndicators(binding.contentLayout, videoSize, videoSize == 0 ? 0 : position % videoSize);
         }

         @Override
         public void onPageScrollStateChanged(int state)
         {
         }
      });
   }

   /**
    * Display current selected page indicator.
    *
    * @param indicatorLayout current banner pager's indicator container.
    * @param count           current indicator counts.
    * @param selected        current page indicator.
    */
   private void updateIndicators(LinearLayout indicatorLayout, int count, int selected)
   {
      // Invalid input returns without touching the layout, so the previous dots stay.
      if (count <= 0 || selected < 0 || selected > count - 1)
         return;

      int margin = SizeUtils.dp2px(2.0f);
      ImageView[] mIndicators = new ImageView[count];
      // All dots are rebuilt on every call, one per item.
      indicatorLayout.removeAllViews();
      for (int i = 0; i < count; i++)
      {
         ImageView mImageView = new ImageView(activity);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         params.setMargins(margin, margin, margin, margin);
         mImageView.setImageResource(R.drawable.device_help_article_indicator_bg);

         indicatorLayout.addView(mImageView, params);
         mIndicators[i] = mImageView;
      }

      // The selected dot is the one left disabled, so it differs from the others only through the
      // drawable's enabled state.
      mIndicators[selected].setEnabled(false);
   }

   private void showResources(List<GetDeviceHelpResoureResponse.VideosBean> videosBeans, List<GetDeviceHelpResoureResponse.ArticlesBean> articlesBeans)
   {
      LogUtil.d(this, "processViewPagerUI videosBeans = " + (!ListUtils.isEmpty(videosBeans) ? videosBeans.size() : "null")
              + " , articlesBeans = " + (!ListUtils.isEmpty(articlesBeans) ? articlesBeans.size() : "null"));

      videos.clear();
      if (!ListUtils.isEmpty(videosBeans))
      {
         // At most the first five videos are kept. For example, 8 videos give 5 pages and 5 dots.
         List<GetDeviceHelpResoureResponse.VideosBean> temp = videosBeans.size() > 5 ? videosBeans.subList(0, 5) : videosBeans;
         videos.addAll(temp);
         // Looping is on only with more than one video.
         binding.bannerPager.setInfiniteLoop(videos.size() > 1);
         binding.bannerPager.refresh();
         updateIndicators(binding.contentLayout, ListUtils.isEmpty(videos) ? 0 : videos.size(), 0);
         // The title row shows only when there is more than one video.
         binding.titleLayout.setVisibility(videos.size() > 1 ? View.VISIBLE : View.GONE);
      }
      else
      {
         binding.bannerPager.setInfiniteLoop(false);
         binding.bannerPager.refresh();
         // With no videos, the dot row is emptied and looping is turned off.
         binding.contentLayout.removeAllViews();
         binding.titleLayout.setVisibility(View.GONE);
      }

      articles.clear();
      if (!ListUtils.isEmpty(articlesBeans))
      {
         List<GetDeviceHelpResoureResponse.ArticlesBean> temp = articlesBeans.size() > 5 ? articlesBeans.subList(0, 5) : articlesBeans;
         for (GetDeviceHelpResoureResponse.ArticlesBean articlesBean : temp)
         {
            // Real articles use type 1, and after them one type 0 entry with no bean is appended,
            // but only when there are articles.
            ArticleModel model = new ArticleModel(1, articlesBean);
            articles.add(model);
         }
         ArticleModel model = new ArticleModel(0, null);
         articles.add(model);
         articleAdapter.setArticles(articles);
         // Dots start on the first article. For example, 3 articles make 4 entries and 3 dots.
         updateIndicators(binding.rootLayout, ListUtils.isEmpty(articles) ? 0 : articles.size() - 1, 0);
      }
      else
      {
         articleAdapter.setArticles(articles);
         // With no articles, the adapter gets the empty list and the dot row is cleared.
         binding.rootLayout.removeAllViews();
      }
   }

   @Override
   protected FaqBottomContactUsLayoutBinding getContactUsBinding()
   {
      return binding.faqBottomContactUs;
   }

   /**
    * Refills the kept list and passes it back to the adapter. A null input gives an empty list.
    * The adapter exists only after inflation.
    */
   public void setFaqs(List<GetDeviceFaqV2Response.FaqsBean> faqs)
   {
      this.faqs.clear();
      if (!ListUtils.isEmpty(faqs))
         this.faqs.addAll(faqs);
      deviceFaqAdapter.setFaqList(this.faqs);
   }

   @Override
   public void onResponse(GetDeviceHelpResoureResponse responseBean)
   {
      super.onResponse(responseBean);

      // The view model is updated before the lists and pager are refreshed.
      viewModel.updateResources(responseBean);

      setFaqs(responseBean.faqs); // for resource layout's faq list.

      showResources(responseBean.getVideos(), responseBean.getArticles());  // for resource layout's view pager and article list.
   }

   @Override
   public void onInflate(ViewStub stub, View inflated)
   {
      super.onInflate(stub, inflated);

      // This runs after the base onInflate so that binding is already set.
      this.binding.setResourcesViewModel(viewModel);

      Context ctx = binding.getRoot().getContext();
      // This local shadows the activity field and is null when the root context is not an
      // Activity, while updateIndicators uses the field.
      Activity activity = ctx instanceof Activity ? (Activity) ctx : null;

      setupRecyclerViews(activity);
      setupVideoPager(activity);
   }
}
