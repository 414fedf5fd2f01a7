/*
 * Sends a password-login request and returns an Observable that does the network work on the IO
 * scheduler and delivers the result on the Android main thread. The one static method gets the
 * service through RetrofitServiceManager.getInstance(), calls it, and applies the schedulers.
 */
package com.ralvanix.meeting.model.api;

import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.UserBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * ClassName: RemoteMeetingServiceFactory.
 * <p>
 * Function: 远程请求服务类.
 */
public final class RemoteMeetingServiceFactory {

    /**
     * loginByPassword.
     * <p>
     * 密码登录
     *
     * @param phone           手机号
     * @param password        密码
     * @param facilityMessage 设备唯一标识码
     * @return Observable
     */
    public static Observable<BaseResponseBody<UserBody>> loginByPassword(String phone, String password, String facilityMessage) {
        // Nothing is sent until subscription. subscribeOn runs the HTTP call on IO, observeOn
        // delivers results and errors on the main thread, and unsubscribeOn runs disposal on IO.
        return RetrofitServiceManager.getInstance().create(RemoteMeetingService.class)
                .loginByPassword(phone, password, facilityMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
