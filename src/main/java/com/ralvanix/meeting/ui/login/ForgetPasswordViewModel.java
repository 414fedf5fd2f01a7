/*
 * Holds a single observable tele string for the forgot-password flow, with a getter and a setter.
 */
package com.ralvanix.meeting.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ralvanix.meeting.base.BaseViewModel;

public class ForgetPasswordViewModel extends BaseViewModel {

    private ObservableField<String> tele = new ObservableField<>();

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> getTele() {
        return tele;
    }

    /**
     * The setter swaps the whole field object, so observers added to the old field stop seeing new
     * values.
     */
    public void setTele(ObservableField<String> tele) {
        this.tele = tele;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
