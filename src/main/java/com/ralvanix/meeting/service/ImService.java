/*
 * Runs as a foreground service that logs the current user into IM and then into the meeting, and
 * turns incoming IM call signals into meeting events. onCreate posts the foreground notification
 * and logs into IM only when not already logged in. After login, initImData logs into the meeting
 * and registers imRecvListener with the IM message manager. onDestroy sets mDestroyed, so a login
 * that finishes after teardown skips this setup, and then tears down both managers.
 */
package com.ralvanix.meeting.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.im.ImMeesageImpl;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.ImRecvListener;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingCallback;
import com.ralvanix.meeting.ui.call.CallAc;
import com.ralvanix.meeting.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class ImService extends Service {

    /**
     * Id of the foreground notification; it differs from the 10001 used in showNotifictionIcon, so
     * posting a call notification does not replace this one.
     */
    private static final int NOTIFICATION_ID = 1001;
    private ImMeesageMg imMeesageMg;
    private TRTCMeeting mTRTCMeeting;
    private onIMTimeOutListener onIMTimeOutListener;
    /**
     * Set in onDestroy and checked when IM login succeeds, so a login finishing after the service
     * died neither logs into the meeting nor registers the listener.
     */
    private boolean mDestroyed;

    /**
     * Returns early when the service already runs, so repeated calls start nothing twice. On
     * Android 8.0+ it must use startForegroundService, which obliges the service to call
     * startForeground promptly; onCreate does that before anything else.
     */
    public static void start(Context context) {
        if (ServiceUtils.isServiceRunning(ImService.class)) {
            return;
        }
        final Intent intent = new Intent(context, ImService.class);
        intent.putExtra("type", 10001);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }


    public static void stop(Context context) {
        final Intent intent = new Intent(context, ImService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification is posted before any login work so the service enters the foreground
        // quickly. createForegroundNotification also sets notificationManager, which
        // showNotifictionIcon later reuses, so that method relies on onCreate having run.
        Notification notification = createForegroundNotification();
        mNotification = notification;
        startForeground(NOTIFICATION_ID, notification);

        IMManager imManager = IMManager.sharedInstance(this);
        LogUtils.i("imManager---" + imManager);

        if (!imManager.isLogin()) {
            String userId = LocalDataSourceImpl.getInstance().getUser().getSysId();
            String userSig = LocalDataSourceImpl.getInstance().getUser().getUserSig();
            LogUtils.i("imManager--userSig-" + userSig);
            imManager.initIMSDK(this, userId, userSig, new V2TIMSDKListener() {
                @Override
                public void onConnecting() {

                }

                @Override
                public void onConnectSuccess() {
                }

                @Override
                public void onConnectFailed(int code, String error) {
                    // Only error code 9512 shows the no-network toast; every other connection
                    // failure is ignored here.
                    if (code == 9512) {
                        ToastUtils.showShort(R.string.warning_no_network);
                    }
                }

                @Override
                public void onKickedOffline() {
                    // When the account is kicked offline, IM state is cleared first, and then the
                    // login-state listener, if one is set, is told to log out.
                    super.onKickedOffline();
                    IMManager.sharedInstance().out();
                    if (IMManager.sharedInstance().getLoginStateListener() != null) {
                        IMManager.sharedInstance().getLoginStateListener().outLogin();
                    }

                }
            }, new IMManager.ActionCallback() {
                @Override
                public void onSuccess() {
                    if (mDestroyed) {
                        return;
                    }
                    initImData();
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    // On login failure a toast is shown and initImData never runs, so imMeesageMg
                    // and mTRTCMeeting stay null; onDestroy checks both for null.
                    LogUtils.i("onFailed--" + errCode + "--:" + errMsg);
                    ToastUtils.showShort(R.string.device_failed);
                }
            });
        } else {
            initImData();
        }
    }

    /**
     * The meeting is logged into first because that step assigns mTRTCMeeting, which the reject,
     * busy and timeout callbacks of the listener registered next all dereference.
     */
    public void initImData() {
        initMeetingData();
        imMeesageMg = ImMeesageImpl.sharedInstance(this);
        imMeesageMg.addDelegate(imRecvListener);
        imMeesageMg.init();
    }

    /**
     * The login result is only logged, so a failed meeting login is not retried and does not stop
     * the IM setup that follows. Integer.parseInt throws NumberFormatException if the stored app
     * id is missing or not numeric.
     */
    private void initMeetingData() {
        mTRTCMeeting = TRTCMeeting.sharedInstance(this);
        final String identify = LocalDataSourceImpl.getInstance().getUser().getSysId();
        final String userSig = LocalDataSourceImpl.getInstance().getUser().getUserSig();
        final int sdkAppId = Integer.parseInt(LocalDataSourceImpl.getInstance().getUser().getSdkAppid());

        mTRTCMeeting.login(sdkAppId, identify, userSig, new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.i("code---" + code + "---" + msg);

            }
        });
    }

    Notification mNotification;
    NotificationManager notificationManager;

    /**
     * Channels exist only on Android 8.0+, so the channel is created just there; the builder
     * always gets the channel id, which older versions ignore. Creating an already existing
     * channel on a later onCreate does not duplicate it.
     */
    private Notification createForegroundNotification() {
        final String NOTIFICATION_CHANNEL_ID = "notification_channel_id_01";
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "TRTC Foreground Service Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.icon);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(getString(R.string.working));
        notificationBuilder.setWhen(System.currentTimeMillis());
        return notificationBuilder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        if (imMeesageMg != null) {
            imMeesageMg.destroy();
            imMeesageMg.removeDelegate(imRecvListener);
        }
        if (mTRTCMeeting != null) {
            mTRTCMeeting.destroyMeeting(0, null);
        }
        if (mTRTCMeeting != null) {
            mTRTCMeeting.setDelegate(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }


    /**
     * Removing the app's task from recents stops the service, which runs the onDestroy teardown.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }


    /**
     * Reject, busy and timeout each report the other user leaving through the meeting delegate and
     * do nothing when no delegate is set.
     */
    ImRecvListener imRecvListener = new ImRecvListener() {

        @Override
        public void TextMsg(ImUserModel imUserModel) {

        }

        @Override
        public void reject(ImUserModel imUserModel) {
            // An empty string is formatted into the rejected-call text, so no caller name appears
            // in the toast.
            if (mTRTCMeeting.getmTRTCMeetingDelegate() == null) {
                return;
            }
            ToastUtils.showShort(String.format(getString(R.string.rejected_call), ""));
            mTRTCMeeting.getmTRTCMeetingDelegate().onUserLeaveRoom(imUserModel.getUserId());
        }

        @Override
        public void onLineBusy(String userId) {
            if (mTRTCMeeting.getmTRTCMeetingDelegate() != null) {
                ToastUtils.showShort(R.string.call_busy);
                mTRTCMeeting.getmTRTCMeetingDelegate().onUserLeaveRoom(userId);
            }
        }

        @Override
        public void onInvited(ImUserModel imUserModel) {
            // Logs the gap between local time and the message's server time; for example, a local
            // time of 5000 and a server time of 4800 logs 200.
            LogUtils.i("onInvited---:" + (System.currentTimeMillis() - imUserModel.getServerTime()) + "sytime:" + System.currentTimeMillis() + "Server:" + imUserModel.getServerTime());
            CallAc.startBeingCall(ImService.this, imUserModel);
        }

        @Override
        public void onTimeOut(String userId) {
            if (mTRTCMeeting.getmTRTCMeetingDelegate() == null) {
                return;
            }
            mTRTCMeeting.getmTRTCMeetingDelegate().onUserLeaveRoom(userId);
        }
    };


    /**
     * Posts a high-priority incoming video call notification on its own vibrating channel. The
     * vibration pattern alternates off and on times in milliseconds: no wait, vibrate 1000, pause
     * 500, vibrate 1000.
     */
    public void showNotifictionIcon() {
        final String NOTIFICATION_CHANNEL_ID = "notification_channel_id_02";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0及以上版本创建渠道ID

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "TRTC Foreground Service Notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            // 配置通知渠道的属性
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});

            notificationChannel.enableVibration(true);
            // 最后在notificationManager中创建该通知渠道
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // 创建通知对象
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("您有一个视频通话").setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon).setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();

        // 通过通知管理器发送通知
        int notificationId = 10001;
        // With the fixed id 10001, a new call notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(notificationId, notification);

    }


}
