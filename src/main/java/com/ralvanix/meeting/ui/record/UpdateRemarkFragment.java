/*
 * Lets the user edit the remark of an address book entry held in the shared AddressBookViewModel.
 * initData reads the selected entry and the current list from the view model's live data, records
 * whether the entry's sysId appears in that list, and then attaches the length warning to the
 * input. Clickproxy.save, bound to the layout, writes the remark onto the entry, persists it
 * through the DAO only when the entry was found in the list, publishes it on UpdateRemark and
 * closes the screen.
 */
package com.ralvanix.meeting.ui.record;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.base.BaseFragment;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.databinding.FragmentRemarkBinding;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateRemarkFragment extends BaseFragment<FragmentRemarkBinding, AddressBookViewModel> {

    DaoUtilsStore daoUtilsStore;
    AddressBookInfo info=new AddressBookInfo();
    List<AddressBookInfo> addressBookInfos =new ArrayList<>();
    /**
     * Set by initData when a list entry shares the selected entry's sysId; save uses it to decide
     * whether to update the stored row.
     */
    boolean isExist=false;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.finish();
            }
        });
    }
    @Override
    public void initData() {
        super.initData();

        binding.setClickproxy(new Clickproxy());
        daoUtilsStore=DaoUtilsStore.getInstance();
        info=mViewModel.addressBookInfoUnPeekLiveData.getValue();
        addressBookInfos=mViewModel.addressBookInfos.getValue();
        // Matching is by sysId, so a list element that is a different object still counts. The
        // flag is never reset, and one match is enough.
        for(AddressBookInfo addressBookInfo:addressBookInfos){
            if(addressBookInfo.getSysId().equals(info.getSysId()))
            {
                isExist=true;
            }
        }

        initview();
    }

    public void initview() {


        binding.remark.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns on every change once the text reaches 10 characters; for example, typing
                // the 10th and the 11th character each shows the toast. The text itself is not
                // trimmed here.
                if (s.length()==10||s.length()>10) {

                    ToastUtils.showShort(String.format(getContext().getString(R.string.edit_lenght_hint),"10"));
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public class Clickproxy {

        public void save() {
           // A blank remark is rejected before anything is written, so the entry, the live data
           // and the database stay unchanged.
           if(TextUtils.isEmpty(binding.remark.getText().toString()))
           {
               ToastUtils.showShort(R.string.not_null_remark);
               return;
           }
           info.setRemark(binding.remark.getText().toString());
           mViewModel.addressBookInfoUnPeekLiveData.setValue(info);
           // Only entries already present in the list are written through the DAO, and their
           // success toast depends on the update's result. An entry not in the list gets the toast
           // without any database write.
           if(isExist)
        {
            if(daoUtilsStore.getUserDaoUtils().update(info))
            {
                ToastUtils.showShort(R.string.save_successfully);
            }
        }else
           {
               ToastUtils.showShort(R.string.save_successfully);
           }
            // Published after the database step, so observers receive the entry with its new
            // remark before the screen closes.
            mViewModel.UpdateRemark.setValue(info);

            mViewModel.finish();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_remark;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
