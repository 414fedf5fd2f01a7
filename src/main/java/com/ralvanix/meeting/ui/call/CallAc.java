/*
 * An incoming-call screen that takes its caller from the intent extra and registers itself as the
 * IM timeout listener, keeping the previous one. It also sets the line-busy flag. Answering asks
 * for microphone and camera, notifies any group listener, marks the call answered and sends the
 * join. The join-result observer opens the meeting only for that answered join. Hanging up, Back
 * and timeout all end in finish, and onDestroy puts the old timeout listener back. The busy flag
 * is cleared in onDestroy unless the join succeeded.
 */
package com.ralvanix.meeting.ui.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralvanix.meeting.BR;
import com.ralvanix.meeting.R;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.BaseActivity;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.databinding.CallingAcBinding;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.ImRecyGroupListener;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.listener.onIMTimeOutListener;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * 来电界面: an incoming call shows the caller's name and avatar. Answering joins the caller's
 * room over HTTP and opens the meeting; hanging up sends the IM reject and records the call;
 * the screen closes when the caller gives up (IM timeout).
 */
public class CallAc extends BaseActivity<CallingAcBinding, MeetingFgViewModel> implements onIMTimeOutListener {
    /**
     * Key under which startBeingCall stores the ImUserModel and initData reads it back.
     */
    private static final String EXTRA_MODEL = "model";
    private ImUserModel model;
    private ImMeesageMg imMeesageMg;
    /**
     * Set just before joinMeeting and consumed by the join observer, so join results this screen
     * did not ask for are ignored and repeated answer taps are dropped.
     */
    private boolean answered = false;
    /**
     * True only after a successful join; onDestroy then leaves the busy flag set, because the user
     * is now in the meeting.
     */
    private boolean joined = false;
    /**
     * Listener registered before this screen took over; onDestroy restores it.
     */
    private onIMTimeOutListener previousTimeOut;

    /**
     * Started from ImService when an invite arrives, hence a new task.
     */
    public static void startBeingCall(Context context, ImUserModel model) {
        Intent intent = new Intent(context, CallAc.class);
        intent.putExtra(EXTRA_MODEL, model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.calling_ac;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // With no model the screen closes at once; the busy flag was never set, and onDestroy's
        // model check then skips clearing it.
        model = (ImUserModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        if (model == null) {
            finish();
            return;
        }
        mViewModel.initUserInfo();
        binding.setModel(model);
        binding.setClicproxy(new Clickproxy());
        imMeesageMg = ImMeesageMg.sharedInstance(this);
        // Read before setCallTimeOut replaces it, otherwise the earlier listener would be lost.
        previousTimeOut = imMeesageMg.getTimeOutListener();
        imMeesageMg.setCallTimeOut(this);
        // While this rings, a second invite is answered "busy".
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getIsJoinSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the join this screen sent opens the meeting from here.
                if (!answered) return;
                // Reset before the result is checked, so after a failed join the answer button
                // works again.
                answered = false;
                if (aBoolean) {
                    joined = true;
                    Intent intent = new Intent(CallAc.this, MeetingMainActivity.class);
                    intent.putExtra("meetingId", mViewModel.meetingId.get());
                    startActivity(intent);
                    // finish runs onDestroy with joined already true, so the busy flag stays set
                    // for the meeting.
                    finish();
                }
            }
        });
    }

    public class Clickproxy {
        public void hungUp() {
            // The caller is told by IM first, then the server records the hang-up for this room
            // and user.
            imMeesageMg.reject(model.getUserId());
            mViewModel.callHangup(model.getRoomid(), mViewModel.sysId.get());
            finish();
        }

        public void agreen() {
            // Ignores taps while a join is pending.
            if (answered) return;
            PermissionUtils.permission("MICROPHONE", "CAMERA")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // A live room in progress is left before the meeting starts.
                            ImRecyGroupListener groupListener = imMeesageMg.GetImRecyGroupListener();
                            if (groupListener != null) {
                                groupListener.onCall();
                            }
                            answered = true;
                            mViewModel.joinMeeting(model.getRoomid(), "", mViewModel.sysId.get(), mViewModel.username.get());
                        }

                        // A denied permission does nothing, so the call keeps ringing until
                        // hang-up or timeout.
                        @Override
                        public void onDenied() {
                        }
                    }).request();
        }
    }

    /**
     * The caller stopped calling.
     */
    @Override
    public void onTimeOut() {
        // runOnUiThread runs finish directly when already on the UI thread and posts it otherwise.
        runOnUiThread(this::finish);
    }

    @Override
    public void onBackPressed() {
        // Back is treated as rejecting the call, not merely closing the screen.
        binding.getClicproxy().hungUp();
    }

    @Override
    protected void onDestroy() {
        // Restores only when this screen is still the registered listener, so a listener set later
        // by another screen is not overwritten.
        if (imMeesageMg != null && imMeesageMg.getTimeOutListener() == this) {
            imMeesageMg.setCallTimeOut(previousTimeOut);
        }
        // Clears the busy flag unless a join succeeded; with no model the flag was never set.
        if (model != null && !joined) {
            mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, false);
        }
        super.onDestroy();
    }
}
