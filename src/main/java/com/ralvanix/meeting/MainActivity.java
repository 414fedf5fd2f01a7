/*
 * Main tabbed screen: keeps four fragments in a list and swaps them through one fragment container
 * as bottom navigation items are chosen. It watches its UserCenterViewModel for a logged-out
 * signal, which sends the user to login, and for a newer app version, which opens the update page.
 * initData starts ImService and registers this activity for kicked-offline callbacks. It also
 * registers a network listener that logs in again when a connection returns. onDestroy stops the
 * service and unregisters that same listener, which is why the listener is kept in a field.
 */
package com.ralvanix.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.databinding.ActivityMainBinding;
import com.ralvanix.meeting.dialog.UpdateDialog;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.im.LoginStateListener;
import com.ralvanix.meeting.manager.UpdateManager;
import com.ralvanix.meeting.model.bean.user.VersionInfo;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.service.ImService;
import com.ralvanix.meeting.ui.live.AudienceFg;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.ui.meet.MeetingFragment;
import com.ralvanix.meeting.ui.record.AddressBookFragment;
import com.ralvanix.meeting.ui.usercenter.UserCenterFragment;
import com.ralvanix.meeting.utils.ToolUtil;
import com.ralvanix.meeting.utils.VersionUtil;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, UserCenterViewModel> implements LoginStateListener {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index in fragments of the tab now shown; setFragmentPosition reads it to hide the old tab
     * and then overwrites it.
     */
    private int lastIndex = 0;

    private static final String TAG = "MainActivity";

    private NetworkUtils.OnNetworkStatusChangedListener networkStatusListener;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public UserCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same view model instance comes back
        // across configuration changes.
        return new ViewModelProvider(this, factory).get(UserCenterViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        LogUtils.i("initParam---:");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //屏幕宽度
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        // Saves the display width in pixels to SharedPreferences under zmg_dlg_w, for other code
        // to read.
        SPUtils.getInstance().put("zmg_dlg_w", width);
        mViewModel.getAoutLogin().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                // Only false acts: the login flag is cleared, the login screen opens and this
                // activity finishes; true is ignored.
                if (!integer) {
                    //清除登录信息
                    mViewModel.getModel().saveLoginState(false);
                    //转到登录页面
                    startActivity(LoginAc.class);
                    finish();
                }
            }
        });

        // The older version answer keeps the link that initPermission downloads.
        mViewModel.getVersionInfoUnPeekLiveData().observe(this, info -> versionInfo = info);
        //获取更新地址
        mViewModel.getVersionInfoNNNewUnPeekLiveData().observe(this, new Observer<VersionInfoNew>() {
            @Override
            public void onChanged(VersionInfoNew versionInfo) {
                // Skips the update page when the result arrives while the activity is closing.
                if (isFinishing()) return;
                if (versionInfo != null) {
                    // Opens the update page only when the server version string is non-empty and
                    // VersionUtil.needUp returns true for it against the installed version from
                    // ToolUtil.
                    if (!TextUtils.isEmpty(versionInfo.getVersion())
                            && VersionUtil.needUp(versionInfo.getVersion(),
                            ToolUtil.getVersionInfo(getBaseContext()))) {
                        UpdateManager.getInstance().openUpdatePage(versionInfo);

                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The list order must match the index cases in initNav, and the list must be filled before
        // setFragmentPosition(0) reads it.
        fragments.add(new MeetingFragment());
        fragments.add(new AddressBookFragment());
        fragments.add(new AudienceFg());
        fragments.add(new UserCenterFragment());
        setFragmentPosition(0);

        initNav();

        //开启服务
        ImService.start(this);
        // Registers this activity so the IM manager can call outLogin when this login is kicked
        // offline.
        IMManager.sharedInstance().setOnLoginSateListener(this);

        getToken();

        //升级
        mViewModel.queryAppVersion(AppUtils.getAppVersionCode(), UpdateManager.getInstance().getSDK());

        //监听网络
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                // NETWORK_UNKNOWN and NETWORK_NO also arrive through onConnected; for those no
                // toast is shown and no login is tried.
                if (NetworkUtils.NetworkType.NETWORK_UNKNOWN != networkType && NetworkUtils.NetworkType.NETWORK_NO != networkType) {
                    ToastUtils.showShort(R.string.network_restored);
                    // Logs in again with the phone number stored in the model.
                    mViewModel.autoLogin(mViewModel.getModel().getPhone());
                }
            }

            @Override
            public void onDisconnected() {

            }
        });
    }

    private void getToken() {

    }

    private void sendRegTokenToServer(String token) {
        Log.i(TAG, "sending token to server. token:" + token);
    }

    /**
     * Example: from tab 0 to tab 2, fragments[0] is hidden, lastIndex becomes 2, and fragments[2]
     * is added on first use and then shown. On the first call, position and lastIndex are both 0,
     * so the same fragment is hidden and then shown, which leaves it visible.
     */
    private void setFragmentPosition(int position) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(position);
        Fragment lastFragment = fragments.get(lastIndex);
        lastIndex = position;
        beginTransaction.hide(lastFragment);
        if (!fragment.isAdded()) {
            // commitNow applies this removal at once, so it is done before the outer transaction
            // adds the fragment.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            beginTransaction.add(R.id.ll_frameLayout, fragment);

        }
        beginTransaction.show(fragment);
        // Unlike commit, this does not throw if the activity state was already saved; the change
        // can be lost if the activity is later restored.
        beginTransaction.commitAllowingStateLoss();
    }

    private void initNav() {
        binding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.navigation_meeting:
                        setFragmentPosition(0);
                        break;
                    case R.id.navigation_address_book:
                        setFragmentPosition(1);
                        break;
                    case R.id.navigation_live:
                        setFragmentPosition(2);
                        break;
                    case R.id.navigation_user_center:
                        setFragmentPosition(3);
                        break;
                }
                // Returning true marks the item as selected, including for ids not matched above,
                // which leave the current tab in place.
                return true;
            }
        });
    }

    private UpdateDialog updateDialog;
    VersionInfo versionInfo;

    public void showUpdataDialog() {
        // Creates the dialog once and reuses the same instance on later calls.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog();
        }
        showDialog(updateDialog);
    }

    public void initPermission() {
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Downloads from the link in versionInfo, which the version observer set in
                // initViewObservable; denial does nothing.
                mViewModel.download(versionInfo.getDownloadLinkContract());
            }

            @Override
            public void onDenied() {

            }
        }).request();

    }

    @Override
    public void outLogin() {
        LogUtils.d("我被踢出去");
        ToastUtils.showShort(getString(R.string.user_login_kicked_offline));
        // The login flag is cleared before all activities finish and the login screen opens, so
        // the next start is logged out.
        mViewModel.getModel().saveLoginState(false);
        ActivityUtils.finishAllActivities();
        startActivity(LoginAc.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The line-busy flag is reset to false on every resume of this screen.
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImService.stop(this);
        // Removes the same listener instance that initData registered.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
