package app.base.common.rx;

import app.util.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that hands each value to onResult; an error is only logged.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("SimpleObserver", e);
    }

    @Override
    public void onComplete() {
    }
}
