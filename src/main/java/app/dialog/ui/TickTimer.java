/*
 * Abstract countdown whose ticks are scheduled by a CountDownHandler created with the timer, so it
 * runs on the looper of the creating thread; subclasses supply onTick and onFinish.
 */
package app.dialog.ui;

import android.os.Handler;
import android.os.SystemClock;

public abstract class TickTimer {

    public final long millisInFuture;
    public final long countDownInterval;
    public boolean cancelled = false;
    public long endTime;
    public Handler handler = new CountDownHandler(this);

    public TickTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Start the countdown.
     */
    public synchronized final TickTimer start() {
        // A zero or negative duration finishes at once and posts no message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        // endTime uses elapsedRealtime, the same clock the handler subtracts, so changes to the
        // wall clock do not shift the countdown.
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        return this;
    }

}
