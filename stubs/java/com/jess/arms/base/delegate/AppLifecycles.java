// Stand-in for MVPArms' AppLifecycles: the Application's attach/create/terminate steps that a ConfigModule hands in.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
