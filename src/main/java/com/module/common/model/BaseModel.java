/*
 * A ViewModel base that copies the current user's uid and login key when it is built and carries
 * one integer LiveData channel: callers push values with setValue and listen with observe or
 * observeForever. observe also registers the model as a lifecycle observer of the owner and keeps
 * that owner, so onStateChanged keeps lifecycleState current. onCleared marks the model cleared
 * and drops the stored owner.
 */
package com.module.common.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.module.common.user.UserInfoManager;

import org.jetbrains.annotations.NotNull;

public class BaseModel extends ViewModel implements LifecycleEventObserver {
    private MutableLiveData<Integer> liveData = new MutableLiveData<>();
    private boolean cleared = false;
    private Lifecycle.State lifecycleState;
    public long uid;
    public String loginKey;
    /**
     * Both values are read once here; this class never refreshes them afterwards.
     */
    public BaseModel() {
        this.uid = UserInfoManager.getInstance().getUid();
        this.loginKey = UserInfoManager.getInstance().getLoginKey();
    }

    /**
     * Observers added here are not bound to any lifecycle and stay registered until removeObserver
     * is called with the same instance.
     */
    public void observeForever(@NotNull Observer<Integer> observer) {
        liveData.observeForever(observer);
    }

    public boolean isCleared() {
        return cleared;
    }

    public Lifecycle.State getLifecycleState() {
        return lifecycleState;
    }

    /**
     * MutableLiveData.setValue must run on the main thread; other threads would need postValue.
     */
    public void setValue(int value) {
        if (liveData != null) {
            liveData.setValue(value);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cleared = true;
        lifecycleOwner = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stores the owner's resulting state, not the event, so a caller can compare it with
        // states such as RESUMED.
        lifecycleState = source.getLifecycle().getCurrentState();
    }

    private LifecycleOwner lifecycleOwner;

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Registering this model on the owner's lifecycle is what makes getLifecycleState non-null;
     * before any observe call it returns null.
     */
    public void observe(LifecycleOwner owner, @NotNull Observer<Integer> observer) {
        owner.getLifecycle().addObserver(this);
        this.lifecycleOwner = owner;
        liveData.observe(owner, observer);
    }

    public void removeObserver(@NotNull Observer<Integer> observer) {
        liveData.removeObserver(observer);
    }
}
