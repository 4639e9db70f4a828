/*
 * Runs an Android countdown that ignores ticks and calls an optional callback when it finishes;
 * once it is registered as a lifecycle observer, it cancels itself when that lifecycle reaches
 * ON_DESTROY.
 */
package app.image3;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function0;

public final class LifecycleCountDownTimer extends CountDownTimer implements LifecycleObserver {
    private boolean isActive;
    private Function0 onFinishCallback;

    public LifecycleCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Runs only after the timer has been added as an observer of a lifecycle; cancel stops the
     * countdown without calling onFinish, so the callback is skipped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onLifecycleDestroy() {
        cancel();
    }

    public final void setOnFinishCallback(Function0 onFinishCallback) {
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public void onFinish() {
        this.isActive = false;
        // The callback may be null or replaced at any time; the value read here is the one in
        // place when the countdown ends.
        Function0 callback = this.onFinishCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
