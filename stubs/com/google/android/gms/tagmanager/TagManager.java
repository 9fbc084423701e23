// Stands in for Google Tag Manager's TagManager (Play services, not served); only the type is named.
package com.google.android.gms.tagmanager;

public class TagManager {
}
