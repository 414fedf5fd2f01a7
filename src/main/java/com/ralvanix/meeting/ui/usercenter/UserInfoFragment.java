/*
 * Shows and edits the user's profile: avatar or name initial, a new avatar from the gallery or
 * camera, a link to change the name and a link to cancel the account. The avatar tap opens a
 * bottom dialog; each choice checks its permission, then opens the picker or first requests the
 * permission. The picker hands its result to one shared callback, which sends the compressed file
 * path to the view model for upload. Avatar and name changes reach the view through observers, and
 * initData repeats the initial check right after loading the user info.
 */
package com.ralvanix.meeting.ui.usercenter;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentUserInfoBinding;
import com.ralvanix.meeting.utils.GlideEngine;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;
import com.ralvanix.meeting.widget.DialogBottomZmgNew;

import java.util.List;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserCenterViewModel> {
    /**
     * Avatar source dialog, built on each avatar tap and closed in onDestroy if still open.
     */
    private DialogBottomZmgNew mDialogBottom;

    @Override
    public UserCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(UserCenterViewModel.class);
    }

    /**
     * Single result listener shared by the gallery and camera pickers.
     */
    PhoneOnCallBack phoneOnCallBack;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        // The back arrow asks the view model to finish, not this fragment.
        binding.toolbar.setNavigationOnClickListener(view -> mViewModel.finish());

        // Created here, before any picker can be opened, because both pickers pass it as their
        // listener.
        phoneOnCallBack = new PhoneOnCallBack();

        //监听头像变化
        mViewModel.getAvatarImg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.avatarTv.setVisibility(View.GONE);
                UserCenterViewModel.setImageUrl(binding.avatar, s);
            }
        });

        // 监听人名变化，显示首字符
        mViewModel.getUserName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The initial appears only while the avatar value is null or empty.
                if (TextUtils.isEmpty(mViewModel.avatarImg.getValue())) {
                    binding.avatarTv.setVisibility(View.VISIBLE);
                    if (mViewModel.userName.getValue() != null && mViewModel.userName.getValue().length() > 0) {
                        binding.avatarTv.setText("" + mViewModel.userName.getValue().substring(0,1)); // 显示首字符
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // Loads user info, then applies the initial rule directly to the current values, so the
        // initial shows even when no name change is observed.
        mViewModel.initUserInfo();
        LogUtils.dTag("头像问题排查", "avatarImg=" + mViewModel.avatarImg.getValue());
        if (TextUtils.isEmpty(mViewModel.avatarImg.getValue())){
            binding.avatarTv.setVisibility(View.VISIBLE);
            if (mViewModel.userName.getValue() != null && mViewModel.userName.getValue().length() > 0) {
                binding.avatarTv.setText("" + mViewModel.userName.getValue().substring(0,1)); // 显示首字符
            }
        }
    }

    private void selectPhoto() {
        // Gallery limited to one image, with a circular crop frame and compression, so the result
        // carries a compress path.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE).isCompress(true)
                .isEnableCrop(true)
                .isDragFrame(true)
                .isCompress(true)
                .circleDimmedLayer(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(phoneOnCallBack);
    }

    public void intoCamera(){
        // Camera capture with compression; the result goes to the same callback as the gallery.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .forResult(phoneOnCallBack);
    }

    /**
     * Asks only for storage and opens the gallery once granted; a denial does nothing.
     */
    public void initPermission() {
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                selectPhoto();
            }

            @Override
            public void onDenied() {

            }
        }).request();
    }

    /**
     * Asks for camera, microphone and storage together; the camera opens only if all are granted,
     * otherwise a short toast explains why.
     */
    public void PermissionCamera(){
        PermissionUtils.permission(PermissionConstants.CAMERA,PermissionConstants.MICROPHONE,PermissionConstants.STORAGE).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                intoCamera();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.camera_access_tip);
            }
        }).request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogBottom != null) {
            mDialogBottom.dismiss();
        }
    }

    public class Clickproxy {
        public void avatar() {
            // The title row doubles as the "shoot" choice: with camera permission it opens the
            // camera directly, otherwise it requests the permission group.
            mDialogBottom = new DialogBottomZmgNew(requireContext()).setTitle(getString(R.string.shoot), view1 -> {
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
                    intoCamera();
                } else {
                    PermissionCamera();
                }
                // Each choice closes the dialog right after starting its action, whether or not a
                // permission prompt follows.
                mDialogBottom.dismiss();
            }, new DialogTextStyle.Builder(requireContext()).color(R.color.tab_text_color_pre).build())
                    .addBottomItem(getString(R.string.my_photo), view12 -> {
                        // The gallery choice checks read storage and either opens the picker or
                        // requests storage first.
                        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            selectPhoto();
                        } else {
                            initPermission();
                        }
                        mDialogBottom.dismiss();
                    }, new DialogTextStyle.Builder(requireContext()).color(R.color.dialog_cancel_text_color).build())

                    .setCancelStyle(
                            new DialogTextStyle.Builder(requireContext())
                                    .color(R.color.tab_text_color_pre)
                                    .build()
                    ).setCancel(getString(R.string.cancel), true);
            mDialogBottom.show();
        }

        public void updatename() {
            // Name editing and account cancellation open in the shared container activity.
            startContainerActivity(FgUpdateName.class.getCanonicalName());
        }

        public void cancelAccount() {
            startContainerActivity(FgCancelAccount.class.getCanonicalName());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class PhoneOnCallBack implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first item is used, since selection is limited to one; its compressed path
            // is what gets uploaded.
            String filename = result.get(0).getCompressPath();
            LogUtils.i("filename---" + filename);
            // A null path means no compressed file came back, so nothing is uploaded.
            if (filename != null) {
                // 上传图片获取图片地址
                mViewModel.uploadResult(filename);
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
