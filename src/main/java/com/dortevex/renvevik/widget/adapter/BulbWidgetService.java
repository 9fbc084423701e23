/*
 * Hands each widget adapter request a new BulbRemoteViewsFactory built from this service as
 * context and the request intent.
 */
package com.dortevex.renvevik.widget.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class BulbWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new BulbRemoteViewsFactory(this, intent);
    }

}
