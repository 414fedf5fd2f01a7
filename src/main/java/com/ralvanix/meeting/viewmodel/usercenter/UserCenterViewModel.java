/*
 * Backs the user-centre screens. It shows the cached user's profile, renames the user, uploads an
 * avatar, sends feedback, checks for app versions, downloads an APK, logs in again by token and
 * closes the account. Each action starts an RxJava request on the repository and publishes its
 * outcome through its own UnPeekLiveData field. A successful rename or avatar upload also writes
 * the changed user back with model.AddUser, so the cached user matches the change. uploadResult
 * and deleteUserPhone read the phone and phoneId fields that initUserInfo fills, so initUserInfo
 * must run first. onDestroy clears three of the result fields.
 */
package com.ralvanix.meeting.viewmodel.usercenter;

import android.app.Application;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.guanpy.wblib.utils.AppContextUtil;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.api.RemoteMeetingService;
import com.ralvanix.meeting.model.api.RetrofitDownloadServiceManager;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.VersionInfo;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.utils.CommonSubscriber;
import com.ralvanix.meeting.utils.FacilityUtil;
import com.ralvanix.meeting.utils.FileUtil;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.utils.RxUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserCenterViewModel extends BaseViewModel<BaseRepository> {


    /**
     * userName is LiveData rather than an ObservableField, so updateUserNamePhone can push the new
     * name to observers.
     */
    public final UnPeekLiveData<String> userName = new UnPeekLiveData<>();
    /**
     * Holds the user's phone id as text, built by initUserInfo. deleteUserPhone sends this value.
     */
    public final ObservableField<String> phoneId = new ObservableField<>();
    public final ObservableField<String> systemId = new ObservableField<>();
    /**
     * uploadResult reads this as the form's phone part.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    /**
     * Set by both addFeedback and updateUserNamePhone. The value alone doesn't show which of the
     * two succeeded.
     */
    public final UnPeekLiveData<Boolean> isSend = new UnPeekLiveData<>();
    private UnPeekLiveData<UserBody> userMutableLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> avatarImg = new UnPeekLiveData<>();
    public final ObservableField<String> feedbackstr = new ObservableField<>();
    /**
     * Becomes true once autoLogin has stored the user and login state. It becomes false on onFail
     * or onError.
     */
    private UnPeekLiveData<Boolean> aoutLogin = new UnPeekLiveData<>();
    /**
     * Each version check writes to its own field, so every caller observes only its own result.
     * queryVersionPhone fills this field and queryAboutVersionPhone fills versionInfoAbout, both
     * from the same request. queryAppVersion and queryAppVersionByCenter fill the two
     * VersionInfoNew fields.
     */
    public UnPeekLiveData<VersionInfo> versionInfoUnPeekLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<VersionInfoNew> versionInfoNNNewUnPeekLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<VersionInfoNew> versionInfoNNNewUnPeekLiveDataCenter = new UnPeekLiveData<>();
    public UnPeekLiveData<VersionInfo> versionInfoAbout = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> updateBoolean = new UnPeekLiveData<>();
    /**
     * Becomes true after download has written the file and false when any step of the download
     * fails.
     */
    public UnPeekLiveData<Boolean> downloadComple = new UnPeekLiveData<>();
    /**
     * Reports whether deleteUserPhone succeeded (true) or failed (false).
     */
    public UnPeekLiveData<Boolean> cancelAccountBoolean = new UnPeekLiveData<>();


    public UserCenterViewModel(Application application, BaseRepository model) {
        super(application, model);
    }

    public UnPeekLiveData<VersionInfoNew> getVersionInfoNNNewUnPeekLiveDataCenter() {
        return versionInfoNNNewUnPeekLiveDataCenter;
    }

    public UnPeekLiveData<Boolean> getCancelAccountBoolean() {
        return cancelAccountBoolean;
    }

    public UnPeekLiveData<Boolean> getUpdateBoolean() {
        return updateBoolean;
    }

    public UnPeekLiveData<Boolean> getDownloadComple() {
        return downloadComple;
    }

    public UnPeekLiveData<Boolean> getAoutLogin() {
        return aoutLogin;
    }

    public UnPeekLiveData<VersionInfo> getVersionInfoUnPeekLiveData() {
        return versionInfoUnPeekLiveData;
    }

    /**
     * 用户中心检查版本更新
     */
    public void queryAppVersionByCenter(int versionCode, int type) {
        // Sends the same request as queryAppVersion, with the second argument passed on unchanged.
        // The only difference is that the result goes to the Center field.
        model.queryAppVersion(versionCode, type)
                .compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<VersionInfoNew>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<VersionInfoNew> data) {
                        versionInfoNNNewUnPeekLiveDataCenter.setValue(data.getData());
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    public UnPeekLiveData<VersionInfoNew> getVersionInfoNNNewUnPeekLiveData() {
        return versionInfoNNNewUnPeekLiveData;
    }

    public UnPeekLiveData<VersionInfo> getVersionInfoAbout() {
        return versionInfoAbout;
    }

    public UnPeekLiveData<String> getAvatarImg() {
        return avatarImg;
    }

    public UnPeekLiveData<Boolean> getIsSend() {
        return isSend;
    }

    /**
     * Returned as ProtectedUnPeekLiveData so callers get a type without public setters.
     */
    public ProtectedUnPeekLiveData<UserBody> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public UnPeekLiveData<String> getUserName() {
        return userName;
    }


    /**
     * A null or empty url returns before Glide is called, so the view keeps its current image.
     * Otherwise the colour resource is shown until the load finishes.
     */
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        if (imageUrl == null || imageUrl.length() <= 0)
            return;
        Glide.with(AppContextUtil.getContext())
                .load(imageUrl).placeholder(R.color.meeting_btn_bg_color)
                .into(imageView);
    }

    public void initUserInfo() {
        UserBody user = model.getUser();
        userName.setValue(user.getUserName());
        // The phone id is stored as text; for example, 42 becomes "42".
        phoneId.set(user.getPhoneId() + "");
        systemId.set(user.getSysId());
        phone.set(user.getPhone());
        avatarImg.setValue(user.getHead());
        LogUtils.i("avatarImg:" + avatarImg.getValue());
    }

    /**
     * 添加 意见反馈
     */
    public void addFeedback(String feedbackstr) {
        // The name and phone sent with the feedback come from the cached user, not from the bound
        // fields. The 2 is passed as a fixed argument.
        UserBody user = model.getUser();
        model.addFeedback(user.getUserName(), 2, user.getPhone(), feedbackstr)
                .compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        // postValue can be called from any thread. Observers receive the value
                        // later, on the main thread.
                        isSend.postValue(true);
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.feedback_fail);
                    }
                });
    }

    /**
     * 检查版本更新
     */
    public void queryVersionPhone() {
        model.queryVersionPhone()
                .compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<VersionInfo>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<VersionInfo> data) {
                        versionInfoUnPeekLiveData.setValue(data.getData());
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * 检查版本更新
     */
    public void queryAppVersion(int versionCode, int apiLevel) {
        model.queryAppVersion(versionCode, apiLevel)
                .compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<VersionInfoNew>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<VersionInfoNew> data) {
                        versionInfoNNNewUnPeekLiveData.setValue(data.getData());
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * 检查版本更新
     */
    public void queryAboutVersionPhone() {
        model.queryVersionPhone()
                .compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<VersionInfo>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<VersionInfo> data) {
                        versionInfoAbout.setValue(data.getData());
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * 修改用户名
     */
    public void updateUserNamePhone(final String UserNames) {
        // The phone is read from the cached user before the request. On success the cached user is
        // read again and given the new name.
        UserBody user = model.getUser();
        String phone = user.getPhone();
        model.updateUserNamePhone(phone, UserNames)
                .compose(RxUtils.rxSchedulerHelper())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        // Observers are signalled and the displayed name is updated first. The
                        // cached user is then saved, so later calls to model.getUser() return the
                        // new name.
                        isSend.postValue(true);
                        userName.setValue(UserNames);
                        UserBody user = model.getUser();
                        user.setUserName(UserNames);
                        model.AddUser(user);
                        ToastUtils.showShort(R.string.successfully_modified);
                    }

                    @Override
                    protected void onFail() {
                        ToastUtils.showShort(R.string.edit_fail);

                    }
                });

    }

    /**
     * 上传头像
     */
    public void uploadResult(final String files) {
        // Builds a multipart form with two parts: "phone" from the bound field, and "file"
        // carrying the file under its own name, labelled image/jpg.
        File file = new File(files);
        String mediaType = "image/jpg";
        MediaType type = MediaType.Companion.parse(mediaType);
        RequestBody fileSting = RequestBody.Companion.create(type, file);
        MultipartBody body1 = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone.get())
                .addFormDataPart("file", file.getName(), fileSting)
                .build();
        // Uses explicit schedulers instead of rxSchedulerHelper. The upload runs on the io
        // scheduler and the callbacks run on the main thread.
        model.uploadResult(body1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        UserBody user = model.getUser();
                        // The path given to this method is stored as the avatar. setImageUrl later
                        // loads from that path.
                        user.setHead(files);
                        avatarImg.setValue(files);
                        model.AddUser(user);
                    }

                    @Override
                    protected void onFail() {

                    }
                });
    }

    /**
     * Uses the separate download service manager rather than the repository. The body is written
     * to FileUtil.getApkPath() on an io thread, and only after that does the chain switch to the
     * main thread to report the result.
     */
    public void download(String url) {
        RetrofitDownloadServiceManager.getInstance().create(RemoteMeetingService.class).download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) {
                        // contentLength is -1 when the server sends no length.
                        LogUtils.i(responseBody.contentLength() + "responseBody---");
                        return responseBody.byteStream();
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Throwable {
                        // Runs before the switch to the main thread, so the file write stays on
                        // io. If this throws, onNext is skipped and onError reports false.
                        FileUtil.writeFile(inputStream, new File(FileUtil.getApkPath()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InputStream>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InputStream integer) {
                        // onNext ignores the stream and only reports that the write has finished.
                        downloadComple.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("download error: " + e.getMessage());
                        downloadComple.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 自动登录
     */
    public void autoLogin(String token) {
        // The token is sent together with the device info returned by FacilityUtil.getInfo().
        model.autoLogin(token, FacilityUtil.getInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new CommonSubscriber<BaseResponseBody<UserBody>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<UserBody> data) {
                        // The user and login state are saved before aoutLogin fires, so observers
                        // find model.getUser() already filled.
                        model.AddUser(data.getData());
                        model.saveLoginState(true);
                        aoutLogin.setValue(true);

                    }

                    @Override
                    protected void onFail() {
                        aoutLogin.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent runs first. aoutLogin is then set to false, so an error ends
                        // the same way as a rejected login.
                        super.onError(e);
                        aoutLogin.setValue(false);
                    }
                });
    }

    /**
     * 销户
     */
    public void deleteUserPhone() {
        // Sends the text phone id filled by initUserInfo. Before that call, phoneId.get() is null.
        model.deleteUserPhone(phoneId.get())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponseBody<String>>() {
                    @Override
                    protected void onSuccess(BaseResponseBody<String> data) {
                        cancelAccountBoolean.setValue(true);
                    }

                    @Override
                    protected void onFail() {
                        cancelAccountBoolean.setValue(false);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the values held in these three fields, so a screen created later does not react
        // to an old result.
        isSend.clear();
        downloadComple.clear();
        versionInfoUnPeekLiveData.clear();
    }
}
