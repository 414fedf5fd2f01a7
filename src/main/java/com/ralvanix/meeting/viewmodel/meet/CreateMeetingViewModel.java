/*
 * Carries the state a meeting-room screen binds to and forwards meeting requests to the
 * repository. That state covers camera and microphone flags, the current user, host and room ids,
 * and a meeting list. updateMeeting subscribes by itself and only logs errors, while the two sysId
 * lookups hand back the repository's Observable for the caller to subscribe to. The join and
 * create signals are created in the constructor and handed out only as ProtectedUnPeekLiveData.
 */
package com.ralvanix.meeting.viewmodel.meet;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.ralvanix.meeting.base.BaseViewModel;
import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.meet.MeetingInfoModel;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.bean.user.WinUser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/********************
 * 会议室
 *******************/
public class CreateMeetingViewModel extends BaseViewModel<BaseRepository> {
    private final UnPeekLiveData<Boolean> isJoinSuccess;
    private final UnPeekLiveData<Boolean> isCreateSuccess;
    public ObservableInt phoneId = new ObservableInt();
    public ObservableField<String> sysId = new ObservableField<>();
    public ObservableField<String> username = new ObservableField<>();
    /**
     * Both flags start as false rather than null, so a binding that reads them before any toggle
     * gets a defined value.
     */
    public ObservableField<Boolean> isCameraClose = new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);
    public ObservableField<UserBody> user = new ObservableField<>();
    public MutableLiveData<String> hostId = new MutableLiveData<>();
    public MutableLiveData<String> roomId = new MutableLiveData<>();
    private final ObservableField<ArrayList<MeetingInfoModel>> meetings = new ObservableField<>();

    public CreateMeetingViewModel(Application application, BaseRepository model) {
        super(application, model);
        isJoinSuccess = new UnPeekLiveData<>();
        isCreateSuccess = new UnPeekLiveData<>();
    }


    /**
     * No scheduler is applied here, so the request runs on whatever thread the repository's
     * Observable uses. The response body is ignored, and only onError does anything, by logging
     * the throwable.
     */
    public void updateMeeting(String roomId, int meetingState, String exitTime, String sysId) {
        model.updateMeeting(roomId, meetingState, exitTime, sysId).subscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.a("Holden", e);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Returns the repository's Observable without subscribing. Nothing runs until the caller
     * subscribes and chooses its threads.
     */
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String id) {
        return model.queryPhoneBySysId(id);
    }

    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String id) {
        return model.queryWinBySysId(id);
    }


    /**
     * The return type is the ProtectedUnPeekLiveData supertype, so callers get the signal through
     * that type while the UnPeekLiveData field itself stays private.
     */
    public ProtectedUnPeekLiveData<Boolean> getIsJoinSuccess() {
        return isJoinSuccess;
    }

    public ProtectedUnPeekLiveData<Boolean> getIsCreateSuccess() {
        return isCreateSuccess;
    }

    public ObservableField<ArrayList<MeetingInfoModel>> getMeetings() {
        return meetings;
    }
}
