/*
 * Dialog button handler that clears the pushed rescue held in SessionPrefs. It overwrites the
 * stored entry with id 0L and an empty string.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.session.SessionPrefs;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

public class MainOkClickListener implements DialogInterface.OnClickListener {

    public final DrMainActivity activity;

    public MainOkClickListener(DrMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        SessionPrefs.getInstance(activity).setPushRescue(0L, "");
    }
}
