// Stand-in for MVPArms' BaseService: an unbound Service registered with the EventBus that starts through init().
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jess.arms.integration.EventBusManager;

public abstract class BaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        init();
    }

    /**
     * MVPArms also disposes its CompositeDisposable here; this stub keeps none.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    public boolean useEventBus() {
        return true;
    }

    public abstract void init();
}
