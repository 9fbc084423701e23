// Stand-in for the support library's MultiDexApplication (com.android.support:multidex is not on
// Maven Central): an Application; a JVM needs no secondary dex files installed.
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
