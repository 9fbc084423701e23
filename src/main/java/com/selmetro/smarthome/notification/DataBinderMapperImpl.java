/*
 * Maps this module's six layout resources to their binding classes for Android data binding. A
 * layout id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected layout/<name>_0 string before the matching
 * binding is built. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns a binding variable index into its name. collectDependencies lists the
 * mappers of other modules to be consulted alongside this one.
 */
package com.selmetro.smarthome.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.databinding.MessageActivityMessagesMainBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageActivityNotificationsSharingsDevicesBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageDeviceMessageAdapterItemBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageMainDeviceMessagesAdapterItemBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageNotificationsAdapterItemBindingImpl;
import com.selmetro.smarthome.notification.databinding.MessageSharingAdapterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray returns 0 for a missing key. That leaves
   * 0 free to mean "not a layout of this module".
   */
  private static final int LAYOUT_MESSAGEACTIVITYMESSAGESMAIN = 1;

  private static final int LAYOUT_MESSAGEACTIVITYNOTIFICATIONSSHARINGSDEVICES = 2;

  private static final int LAYOUT_MESSAGEDEVICEMESSAGEADAPTERITEM = 3;

  private static final int LAYOUT_MESSAGEMAINDEVICEMESSAGESADAPTERITEM = 4;

  private static final int LAYOUT_MESSAGENOTIFICATIONSADAPTERITEM = 5;

  private static final int LAYOUT_MESSAGESHARINGADAPTERITEM = 6;

  /**
   * Keyed by layout resource id, with the local constants above as values. Both getDataBinder
   * overloads use it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetro.smarthome.notification.R.layout.message_activity_messages_main, LAYOUT_MESSAGEACTIVITYMESSAGESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetro.smarthome.notification.R.layout.message_activity_notifications_sharings_devices, LAYOUT_MESSAGEACTIVITYNOTIFICATIONSSHARINGSDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetro.smarthome.notification.R.layout.message_device_message_adapter_item, LAYOUT_MESSAGEDEVICEMESSAGEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetro.smarthome.notification.R.layout.message_main_device_messages_adapter_item, LAYOUT_MESSAGEMAINDEVICEMESSAGESADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetro.smarthome.notification.R.layout.message_notifications_adapter_item, LAYOUT_MESSAGENOTIFICATIONSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selmetro.smarthome.notification.R.layout.message_sharing_adapter_item, LAYOUT_MESSAGESHARINGADAPTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0 here, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEACTIVITYMESSAGESMAIN: {
          // Only the exact tag string is accepted. Any other tag throws IllegalArgumentException
          // naming the value received.
          if ("layout/message_activity_messages_main_0".equals(tag)) {
            return new MessageActivityMessagesMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_messages_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYNOTIFICATIONSSHARINGSDEVICES: {
          if ("layout/message_activity_notifications_sharings_devices_0".equals(tag)) {
            return new MessageActivityNotificationsSharingsDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_notifications_sharings_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDEVICEMESSAGEADAPTERITEM: {
          if ("layout/message_device_message_adapter_item_0".equals(tag)) {
            return new MessageDeviceMessageAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_device_message_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEMAINDEVICEMESSAGESADAPTERITEM: {
          if ("layout/message_main_device_messages_adapter_item_0".equals(tag)) {
            return new MessageMainDeviceMessagesAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_main_device_messages_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTIFICATIONSADAPTERITEM: {
          if ("layout/message_notifications_adapter_item_0".equals(tag)) {
            return new MessageNotificationsAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notifications_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESHARINGADAPTERITEM: {
          if ("layout/message_sharing_adapter_item_0".equals(tag)) {
            return new MessageSharingAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_sharing_adapter_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; otherwise the tag of the first view
    // decides.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case, so even a known layout whose view has a tag falls through and
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the value used for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when an entry exists; a missing key gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an index never put, so any id outside 0 to 17 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the ten mappers added below; the first one belongs to the androidx data
    // binding base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galnolor.aiot_sdk.DataBinderMapperImpl());
    result.add(new com.galnolor.mqtt.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.weldelia.eufycommon.DataBinderMapperImpl());
    result.add(new com.example.anker.lib_smartrefresh.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.common.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.commonmodule.DataBinderMapperImpl());
    result.add(new com.dortevex.renvevik.device.DataBinderMapperImpl());
    result.add(new com.dortevex.green_lantern.DataBinderMapperImpl());
    return result;
  }

  /**
   * Indexes 0 to 17 pair binding variable ids with their names, in alphabetical order of name,
   * with index 0 given to _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "applianceCode");
      sKeys.put(3, "click");
      sKeys.put(4, "deviceMessage");
      sKeys.put(5, "diffName");
      sKeys.put(6, "headerInfo");
      sKeys.put(7, "iconUrl");
      sKeys.put(8, "isShowAdd");
      sKeys.put(9, "language");
      sKeys.put(10, "localName");
      sKeys.put(11, "model");
      sKeys.put(12, "modelName");
      sKeys.put(13, "notificationBean");
      sKeys.put(14, "productName");
      sKeys.put(15, "selected");
      sKeys.put(16, "titleText");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Each of the six root tag strings maps to
   * its layout resource id, and they are the same strings getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/message_activity_messages_main_0", com.selmetro.smarthome.notification.R.layout.message_activity_messages_main);
      sKeys.put("layout/message_activity_notifications_sharings_devices_0", com.selmetro.smarthome.notification.R.layout.message_activity_notifications_sharings_devices);
      sKeys.put("layout/message_device_message_adapter_item_0", com.selmetro.smarthome.notification.R.layout.message_device_message_adapter_item);
      sKeys.put("layout/message_main_device_messages_adapter_item_0", com.selmetro.smarthome.notification.R.layout.message_main_device_messages_adapter_item);
      sKeys.put("layout/message_notifications_adapter_item_0", com.selmetro.smarthome.notification.R.layout.message_notifications_adapter_item);
      sKeys.put("layout/message_sharing_adapter_item_0", com.selmetro.smarthome.notification.R.layout.message_sharing_adapter_item);
    }
  }
}
