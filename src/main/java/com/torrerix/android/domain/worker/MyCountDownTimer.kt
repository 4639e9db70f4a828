/*
 * Extends Android's CountDownTimer so it can observe a Lifecycle, cancel itself when that
 * lifecycle is destroyed, and run a callback once the countdown ends.
 */
package com.torrerix.android.domain.worker

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver {

    var isRunning = false
    var whenFinishedListener: (() -> Unit)? = null

    /**
     * Assigning a new lifecycle detaches from the old one first, so the timer never observes two;
     * assigning null only detaches.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field?.removeObserver(this)
            value?.addObserver(this)
            field = value
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifecycleDestroy() {
        cancel()
    }

    override fun onTick(millisInFuture: Long) {
        //nothing
    }

    override fun onFinish() {
        // isRunning is cleared before the listener runs, so the listener sees the timer as
        // stopped.
        isRunning = false
        whenFinishedListener?.invoke()
    }
}
