/*
 * Builds a demo video-meeting screen whose tiles are a paged RecyclerView grid. initViewObservable
 * creates the member lists, maps and adapter, then adds the local "self_demo" member and
 * configures the list. After 600 ms it adds 200 simulated remote users. Each member gets a
 * MeetingVideoView and a renderer registered with the shared TRTCCloud instance, and is stored in
 * mMemberEntityList, which is passed to the adapter. After every addition the adapter is notified
 * and the page-indicator dots are recounted. isScreen and isSub are shared by the adapter, both
 * layout managers and the page count, so their values decide layout, refresh ranges and paging.
 */
package com.ralvanix.meeting.ui.meet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.adapter.MemberListAdapterNew;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.databinding.MeetingMainFragmentDemoBinding;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.widget.MeetingPageLayoutManagerNew;
import com.ralvanix.meeting.widget.MeetingPageLayoutScreenManager;
import com.ralvanix.meeting.widget.MeetingVideoView;
import com.ralvanix.meeting.widget.PagerSnapHelperNew;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.customcamera.CustomFrameRenderFloat;
import com.tencent.trtc.customcamera.helper.CustomFrameRender;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MeetingUiDemoActivity  extends BaseActivity<MeetingMainFragmentDemoBinding, MeetingFgViewModel>{

    /**
     * Passed to the adapter's constructor; entries whose user id ends in "_sub" or "_float" are
     * inserted at index 0 and all others are appended, so tile order depends on the id suffix.
     */
    private List<MemberEntity> mMemberEntityList;
    private MemberListAdapterNew mMemberListAdapter;
    //本地视频渲染器
    private CustomFrameRenderFloat mCustomFrameRenderFloat;
    //所有的渲染视图
    private HashMap<String, CustomFrameRender> mCustomRemoteRenderMap;
    public boolean isScreen = false;

    public int  statusBarHeight= 0;
    /**
     * Bound to the layout through binding.setClickproxy; the mic, video and manager buttons jump
     * to pages 0, 1 and 2 of the grid through scrollToPage.
     */
    public class Clickproxy{
        //语音
        public void mic() {
            scrollToPage(0);
        }
        //视频
        public void video() {
            scrollToPage(1);
        }
        //管理
        public void manager() {
            scrollToPage(2);
        }
        //关闭
        public void close() {

        }
        //悬浮语音
        public void micSuspension() {

        }
        //墨迹
        public void graph() {

        }
        //标签
        public void tag() {

        }
        //橡皮
        public void erase() {

        }
        //画笔
        public void pen() {

        }
        //撤销
        public void undo() {

        }
        //撤销
        public void withdraw(){

        }
        //录制
        public void record() {

        }
        //发送弹幕
        public void sendChat(){

        }
        }


    private MeetingPageLayoutManagerNew pageLayoutManager;
    private MeetingPageLayoutScreenManager pageLayoutScreenManager;

    /** Scrolls the manager that matches the orientation, the one attached to the list. */
    private void scrollToPage(int page) {
        if (isScreen) {
            pageLayoutScreenManager.scrollToPage(page);
        } else {
            pageLayoutManager.scrollToPage(page);
        }
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        //使用ViewModelProviders工具和ViewModelFactory获取ViewModel
         return  new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }
    @Override
    public void initParam() {
        super.initParam();

        BarUtils.setStatusBarColor(this,getColor(R.color.meeting_main_menu_color),true);
        // isScreen is true only in landscape; it is read once here and decides the layout manager
        // and the width/height swap in initViewS().
        isScreen = isScreenOrientationLandscape();
    }
    public boolean isScreenOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only logs; isScreen, the attached layout manager and the tile sizes are not recomputed
        // here, so a rotation delivered to this callback keeps the layout chosen at start-up.
        super.onConfigurationChanged(newConfig);
        LogUtils.i("onConfigurationChanged---进来了");

    }
    /**
     * Registered only on the portrait manager, not the landscape one, and every callback is a
     * no-op, so page changes do not update mPageIndex or the indicator.
     */
    class ListLayoutListener implements MeetingPageLayoutManagerNew.PageListener
    {

        @Override
        public void onPageSizeChanged(int pageSize) {

        }

        @Override
        public void onCompletedSize(int pageSize) {

        }

        @Override
        public void onPageSelect(int pageIndex) {

        }

        @Override
        public void onItemVisible(int fromItem, int toItem) {

        }
    }
    //初始（默认自己）
    private void initDataEnter() {

        // The self entry is added while mMemberEntityList is still empty, so it becomes item 0
        // unless a "_sub" or "_float" entry is later inserted in front of it.
        MemberEntity selfEntity = new MemberEntity();
        //页面
        MeetingVideoView cloudView = new MeetingVideoView(this);
        cloudView.setSelfView(true);
        cloudView.setBackgroundColor(getColor(R.color.picture_color_bfe85d));
        cloudView.setMeetingUserId("self_demo");
        //默认
        cloudView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cloudView.setNeedAttach(true);
        selfEntity.setMeetingVideoView(cloudView);
        selfEntity.setShowAudioEvaluation(false);
        selfEntity.setAudioAvailable(false);
        //是否打开视频
        selfEntity.setVideoAvailable(true);
        //是否禁止视频
        selfEntity.setMuteVideo(false);
        //设置ID
        selfEntity.setUserId("self_demo");
        //名称
        selfEntity.setUserName("测试用户");
        selfEntity.setPhoneId(1234567L);
        selfEntity.setShowUserArea(true);
        selfEntity.setUserAvatar("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farticle%2F0dc8b7b09b3c524c18e0ea489f8e218dcd786186.jpg&refer=http%3A%2F%2Fi0.hdslb.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1653528615&t=a30f93fdba2a883272e4fb70ea0d834f");
        //主持人标识
        selfEntity.setHost(false);
        // 设置自定义渲染器
        mCustomFrameRenderFloat = new CustomFrameRenderFloat("self_demo", 0);
        //所有渲染视图管理集合
        mCustomRemoteRenderMap = new HashMap<>();
        //设定视频和渲染回调
        TRTCCloud.sharedInstance(this).setLocalVideoRenderListener(
                2,
                3,
                mCustomFrameRenderFloat);
        //默认视图
        TextureView textureView = new TextureView(this);
        cloudView.addVideoView(textureView);
        selfEntity.setMeetingVideoView(cloudView);
        //添加
        addMemberEntity(selfEntity);


    }
    /**
     * Adds one simulated remote member and refreshes the grid; startIndex is the list size before
     * the add, e.g. 4 when self and three users already exist, and it is the position reported to
     * the adapter as inserted.
     */
    private void enterUser(final String userId, boolean isHost){

        //默认位置
        int startIndex = mMemberEntityList.size();
        MemberEntity entity = new MemberEntity();
        entity.setCall(false);
        //页面
        MeetingVideoView meetingVideoView = new MeetingVideoView(this);
        meetingVideoView.setMeetingUserId(userId);
        meetingVideoView.setNeedAttach(true);
        // A "_sub" suffix turns isSub on for this activity, the adapter and both layout managers;
        // nothing resets it afterwards, and it shifts both the refresh range below and the page
        // count in initOval.
        if (userId.endsWith("_sub")) {
            isSub = true;
            mMemberListAdapter.setSub(isSub);
            pageLayoutManager.setHasSub(isSub);
            pageLayoutScreenManager.setHasSub(isSub);
        }
        //设置ID
        entity.setUserId(userId);
        //名称
        entity.setUserName("用户-" + userId);
        //是否打开视频
        entity.setMuteVideo(false);
        entity.setVideoAvailable(true);
        entity.setAudioAvailable(false);
        entity.setShowAudioEvaluation(true);
        //设置是否出现用户区域
        entity.setShowUserArea(true);
        entity.setHost(isHost);
        // 设置自定义视频界面
        final CustomFrameRender frameRender = new CustomFrameRender(userId, 0);
        entity.setMeetingVideoView(meetingVideoView);

        // 设定视频和渲染回调
        TRTCCloud.sharedInstance(this).setRemoteVideoRenderListener(userId, 1,
                2, frameRender);
        // Keyed by user id, so entering the same id twice replaces the earlier renderer in the
        // map.
        mCustomRemoteRenderMap.put(userId, frameRender);
        //添加
        addMemberEntity(entity);
        mMemberListAdapter.notifyItemInserted(startIndex);
        mMemberListAdapter.setItemCount(mMemberEntityList.size());
        // Existing tiles are re-bound with the "isScreen" payload, skipping index 0 when a sub
        // stream sits there; e.g. with 5 entries and no sub stream, positions 0–3 are refreshed
        // (count 4), and with a sub stream positions 1–4.
        if(!userId.endsWith("_sub")){
            if(isSub) {
                mMemberListAdapter.notifyItemRangeChanged(1, mMemberEntityList.size()-1,"isScreen");
            }else {
                mMemberListAdapter.notifyItemRangeChanged(0, mMemberEntityList.size()-1,"isScreen");
            }
        }
        initOval();


    }

    /**
     * 设置圆点
     */
    public void initOval() {
        // Four tiles per page. A sub stream takes a page of its own and the rest are divided by
        // four; e.g. 6 items with isSub give ceil(5/4)+1 = 3 pages, and 201 items without it give
        // ceil(50.25) = 51.
        if(isSub){
            //计算页面
           mPageSize = (int) ((Math.ceil((binding.videoViewList.getAdapter().getItemCount() - 1) / 4.0) + 1));
        }else {
            //计算页面
            mPageSize = (int) (Math.ceil(binding.videoViewList.getAdapter().getItemCount() / 4.0));
        }
        binding.indicator.setIndicatorCount(mPageSize);

        // Nothing in this class assigns mPageIndex, so the indicator is moved to its default of 0
        // after each recount.
        binding.indicator.moveTo(mPageIndex);

    }

    //当前页码
    public int mPageIndex;
    //总页数
    public int mPageSize;

    /**
     * A null entity is ignored. Every accepted entity is indexed by user id in
     * mStringMemberEntityMap, so a repeated id adds a second list entry but replaces the map
     * entry. memberEntities receives only ids without the "_sub" or "_float" suffix.
     */
    private void addMemberEntity(MemberEntity entity){
        if(entity == null){
            return;
        }

        //辅流和悬浮窗放在最前面
        if(entity.getUserId().endsWith("_sub") || entity.getUserId().endsWith("_float")){
            mMemberEntityList.add(0,entity);
        }else {
                mMemberEntityList.add(entity);
                memberEntities.add(entity);
        }
        mStringMemberEntityMap.put(entity.getUserId(),entity);


    }
    private Map<String,MemberEntity> mStringMemberEntityMap;


    private List<MemberEntity> memberEntities;
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The collections and adapter must exist before initDataEnter and initViewS run, because
        // both add to these lists and configure this adapter.
        binding.setClickproxy(new Clickproxy());
        mMemberEntityList= new ArrayList<>();
        memberEntities= new ArrayList<>();
        mStringMemberEntityMap = new HashMap<>();
        mCustomRemoteRenderMap = new HashMap<>();
        mMemberListAdapter = new MemberListAdapterNew(this, mMemberEntityList, new MemberListAdapterNew.ListCallback() {
            @Override
            public void onItemClick(int position) {
                ToastUtils.showShort("轻点");
            }

            @Override
            public void onItemDoubleClick(int position) {
                // Waits 200 ms on the main thread and then returns the grid to page 0 with the
                // manager matching the orientation.
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                scrollToPage(0);
                            }
                        });

            }
        });
        initDataEnter();
        initViewS();

                // After 600 ms, on the main thread, users "user_1" to "user_200" are added as
                // non-hosts; together with self this makes 201 tiles, or 51 pages.
                Observable.timer(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                for (int i = 0; i < 200; i++) {
                                    enterUser("user_" + (i+1),false);
                                }

                            }
                        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.meeting_main_fragment_demo;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

  //设置数据源
    private void initViewS() {
        //获取屏幕大小
        WindowManager wm = getWindowManager();

        statusBarHeight = BarUtils.getStatusBarHeight();

        if(isScreen){
            mWidth = wm.getDefaultDisplay().getHeight();
            mMemberListAdapter.setmWidth(wm.getDefaultDisplay().getHeight()+statusBarHeight/2);
            mMemberListAdapter.setmHeight(wm.getDefaultDisplay().getWidth() - BarUtils.getStatusBarHeight(),statusBarHeight);
        }else {
            mWidth = wm.getDefaultDisplay().getWidth();
            mMemberListAdapter.setmWidth(wm.getDefaultDisplay().getWidth());
            mMemberListAdapter.setmHeight(wm.getDefaultDisplay().getHeight(),statusBarHeight);
        }

        LogUtils.dTag("页面切换", " isScreen="+isScreen);
        mMemberListAdapter.setIsscreen(isScreen);
        mMemberListAdapter.setItemCount(mMemberEntityList.size());
        // Both managers are built and receive setHasSub later, but only the one matching isScreen
        // is attached; scrollToPage relies on the same flag to pick the attached one.
        pageLayoutManager = new MeetingPageLayoutManagerNew(2,2,1);
        pageLayoutManager.setAllowContinuousScroll(true);
        pageLayoutScreenManager = new MeetingPageLayoutScreenManager(2,2,1);
        pageLayoutScreenManager.setAllowContinuousScroll(true);
        ListLayoutListener listLayoutListener = new ListLayoutListener();
        pageLayoutManager.setPageListener(listLayoutListener);

        if(isScreen) {
            binding.videoViewList.setLayoutManager(pageLayoutScreenManager);
        }else {
            binding.videoViewList.setLayoutManager(pageLayoutManager);
        }
            binding.videoViewList.canScrollHorizontally(1);
            PagerSnapHelperNew pagerSnapHelperNew = new PagerSnapHelperNew();
            pagerSnapHelperNew.attachToRecyclerView(binding.videoViewList);
            binding.videoViewList.setAdapter(mMemberListAdapter);




    }

    private int mWidth = 0;

    /**
     * Becomes true once any "_sub" user enters and stays true; initOval and enterUser read it to
     * reserve the first position for the sub stream.
     */
    private boolean isSub = false;
    public boolean aBoolean =  false;
}
