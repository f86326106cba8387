package app.base.common.rx;

import app.util.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that hands each value to accept; an error is only logged.
 */
public abstract class NextConsumer<T> implements Observer<T> {

    public abstract void accept(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        accept(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("NextConsumer", e);
    }

    @Override
    public void onComplete() {
    }
}
