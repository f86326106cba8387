/*
 * Wraps a view's clicks or long holds in an Observable that passes on at most one event per
 * throttle window. Each factory installs a listener on the view, replacing any earlier one, and
 * returns an Observable whose subscription stores its emitter in a field. The listener forwards
 * events through that emitter, so only the most recent subscriber receives them.
 */
package app.ui.click;

import app.common.rx.IntervalObserver;
import app.util.Logger;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

public class ViewClickThrottle<T> {
	public  View  view;
	private int   throttleSeconds;
	private ObservableEmitter<View> emitter;
	private boolean pressed = false;

	public ViewClickThrottle() {
		throttleSeconds = 1;
	}

	public static Observable<View> ofClick(View view, long interval, @NonNull TimeUnit unit) {
		ViewClickThrottle<Object> clickThrottle = new ViewClickThrottle<>();
		clickThrottle.view = view;
		return clickThrottle.bindClickThrottle(interval, unit);
	}

	private Observable<View> bindClickThrottle(long interval, @NonNull TimeUnit unit) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (emitter != null) {
					emitter.onNext(v);
				}
			}
		});
		// throttleFirst passes the first click and drops the rest until the interval has elapsed;
		// with 500 ms, a double tap yields one event.
		return Observable.create(new ObservableOnSubscribe<View>() {
			@Override
			public void subscribe(@NonNull ObservableEmitter<View> emitter) throws Throwable {
				ViewClickThrottle.this.emitter = emitter;
			}
		}).throttleFirst(interval, unit)
		  .subscribeOn(AndroidSchedulers.mainThread());
	}

	public static Observable<View> ofClickDefault(View view) {
		ViewClickThrottle<Object> clickThrottle = new ViewClickThrottle<>();
		clickThrottle.view = view;
		return clickThrottle.bindClickThrottle(500, TimeUnit.MILLISECONDS);
	}

	public static Observable<View> ofTouch(View view, int throttleSeconds) {
		Logger.d("touch longTouch");
		ViewClickThrottle<Object> clickThrottle = new ViewClickThrottle<>();
		clickThrottle.view = view;
		clickThrottle.throttleSeconds = throttleSeconds;
		return clickThrottle.bindTouchThrottle();
	}

	/**
	 * Emits the view once a press has been held long enough, then throttles further holds for
	 * throttleSeconds seconds.
	 */
	private Observable<View> bindTouchThrottle() {
		view.setOnTouchListener(new View.OnTouchListener() {
			private boolean isReleased(Long aLong) throws Throwable {
				return !pressed;
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						pressed = true;
						// Counts seconds while pressed and emits the view once the hold reaches throttleSeconds
						Observable
								.interval(1, TimeUnit.SECONDS)
								.takeUntil((Long aLong) -> isReleased(aLong))
								.subscribeOn(AndroidSchedulers.mainThread())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new IntervalObserver<Long>() {
									@Override
									public void onTick(@NonNull  Long tick) {
										// interval emits 0 after one second, so tick ==
										// throttleSeconds is reached after throttleSeconds + 1
										// seconds of holding; with 2, ticks 0, 1, 2 arrive at 1, 2
										// and 3 s.
										if (pressed && tick == throttleSeconds) {
											emitter.onNext(view);
											// Clearing pressed blocks a second emission and makes
											// takeUntil end the interval at the next tick.
											pressed = false;
										}
									}
								});
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						// The next tick sees pressed as false, so takeUntil completes the interval
						// and no hold is reported.
						pressed = false;
						break;
				}

				// Consuming every event keeps the view's own click handling from running.
				return true;
			}
		});

		return Observable.create(new ObservableOnSubscribe<View>() {
			@Override
			public void subscribe(@NonNull ObservableEmitter<View> emitter) throws Throwable {
				ViewClickThrottle.this.emitter = emitter;
			}
		}).throttleFirst(throttleSeconds, TimeUnit.SECONDS)
		  .subscribeOn(AndroidSchedulers.mainThread());
	}
}
