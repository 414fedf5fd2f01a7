package com.ralvanix.meeting.im;

import android.content.Context;

import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * Owns the IM SDK: init, login and logout, plus the listener told when this account is logged in
 * elsewhere. The instance is created lazily, with or without a Context.
 */
public class IMManager {

    private static IMManager sInstance;
    private Context mContext;
    private LoginStateListener loginStateListener;

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int errCode, String errMsg);
    }

    private IMManager() {
    }

    public static synchronized IMManager sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new IMManager();
        }
        if (sInstance.mContext == null && context != null) {
            sInstance.mContext = context.getApplicationContext();
        }
        return sInstance;
    }

    public static IMManager sharedInstance() {
        return sharedInstance(null);
    }

    public boolean isLogin() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /**
     * Initialises the SDK with the stored user's sdkAppid and the given connection listener, then
     * logs in as userId.
     */
    public void initIMSDK(Context context, String userId, String userSig, V2TIMSDKListener sdkListener, ActionCallback callback) {
        int sdkAppId = Integer.parseInt(LocalDataSourceImpl.getInstance().getUser().getSdkAppid());
        V2TIMManager.getInstance().initSDK(context, sdkAppId, new V2TIMSDKConfig(), sdkListener);
        login(userId, userSig, callback);
    }

    public void login(String userId, String userSig, ActionCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onFailed(code, desc);
            }
        });
    }

    /**
     * Logs out of IM and releases the SDK, so the next initIMSDK logs in afresh.
     */
    public void out() {
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().unInitSDK();
    }

    public void setOnLoginSateListener(LoginStateListener loginStateListener) {
        this.loginStateListener = loginStateListener;
    }

    public LoginStateListener getLoginStateListener() {
        return loginStateListener;
    }
}
