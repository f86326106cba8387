package app.core.common.callback;

import app.util.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for one API answer: every answer goes to onSuccess, and the caller reads the bean's
 * state, result and msg itself. A failed call is only logged unless onError is overridden.
 */
public abstract class ApiCallback<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("ApiCallback", e);
    }

    @Override
    public void onComplete() {
    }
}
