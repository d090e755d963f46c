package com.calravik.retail.android.internal.notification;

public interface CallbackRegistry {
    public void add(Callback callback);

    public void remove(Callback callback);

    public boolean isEmpty();
}
