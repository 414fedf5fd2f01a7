/*
 * DialogFragment base with the same binding and view model setup as BaseFragment, but without the
 * UI-owner link. It never attaches to its view model, so finish and loading events from the view
 * model do not reach it. onCreate calls initParam and onCreateView inflates the layout.
 * onViewCreated fetches and binds the view model, hooks the back key to isBackPressed, then calls
 * initView, initData and initViewObservable in that order. onDestroy unbinds.
 */
package com.ralvanix.meeting.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.app.AppViewModelFactory;

/**
 * Base of the data-binding dialog fragments: initParam in onCreate, then once the view exists the
 * view model, initView, initData and initViewObservable.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment
        implements IBaseView {
    protected V binding;
    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout params but is not attached to (false); the returned root
        // is added by the framework.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel();
        if (mViewModel == null) {
            // Index 1 of <V, VM> is the view model; without a concrete class there a plain
            // BaseViewModel is created, scoped to this fragment.
            mViewModel = (VM) new ViewModelProvider(this, AppViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get(BaseViewModel.typeArgument(getClass(), BaseDialogFragment.class, 1));
        }
        binding.setVariable(initVariableId(), mViewModel);
        // The view's lifecycle is used, so bindings stop when the view is destroyed even if the
        // fragment object lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only the release of the back key is consumed, and only when isBackPressed returns
            // true; consuming it stops the dialog's own back handling, which would otherwise
            // cancel it on release.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP && isBackPressed());
        }
        // initView runs after the view model is bound to the layout, so views set up here can
        // already use it.
        initView();
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    protected abstract void initView();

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

    /**
     * Asked on the back key: true keeps the dialog (the key is consumed), false lets it close.
     */
    public boolean isBackPressed() {
        return false;
    }

    public boolean isScreenOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(requireContext(), canonicalName, bundle));
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
