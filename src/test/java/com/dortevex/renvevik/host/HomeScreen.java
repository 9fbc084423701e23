package com.dortevex.renvevik.host;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.android.internal.widget.IRemoteViewsFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's widget service and launcher, as on a device: a provider's update reaches each of its placed widgets,
 * sized to the home screen. A widget list given a remote-views service (RemoteViews.setRemoteAdapter) binds that
 * service (bindService, the factory the service's binder hands out) and shows the rows its factory makes (getCount,
 * getViewAt), made again on notifyAppWidgetViewDataChanged (after the factory's onDataSetChanged). A row's control
 * takes a tap with RemoteViews' own click handling: its fill-in intent merged into the list's pending-intent template.
 */
@Implements(AppWidgetManager.class)
public class HomeScreen extends ShadowAppWidgetManager {
    /** Each widget's bound lists: the list view's id and the factory its service handed out (null until connected). */
    private final Map<Integer, Map<Integer, IRemoteViewsFactory>> lists = new HashMap<>();
    private final Map<Integer, Map<Integer, Intent>> services = new HashMap<>();

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Override
    @Implementation
    protected void updateAppWidget(int[] ids, RemoteViews views) {
        super.updateAppWidget(ids, views);
        Map<Integer, Intent> adapters = remoteAdapters(views);
        for (int id : ids) {
            for (Map.Entry<Integer, Intent> list : adapters.entrySet()) {
                bind(id, list.getKey(), list.getValue());
            }
            for (Integer list : lists.getOrDefault(id, new HashMap<>()).keySet()) {
                fill(id, list);
            }
            layOut(id);
        }
    }

    @Implementation
    protected void notifyAppWidgetViewDataChanged(int[] ids, int viewId) {
        for (int id : ids) {
            IRemoteViewsFactory factory = lists.getOrDefault(id, new HashMap<>()).get(viewId);
            if (factory != null) {
                try {
                    factory.onDataSetChanged();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                fill(id, viewId);
            }
        }
    }

    /** A finger's tap on the placed widgets' rows: the first control with that id, or the control showing that text. */
    public boolean tap(String key) {
        for (int id : lists.keySet()) {
            View found = find(getViewFor(id), key);
            while (found != null && !found.isClickable() && found.getParent() instanceof View) {
                found = (View) found.getParent();
            }
            if (found != null && found.isClickable()) {
                System.out.println("widget: tap " + key);
                found.performClick(); // a home screen's widget is no window of the app: its view takes the click
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String key) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String id = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? null : view.getResources().getResourceEntryName(view.getId());
        if (key.equals(id) || (view instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The lists the update gives a remote-views service: list view id to the service's intent (setRemoteAdapter). */
    private static Map<Integer, Intent> remoteAdapters(RemoteViews views) {
        Map<Integer, Intent> found = new LinkedHashMap<>();
        try {
            Field actions = RemoteViews.class.getDeclaredField("mActions");
            actions.setAccessible(true);
            List<?> list = (List<?>) actions.get(views);
            for (Object action : list == null ? new ArrayList<>() : list) {
                if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")) {
                    Field intent = action.getClass().getDeclaredField("mIntent");
                    Field viewId = action.getClass().getSuperclass().getDeclaredField("mViewId");
                    intent.setAccessible(true);
                    viewId.setAccessible(true);
                    found.put(viewId.getInt(action), (Intent) intent.get(action));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** As a launcher binds a list's remote-views service: once per widget, list and service. */
    private void bind(int widgetId, int listId, Intent service) {
        Map<Integer, Intent> bound = services.computeIfAbsent(widgetId, k -> new HashMap<>());
        if (bound.get(listId) != null && bound.get(listId).filterEquals(service)) {
            return;
        }
        bound.put(listId, service);
        lists.computeIfAbsent(widgetId, k -> new HashMap<>()).remove(listId);
        Application app = RuntimeEnvironment.getApplication();
        app.bindService(service, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (!service.equals(services.get(widgetId).get(listId))) {
                    return;
                }
                lists.get(widgetId).put(listId, IRemoteViewsFactory.Stub.asInterface(binder));
                fill(widgetId, listId);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** The list shows the rows its factory makes now. */
    private void fill(int widgetId, int listId) {
        IRemoteViewsFactory factory = lists.get(widgetId).get(listId);
        View widget = getViewFor(widgetId);
        View list = widget == null ? null : widget.findViewById(listId);
        if (factory == null || !(list instanceof AbsListView)) {
            return;
        }
        List<View> rows = new ArrayList<>();
        try {
            for (int i = 0; i < factory.getCount(); i++) {
                RemoteViews row = factory.getViewAt(i);
                rows.add(row == null ? new View(list.getContext()) : row.apply(list.getContext(), (ViewGroup) list));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ((AbsListView) list).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        });
        layOut(widgetId);
    }

    /** The placed widget, resized to the home screen (every row in view). */
    private void layOut(int widgetId) {
        View widget = getViewFor(widgetId);
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        widget.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
    }
}
