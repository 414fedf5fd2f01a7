/*
 * Holds the bound form fields and result signals for code login, registration, code sending, code
 * checking, user updates and password reset, each backed by one repository request. Every request
 * goes through RxUtils.rxSchedulerHelper() and a CommonSubscriber. Its callbacks turn the response
 * into a toast, a repository write, or a Boolean set on one of the UnPeekLiveData or
 * MutableLiveData signals. The login and register paths write the user, sysId and login flag to
 * the repository before signalling. onDestroy resets the typed code and four of the signals.
 */
package com.ralvanix.meeting.viewmodel.login;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.RxUtils;

public class PhoneFactoryViewModel extends BaseViewModel<BaseRepository> {
    private UnPeekLiveData<Boolean> isLoginSuccess = new UnPeekLiveData<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> phonePassward = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> regphone = new ObservableField<>();
    public final ObservableField<String> regcode = new ObservableField<>();
    public final ObservableField<String> forgetcode = new ObservableField<>();
    public final ObservableField<String> regpassword = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    /**
     * getCode and sendCodeBeforeLogin both post to isSend, so an observer cannot tell which of the
     * two requests produced a true value.
     */
    private final UnPeekLiveData<Boolean> isSend = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isUpdatePassword = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isVerification = new UnPeekLiveData<>();
    /**
     * This is a plain MutableLiveData, unlike the other signals, and onDestroy leaves it
     * untouched, so it keeps holding its last posted value.
     */
    private final MutableLiveData<Boolean> isUpdateNameSuccess = new MutableLiveData<>();
    private final UnPeekLiveData<Boolean> isRegisterSuccess = new UnPeekLiveData<>();
    public final ObservableField<String> defaultIcon = new ObservableField<>();
    public final ObservableField<String> newPassWord = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();
    public final ObservableField<String> region = new ObservableField<>();
    public ObservableField<String> tele = new ObservableField<>();

    public ObservableField<String> getRegion() {
        return region;
    }

    public ObservableField<String> getTele() {
        return tele;
    }

    public PhoneFactoryViewModel(Application application, BaseRepository model) {
        super(application, model);
    }

    public UnPeekLiveData<Boolean> getIsLoginSuccess() {
        return isLoginSuccess;
    }

    public UnPeekLiveData<Boolean> getIsSend() {
        return isSend;
    }

    public UnPeekLiveData<Boolean> getIsVerification() {
        return isVerification;
    }

    public UnPeekLiveData<Boolean> getIsUpdatePassword() {
        return isUpdatePassword;
    }

    /**
     * A success response whose data is null changes nothing and fires no signal. Only a response
     * that carries a user persists it and sets isLoginSuccess to true.
     */
    public void loginByCode(String phoneNumber, String code) {
        model.loginByCode(phoneNumber, code).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        if (data.getData() != null) {
                            model.AddUser(data.getData());
                            model.savePhone(data.getData().getPhone());
                            model.saveSysId(data.getData().getSysId());
                            model.saveLoginState(true);
                            isLoginSuccess.setValue(true);
                        }
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.common_code_send_fail);
                    }

                    // This overload replaces the base handling of a failure that carries a
                    // response, without calling super, and resets the stored login flag to false.
                    @Override
                    public void onFail(BaseResponseBody<UserBody> data) {
                        model.saveLoginState(false);
                    }
                });
    }

    public void initUserInfo() {
        // The bound phone field mirrors the user saved through AddUser. With none saved yet (forgot
        // password before any login) the phone typed on the earlier page stays.
        UserBody user = model.getUser();
        if (user != null) phone.set(user.getPhone());
    }


    /**
     * Passes the current region field value with the phone. If region has not been set,
     * region.get() returns null and that null goes to the repository.
     */
    public void sendCodeBeforeLogin(String phone) {
        model.sendCodeBeforeLogin(phone,region.get()).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isSend.postValue(true);
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.common_code_send_fail);
                    }
                });
    }

    public UnPeekLiveData<Boolean> getIsRegisterSuccess() {
        return isRegisterSuccess;
    }

    public void register(String phoneNumber, String code) {
        model.register(phoneNumber, code).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        // A success response with no user is treated like a failed request:
                        // isRegisterSuccess becomes false and nothing is stored.
                        if (data.getData() == null) {
                            isRegisterSuccess.setValue(false);
                            return;
                        }
                        model.AddUser(data.getData());
                        // The phone stored is the phoneNumber argument, not the phone in the
                        // returned user that the login path stores.
                        model.savePhone(phoneNumber);
                        model.saveSysId(data.getData().getSysId());
                        model.saveLoginState(true);
                        isRegisterSuccess.setValue(true);
                    }

                    @Override
                    protected void onFail() {
                        isRegisterSuccess.setValue(false);
                    }
                });
    }

    /**
     * Same request shape as sendCodeBeforeLogin but through model.getCode. Both post true to
     * isSend on success and show the same toast on failure.
     */
    public void getCode(String phone) {
        model.getCode(phone,region.get()).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {

                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isSend.postValue(true);
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.common_code_send_fail);
                    }

                });
    }

    public MutableLiveData<Boolean> getIsUpdateNameSuccess() {
        return isUpdateNameSuccess;
    }


    /**
     * Sends name, password and phone in one request. The outcome is posted to isUpdateNameSuccess
     * as true on success or false on failure.
     */
    public void updateUser(String userName, String password, String phone) {
        model.updateUser( userName, password, phone).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isUpdateNameSuccess.postValue(true);
                    }

                    @Override
                    protected void onFail() {
                        isUpdateNameSuccess.postValue(false);
                    }
                });
    }

    public void updatePasswordPhone(String phoneNumber, String password) {
        model.updatePasswordPhone(phoneNumber, password).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {

                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        // A delivered response counts as success only when its code equals the
                        // string "200". Any other code, or a null one, posts false; for example,
                        // code "500" reaching onSuccess still posts false.
                        isUpdatePassword.postValue("200".equals(data.getCode()));
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.edit_fail);
                    }
                });


    }

    /**
     * Only success posts to isVerification, and only as true. A failure shows the edit_fail toast
     * and leaves the signal unchanged.
     */
    public void VerificationCode(String phone, String code) {
        model.VerificationCode(phone, code).compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        isVerification.postValue(true);
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.edit_fail);
                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the typed code and four one-shot signals. isLoginSuccess and isUpdateNameSuccess
        // keep whatever value they last held.
        code.set(null);
        isRegisterSuccess.clear();
        isVerification.clear();
        isUpdatePassword.clear();
        isSend.clear();
    }
}
