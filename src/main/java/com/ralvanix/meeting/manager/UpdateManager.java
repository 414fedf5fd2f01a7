/*
 * Singleton that opens the upgrade screen once, downloads the APK with OkGo, and either hands
 * download events to a caller's listener or shows progress in a notification and then installs the
 * file. Callers must run initNotification before a download without a listener, because
 * updateProgress and the success and error paths use the builder and notification manager it
 * creates. isOpenUpdatePage stays true after the first openUpdatePage until init clears it, so
 * repeated version checks do not stack update screens. exitAPP ends the app by finishing
 * activities and then stopping the process.
 */
package com.ralvanix.meeting.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import androidx.core.app.NotificationCompat;

import com.anke.net.okgo.OkGo;
import com.anke.net.okgo.callback.FileCallback;
import com.anke.net.okgo.model.Progress;
import com.anke.net.okgo.model.Response;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppPl;
import com.ralvanix.meeting.listener.OnDownLoadListener;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.ui.update.UpdateActivity;
import com.ralvanix.meeting.utils.FileUtil;
import com.ralvanix.meeting.utils.LogUtils;

import java.io.File;

public class UpdateManager {
    /**
     * Channel id for the progress notification; on Android O and later the builder is bound to it.
     */
    private static final String MESSAGES_CHANNEL = "messages_update";
    /**
     * One fixed id, so every notify replaces the same progress notification and cancel removes it.
     */
    private static final int MESSAGES_ID = 999;
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile UpdateManager instance;
    /**
     * builder and notificationManager are set only in initNotification and stay null until it
     * runs.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    public boolean isOpenUpdatePage = false;
    public boolean isDownLoadingNow = false;

    /**
     * Clears both flags so a later openUpdatePage call can show the update screen again.
     */
    public void init() {
        isOpenUpdatePage = false;
        isDownLoadingNow = false;
    }

    //app退出
    public void exitAPP() {
        // Finishes the tracked activities first, then ends the VM; any exception during shutdown
        // is swallowed.
        try {
            ActivityManager.getInstance().AppExit();
            System.exit(0);
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
        }
    }

    public static UpdateManager getInstance() {
        // Lock-free fast path once created; the second null check inside the lock stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 打开升级页
     */
    public void openUpdatePage(VersionInfoNew versionInfo) {
        if (isOpenUpdatePage) {
            return;
        }
        // Set before the launch so a second call arriving before the screen opens returns at the
        // check above.
        isOpenUpdatePage = true;
        Intent intent = new Intent(AppPl.getInstance(), UpdateActivity.class);
        intent.putExtra("versionInfo", versionInfo);
        // Needed because the start comes from the application context, which has no activity task
        // of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppPl.getInstance().startActivity(intent);

    }

    /**
     * 更新进度条
     */
    public void updateProgress(int progress) {
        // Caps the value so a reading above 100 still shows 100%; e.g. 37 draws a 37% bar and the
        // text "37%".
        if (progress >= 100) {
            progress = 100;
        }
        builder.setProgress(100, progress, false);
        builder.setContentText(progress + "%");
        notificationManager.notify(MESSAGES_ID, builder.build());

    }

    /**
     * 初始化
     */
    public void initNotification() {
        String title = "";

        title += AppPl.getInstance().getString(R.string.down_loading);
        notificationManager = (NotificationManager) AppPl.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O and later require a registered channel before a notification can be posted to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(MESSAGES_CHANNEL,
                    AppPl.getInstance().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            // Silenced because the channel is high importance and the notification is re-posted on
            // every progress tick.
            notificationChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(AppPl.getInstance(), MESSAGES_CHANNEL);
            // Only the first post alerts, later progress updates stay silent, and tapping the
            // notification does not dismiss it.
            builder.setSmallIcon(R.mipmap.icon_app)
                    .setContentTitle(title)
                    .setContentText("0%")
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true);
        } else {
            // Builder without a channel for older systems; lights are the only default turned on.
            builder = new NotificationCompat.Builder(AppPl.getInstance());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setSound(null);
            }
            builder.setSmallIcon(R.mipmap.icon_app)
                    .setContentTitle(title)
                    .setContentText("0%")
                    .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true);
        }

    }

    /**
     * 获取SDK
     */
    public int getSDK() {
        // Falls back to Android N if reading SDK_INT throws.
        int sdk = Build.VERSION_CODES.N;
        try {
            sdk = android.os.Build.VERSION.SDK_INT;
        } catch (Exception e) {

        }
        return sdk;
    }

    /**
     * 下载apk
     */
    public void downLoadApp(String downPath, OnDownLoadListener onDownLoadListener) {
        LogUtils.i("下载逻辑--: downLoadApp downPath = " + downPath);

        // Saves into FileUtil's download directory under its APK name; each callback forwards to
        // the listener when one is given, otherwise it drives the notification.
        OkGo.<File>get(downPath)
                .execute(new FileCallback(FileUtil.getDownDir(), FileUtil.getDownApkName()) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Without a listener, removes the progress notification and starts
                        // installing the APK at FileUtil.getApkPath(); this branch needs
                        // initNotification to have run.
                        if (onDownLoadListener != null) {
                            onDownLoadListener.onSuccess(response);
                        } else {
                            notificationManager.cancel(MESSAGES_ID);
                            AppUtils.installApp(FileUtil.getApkPath());
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Keeps FileCallback's own progress handling before forwarding.
                        super.downloadProgress(progress);
                        if (onDownLoadListener != null) {
                            onDownLoadListener.downloadProgress(progress);
                        } else {
                            // fraction runs from 0 to 1, so 0.375 becomes 37.5 and the int cast
                            // truncates it to 37.
                            updateProgress((int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        if (onDownLoadListener != null) {
                            onDownLoadListener.onError(response);
                        } else {
                            // Removes the progress notification before telling the user the
                            // download failed.
                            notificationManager.cancel(MESSAGES_ID);
                            ToastUtils.showShort(AppPl.getInstance().getString(R.string.down_error));
                        }
                    }
                });


    }

}
