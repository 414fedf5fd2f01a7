package com.ralvanix.meeting.utils;

import com.ralvanix.meeting.model.bean.BaseResponseBody;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Routes an answer of the server: a 2xx code goes to onSuccess, any other code to onFail(body),
 * and a failure without a body (network, parsing) to onFail().
 */
public abstract class CommonSubscriber<T extends BaseResponseBody> implements Observer<T> {

    protected abstract void onSuccess(T t);

    protected abstract void onFail();

    /**
     * An answer whose code is not 2xx; by default the same as a failure without a body.
     */
    public void onFail(T t) {
        onFail();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            onFail();
            return;
        }
        String code = t.getCode();
        if (code != null && code.trim().length() == 3 && code.trim().startsWith("2")) {
            onSuccess(t);
        } else {
            onFail(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.i("CommonSubscriber onError " + e);
        onFail();
    }

    @Override
    public void onComplete() {
    }
}
