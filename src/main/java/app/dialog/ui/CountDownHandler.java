package app.dialog.ui;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Drives a TickTimer with messages whose what is 1, and locks the timer so start() and ticks never
 * interleave.
 */
public class CountDownHandler extends Handler {

    public final TickTimer timer;

    public CountDownHandler(TickTimer timer) {
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {

        synchronized (timer) {
            final long millisLeft = timer.endTime - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < timer.countDownInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                // With a 990 ms interval and a 1200 ms onTick, delay is -210 and becomes 780 after
                // the skip loop.
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to the next interval
                while (delay < 0) delay += timer.countDownInterval;

                if (!timer.cancelled) {
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }

}
