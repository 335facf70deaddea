package app.data.model;

import android.content.DialogInterface;

/**
 * One row of a bottom choice dialog: its text and what a tap on it does.
 */
public class DialogItem {
    public String text;
    public DialogInterface.OnClickListener onClickListener;

    public DialogItem(String text, DialogInterface.OnClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }
}
