/*
 * Registers the help group's routes: loadInto adds nineteen activity entries to the atlas map,
 * keyed by path. Every path begins with /help/ and every entry carries the group name help,
 * including deeper paths such as /help/device_help/manual, so the group string follows the first
 * path segment. Most entries pass null for the extras map. Four declare one, using entry_page or
 * question_type, and all share priority -1 and extra flag -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortevex.renvevik.help.callus.CallUsActivity;
import com.dortevex.renvevik.help.faq.view.DeviceHelpManualActivity;
import com.dortevex.renvevik.help.faq.view.DeviceHelpResourcesActivity;
import com.dortevex.renvevik.help.faq.view.DeviceHelpVideoActivity;
import com.dortevex.renvevik.help.faq.view.FAQActivity;
import com.dortevex.renvevik.help.faq.view.FAQAllDeviceActivity;
import com.dortevex.renvevik.help.faq.view.FAQDetailActivity;
import com.dortevex.renvevik.help.faq.view.FAQSearchDeviceActivity;
import com.dortevex.renvevik.help.faq.view.FeedbackSelectDeviceActivity;
import com.dortevex.renvevik.help.faq.view.ScanQrCodeActivity;
import com.dortevex.renvevik.help.feedback.FeedbackActivity;
import com.dortevex.renvevik.help.feedback.FeedbackSuccessActivity;

import com.dortevex.renvevik.help.feedback.FeedbackChinaActivity;
import com.dortevex.renvevik.help.question.QuestionIndexActivity;
import com.dortevex.renvevik.help.faq.view.FaqSearchHistoryActivity;
import com.dortevex.renvevik.help.faq.view.FaqMainListActivity;
import com.dortevex.renvevik.help.faq.view.DeviceFAQActivity;
import com.dortevex.renvevik.help.faq.view.FAQReferralActivity;
import com.dortevex.renvevik.help.faq.view.FAQSearchDetailActivity;
import java.util.Map;

public class ARouter$$Group$$help implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put call stands alone, so the order of calls has no effect unless two share a key, in
    // which case Map.put keeps the later value.
    atlas.put("/help/callus", RouteMeta.build(RouteType.ACTIVITY, CallUsActivity.class, "/help/callus", "help", null, -1, -2147483648));
    atlas.put("/help/device_help/faq_detail", RouteMeta.build(RouteType.ACTIVITY, FAQDetailActivity.class, "/help/device_help/faq_detail", "help", null, -1, -2147483648));
    atlas.put("/help/device_help/manual", RouteMeta.build(RouteType.ACTIVITY, DeviceHelpManualActivity.class, "/help/device_help/manual", "help", null, -1, -2147483648));
    atlas.put("/help/device_help/video", RouteMeta.build(RouteType.ACTIVITY, DeviceHelpVideoActivity.class, "/help/device_help/video", "help", null, -1, -2147483648));
    // entry_page has the same code 8 here as in the other two routes that declare it,
    // /help/faq_main and /help/faq_referral. A caller can therefore pass it the same way to all
    // three.
    atlas.put("/help/device_help_resources", RouteMeta.build(RouteType.ACTIVITY, DeviceHelpResourcesActivity.class, "/help/device_help_resources", "help", new java.util.HashMap<String, Integer>(){{put("entry_page", 8); }}, -1, -2147483648));
    atlas.put("/help/faq_all_device", RouteMeta.build(RouteType.ACTIVITY, FAQAllDeviceActivity.class, "/help/faq_all_device", "help", null, -1, -2147483648));
    // The path faq_main targets FAQActivity, while /help/faq_main_list targets
    // FaqMainListActivity. Paths do not mirror class names, so look the path up here before
    // renaming either one.
    atlas.put("/help/faq_main", RouteMeta.build(RouteType.ACTIVITY, FAQActivity.class, "/help/faq_main", "help", new java.util.HashMap<String, Integer>(){{put("entry_page", 8); }}, -1, -2147483648));
    atlas.put("/help/faq_search_device", RouteMeta.build(RouteType.ACTIVITY, FAQSearchDeviceActivity.class, "/help/faq_search_device", "help", null, -1, -2147483648));
    atlas.put("/help/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/help/feedback", "help", null, -1, -2147483648));
    atlas.put("/help/feedback_success", RouteMeta.build(RouteType.ACTIVITY, FeedbackSuccessActivity.class, "/help/feedback_success", "help", null, -1, -2147483648));
    atlas.put("/help/scan_qr_code", RouteMeta.build(RouteType.ACTIVITY, ScanQrCodeActivity.class, "/help/scan_qr_code", "help", null, -1, -2147483648));
    atlas.put("/help/select_device", RouteMeta.build(RouteType.ACTIVITY, FeedbackSelectDeviceActivity.class, "/help/select_device", "help", null, -1, -2147483648));
    atlas.put("/help/device_faq", RouteMeta.build(RouteType.ACTIVITY, DeviceFAQActivity.class, "/help/device_faq", "help", null, -1, -2147483648));
    // /help/faq_details_search opens FaqSearchHistoryActivity and /help/faq_details_show opens
    // FAQSearchDetailActivity. Callers navigate by these strings, so renaming a path means
    // updating every caller that builds it.
    atlas.put("/help/faq_details_search", RouteMeta.build(RouteType.ACTIVITY, FaqSearchHistoryActivity.class, "/help/faq_details_search", "help", null, -1, -2147483648));
    atlas.put("/help/faq_details_show", RouteMeta.build(RouteType.ACTIVITY, FAQSearchDetailActivity.class, "/help/faq_details_show", "help", null, -1, -2147483648));
    atlas.put("/help/faq_main_list", RouteMeta.build(RouteType.ACTIVITY, FaqMainListActivity.class, "/help/faq_main_list", "help", null, -1, -2147483648));
    atlas.put("/help/faq_referral", RouteMeta.build(RouteType.ACTIVITY, FAQReferralActivity.class, "/help/faq_referral", "help", new java.util.HashMap<String, Integer>(){{put("entry_page", 8); }}, -1, -2147483648));
    // This path has three segments, yet its group is still help, taken from the first segment like
    // every other entry here.
    atlas.put("/help/feedback/china", RouteMeta.build(RouteType.ACTIVITY, FeedbackChinaActivity.class, "/help/feedback/china", "help", null, -1, -2147483648));
    // question_type is declared with code 3, unlike the code 8 that entry_page uses in this group,
    // so the two are passed as different types.
    atlas.put("/help/question_index", RouteMeta.build(RouteType.ACTIVITY, QuestionIndexActivity.class, "/help/question_index", "help", new java.util.HashMap<String, Integer>(){{put("question_type", 3); }}, -1, -2147483648));
  }
}
