/*
 * Runs a service, in the foreground on API 26 and later, that shows a small draggable overlay
 * linked to a voice room. Tapping the overlay reopens that room. Callers start the service through
 * static helpers with an Intent command, and onStartCommand shows or hides the overlay. init
 * builds the view and its animations, and activity lifecycle callbacks switch the overlay on or
 * off as activities resume and the app leaves the foreground. The view, its layout params and the
 * screen size are shared by the touch handler, showFloatView and the lifecycle callbacks. Volume
 * events toggle a ripple that marks active speakers.
 */
package cn.com.lanvano.app.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.agora.event.AudioVolumeIndication;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.RippleLayout;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DensityUtils;
import cn.com.lanvano.utils.NoFastClickUtils;
import cn.com.lanvano.utils.ScreenUtils;

import com.jess.arms.base.BaseService;
import com.jess.arms.integration.AppManager;

import timber.log.Timber;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class FloatWindowService extends BaseService implements View.OnClickListener, Application.ActivityLifecycleCallbacks {
    /**
     * Intent extra key; onStartCommand acts on the value VIEW_SHOW or VIEW_HIDE.
     */
    public final static String COMMAND = "command";
    public final static String VIEW_SHOW = "show";
    public final static String VIEW_HIDE = "hide";
    private Animation rotateAnimation;
    private ImageView imageView;
    private RippleLayout ripper;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Screen size in pixels, read in showFloatView and used by the touch handler to snap on
     * release; both stay 0 until the view has been shown once.
     */
    private int width;
    private int height;
    private View floatView;

    /**
     * Sends no COMMAND extra, so onStartCommand only makes the base call; on API 26 and later this
     * is a foreground start, which init answers with startForeground.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, FloatWindowService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Hiding goes through a start Intent carrying VIEW_HIDE because callers hold no reference to
     * the service instance.
     */
    public static void hideFloatView(Context ctx) {
        Intent intent = new Intent(ctx, FloatWindowService.class);
        intent.putExtra(COMMAND, VIEW_HIDE);
        if (Build.VERSION.SDK_INT >= 26) {
            ctx.startForegroundService(intent);
        } else {
            ctx.startService(intent);
        }
    }


    public static void stopFloatService(Context context) {
        if (null != context) {
            Intent intent = new Intent(context, FloatWindowService.class);
            context.stopService(intent);
        }
    }



    @Override
    public void init() {
        Timber.tag(toString()).d("init");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel;
            // The channel id "40" must match the id given to the builder below, and the
            // notification id passed to startForeground must not be 0.
            channel = new NotificationChannel("40", "FloatWindowService", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "40");
            Notification notification = builder.build();
            startForeground(2, notification);
        }
        // Receives the lifecycle of every activity in the app; onDestroy unregisters the service.
        getApplication().registerActivityLifecycleCallbacks(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Turns the avatar one full turn every 6 seconds about its centre, at constant speed and
        // repeating forever.
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        prepareView();



    }

    private void prepareView() {
        layoutParams = new WindowManager.LayoutParams();
        // The TYPE_TOAST value is overwritten in both branches; from API 26 on, apps may only use
        // TYPE_APPLICATION_OVERLAY for such windows.
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        if (Build.VERSION.SDK_INT < 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        // A square of 88 dp, converted to pixels for the current screen density.
        layoutParams.width = DensityUtils.dp2px(this, 88);
        layoutParams.height = DensityUtils.dp2px(this, 88);
        // Inflated without a parent because WindowManager attaches it later in showFloatView.
        floatView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.float_window, null);
        imageView = floatView.findViewById(R.id.img_avatar);
        imageView.startAnimation(rotateAnimation);
        ripper = floatView.findViewById(R.id.ripper);
        ripper.startRippleAnimation();
        floatView.setOnClickListener(this);
        floatView.setOnTouchListener(new View.OnTouchListener() {
            // State held in the anonymous listener across the events of one touch gesture.
            int lastx = 0;
            int lasty = 0;
            int movex = 0;
            int movey = 0;
            boolean isMove = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastx = (int) event.getRawX();
                        lasty = (int) event.getRawY();
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        int dx = Math.abs(x - lastx);
                        int dy = Math.abs(y - lasty);
                        // lastx and lasty are set only on ACTION_DOWN, so the threshold is
                        // measured from the press point. Either axis must move at least 5 px.
                        // Pressing at (100,100) and moving to (103,120) gives dy 20, so it is a
                        // drag.
                        if (dx >= 5 || dy >= 5) {
                            isMove = true;
                            // Centres the view on the finger using the avatar's measured size,
                            // which showFloatView sets by measuring the view.
                            layoutParams.x = x - (imageView.getMeasuredWidth() / 2);
                            layoutParams.y = y - (imageView.getMeasuredHeight() / 2);
                            windowManager.updateViewLayout(floatView, layoutParams);
                            return isMove;
                        }
                        // A move that comes back within 5 px of the press point resets isMove, so
                        // the gesture can still end as a tap.
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        // snap to the nearest screen edge on release
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // Within one avatar height of the top, the view pins to y 0 and keeps the
                        // finger's x; the next block does the same against the bottom row.
                        if (rawY < imageView.getMeasuredHeight()) {
                            movey = 0;
                            movex = rawX - (imageView.getMeasuredWidth() / 2);
                        }
                        if (rawY > height - imageView.getMeasuredHeight()) {
                            movey = height - imageView.getMeasuredHeight();
                            movex = rawX - (imageView.getMeasuredWidth() / 2);
                        }
                        // Between the two bands the view snaps left or right by comparing the
                        // avatar's left edge with half the screen width. With width 1080 and an
                        // avatar 200 px wide, a release at x 500 gives 400 < 540, so x becomes 0;
                        // at x 700, 600 > 540, so x becomes 880. When the edge equals half the
                        // width, or rawY lies exactly on a band edge, movex and movey keep their
                        // values from the previous release.
                        if (rawY > imageView.getMeasuredHeight() && rawY < height - imageView.getMeasuredHeight()) {
                            if (rawX - (imageView.getMeasuredWidth() / 2) < (width / 2)) {
                                movex = 0;
                                movey = rawY - (imageView.getMeasuredHeight() / 2);
                            } else if (rawX - (imageView.getMeasuredWidth() / 2) > (width / 2)) {
                                movex = width - imageView.getMeasuredWidth();
                                movey = rawY - (imageView.getMeasuredHeight() / 2);
                            }
                        }
                        layoutParams.x = movex;
                        layoutParams.y = movey;
                        if (isMove) {
                            windowManager.updateViewLayout(floatView, layoutParams);
                        }

                        // Returning true after a drag keeps the view's own touch handling from
                        // seeing the up event, so a drag does not also count as a click; a tap
                        // returns false and onClick runs.
                        return isMove;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Returns true only when a running process named after the package has foreground importance;
     * a null process list counts as background.
     */
    private boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resumed activity sets visibility again: the view is shown only when RoomManager
        // reports the user outside the room and a voice status of 2, and hidden otherwise.
        if ((!RoomManager.getInstance().isInRoom()) && RoomManager.getInstance().getYuyinStatus() == 2) {
            floatView.setVisibility(View.VISIBLE);
        } else {
            floatView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Hides the overlay once no process of the package is in the foreground, so it does not
        // stay on top of other apps.
        if (!(isAppOnForeground())) {
            if (floatView.getVisibility() == View.VISIBLE) {
                floatView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    private void showFloatView() {

        // Read on every show, because the touch handler snaps against width and height.
        width = windowManager.getDefaultDisplay().getWidth();//屏幕宽度
        height = windowManager.getDefaultDisplay().getHeight();//屏幕高度

        // Attaches the view only once. On API 23 and later without overlay permission the view is
        // not attached; the updateViewLayout below then throws, and onStartCommand logs the
        // exception.
        if (floatView.getParent() == null) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    windowManager.addView(floatView, layoutParams);
                }
            } else {
                windowManager.addView(floatView, layoutParams);
            }
        }

        int top = DensityUtils.dp2px(this, 150);
        // Starts x at the full screen width and y 150 dp above the screen height.
        layoutParams.x = ScreenUtils.getScreenWidth(this);
        layoutParams.y = ScreenUtils.getScreenHeight(this) - top;
        windowManager.updateViewLayout(floatView, layoutParams);
        // Measures with unspecified limits so the avatar's measured width and height are set
        // before the touch handler centres and snaps with them.
        floatView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        floatView.setVisibility(View.VISIBLE);
        RoomInfo curRoomInfo = UserCache.getCurRoomInfo();
        // Loads the room icon only when there is a current room with a non-empty icon; otherwise
        // the avatar keeps its previous image.
        if (null != curRoomInfo && !TextUtils.isEmpty(curRoomInfo.ico)) {
            ImageLoad.loadImageCircle(getApplicationContext(), ChangeImgUrlRule.chageUrlWithRule(curRoomInfo.ico, "rule400"), imageView);
        }
    }

    @Subscriber
    public void onAudioVolumeIndication(AudioVolumeIndication event) {
        // The ripple shows only when the event lists at least one speaker and a total volume above
        // 0. It uses INVISIBLE rather than GONE, so the layout keeps its space.
        boolean speaking = event.getSpeakers() != null && event.getSpeakers().length > 0 && event.getTotalVolume() > 0;
        ripper.setVisibility(speaking ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The view is hidden before the click check, so a click rejected there still hides it.
        floatView.setVisibility(View.GONE);
        if (!NoFastClickUtils.isFastClick()) {
            return;
        }
        // Reopens the room only when RoomManager holds a room id and both an activity and cached
        // room info are available; the current activity is preferred, with the top activity as
        // fallback.
        if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomId())) {
            Activity activity = AppManager.getAppManager().getCurrentActivity();
            if (null == activity) {
                activity = AppManager.getAppManager().getTopActivity();
            }
            if (null != activity) {
                int activityType = RoomManager.getInstance().getYuyinType();

                String yuyinToken = RoomManager.getInstance().getYuyinToken();

                Timber.tag("FloatWindowService").d("enter room 269");
                RoomInfo roomInfo = UserCache.getCurRoomInfo();
                if (roomInfo != null) {
                    RoomActivity.start(activity, roomInfo, activityType, yuyinToken);

                }
            }

        }

    }

    @Override
    public void onDestroy() {
        try {
            Timber.tag(toString()).d("onDestroy");
            getApplication().unregisterActivityLifecycleCallbacks(this);
            // Wrapped in try because removeViewImmediate throws if the view was never attached,
            // for example when overlay permission was missing.
            windowManager.removeViewImmediate(floatView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a non-empty COMMAND extra has an effect. VIEW_SHOW is ignored when AppManager has
        // no current activity, and any exception while showing is logged instead of ending the
        // service.
        if (null != intent && intent.hasExtra(COMMAND)) {
            String command = intent.getStringExtra(COMMAND);
            if (!TextUtils.isEmpty(command)) {
                switch (command) {
                    case VIEW_SHOW: {
                        if (null == AppManager.getAppManager().getCurrentActivity()) {
                            break;
                        }
                        try {
                            showFloatView();
                        } catch (Exception e) {
                            Timber.tag("showFloatView").e(e);
                        }

                        break;
                    }
                    case VIEW_HIDE: {
                        floatView.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }



}
