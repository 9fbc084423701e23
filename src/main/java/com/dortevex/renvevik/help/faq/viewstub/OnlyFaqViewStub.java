/*
 * Shows a single FAQ list with no tabs. onInflate creates the adapter over the faqItems list, and
 * each onResponse refills that list with the category-grouped rows from FaqTabDataUtil and hands
 * it to the adapter again. Because onResponse uses the adapter, the stub must be inflated first.
 */
package com.dortevex.renvevik.help.faq.viewstub;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.databinding.DeviceHelpOnlyFaqLayoutBinding;
import com.dortevex.renvevik.databinding.FaqBottomContactUsLayoutBinding;
import com.dortevex.renvevik.help.faq.adapter.DeviceFaqV2Adapter;
import com.dortevex.renvevik.help.faq.bean.FaqItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description Faq only layout.
 **/
public class OnlyFaqViewStub extends BaseViewStub<DeviceHelpOnlyFaqLayoutBinding, GetDeviceFaqV2Response>
{
   private DeviceFaqV2Adapter faqAdapter;
   /**
    * Shared with the adapter and refilled in place on each response.
    */
   private List<FaqItemModel> faqItems = new ArrayList<>();

   /**
    * Ctor.
    *
    * @param activity              current activity reference.
    * @param faqViewStub           view stub proxy.
    * @param deviceId              current device id.
    * @param productCode           current model's product code.
    * @param isShowContactUsLayout flag indicate whether contact us layout is visible
    */
   public OnlyFaqViewStub(Activity activity, ViewStubProxy faqViewStub, String deviceId, String productCode, boolean isShowContactUsLayout)
   {
      super(activity, faqViewStub, deviceId, productCode, isShowContactUsLayout);
   }

   private void setupFaqList(Activity activity)
   {
      faqAdapter = new DeviceFaqV2Adapter(activity, deviceId, productCode);
      binding.faqList.setAdapter(faqAdapter);
      // false tells the adapter there are no tabs, the same value FaqAndTabViewStub passes when
      // its tab list is empty.
      faqAdapter.setItems(false, faqItems);
      binding.faqList.setLayoutManager(new LinearLayoutManager(activity));
   }

   @Override
   protected FaqBottomContactUsLayoutBinding getContactUsBinding()
   {
      return binding.faqBottomContactUs;
   }

   @Override
   public void onResponse(GetDeviceFaqV2Response responseBean)
   {
      super.onResponse(responseBean);

      List<FaqItemModel> faqItemModels = FaqTabDataUtil.buildAllFaqModels(responseBean);
      // Old rows are dropped first, so a response with no FAQs leaves the list empty.
      faqItems.clear();
      if (!ListUtils.isEmpty(faqItemModels))
         faqItems.addAll(faqItemModels);
      faqAdapter.setItems(false, faqItems);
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
   }
}
