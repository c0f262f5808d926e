/*
 * Timber tree that sends debug, info, warning and error logs to Bugly's log buffer. Only when a
 * marker file named Lanvano.test exists in the app's external files dir does it also write to
 * logcat with a timestamp and to a daily file under that dir's log folder. The marker is checked
 * on every call, so creating or deleting it switches local output without a restart. File writes
 * run on RxJava's io scheduler, and their errors go to an empty observer. A failed write therefore
 * neither reaches the caller nor stops later logs.
 */
package cn.com.lanvano.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import cn.com.lanvano.utils.DateUtil;

import com.tencent.bugly.crashreport.BuglyLog;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 说明：
 * 日志配置：有配置文件的设备输出到 logcat 和本地文件，同时写入 Bugly 日志
 */
public final class CrashReportingTree extends Timber.Tree {
    private static final String LOG_FILE_CONFIG = File.separator + "Lanvano.test";
    private static final String LOG_FILE = File.separator + "log";

    /**
     * Used only for getExternalFilesDir; AppLifecyclesImpl passes in the Application.
     */
    private Context mContext;

    public CrashReportingTree(Context mContext) {
        this.mContext = mContext;
    }

    @SuppressLint("LogNotTimber")
    private void logcat(int priority, String tag, String message, Throwable t) {
        // A null tag becomes "TAG" for logcat only; the file line prints it as "null", and Bugly
        // receives it unchanged.
        if (tag == null) tag = "TAG";
        // The line is the timestamp (yyyy-MM-dd HH:mm:ss SSS), then "  |  ", then the message.
        // Priorities other than WARN, ERROR, INFO and DEBUG, such as ASSERT, are not printed.
        String printMsg = DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss SSS") + "  |  " + message;
        if (priority == Log.WARN) {
            Log.w(tag, printMsg);
        } else if (priority == Log.ERROR) {
            if (t == null) {
                Log.e(tag, printMsg);
            } else {
                Log.e(tag, printMsg, t);
            }
        } else if (priority == Log.INFO) {
            Log.i(tag, printMsg);
        } else if (priority == Log.DEBUG) {
            Log.d(tag, printMsg);
        }
    }

    @SuppressLint("LogNotTimber")
    private void saveLogcat(String tag, String message, Throwable t) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.getDefault()).format(new Date()));
        sb.append("  日志：");
        sb.append("[");
        sb.append(tag);
        sb.append("] {");
        sb.append(message);
        sb.append("}\n");
        if (t != null) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // The top trace already includes its causes as "Caused by" sections; the loop below
            // then appends each cause's full trace again after it.
            t.printStackTrace(printWriter);
            Throwable cause = t.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.close();
            String result = writer.toString();
            sb.append("错误信息：");
            sb.append("\n");
            sb.append(result);
        }
        // Creates the log directory on first use. There is one file per day, named yyyy-MM-dd in
        // the default locale, and it is opened in append mode so later calls add lines.
        File file = new File(mContext.getExternalFilesDir(null) + LOG_FILE);
        if (!file.exists()) {
            file.mkdirs();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        FileOutputStream fileOutputStream = new FileOutputStream(new File(file, format.format(new Date())), true);
        try {
            // Converts to bytes with the platform default charset.
            fileOutputStream.write(sb.toString().getBytes());
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Verbose logs are dropped here even though isLoggable accepts them.
        if (priority == Log.VERBOSE) {
            return;
        }
        if (new File(mContext.getExternalFilesDir(null) + LOG_FILE_CONFIG).exists()) {
            logcat(priority, tag, message, t);
            Observable<Boolean> observable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
                try {
                    saveLogcat(tag, message, t);
                    emitter.onNext(true);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            });
            observable.subscribeOn(Schedulers.io())
                    .subscribe(new DefaultObserver<Boolean>() {

                        @Override
                        public void onNext(Boolean it) {

                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // Bugly gets only the tag and message, never the throwable, whether or not the marker file
        // exists.
        if (priority == Log.ERROR) {
            BuglyLog.e(tag, message);
        } else if (priority == Log.WARN) {
            BuglyLog.w(tag, message);
        } else if (priority == Log.INFO) {
            BuglyLog.i(tag, message);
        } else if (priority == Log.DEBUG) {
            BuglyLog.d(tag, message);
        }
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Android priorities start at VERBOSE, so this accepts every level; the real filtering
        // happens in log.
        return priority >= Log.VERBOSE;
    }

}
