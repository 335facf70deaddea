/*
 * Dialog button handler that stores location status 1 for the current case. HomeLocationListener
 * then stops passing further moves for that case to the fragment.
 */
package app.ui.listener2;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import app.rescue.prefs.RescuePrefs;

public class RescueStatusClick implements DialogInterface.OnClickListener {
    public final PtHomeFragment outer;

    public RescueStatusClick(PtHomeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RescuePrefs.getInstance(outer.getContext()).setRescueLocationStatus(PtHomeFragment.getCaseId(outer), 1);
    }

}
