package com.ralvanix.meeting.ui.meet;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapter;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.listener.onMeetingRoomListener;
import com.ralvanix.meeting.model.bean.BaseResponseBody;
import com.ralvanix.meeting.model.bean.user.MeetingUserBody;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Main meeting screen. It keeps the member list whose slot 0 is reserved for the sub-screen or
 * picture-in-picture entry, and reacts to room, IM timeout and dialog dismiss events.
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel> implements TRTCMeetingDelegate , onMeetingRoomListener, DialogInterface.OnDismissListener, onIMTimeOutListener {

    public int mPageIndex;

    private MemberListAdapter mMemberListAdapter;
    private CustomFrameRenderFloat mCustomSelfFrameRenderFloat;

    private List<MemberEntity> mMemberInMeetingEntityList;
    private Map<String,MemberEntity> allInMeetingMemberDataMap;
    /**
     * 所有会管列表数据
     */
    private Map<String,MemberEntity> allManagerMemberDataMap;

    private boolean mOpenCamera;
    public String floatUserId;

    /**所有会中人员列表*/
    private List<MeetingUserBody> allMeetingUserBodyS  = new CopyOnWriteArrayList<>();


    private boolean isSub = false;
    public boolean isVideoFloat = false;

    private boolean canSpeak = false;
    private List<MemberEntity> memberNoFloatAndSubEntities;


    /**
     * @Description 获取所有会中人员列表
     *
     * @return void
     */
    private void getAllMeetingUserListFromService() {
        // The meeting id is turned into a string; a null id is sent as "null".
        mViewModel.getAllMeetingUserList(""+ mViewModel.meetingId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new io.reactivex.rxjava3.core.Observer<BaseResponseBody<List<MeetingUserBody>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<List<MeetingUserBody>> listBaseResponseBody) {
                        // Only code 200 updates roles. Any other response leaves the local lists
                        // and the view model as they were.
                        if (Integer.parseInt(listBaseResponseBody.getCode()) == 200) {
                            // From here the field refers to the response's list, not the initial
                            // CopyOnWriteArrayList.
                            allMeetingUserBodyS = listBaseResponseBody.getData();
                            // Nothing is pushed to the view model unless both the server list and
                            // the local member list are non-empty.
                            if (allMeetingUserBodyS!=null&&allMeetingUserBodyS.size()>0
                                    &&memberNoFloatAndSubEntities!=null&&memberNoFloatAndSubEntities.size()>0) {
                                String sysId;
                                //本地会中成员都有一个list列表，如果是会管，二次对该列表进行激活，赋值。根据二者id做对比。
                                for (MeetingUserBody allMeetingUserBody : allMeetingUserBodyS) {
                                    sysId = allMeetingUserBody.getSysId();

                                    // Only users already in the manager map get their role and
                                    // name refreshed. A null name becomes the text "null" through
                                    // string concatenation.
                                    if (allManagerMemberDataMap.get(allMeetingUserBody.getSysId()) != null) {
                                        allManagerMemberDataMap.get(allMeetingUserBody.getSysId()).setUserRole(allMeetingUserBody.getUserRole());
                                        allManagerMemberDataMap.get(allMeetingUserBody.getSysId()).setUserName("" + allMeetingUserBody.getUserName());
                                    }
                                    // Matched by user id against sysId. Only the first matching
                                    // entry is updated.
                                    for (MemberEntity m : memberNoFloatAndSubEntities) {
                                        if (m.getUserId().equals(sysId)) {

                                            m.setUserRole(allMeetingUserBody.getUserRole());

                                            break;
                                        }
                                    }
                                }

                                //根据role排序
                                Collections.sort(memberNoFloatAndSubEntities, new Comparator<MemberEntity>() {
                                    @Override
                                    public int compare(MemberEntity s1, MemberEntity s2) {
                                        // Ascending by role: roles 1 and 3 give -2, so role 1
                                        // sorts first.
                                        return s1.getUserRole() - s2.getUserRole();
                                    }
                                });

                                //数据传递
                                if (memberNoFloatAndSubEntities!= null && memberNoFloatAndSubEntities.size() > 0) {
                                    mViewModel.managerMemberEntities.setValue(memberNoFloatAndSubEntities);
                                }
                                if (allManagerMemberDataMap != null && allManagerMemberDataMap.size() > 0) {
                                    mViewModel.managerMemberEntitiesByMap.setValue(allManagerMemberDataMap);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, List<TRTCCloudDef.TRTCQuality> list) {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.meeting_main_fragment;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    private void changeHandStatus(boolean raise) {
        if (raise) {
            binding.imgHand.setImageResource(R.mipmap.meeting_icon_handup_on);
            binding.tvHand.setText(getResources().getString(R.string.hand_up_cancel));
            binding.tvHand.setTextColor(getResources().getColor(R.color.blue_327FFF));
        } else {
            binding.imgHand.setImageResource(R.mipmap.meeting_icon_handup_off);
            binding.tvHand.setText(getResources().getString(R.string.hand_up));
            binding.tvHand.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 发言权状态改变,
     */
    private void okUserSpeak(String userId) {

        LogUtils.dTag("获取发言权", " userId="+userId);

        // userId must not be null, since equals is called on it.
        boolean isSelf = userId.equals(mViewModel.sysId.get());

        LogUtils.dTag("获取发言权", " isSelf="+isSelf);

        if (isSelf) {

            //改变画质
            addSelf(allManagerMemberDataMap.get(mViewModel.sysId.get()));
            changeResolution();

            // isSub is assigned before the checks below read it, so those checks see true unless a
            // call in between changes it.
            isSub =true;

            setAdapterAndPageManagerSubState(true);

            mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());

            // Slot 0 of the member list holds the sub-screen or picture-in-picture entry, marked
            // by "sub" or "float" in its user id. Unless slot 0 is already a sub screen, self
            // either becomes the big view (slot 0 is float) or is placed into picture-in-picture.
            // The list must not be empty here, or get(0) throws.
            if (!(mMemberInMeetingEntityList.get(0).getUserId().contains("sub"))) {
                if (mMemberInMeetingEntityList.get(0).getUserId().contains("float")) {
                    onFloatSelfBigView();
                } else {
                    initEnterFloatSelf();
                }
            }


            getLocalSpeakerPower();

            if (isSub) {
                // Starting at 1 leaves slot 0 untouched. With 5 entries the range is positions 1
                // to 4; starting at 0 it is positions 0 to 3.
                mMemberListAdapter.notifyItemRangeChanged(1, mMemberInMeetingEntityList.size() - 1, "isScreen");
            } else {
                mMemberListAdapter.notifyItemRangeChanged(0, mMemberInMeetingEntityList.size() - 1, "isScreen");
            }

            // With the sub screen on and no video float, no scroll happens. Otherwise the pager
            // moves to page 1 after a delay.
            if (isSub&&(!isVideoFloat)) {
                //自己视频初次上屏时，需要滑动到第一个
            } else {
                scrollToPageDelay(1);
            }

            //订阅自己的视频画面
            if (isVideoFloat) {
                // The mini self view is shown only while the first page is displayed.
                if (mPageIndex == 0) {
                    binding.txcloudView.setVisibility(View.VISIBLE);
                    binding.txcloudView.showOrHideSelfMiniFloatVideoView(mOpenCamera, binding.txcloudView.getMemberEntity());
                    showLockLock(true);
                }
            }

            //设置指示器
            floatValueChange(0, mMemberListAdapter.getItemCount() - 1);

        } else {


            //非自己发言
            MemberEntity self = allManagerMemberDataMap.get(userId);

            // A remote member is added with audio and video marked unavailable.
            if (self != null) {
                self.setVideoAvailable(false);
                self.setAudioAvailable(false);

                addMemberEntity(self);
            }

            mMemberListAdapter.notifyItemInserted(mMemberInMeetingEntityList.size()-1);

            //画质改变
            changeResolution();
            mMemberListAdapter.setCanSpeak(canSpeak);

            //无子屏且无画中画
            if (!(mMemberInMeetingEntityList.get(0).getUserId().contains("sub"))
                    && !(mMemberInMeetingEntityList.get(0).getUserId().contains("float"))) {

                //是否为主持人
                if(mViewModel.hostId.getValue().equals(mViewModel.sysId.get())){


                    //初始画中画自身
                    initEnterFloatSelf();

                    //列表数据刷新
                    mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());

                    setAdapterAndPageManagerSubState(true);

                    // 延迟 40ms 后在主线程把首个画面切换为自己的视频
                    Observable.timer(40, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Throwable {
                                    MemberEntity entity = mMemberInMeetingEntityList.get(0);
                                    MeetingVideoView meetingVideoView = entity.getMeetingVideoView();

                                    meetingVideoView.setNeedAttach(true);
                                    // Marks self as the user shown in picture-in-picture.
                                    floatUserId = mViewModel.sysId.get();

                                    meetingVideoView.addVideoView(new TextureView(MeetingMainActivity.this));
                                    meetingVideoView.refreshParent();
                                    meetingVideoView.setPlaying(true);
                                    entity.setMeetingVideoView(meetingVideoView);
                                    if (!TextUtils.isEmpty(mViewModel.username.get())) {
                                        entity.setUserName(mViewModel.username.get());
                                    } else {
                                        // Falls back to the meeting name when the user name is
                                        // empty.
                                        entity.setUserName("" + mViewModel.meetingName.get());
                                    }
                                    mMemberInMeetingEntityList.get(0).setHost(mViewModel.sysId.get() != null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
                                    mMemberInMeetingEntityList.get(0).setUserAvatar(mViewModel.userAvatar.get());

                                    handSelfAudioAndVideoAvailable(mMemberInMeetingEntityList.get(0));

                                    // Rendering starts only after the new TextureView has been
                                    // added and the parent refreshed.
                                    mCustomSelfFrameRenderFloat.start(meetingVideoView.getVideoView(), "surface_twe");

                                    mMemberListAdapter.notifyItemRangeChanged(0, mMemberListAdapter.getItemCount() - 1, "isScreen");
                                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);
                                }
                            });

                }else{

                    //非主持人
                    //初始化画中画为主持人
                    initFloat(allInMeetingMemberDataMap.get(mViewModel.hostId.getValue()));
                    mMemberListAdapter.notifyItemChanged(0);

                    //开始拉取主持人的流
                    startPullOtherRemoteUpdate(allInMeetingMemberDataMap.get(mViewModel.hostId.getValue()));

                    setAdapterAndPageManagerSubState(true);

                    mMemberListAdapter.setItemCount(mMemberInMeetingEntityList.size());
                    if (isSub) {
                        mMemberListAdapter.notifyItemRangeChanged(1, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    } else {
                        mMemberListAdapter.notifyItemRangeChanged(0, mMemberInMeetingEntityList.size() - 1, "isScreen");
                    }

                    floatValueChange(0, mMemberListAdapter.getItemCount() - 1);

                }

            }

        }

        //当前状态更新
        initOval();
    }

}
