package com.ralvanix.meeting.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Base of every view model. The factory shares one instance between many screens, so the one-shot
 * UI events (finish, loading) go only to the screen that was resumed last among those attached,
 * never to every observer.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    private final ArrayList<UiOwner> owners = new ArrayList<>();
    private UiOwner loadingOwner;

    /**
     * A screen that takes the view model's one-shot UI events.
     */
    public interface UiOwner {
        void onVmFinish();

        void onVmShowLoading();

        void onVmDismissLoading();
    }

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    /**
     * Called by a screen when it is created and each time it resumes: it becomes the one that
     * receives the next event.
     */
    public void attachOwner(UiOwner owner) {
        owners.remove(owner);
        owners.add(owner);
    }

    public void detachOwner(UiOwner owner) {
        owners.remove(owner);
        if (loadingOwner == owner) {
            loadingOwner = null;
        }
    }

    private UiOwner currentOwner() {
        return owners.isEmpty() ? null : owners.get(owners.size() - 1);
    }

    public void showDialog() {
        UiOwner owner = currentOwner();
        if (owner != null) {
            loadingOwner = owner;
            owner.onVmShowLoading();
        }
    }

    public void dismissDialog() {
        if (loadingOwner != null) {
            loadingOwner.onVmDismissLoading();
            loadingOwner = null;
        }
    }

    public void finish() {
        UiOwner owner = currentOwner();
        if (owner != null) {
            owner.onVmFinish();
        }
    }

    /**
     * Called from the owning screen's onDestroy.
     */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * The view model class named as the type argument at {@code index} of {@code base} in the
     * superclass chain of {@code cls}; BaseViewModel when it cannot be found.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> typeArgument(Class<?> cls, Class<?> base, int index) {
        while (cls != null && cls != Object.class) {
            Type t = cls.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[index];
                if (arg instanceof Class) {
                    return (Class<? extends BaseViewModel>) arg;
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return BaseViewModel.class;
    }
}
