/*
 * Turns a TextView into a resend button: start disables it and runs a countdown timer, and cancel
 * stops that timer.
 */
package app.dialog.ui;

import android.content.Context;
import android.widget.TextView;

public class ResendButton
{
    public Context context;
    public TextView textView;
    public String text;
    public int normalColor;
    public TickTimer timer;

    public ResendButton(TextView textView, String text, int normalColor, Context context, int totalSeconds, int countDownInterval) {
        this.context = context;
        this.textView = textView;
        this.text = text;
        this.normalColor = normalColor;
        // Seconds become milliseconds and the interval is shortened by 10 ms; for example, 60 and
        // 1 give a 60000 ms total with 990 ms ticks.
        this.timer = new ResendCountDownTimer(this, totalSeconds * 1000, countDownInterval * 1000 - 10);
    }

    public void start()
    {
        textView.setEnabled(false);
        timer.start();
    }

    public void cancel()
    {
        TickTimer timer = this.timer;
        if (timer != null)
        {
            // Removing what=1 drops the pending message that CountDownHandler posts, and the flag
            // stops a tick already running from scheduling another one.
            timer.handler.removeMessages(1);
            timer.cancelled = true;
        }
    }

}
