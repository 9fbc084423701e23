/*
 * Turns a GetDeviceFaqV2Response into the FaqItemModel rows that the FAQ adapters show. Rows built
 * here use the first constructor argument 0 for a category title with a name, and 1 for a row that
 * wraps one FAQ. buildAllFaqModels groups FAQs under their categories and falls back to a flat
 * list, while filterFaqsByTab picks the FAQs that carry a given tab id. Every method returns a new
 * list and never returns null.
 */
package com.dortevex.renvevik.help.faq.viewstub;

import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.GetDeviceFaqV2Response;
import com.dortevex.renvevik.help.faq.bean.FaqItemModel;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FaqTabDataUtil
{

   /**
    * For each category in response order, FAQs whose category_id equals its id are collected in
    * response order. A title row and those FAQs are added only when at least one matches. For
    * example, categories X (id 1) and Y (id 2) with FAQs a(1), b(3) and c(1) give [title X, a, c],
    * and b is left out.
    */
   public static List<FaqItemModel> buildAllFaqModels(GetDeviceFaqV2Response responseBean)
   {
      LogUtil.d("FaqTabDataUtil", "transformAllFaqAndCategorysData responseBean.faqs.size = "
              + (!ListUtils.isEmpty(responseBean.faqs) ? responseBean.faqs.size() : "null"));

      List<FaqItemModel> faqItemModels = new LinkedList<>();
      if (!ListUtils.isEmpty(responseBean.categorys))
      {
         for (GetDeviceFaqV2Response.CategorysBean categorysBean : responseBean.categorys)
         {
            List<FaqItemModel> temp = new LinkedList<>();
            for (GetDeviceFaqV2Response.FaqsBean faqsBean : responseBean.faqs)
            {
               int categoryId = faqsBean.getCategory_id();
               if (categoryId == categorysBean.getId())
               {
                  FaqItemModel faqItemModel = new FaqItemModel(1, null, faqsBean);
                  temp.add(faqItemModel);
               }
            }

            if (!ListUtils.isEmpty(temp))
            {
               FaqItemModel titleModel = new FaqItemModel(0, categorysBean.getName(), null);
               faqItemModels.add(titleModel);
               faqItemModels.addAll(temp);
            }
         }
      }

      // When there are no categories, or no FAQ matched any of them, every FAQ is listed flat with
      // no titles.
      if (ListUtils.isEmpty(faqItemModels))
      {
         List<FaqItemModel> faqModels = buildFaqModels(responseBean.faqs);
         faqItemModels.addAll(faqModels);
      }

      LogUtil.d("FaqTabDataUtil", "transformAllFaqAndCategorysData models.size = " + faqItemModels.size());
      return faqItemModels;
   }

   /**
    * A null or empty input gives an empty list.
    */
   public static List<FaqItemModel> buildFaqModels(List<GetDeviceFaqV2Response.FaqsBean> faqList)
   {
      List<FaqItemModel> faqItemModels = new LinkedList<>();
      if (!ListUtils.isEmpty(faqList))
      {
         for (GetDeviceFaqV2Response.FaqsBean faqsBean : faqList)
         {
            FaqItemModel faqItemModel = new FaqItemModel(1, null, faqsBean);
            faqItemModels.add(faqItemModel);
         }
      }

      LogUtil.d("FaqTabDataUtil", "transformFaqData models.size = " + faqItemModels.size());
      return faqItemModels;
   }

   public static List<FaqItemModel> filterFaqsByTab(GetDeviceFaqV2Response responseBean, int tabId)
   {
      List<FaqItemModel> faqItemModels = new LinkedList<>();
      for (GetDeviceFaqV2Response.FaqsBean faqsBean : responseBean.faqs)
      {
         if (faqsBean.getTab_ids() == null || faqsBean.getTab_ids().length == 0)
            continue;

         // binarySearch needs a sorted array, so the FAQ's own tab id array is sorted in place and
         // stays sorted in the response. For example, ids {7, 3} become {3, 7}, and searching for
         // 3 gives index 0, so the FAQ is included.
         Arrays.sort(faqsBean.getTab_ids());
         int tabIndex = Arrays.binarySearch(faqsBean.getTab_ids(), tabId);
         if (tabIndex >= 0)
         {
            FaqItemModel faqItemModel = new FaqItemModel(1, null, faqsBean);
            faqItemModels.add(faqItemModel);
         }
      }

      LogUtil.d("FaqTabDataUtil", "transformFaqDataByTab models.size = " + faqItemModels.size());
      return faqItemModels;
   }
}
