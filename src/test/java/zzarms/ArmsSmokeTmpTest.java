package zzarms;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArmsSmokeTmpTest {
    @Test
    public void starts() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent());
        Object s = app.getAppComponent().repositoryManager().obtainRetrofitService(Class.forName("cn.com.lanvano.mvp.model.api.service.UserService"));
        assertNotNull(s);
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName("cn.com.lanvano.mvp.ui.activity.SplashActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("TOP " + AppManager.getAppManager().getTopActivity() + " CUR " + AppManager.getAppManager().getCurrentActivity());
        System.out.println("NEXT " + shadowOf(app).getNextStartedActivity());
    }
}
