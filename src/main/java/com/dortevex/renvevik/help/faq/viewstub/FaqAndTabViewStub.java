/*
 * Shows the FAQ list of a device filtered by a row of tags, with an "All" tag first. Inflating the
 * stub runs onInflate, which, after the base class has captured the binding and the contact-us
 * view, builds the list adapter and hooks the arrow that expands or collapses the tags. onResponse
 * turns the server reply into one tab per tag, hands the tag names to the tag group and shows the
 * "All" items; tag clicks then swap the list to the checked tab. onResponse and setTabs use the
 * binding and the adapter, so the stub must be inflated before a response arrives.
 */
package com.dortevex.renvevik.help.faq.viewstub;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.tools.AnimUtils;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.tagview.TagGroup;
import com.dortevex.renvevik.databinding.DeviceHelpFaqTabLayoutBinding;
import com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding;
import com.dortevex.renvevik.help.faq.adapter.DeviceFaqV2Adapter;
import com.dortevex.renvevik.help.faq.bean.FaqItemModel;
import com.dortevex.renvevik.help.faq.bean.FaqTabBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description Faq and tabs layout.
 **/
public class FaqAndTabViewStub extends BaseViewStub<DeviceHelpFaqTabLayoutBinding, GetDeviceFaqV2Response> implements TagGroup.OnTagClickListener, TagGroup.OnTagMeasureListener
{
   private DeviceFaqV2Adapter faqAdapter; // faq adapter.
   /**
    * The adapter keeps this same list instance, so it is refilled in place rather than replaced.
    */
   private List<FaqItemModel> faqItems = new ArrayList<>(); // faq data source.
   /**
    * Index i here matches tag i in the tag group, because onResponse builds tabs and tag names in
    * step.
    */
   private List<FaqTabBean> tabs = new LinkedList<>(); // tab data source.

   /**
    * -1 has the same value as MATCH_PARENT. The first measure with more than two rows replaces it
    * with the two-row height before any collapse.
    */
   private int collapsedHeight = -1; // default collapsed height.
   /**
    * True while the tag group is expanded. It is set by the first measure and flipped by
    * toggleTags.
    */
   private boolean showingAllTags = false;
   /**
    * Only the first onTagMeasure call decides between collapsed and expanded. Later measures,
    * including those after a toggle or a second response, are ignored.
    */
   private boolean firstMeasure = true; // flag indicate whether first measured or not.


   /**
    * Ctor.
    *
    * @param activity              current activity reference.
    * @param faqViewStub           view stub proxy.
    * @param deviceId              current device id.
    * @param productCode           current model's product code.
    * @param isShowContactUsLayout flag indicate whether contact us layout is visible
    */
   public FaqAndTabViewStub(Activity activity, ViewStubProxy faqViewStub, String deviceId, String productCode, boolean isShowContactUsLayout)
   {
      super(activity, faqViewStub, deviceId, productCode, isShowContactUsLayout);
   }

   /**
    * activity may be null when the root context is not an Activity. The first setItems argument is
    * true only when tabs exist, which is normally false at inflate time.
    */
   private void setupFaqList(Activity activity)
   {
      faqAdapter = new DeviceFaqV2Adapter(activity, deviceId, productCode);
      binding.faqsList.setAdapter(faqAdapter);
      faqAdapter.setItems(!ListUtils.isEmpty(tabs), faqItems);
      binding.faqsList.setLayoutManager(new LinearLayoutManager(activity));

   }

   /**
    * The branch reads the old state. The flag is flipped only at the end, so collapse runs when
    * the tags are currently expanded.
    */
   private void toggleTags(View view)
   {
      LogUtil.d(logTag, "ivArrow Click isShowAllTag = " + showingAllTags);
      if (showingAllTags)
      {
         collapseTagLayout();
         binding.arrowIcon.setImageResource(R.drawable.ic_icon_outline_down);
         AnimUtils.rotateArrow(binding.arrowIcon, false);
      } else
      {
         expandTagLayout();
         binding.arrowIcon.setImageResource(R.drawable.ic_icon_outline_up);
         AnimUtils.rotateArrow(binding.arrowIcon, true);
      }

      showingAllTags = !showingAllTags;
   }

   /**
    * Updated faq items and notify data set changed.
    *
    * @param faqModels current faq items data.
    */
   private void showFaqItems(List<FaqItemModel> faqModels)
   {
      // The list is cleared and refilled so the adapter's instance stays valid. A null or empty
      // input leaves the list empty.
      this.faqItems.clear();
      if (!ListUtils.isEmpty(faqModels))
      {
         this.faqItems.addAll(faqModels);
      }
      faqAdapter.setItems(!ListUtils.isEmpty(tabs), faqItems);
      // The scroll view returns to the top only when there is something to show.
      if (!ListUtils.isEmpty(faqItems))
         binding.editScrollView.smoothScrollTo(0, 0);
   }

   /**
    * Collapse tag layout;
    */
   private void collapseTagLayout()
   {
      // The cast requires the tag group's parent to supply RelativeLayout params, otherwise it
      // throws ClassCastException.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tagGroup.getLayoutParams();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // Before the first measure this is -1, which equals MATCH_PARENT. Afterwards it holds two
      // rows' height.
      params.height = collapsedHeight;
      // The 12dp left, top and right margins are not reset by expandTagLayout, so they stay after
      // expanding.
      params.setMargins(SizeUtils.dp2px(12.0f), SizeUtils.dp2px(12.0f), SizeUtils.dp2px(12.0f), 0);
      binding.tagGroup.setLayoutParams(params);
   }

   /**
    * Expand all tags;
    */
   private void expandTagLayout()
   {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tagGroup.getLayoutParams();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      // WRAP_CONTENT lets every row of tags show.
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      binding.tagGroup.setLayoutParams(params);
   }

   @Override
   public void onTagClick(TagGroup.TagView tagView, int position)
   {
      LogUtil.d(this, "onTagClick tagString = " + tagView.getText().toString() + " \uff0cposition = " + position);
      // Positions with no matching tab are ignored.
      if (position > tabs.size() - 1)
         return;

      LogUtil.d(this, "onTagClick " + tabs.get(position));
      if (position == 0 && tabs.get(position).isChecked())
         return; // first tab "All" is already checked.

      // Clicking an already checked tab other than "All" unchecks it by moving to "All". For
      // example, with tab 2 checked, clicking tab 2 checks tag 0 and shows every FAQ.
      if (tabs.get(position).isChecked()) // JUST check the first tab.
      {
         binding.tagGroup.setTagChecked(0);
         position = 0;
      }

      // Everything is cleared first so that exactly one tab ends up checked.
      for (FaqTabBean tab : tabs)
         tab.setChecked(false);

      tabs.get(position).setChecked(true);
      showFaqItems(tabs.get(position).getFaqItemModels());
   }

   @Override
   public void onTagMeasure(int totalHeight, int row, int rowMaxHeight)
   {
      LogUtil.d(logTag, "totalHeight = " + totalHeight + " , row = " + row + " , rowMaxHeight = " + rowMaxHeight);
      // The check runs once per instance, so tags resized later keep the first decision.
      if (firstMeasure)
      {
         firstMeasure = false;
         // More than two rows collapse the group to two rows. For example, a rowMaxHeight of 40px
         // gives a collapsedHeight of 80. Two or fewer rows, or a zero total height, shows all tags and
         // hides the arrow.
         if (row > 2 && totalHeight > 0)
         {
            showingAllTags = false;
            this.collapsedHeight = rowMaxHeight * 2;
            binding.arrowLayout.setVisibility(View.VISIBLE);
            collapseTagLayout();
         } else
         {
            showingAllTags = true;
            binding.arrowLayout.setVisibility(View.GONE);
            expandTagLayout();
         }
      }
   }

   @Override
   protected FaqBottomContactUsLayoutBinding getContactUsBinding()
   {
      return binding.faqBottomContactUs;
   }

   /**
    * Both lists come from onResponse, whose tag list always holds the "All" name, so the else
    * branch is the one taken there. An empty tag list clears the tabs and hides the group.
    * setTagChecked(0) marks "All" as selected.
    */
   public void setTabs(List<FaqTabBean> tabs, List<String> tagData)
   {
      this.tabs.clear();
      if (ListUtils.isEmpty(tagData))
      {
         binding.tagGroup.setVisibility(View.GONE);
      } else
      {
         this.tabs.addAll(tabs);
         binding.tagGroup.setVisibility(View.VISIBLE);
         binding.tagGroup.setOnTagClickListener(this);
         binding.tagGroup.setOnTagMeasureListener(this);
         binding.tagGroup.setTags(tagData);
         binding.tagGroup.setTagChecked(0);
      }
   }

   @Override
   public void onResponse(GetDeviceFaqV2Response responseBean)
   {
      // The base call applies the contact-us visibility before the lists are rebuilt.
      super.onResponse(responseBean);
      List<FaqTabBean> faqTabBeans = new LinkedList<>();
      List<String> tagsData = new LinkedList<>();

      String tabAllNamePlaceHolder = activity.getString(R.string.common_all);
      tagsData.add(tabAllNamePlaceHolder);

      List<FaqItemModel> allFaqItems = FaqTabDataUtil.buildAllFaqModels(responseBean);

      // The "All" tab has id -1, starts checked and holds the category-grouped list of every FAQ.
      FaqTabBean firstTab = new FaqTabBean(-1L, tabAllNamePlaceHolder, allFaqItems, true);
      faqTabBeans.add(firstTab);

      // Server tabs with no FAQs get no tag, and names are added in the same order as tabs,
      // keeping positions aligned. For example, tabs A with 2 FAQs, B with none and C with 1 give
      // the tags All, A, C.
      for (GetDeviceFaqV2Response.TabsBean tabBean : responseBean.getTabs())
      {
         List<FaqItemModel> faqModels = FaqTabDataUtil.filterFaqsByTab(responseBean, tabBean.getId());
         if (!ListUtils.isEmpty(faqModels))
         {
            FaqTabBean faqTabBean = new FaqTabBean(tabBean.getId(), tabBean.getName(), faqModels, false);
            faqTabBeans.add(faqTabBean);
            tagsData.add(tabBean.getName());
         }
      }

      setTabs(faqTabBeans, tagsData);
      // The "All" tab is always at index 0, so the list opens with every FAQ.
      showFaqItems(faqTabBeans.get(0).getFaqItemModels());
   }

   @Override
   public void onInflate(ViewStub stub, View inflated)
   {
      super.onInflate(stub, inflated);

      Context ctx = binding.getRoot().getContext();
      // This local shadows the activity field and is null when the root context is not an
      // Activity.
      Activity activity = ctx instanceof Activity ? (Activity) ctx : null;

      setupFaqList(activity);
      binding.arrowLayout.setOnClickListener(v -> toggleTags(v));
   }
}
