/*
 * Shows one download progress notification under the fixed id 1. createNotification posts it and
 * sets needDownLoad to false, notifyNotification updates its bar and percent text, and cancel
 * removes it and sets needDownLoad back to true. On API 26 and above it posts through a silent
 * channel named by this instance's id. Below that it uses the NotificationCompat builder. One shared instance
 * holds the manager and builders between these calls.
 */
package com.draletec.zhxf.core.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.draletec.zhxf.core.R;

public class NotificationUtil extends ContextWrapper  {
    /**
     * The shared instance wraps the application context, so holding it statically does not keep an
     * Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static NotificationUtil notificationUtils;

    public NotificationManager manager;
    public NotificationCompat.Builder builder;
    public Notification.Builder builder_26;
    public final String name = "boyang";
    /**
     * Set once from the current time in milliseconds, so the channel id stays the same for as long
     * as the singleton lives.
     */
    public final String id;
    public boolean needDownLoad = true;

    public NotificationUtil(Context context) {
        super(context.getApplicationContext());
        this.id = String.valueOf(System.currentTimeMillis());

    }

    /**
     * Only the first caller's context is used; later calls get the existing instance and ignore
     * their argument.
     */
    public static NotificationUtil getInstance(Context context) {
        if (notificationUtils == null) {
            synchronized (NotificationUtil.class) {
                if (notificationUtils == null) {
                    notificationUtils = new NotificationUtil(context);
                }
            }
        }

        return notificationUtils;
    }

    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;

    }


    public void cancel() {
        // On API 26 and above the whole channel is deleted rather than only notification 1; either
        // way isDownLoad reports true again afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager().deleteNotificationChannel(id);
        } else
            getManager().cancel(1);

        needDownLoad = true;

    }

    /**
     * Must run before notifyNotification, which skips updates while the builder for the current
     * API level is still null.
     */
    public void createNotification(String title) {
        needDownLoad = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            builder_26 = getChannelNotification(title);
            Notification notification = builder_26.build();
            // Id 1 is shared with notifyNotification and cancel, so each update replaces this
            // notification instead of adding a new one.
            getManager().notify(1, notification);
        }else{
            builder = getNotification_25(title);
            Notification notification = builder.build();
            getManager().notify(1, notification);
        }


    }

    public void createNotificationChannel() {

        // 通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The importance is high, but the next lines turn off vibration and sound, so the
            // notification shows without alerting.
            NotificationChannel notificationChannel = new NotificationChannel(id, name,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(false);
//          震动
            notificationChannel.setVibrationPattern(new long[]{0});
//            设置静音
            notificationChannel.setSound(null,null);
            getManager().createNotificationChannel(notificationChannel);
        }
    }

    @SuppressLint("WrongConstant")
    public Notification.Builder getChannelNotification(String title) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            return new Notification.Builder(getApplicationContext(), id)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(Notification.PRIORITY_DEFAULT)

                    .setAutoCancel(true);
        }
        // Reached only below API 26; createNotification never calls this method there.
        return null;

    }


    public  NotificationCompat.Builder getNotification_25(String title) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(8)
                .setAutoCancel(true);
    }


    public boolean isDownLoad() {
        return needDownLoad;
    }

    /**
     * With progress 40 the bar shows 40 of 100, the text reads "40%", and the notification is
     * reposted under id 1. The value is returned unchanged and is not clamped to 0 to 100.
     */
    public int notifyNotification(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (builder_26 != null) {
                builder_26.setProgress(100, progress, false);
                builder_26.setContentText(progress + "%");
                getManager().notify(1, builder_26.build());
            }
        } else {
            if (builder != null) {
                builder.setProgress(100, progress, false);
                builder.setContentText(progress + "%");
                getManager().notify(1, builder.build());
            }
        }
        return progress;

    }
}
