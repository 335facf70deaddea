/*
 * Updates the resend button during the countdown. Each tick greys the text and shows the remaining
 * seconds, and finishing enables the view again and restores its colour and label.
 */
package app.dialog.ui;

import android.graphics.Color;

import cn.com.zenvifen.e120.dr.R;

public class ResendCountDownTimer extends TickTimer {

    public final ResendButton owner;

    public ResendCountDownTimer(ResendButton owner, long millisInFuture,
                                long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.textView.setTextColor(Color.parseColor("#FF939DBB"));
        // Adding 15 ms before the integer division rounds a slightly early tick up; for example,
        // 58990 ms gives 59 and not 58.
        long seconds = (millisUntilFinished + 15) / 1000;
        // Values under ten get a leading zero, so 5 seconds is shown as "05".
        if (seconds >= 10) {
            owner.textView.setText(owner.context.getString(R.string.resend_count_second, "" + seconds));
        } else {
            owner.textView.setText(owner.context.getString(R.string.resend_count_second, "0" + seconds));
        }
    }

    @Override
    public void onFinish() {
        owner.textView.setEnabled(true);
        owner.textView.setTextColor(owner.normalColor);
        owner.textView.setText(owner.text);
    }

}
