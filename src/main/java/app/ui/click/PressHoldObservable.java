/*
 * Turns presses on a view into a stream of PressState updates. subscribe() installs a touch
 * listener and then captures the emitter of a created Observable; events that arrive before the
 * emitter is set are dropped by the null checks. ACTION_DOWN starts fixed-rate ticks that mark the
 * state active and emit it, and release or cancel stops the ticks and resets the state. The same
 * PressState instance is mutated and emitted each time, so fields read later may have changed.
 */
package app.ui.click;

import app.common.rx.IntervalObserver;
import app.base.common.rx.NextConsumer;
import app.util.Logger;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PressHoldObservable {
	private boolean             holding;
	private ObservableEmitter<PressState> emitter;
	private PressState          state;
	public  View                targetView;
	// 配置
	private long                intervalMillis;//毫秒
	private long                startDelay = 0;
	private boolean             limited    = false;
	/**
	 * The constructor sets milliseconds and nothing here changes it, so intervalMillis is always
	 * read as milliseconds.
	 */
	private TimeUnit            intervalUnit;
	private int                 repeatCount;
	private Observable<Long>    timer;
	private IntervalObserver<Long> tickObserver;

	public PressHoldObservable() {
		holding = false;
		intervalMillis = 500;
		intervalUnit = TimeUnit.MILLISECONDS;
		repeatCount = 1;
		state = new PressState();
	}

	public static PressHoldObservable of(View view) {
		PressHoldObservable observable = new PressHoldObservable();
		observable.targetView = view;
		observable.state.view = view;
		return observable;
	}

	public PressHoldObservable setStartDelay(long delayMillis) {
		this.startDelay = delayMillis;
		return this;
	}

	/**
	 * SECONDS is converted, e.g. setInterval(2, SECONDS) stores 2000; any other unit stores rate
	 * unchanged, and it is then read as milliseconds.
	 */
	public PressHoldObservable setInterval(long rate, TimeUnit unit) {
		if (unit == TimeUnit.SECONDS) {
			this.intervalMillis = rate * 1000;
		} else {
			this.intervalMillis = rate;
		}

		return this;
	}

	/**
	 * Turns the limit on and stops ticking after count ticks; without a limit, ticking stops after
	 * the first tick.
	 */
	public PressHoldObservable setRepeatCount(int count) {
		this.limited = true;
		this.repeatCount = count;
		return this;
	}

	public PressHoldObservable enableLimit() {
		this.limited = true;
		return this;
	}

	public void subscribe(NextConsumer<PressState> onNext) {
		Objects.requireNonNull(targetView, "target view is null");

		bindTouch();

		Observable.create(new ObservableOnSubscribe<PressState>() {
			@Override
			public void subscribe(@NonNull ObservableEmitter<PressState> emitter) throws Throwable {
				PressHoldObservable.this.emitter = emitter;
			}
		}).observeOn(AndroidSchedulers.mainThread())
		  .subscribeOn(AndroidSchedulers.mainThread())
		  .subscribe(onNext);
	}

	private void bindTouch() {
		targetView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every branch returns true, so the view never handles its own touches; setPressed
				// is driven by hand to keep the pressed visual state.
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:
						targetView.setPressed(true);
						scheduleTicks();
						return true;
					case MotionEvent.ACTION_UP:
						// A release before the first tick counts as a plain click
						if (!state.active) {
							if (emitter != null) {
								emitter.onNext(state);
							}
						}
						Logger.d("onTouch up");
						break;
					case MotionEvent.ACTION_CANCEL:
						break;
					default:
						// Moves and other actions return early and leave any running ticks
						// untouched.
						return true;
				}
				// Up and cancel both fall through to here: ticking stops and the shared state
				// resets, so the next press starts inactive from tick 1.
				if (tickObserver != null) {
					tickObserver.cancel();
					tickObserver = null;
				}
				state.active = false;
				state.tickCount = 0;
				targetView.setPressed(false);
				return true;
			}
		});
	}

	private void scheduleTicks() {
		// Without this, a second down with no up in between would leave two tick streams running.
		if (tickObserver != null) {
			tickObserver.cancel();
		}
		tickObserver = new IntervalObserver<Long>() {

			public int tick = 1;

			@Override
			public void onTick(@NonNull Long aLong) {
				state.active = true;//第一次点击为激活状态
				state.tickCount = tick;
				if (emitter != null) {
					emitter.onNext(state);
				}
				// Example: setRepeatCount(3) with a 500 ms interval emits tickCount 1, 2, 3 at
				// 500, 1000 and 1500 ms, then cancels.
				if (!limited || tick >= repeatCount) {
					holding = false;
					cancel();
				}
				tick++;
			}
		};

		Observable.interval(intervalMillis, intervalMillis, intervalUnit)
			 .subscribeOn(AndroidSchedulers.mainThread())
			 .observeOn(AndroidSchedulers.mainThread())
			 .subscribe(tickObserver);
	}
}
