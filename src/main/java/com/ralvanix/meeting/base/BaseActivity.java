/*
 * Generic activity base that binds a layout, obtains its view model and registers as that view
 * model's UI owner. onCreate runs a fixed order: initParam, layout binding, view model, variable
 * binding, owner attach, initData, then initViewObservable. The activity attaches again on each
 * resume, so the view model's finish and loading events reach it. On destroy it closes the loading
 * dialog, detaches and unbinds. It also offers EventBus registration, launch helpers and guarded
 * dialog showing.
 */
package com.ralvanix.meeting.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the data-binding activities: initParam, then the binding and the view model, then
 * initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements IBaseView, BaseViewModel.UiOwner {
    protected V binding;
    protected VM mViewModel;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // initParam runs first, so a subclass can read its intent extras before its layout id is
        // requested.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        mViewModel = initViewModel();
        if (mViewModel == null) {
            // Index 1 of <V, VM> is the view model; a subclass that does not name a concrete class
            // there gets a plain BaseViewModel.
            mViewModel = (VM) new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication()))
                    .get(BaseViewModel.typeArgument(getClass(), BaseActivity.class, 1));
        }
        binding.setVariable(initVariableId(), mViewModel);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        mViewModel.attachOwner(this);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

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
    protected void onResume() {
        super.onResume();
        if (mViewModel != null) {
            // attachOwner moves this activity to the end of the owner list, so the screen resumed
            // last receives the next finish or loading event.
            mViewModel.attachOwner(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is closed before the window goes away, so it does not outlive the
        // activity.
        onVmDismissLoading();
        if (mViewModel != null) {
            mViewModel.detachOwner(this);
            mViewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public void registerEventBus() {
        // EventBus rejects a second registration of the same subscriber, so this check makes
        // repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    /**
     * Shows a (possibly cached) dialog fragment unless it is already showing.
     */
    public void showDialog(DialogFragment dialog) {
        // Showing an instance that is already added, or committing after state is saved, would
        // throw, so these cases are skipped; the dialog's simple class name is used as its tag.
        if (dialog == null || dialog.isAdded() || isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onVmFinish() {
        finish();
    }

    @Override
    public void onVmShowLoading() {
        // A dialog that is still showing is kept, so repeated calls do not stack windows.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = CommonUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void onVmDismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the next show always
        // creates a fresh dialog.
        loadingDialog = null;
    }
}
