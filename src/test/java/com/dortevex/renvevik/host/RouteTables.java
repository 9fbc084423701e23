package com.dortevex.renvevik.host;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Hands ARouter its generated tables the way its register plugin does, as this host has no dex
 * for it to scan: each ARouter$$Root$$, ARouter$$Providers$$ and ARouter$$Interceptors$$ class
 * found on the class path goes to LogisticsCenter.register(className). A group table that no
 * built root names yet is handed in as a dynamic group. Call it after ARouter.init.
 */
public final class RouteTables {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes";

    private RouteTables() {
    }

    /** The generated route classes on the class path, by name. */
    public static List<String> classNames() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = RouteTables.class.getClassLoader();
        Enumeration<URL> urls = loader.getResources(PACKAGE.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                if (files != null) {
                    for (File f : files) {
                        addName(names, f.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        String dir = PACKAGE.replace('.', '/') + "/";
                        if (name.startsWith(dir) && name.indexOf('/', dir.length()) < 0) {
                            addName(names, name.substring(dir.length()));
                        }
                    }
                }
            }
        }
        return new ArrayList<>(names);
    }

    private static void addName(TreeSet<String> names, String fileName) {
        // tables only: ARouter$$<kind>$$<name>, not the anonymous classes inside them
        if (fileName.matches("ARouter\\$\\$(Root|Providers|Interceptors|Group)\\$\\$\\w+\\.class")) {
            names.add(PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }

    /** Registers every table found; returns the class names handed over. */
    public static List<String> register() throws Exception {
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        List<String> handed = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        // the routes loaded so far go, as on a fresh start: each group loads again from its root
        Field routesField = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routesField.setAccessible(true);
        ((Map<?, ?>) routesField.get(null)).clear();
        for (String name : classNames()) {
            String kind = name.substring(PACKAGE.length() + "ARouter$$".length() + 1);
            if (kind.startsWith("Root$$") || kind.startsWith("Providers$$") || kind.startsWith("Interceptors$$")) {
                register.invoke(null, name);
                handed.add(name);
            } else if (kind.startsWith("Group$$")) {
                groups.add(name);
            }
        }
        Field groupsIndexField = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        groupsIndexField.setAccessible(true);
        Map<?, ?> groupsIndex = (Map<?, ?>) groupsIndexField.get(null);
        for (String name : groups) {
            String group = name.substring(name.lastIndexOf("$$") + 2);
            if (!groupsIndex.containsKey(group)) {
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(name).getConstructor().newInstance());
                handed.add(name);
            }
        }
        // as after init: look up the interceptor service, now that its route is known
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        return handed;
    }

    /** Whether the program has initialised ARouter. */
    public static boolean routerReady() throws Exception {
        Field hasInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        return hasInit.getBoolean(null);
    }
}
