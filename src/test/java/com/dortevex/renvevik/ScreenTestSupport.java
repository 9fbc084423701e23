package com.dortevex.renvevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.UserBean;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceList;
import com.dortevex.renvevik.device.DeviceManager;
import com.dranetor.utils.system.ContextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;

/**
 * What the application sets up at start, for tests that open the app's screens: contexts, the
 * theme engine, ARouter with the route groups handed in, and the bindings of the screens' layouts
 * (the app-wide binding mapper is not built yet, so the tests hand theirs in).
 */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    public static Application start(IRouteGroup... groups) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the view-model factory keeps the first application it is handed: this test's screens get theirs
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        ContextUtil.initContext(app);
        Utils.init(app);
        HandlerUtils.init(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        DatabaseSdk.initialize(app, null);
        SkinEngine.getInstance().init(app, R.style.ThemeLightMode, new int[] {R.attr.t1, R.attr.t3}, new Class[0]);
        ARouter.init(app);
        // no dex to scan for route tables here: hand ARouter its own group and ours, then let it
        // look up its interceptor service again, as it does after init
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        for (IRouteGroup group : groups) {
            ARouter.getInstance().addRouteGroup(group);
        }
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        return app;
    }

    /** A signed-in user, as a log-in leaves it in the store (the menu pages are reached signed in). */
    public static UserBean signIn(String id, String email) {
        UserBean user = new UserBean();
        user.realmSet$id(id);
        user.realmSet$email(email);
        UserBean.saveInDB(user);
        return UserBean.getUserBean();
    }

    /** A fresh device manager whose list holds these devices, as after a load. */
    @SuppressWarnings("unchecked")
    public static void load(Device... devices) throws Exception {
        DeviceManager.getInstance().release();
        Field list = DeviceManager.class.getDeclaredField("deviceList");
        list.setAccessible(true);
        for (Device device : devices) {
            ((DeviceList<Device>) list.get(DeviceManager.getInstance())).addObserver(device);
        }
    }

    /** Hands DataBindingUtil the binding of one layout. */
    public static void bindLayout(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) throws Exception {
        Field mapperField = DataBindingUtil.class.getDeclaredField("sMapper");
        mapperField.setAccessible(true);
        // the merged mapper takes one mapper of a class: ours is added once and gains layouts
        ((MergedDataBinderMapper) mapperField.get(null)).addMapper(LAYOUTS);
        LAYOUTS.bindings.put(layoutId, binding);
    }

    private static final TestLayoutBindings LAYOUTS = new TestLayoutBindings();

    private static final class TestLayoutBindings extends DataBinderMapper {
        final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new SparseArray<>();

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
            BiFunction<DataBindingComponent, View, ViewDataBinding> binding = bindings.get(id);
            return binding != null ? binding.apply(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
            return null;
        }

        @Override
        public int getLayoutId(String viewTag) {
            for (int i = 0; i < bindings.size(); i++) {
                int id = bindings.keyAt(i);
                if (("layout/" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + "_0").equals(viewTag)) {
                    return id;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    /** The next request the peer received, while answers are handed over on the main looper. */
    public static RecordedRequest awaitRequest(MockWebServer server) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        return null;
    }

    /** Waits for what, while answers are handed over on the main looper. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(what);
    }

    /** The next screen the app started, waiting for answers handed over on the main looper. */
    public static Intent awaitStartedActivity(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no screen was opened");
    }
}
