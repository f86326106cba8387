/*
 * Wraps an Observable so its subscription is disposed when a LifecycleOwner reaches one chosen
 * state, or when a ConditionCheck reports true. bindUntilState and bindRequest move upstream work
 * to the io scheduler and delivery to the main thread. They then give the result to a fresh
 * instance through the public source field and call attachLifecycle or attachRequest. Each
 * instance registers itself as the doOnSubscribe consumer, so accept stores the Disposable, and
 * onStateChanged or the doOnEach check later disposes it. interval returns an instance with source
 * set but nothing attached, so the caller must call one attach method.
 */
package com.module.common.rx;

import app.pk.common.rx.ConditionCheck;

import io.reactivex.rxjava3.annotations.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.SchedulerSupport;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import app.util.Logger;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

public class LifecycleObservable<T> implements Consumer<Disposable>, LifecycleEventObserver {

    private Lifecycle.State targetState  = Lifecycle.State.STARTED;

    /**
     * Holds the Disposable of the latest subscription, set through accept; if the returned
     * Observable is subscribed more than once, only the most recent one is kept and disposed.
     */
    private Disposable disposable;

    private ConditionCheck request;

    public static <T> ObservableTransformer<T, T> bindUntilDestroy(LifecycleOwner lifecycleOwner) {
        return bindUntilState(lifecycleOwner, Lifecycle.State.DESTROYED);
    }

    public static <T> ObservableTransformer<T, T> bindUntilState(LifecycleOwner lifecycleOwner, Lifecycle.State untilState) {
        return new ObservableTransformer<T, T>() {
            @io.reactivex.rxjava3.annotations.NonNull
            @Override
            public ObservableSource<T> apply(@io.reactivex.rxjava3.annotations.NonNull final Observable<T> upstream) {
                // 这里的策略最终决定了后续rxjava Thread Schedule的逻辑
                Observable<T> scheduled = upstream.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LifecycleObservable lo = new LifecycleObservable<T>();
                lo.source = scheduled;
                return lo.attachLifecycle(lifecycleOwner,untilState);
            }
        };
    }

    public static <T> ObservableTransformer<T, T> bindRequest(ConditionCheck request) {
        return new ObservableTransformer<T, T>() {
            @io.reactivex.rxjava3.annotations.NonNull
            @Override
            public ObservableSource<T> apply(@io.reactivex.rxjava3.annotations.NonNull final Observable<T> upstream) {
                // 这里的策略最终决定了后续rxjava Thread Schedule的逻辑
                Observable<T> scheduled = upstream.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LifecycleObservable lo = new LifecycleObservable<T>();
                lo.source = scheduled;
                return lo.attachRequest(request);
            }
        };
    }

    @SchedulerSupport("io.reactivex:computation")
    @io.reactivex.rxjava3.annotations.NonNull
    public static LifecycleObservable<Long> interval(long period, @io.reactivex.rxjava3.annotations.NonNull TimeUnit unit) {
        // Observable.interval emits on the computation scheduler by default; observeOn moves each
        // tick to the main thread.
        Observable<Long> intervalObservable = Observable.interval(period, unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        LifecycleObservable ob = new LifecycleObservable<Long>();
        ob.source = intervalObservable;
        return ob;
    }

    /**
     * Must be assigned before attachLifecycle or attachRequest, which call doOnSubscribe on it
     * directly.
     */
    public Observable<T> source;


    @Override
    public void accept(Disposable disposable) throws Throwable {
        this.disposable = disposable;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Compares for equality, not at-least: with DESTROYED it fires on ON_DESTROY; with STARTED
        // it fires after ON_START and again after ON_PAUSE, when the state drops from RESUMED back
        // to STARTED.
        if (disposable != null && source.getLifecycle().getCurrentState() == targetState) {
            disposable.dispose();
        }
    }

    @Nullable
    @SchedulerSupport("custom")
    @io.reactivex.rxjava3.annotations.NonNull public Observable<T> attachLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.State untilState) {
        targetState = untilState;
        // With no owner nothing is registered, and only the subscriber itself can end the
        // subscription.
        if (lifecycleOwner !=null && lifecycleOwner.getLifecycle() != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        return source.doOnSubscribe(this);
    }

    @Nullable
    @SchedulerSupport("custom")
    @io.reactivex.rxjava3.annotations.NonNull
    public Observable<T> attachRequest(ConditionCheck request) {
        this.request = request;
        // doOnEach runs for every onNext, onError and onComplete, so the condition is checked once
        // per event.
        return source.doOnSubscribe(this).doOnEach(new Consumer<Notification<T>>() {
            @Override
            public void accept(Notification<T> tNotification) throws Throwable {
                // request here is the captured method parameter, not the field; clearing
                // disposable below is what stops a second cancellation.
                if(request!=null &&request.check() && disposable!=null){
                    disposable.dispose();
                    LifecycleObservable.this.request = null;
                    source =null;
                    disposable = null;
                    Logger.d("cancel reuquet");
                }
            }
        }).filter(new Predicate<T>() {
            @Override
            public boolean test(T t) throws Throwable {
                // Items pass only while a Disposable is held, so nothing reaches downstream once
                // the check has cancelled.
                return disposable != null;
            }
        });

    }
}
