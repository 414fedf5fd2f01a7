/*
 * Fans each ImRecvListener callback out to every registered listener. Listeners are held only
 * through weak references, so one that is garbage-collected drops out without being removed. All
 * five callbacks share the same loop: entries are visited in registration order, and cleared ones
 * are skipped but kept, leaving removeDelegate to prune them. Listeners must not add or remove
 * delegates from inside a callback, because the for-each iterator over the ArrayList could then
 * throw ConcurrentModificationException.
 */
package com.ralvanix.meeting.im;

import com.ralvanix.meeting.im.model.ImUserModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IMCInternalListenerManager implements ImRecvListener {

    private List<WeakReference<ImRecvListener>> mWeakReferenceList;

    public IMCInternalListenerManager() {
        mWeakReferenceList = new ArrayList<>();
    }

    /**
     * There is no duplicate check, so registering the same listener twice makes it receive each
     * callback twice.
     */
    public void addDelegate(ImRecvListener listener) {
        WeakReference<ImRecvListener> listenerWeakReference = new WeakReference<>(listener);
        mWeakReferenceList.add(listenerWeakReference);
    }

    /**
     * Scans the whole list without stopping at the first match. Every copy of the listener is
     * removed, and cleared references met along the way are dropped too.
     */
    public void removeDelegate(ImRecvListener listener) {
        Iterator<WeakReference<ImRecvListener>> iterator = mWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            WeakReference<ImRecvListener> next = iterator.next();

            if (next.get() == null) {
                iterator.remove();
                continue;
            }

            // Matches by identity, not equals().
            if (next.get() == listener) {
                iterator.remove();
            }
        }

    }


    @Override
    public void TextMsg(ImUserModel userModel) {
        for (WeakReference<ImRecvListener> recvListener : mWeakReferenceList) {
            ImRecvListener listener = recvListener.get();
            if (listener == null) {
                continue;
            }

            listener.TextMsg(userModel);
        }
    }


    @Override
    public void reject(ImUserModel imUserModel) {
        for (WeakReference<ImRecvListener> recvListener : mWeakReferenceList) {
            ImRecvListener listener = recvListener.get();
            if (listener == null) {
                continue;
            }

            listener.reject(imUserModel);
        }
    }

    @Override
    public void onLineBusy(String omNbr) {
        for (WeakReference<ImRecvListener> recvListener : mWeakReferenceList) {
            ImRecvListener listener = recvListener.get();
            if (listener == null) {
                continue;
            }

            listener.onLineBusy(omNbr);
        }
    }

    @Override
    public void onInvited(ImUserModel userModel) {
        for (WeakReference<ImRecvListener> recvListener : mWeakReferenceList) {
            ImRecvListener listener = recvListener.get();
            if (listener == null) {
                continue;
            }

            listener.onInvited(userModel);
        }
    }

    @Override
    public void onTimeOut(String sendNbr) {
        for (WeakReference<ImRecvListener> recvListener : mWeakReferenceList) {
            ImRecvListener listener = recvListener.get();
            if (listener == null) {
                continue;
            }

            listener.onTimeOut(sendNbr);
        }
    }


}
