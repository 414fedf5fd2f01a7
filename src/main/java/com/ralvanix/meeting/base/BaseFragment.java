/*
 * Fragment base that binds a layout, obtains its view model and is that view model's UI owner
 * while its view exists. Setup follows the lifecycle: initParam in onCreate, the binding in
 * onCreateView, then the view model, variable binding, owner attach, initData and
 * initViewObservable in onViewCreated. The fragment attaches again on each resume and detaches
 * when its view is destroyed, so a fragment on the back stack stops receiving finish and loading
 * events. It also provides dialog, password prompt, soft keyboard, status bar and launch helpers.
 */
package com.ralvanix.meeting.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.ui.dialog.MeetPasswordDialog;
import com.ralvanix.meeting.utils.CommonUtils;

/**
 * Base of the data-binding fragments: initParam in onCreate, the binding in onCreateView, then
 * the view model, initData and initViewObservable once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment
        implements IBaseView, BaseViewModel.UiOwner {
    protected V binding;
    protected VM mViewModel;
    private ProgressDialog loadingDialog;
    private MeetPasswordDialog meetPasswordDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel();
        if (mViewModel == null) {
            mViewModel = (VM) new ViewModelProvider(this, AppViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(BaseViewModel.typeArgument(getClass(), BaseFragment.class, 1));
        }
        binding.setVariable(initVariableId(), mViewModel);
        // Bindings follow the view's lifecycle, which ends before the fragment's own lifecycle
        // does.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel.attachOwner(this);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Null means the view model is taken from AppViewModelFactory by the class in the type argument.
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null) {
            // Attaching again moves this fragment to the end of the owner list, so the screen
            // resumed most recently gets the next finish or loading event; in a pager that resumes
            // only the current page, that is the visible page.
            mViewModel.attachOwner(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loading dialog belongs to this view and is closed here. Detaching stops the fragment
        // from taking events until its view is recreated.
        onVmDismissLoading();
        if (mViewModel != null) {
            mViewModel.detachOwner(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            // Detaching a second time changes nothing, because removing an absent owner is
            // harmless; the view model's onDestroy is called only here, when the fragment itself
            // goes.
            mViewModel.detachOwner(this);
            mViewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(requireContext(), canonicalName, bundle));
    }

    /**
     * Shows a (possibly cached) dialog fragment unless it is already showing.
     */
    public void showDialog(DialogFragment dialog) {
        // Skips a null dialog, a dialog already added, a fragment that is not added, and a manager
        // whose state is saved, each of which would fail on show. The child manager ties the
        // dialog to this fragment.
        if (dialog == null || dialog.isAdded() || !isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * The meeting password prompt (MeetingFgViewModel asks for it when a room has a password).
     */
    public void showPasswordDialog() {
        // A single prompt instance is cached, so a repeated request while it is showing is dropped
        // by the isAdded check in showDialog.
        if (meetPasswordDialog == null) {
            meetPasswordDialog = new MeetPasswordDialog();
        }
        showDialog(meetPasswordDialog);
    }

    public void hideSoftInputMethod(EditText editText) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showSoftInputMethod(EditText editText) {
        // The keyboard opens only for a focused view, so the field is made focusable and given
        // focus first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Dark status-bar icons.
     */
    public void darkStatusBar() {
        if (getActivity() != null) {
            // Light status-bar mode draws dark icons, for use over a light background.
            BarUtils.setStatusBarLightMode(requireActivity(), true);
        }
    }

    /**
     * Light status-bar icons.
     */
    public void lightStatusBar() {
        if (getActivity() != null) {
            BarUtils.setStatusBarLightMode(requireActivity(), false);
        }
    }

    @Override
    public void onVmFinish() {
        // Finishing the host activity also removes this fragment; when the fragment is detached,
        // nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onVmShowLoading() {
        // After detach getContext returns null and the request is dropped.
        if (getContext() != null && (loadingDialog == null || !loadingDialog.isShowing())) {
            loadingDialog = CommonUtils.showLoadingDialog(getContext());
        }
    }

    @Override
    public void onVmDismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
