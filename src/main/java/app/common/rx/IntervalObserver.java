package app.common.rx;

import app.util.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of a timer or interval: each tick goes to onTick, and cancel stops the subscription.
 */
public abstract class IntervalObserver<T> implements Observer<T> {

    private Disposable disposable;

    public abstract void onTick(T t);

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onTick(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("IntervalObserver", e);
    }

    @Override
    public void onComplete() {
    }
}
