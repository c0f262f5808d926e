// Stand-in for AndroidEventBus' EventBus: delivers a posted event on the main thread to each registered @Subscriber method with the same tag whose parameter takes the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Adds the @Subscriber methods of the object's class and its superclasses. A second register of the same object does nothing.
     */
    public synchronized void register(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                return;
            }
        }
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1 || overridden(found, method)) {
                    continue;
                }
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, annotation.tag()));
            }
        }
        mSubscriptions.addAll(found);
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                mSubscriptions.remove(s);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, final String tag) {
        // Every subscriber runs on the main thread in this stub: a call from the main thread runs
        // at once, and any other call is posted to it. In AndroidEventBus, a subscriber's thread
        // mode can instead pick the posting thread or a background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mMainHandler.post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(tag) && s.eventType.isInstance(event) && mSubscriptions.contains(s)) {
                try {
                    s.method.invoke(s.subscriber, event);
                } catch (InvocationTargetException e) {
                    Log.e(TAG, "Subscriber " + s.method + " failed on tag " + tag, e.getCause());
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "Cannot call " + s.method, e);
                }
            }
        }
    }

    private static boolean overridden(List<Subscription> found, Method method) {
        for (Subscription s : found) {
            if (s.method.getName().equals(method.getName())
                    && s.method.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> eventType;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.eventType = boxed(method.getParameterTypes()[0]);
        }
    }
}
