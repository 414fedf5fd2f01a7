/*
 * Performs password login by forwarding phone and password to
 * RemoteMeetingServiceFactory.loginByPassword.
 */
package com.ralvanix.meeting.model.source;

import com.ralvanix.meeting.model.api.RemoteMeetingServiceFactory;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.utils.FacilityUtil;

import io.reactivex.rxjava3.core.Observable;

public class LoginDataSource {

    public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {

        // The third argument is taken from FacilityUtil.getInfo() at call time, so callers supply
        // only phone and password.
        return RemoteMeetingServiceFactory.loginByPassword(phone,password, FacilityUtil.getInfo());
    }
}
