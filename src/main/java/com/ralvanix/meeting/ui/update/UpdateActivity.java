/*
 * Shows an update prompt for the VersionInfoNew passed in the versionInfo intent extra and starts
 * the download through UpdateManager. onCreate finds the views, reads the extra and calls
 * doBusiness. doBusiness closes the page when there is no version info, and otherwise fills in the
 * text and wires both buttons. A constraint of 1 makes the update forced: back is ignored, cancel
 * exits the app, and the download runs in place with a progress bar before installing. Otherwise
 * the download starts with a notification and the page closes. UpdateManager's isOpenUpdatePage
 * flag is true from onResume until onDestroy.
 */
package com.ralvanix.meeting.ui.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.anke.net.okgo.model.Progress;
import com.anke.net.okgo.model.Response;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppPl;
import com.ralvanix.meeting.listener.OnDownLoadListener;
import com.ralvanix.meeting.manager.UpdateManager;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.utils.FileUtil;
import com.ralvanix.meeting.utils.OnMultiClickListener;

import java.io.File;

/**
 * app升级提示
 */
public class UpdateActivity extends AppCompatActivity {

    private LinearLayout ll_action, ll_progress;
    private TextView tv_cancel, tv_ok;
    private VersionInfoNew versionInfo;
    //是否重要更新
    private boolean isForceUpdate = false;

    @Override
    protected void onResume() {
        // Raised on every resume and lowered only in onDestroy, so UpdateManager sees the page as
        // open even while it is paused.
        UpdateManager.getInstance().isOpenUpdatePage = true;
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //禁止动画
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_update);
        findView();
        // A missing or unreadable extra leaves versionInfo null, and doBusiness then finishes the
        // activity.
        try {
            versionInfo = (VersionInfoNew) getIntent().getSerializableExtra("versionInfo");
        }catch (Exception e) {

        }
        doBusiness();
    }

    /**
     * 禁止系统自带返回（重要更新不能返回）
     */
    @Override
    public void onBackPressed() {
        // While the update is forced, back presses are dropped, so the only ways out are the two
        // buttons.
        if (!isForceUpdate) {
            super.onBackPressed();
        }
    }

    /**
     * 展示进度条
     *
     * @param isStart
     */
    private void showProgress(boolean isStart) {
        // The buttons row and the progress row are shown one at a time. True swaps to progress
        // while downloading; false brings the buttons back after success or error.
        if (isStart) {
            ll_action.setVisibility(View.GONE);
            ll_progress.setVisibility(View.VISIBLE);
        } else {
            ll_action.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
        }
    }

    private TextView tv_version, tv_notice_title, tv_mark, tv_progress;
    private ProgressBar my_progress;

    private void doBusiness() {
        if(versionInfo==null){
            finish();
            return;
        }
        //版本
        tv_version.setText("v" + versionInfo.getVersion());
        // Only a constraint of exactly 1 forces the update; any other value, such as 0 or 2, is
        // treated as optional.
        isForceUpdate =
                versionInfo.getConstraint() == 1 ? true : false;
        if (isForceUpdate) {
            tv_notice_title.setText(getResources().getString(R.string.important_update));
            tv_cancel.setText(getResources().getString(R.string.exit_app));
            tv_notice_title.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_notice_title.setTextColor(getResources().getColor(R.color.black));
            tv_notice_title.setText(getResources().getString(R.string.update_content));
            tv_cancel.setText(getResources().getString(R.string.cancel));
        }
        //描述
        tv_mark.setText("" + versionInfo.getRemark());


        ll_action.setVisibility(View.VISIBLE);
        //点击事件
        tv_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In forced mode, cancel exits the app through UpdateManager instead of only
                // closing this page.
                if (isForceUpdate) {
                    UpdateManager.getInstance().exitAPP();
                } else {
                    finish();
                }
            }
        });
        //立即升级
        tv_ok.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //重要更新（请求读写权限->且->调用自己的下载任务）
                if (isForceUpdate) {
                    // The permission is requested under the STORAGE group name. In forced mode a
                    // denial does nothing, so the page stays open with its buttons and the user
                    // can tap again.
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            //开始前进度条显示
                            my_progress.setProgress(0);
                            tv_progress.setText("0%");
                            showProgress(true);
                            UpdateManager.getInstance().downLoadApp(versionInfo.getDownloadLinkContract(), new OnDownLoadListener() {
                                @Override
                                public void onSuccess(Response<File> response) {
                                    //下载完成进度条不显示
                                    showProgress(false);
                                    //安装下载的apk
                                    AppUtils.installApp(FileUtil.getApkPath());
                                }

                                @Override
                                public void downloadProgress(Progress progress) {
                                    // The fraction is scaled to a whole percent and capped at 100;
                                    // for example, 0.456 gives 45 and 1.02 gives 100.
                                    int f = (int) (progress.fraction * 100);
                                    if (f >= 100) {
                                        f = 100;
                                    }
                                    my_progress.setProgress(f);
                                    tv_progress.setText(f + "%");
                                }

                                @Override
                                public void onError(Response<File> response) {
                                    // On failure the buttons come back, so the user can retry or
                                    // exit.
                                    ToastUtils.showShort(AppPl.getInstance().getString(R.string.down_error));
                                    showProgress(false);
                                }

                            });

                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();

                } else {
                    //普通更新（请求读写权限->且->调用自己的下载任务同时关闭页面）
                    PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Optional mode hands the download to UpdateManager with a
                            // notification and no listener, then closes the page, so no progress
                            // is reported here.
                            ToastUtils.showShort(getResources().getString(R.string.start_up));
                            UpdateManager.getInstance().initNotification();
                            UpdateManager.getInstance().downLoadApp(versionInfo.getDownloadLinkContract(),null);
                            finish();
                        }

                        @Override
                        public void onDenied() {
                            // A denied permission closes the optional prompt without downloading.
                            finish();
                        }
                    }).request();
                }
            }
        });
        //默认隐藏进度条
        ll_progress.setVisibility(View.GONE);
    }


    private void findView() {
        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_notice_title = (TextView) findViewById(R.id.tv_notice_title);
        tv_mark = (TextView) findViewById(R.id.tv_mark);
        ll_action = (LinearLayout) findViewById(R.id.ll_action);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        my_progress = (ProgressBar) findViewById(R.id.my_progress);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
    }

    /**
     * 打开应用市场
     *
     * @param packageName         应用包名
     * @param marketAppPackageName 市场包名
     * @param webUrl               如果打不开市场则在网页打开应用
     */
    private void openApplicationMarket(String packageName, String marketAppPackageName, String webUrl) {
        // Tries the given store app with a market details link for packageName. If starting it
        // throws, it falls back to opening webUrl followed by packageName in a browser.
        try {
            Intent localIntent = new Intent("android.intent.action.VIEW");
            localIntent.setData(Uri.parse("market://details?id=" + packageName));
            localIntent.setPackage(marketAppPackageName);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openLinkBySystem(webUrl + packageName);
        }
    }

    /**
     * 打开浏览器
     *
     * @param link
     */
    private void openLinkBySystem(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here rather than in onPause, so the flag stays set for the whole life of the
        // page.
        UpdateManager.getInstance().isOpenUpdatePage = false;
    }

    @Override
    public void finish() {
        //禁止动画
        overridePendingTransition(0, 0);
        super.finish();
    }
}
