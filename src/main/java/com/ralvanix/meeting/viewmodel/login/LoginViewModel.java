/*
 * Signs a user in with phone and password, or automatically, through the repository and reports
 * each outcome as a one-shot Boolean signal for the screen to observe. Each request takes the
 * repository's Observable, subscribes on the io scheduler and observes on the Android main thread,
 * so the callbacks can call setValue directly. On success the returned user and the login flag are
 * written to the repository before the signal fires, so an observer reacting to it reads the saved
 * state.
 */
package com.ralvanix.meeting.viewmodel.login;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.FacilityUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel<BaseRepository> {
    private UnPeekLiveData<Boolean> isLoginSuccess = new UnPeekLiveData<>();
    private UnPeekLiveData<Boolean> aoutLogin = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> isProtocol = new UnPeekLiveData<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> protocolTxt = new ObservableField<>();

    public LoginViewModel(Application application, BaseRepository model) {
        super(application, model);
    }

    public UnPeekLiveData<Boolean> getIsProtocol() {
        return isProtocol;
    }

    public UnPeekLiveData<Boolean> getIsLoginSuccess() {
        return isLoginSuccess;
    }

    public UnPeekLiveData<Boolean> getAoutLogin() {
        return aoutLogin;
    }

    /**
     * On failure only a toast is shown and isLoginSuccess is not set to false, so observers see
     * only true values from this method.
     */
    public void login(String phoneNumber, String password) {
        model.login(phoneNumber, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).safeSubscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.login_failed);
                    }

                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        LogUtils.i("AddUser---" + data.getData().toString());
                        // The order matters: the user object, its phone, its sysId and then the
                        // login flag are stored, and only then is isLoginSuccess set. A screen
                        // that navigates on the signal therefore finds all four values already
                        // stored.
                        model.AddUser(data.getData());
                        model.savePhone(data.getData().getPhone());
                        model.saveSysId(data.getData().getSysId());
                        model.saveLoginState(true);
                        isLoginSuccess.setValue(true);
                    }

                    @Override
                    public void onFail(BaseResponseBody<UserBody> data) {
                        super.onFail(data);
                    }
                });
    }

    /**
     * Sends the given phone together with FacilityUtil.getInfo(). Unlike login, it stores only the
     * user and the login flag, not phone or sysId. It answers through aoutLogin with true on
     * success and false on failure.
     */
    public void autoLogin(String phone) {
        model.autoLogin(phone, FacilityUtil.getInfo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).subscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        model.AddUser(data.getData());
                        model.saveLoginState(true);
                        aoutLogin.setValue(true);
                    }

                    @Override
                    protected void onFail() {
                        aoutLogin.setValue(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
