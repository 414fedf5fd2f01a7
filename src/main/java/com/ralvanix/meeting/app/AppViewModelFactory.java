/*
 * Lazily builds one process-wide ViewModel factory that hands every ViewModel the same Application
 * and repository, obtained once from Injection. create() matches the requested class against a
 * fixed chain of types and caches most of the instances it makes in fields, so later requests,
 * even from different owners, receive the same object. CreateMeetingViewModel is the exception and
 * is built fresh on each request. The two getters read those caches and return null until create()
 * has made the matching ViewModel. destroyInstance() drops the singleton, so the next
 * getInstance() call builds a new factory with a new repository lookup and empty caches.
 */
package com.ralvanix.meeting.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.model.BaseRepository;
import com.ralvanix.meeting.utils.LogUtils;
import com.ralvanix.meeting.viewmodel.live.LiveViewModel;
import com.ralvanix.meeting.viewmodel.login.LoginViewModel;
import com.ralvanix.meeting.viewmodel.login.PhoneFactoryViewModel;
import com.ralvanix.meeting.viewmodel.meet.CreateMeetingViewModel;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile makes a fully built instance visible to other threads that read it outside the lock
     * in getInstance.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final BaseRepository mRepository;
    /**
     * Caches are filled on first request and kept for the life of this factory instance.
     */
    private MeetingFgViewModel meetingFgViewModel = null;
    private UserCenterViewModel userCenterViewModel = null;
    private PhoneFactoryViewModel phoneFactoryViewModel = null;
    private AddressBookViewModel addressBookViewModel = null;
    private LoginViewModel loginViewModel = null;
    private LiveViewModel liveViewModel = null;

    private AppViewModelFactory(Application application, BaseRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * The application argument is only used on the call that builds the instance. Later calls
     * ignore it and return the existing factory.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a factory.
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Dropping the reference also drops every cached ViewModel held by this factory.
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        LogUtils.i("initViewModel---modelClass" + modelClass.getName());
        // isAssignableFrom is true when the requested class is the listed type or one of its
        // supertypes, so the order of branches matters. For example, a request for ViewModel.class
        // matches this first branch and returns a PhoneFactoryViewModel.
        if (modelClass.isAssignableFrom(PhoneFactoryViewModel.class)) {
            if (phoneFactoryViewModel != null) {
                return (T) phoneFactoryViewModel;
            }
            phoneFactoryViewModel = new PhoneFactoryViewModel(mApplication, mRepository);
            return (T) phoneFactoryViewModel;
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            if (loginViewModel != null) {
                return (T) loginViewModel;
            }
            loginViewModel = new LoginViewModel(mApplication, mRepository);
            return (T) loginViewModel;
        } else if (modelClass.isAssignableFrom(CreateMeetingViewModel.class)) {
            // No cache here, so each request builds a separate CreateMeetingViewModel.
            return (T) new CreateMeetingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UserCenterViewModel.class)) {
            if (userCenterViewModel != null) {
                return (T) userCenterViewModel;
            }
            userCenterViewModel = new UserCenterViewModel(mApplication, mRepository);
            return (T) userCenterViewModel;
        } else if (modelClass.isAssignableFrom(MeetingFgViewModel.class)) {
            if (meetingFgViewModel != null) {
                return (T) meetingFgViewModel;
            }
            meetingFgViewModel = new MeetingFgViewModel(mApplication, mRepository);
            return (T) meetingFgViewModel;
        } else if (modelClass.isAssignableFrom(AddressBookViewModel.class)) {
            if (addressBookViewModel != null) {
                return (T) addressBookViewModel;
            }
            addressBookViewModel = new AddressBookViewModel(mApplication, mRepository);
            return (T) addressBookViewModel;
        } else if (modelClass.isAssignableFrom(LiveViewModel.class)) {
            if (liveViewModel != null) {
                return (T) liveViewModel;
            }
            liveViewModel = new LiveViewModel(mApplication, mRepository);
            return (T) liveViewModel;
        } else {
            // A class that matches none of the branches fails here instead of falling back to the
            // default factory.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

    /**
     * Returns null if create() has not yet been asked for a MeetingFgViewModel.
     */
    public MeetingFgViewModel getMeetingFgViewModel() {
        return meetingFgViewModel;
    }

    public AddressBookViewModel getAddressBookViewModel() {
        return addressBookViewModel;
    }
}
