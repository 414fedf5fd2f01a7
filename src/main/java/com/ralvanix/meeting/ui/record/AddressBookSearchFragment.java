/*
 * Lets the user search for a contact by typed text and opens the detail screen for the result. The
 * keyboard action passes the field's text to the view model's searchUser and hides the keyboard.
 * When addressBookInfoUnPeekLiveData then holds a non-null entry, the detail screen opens and this
 * one closes. A text watcher shows a hint once the input reaches 16 characters.
 */
package com.ralvanix.meeting.ui.record;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.databinding.FragmentAddressBookSearchBinding;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;

/**
 * 查找通信录
 */
public class AddressBookSearchFragment extends BaseFragment<FragmentAddressBookSearchBinding, AddressBookViewModel> {
    @Override
    public AddressBookViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }


    public class Clickproxy {
        public void add() {
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        binding.searchUser.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                mViewModel.searchUser(binding.searchUser.getText().toString());
                hideSoftInputMethod(binding.searchUser);
                return true;
            }
        });
        mViewModel.getAddressBookInfoUnPeekLiveData().observe(getViewLifecycleOwner(), new Observer<AddressBookInfo>() {
            @Override
            public void onChanged(AddressBookInfo addressBookInfo) {
                // Null values are skipped, so only a found contact opens the detail page, after
                // which this search page closes.
                if (addressBookInfo != null) {
                    startContainerActivity(AddressBookInfoFg.class.getCanonicalName());
                    mViewModel.finish();
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        binding.searchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The condition means length >= 16: typing the 16th character shows the hint with
                // "16" filled in, and each further change while the length stays at 16 or more
                // shows it again.
                if (s.length() == 16 || s.length() > 16) {
                    ToastUtils.showShort(
                            String.format(getContext().getString(R.string.edit_input_lenght_hint), "16"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book_search;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }


}
