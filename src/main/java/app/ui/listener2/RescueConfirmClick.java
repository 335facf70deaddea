/*
 * Dialog button handler that stores location status 2 for the fragment's current case. It then
 * asks the presenter to search nearby using the position and address captured when the dialog was
 * built.
 */
package app.ui.listener2;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import com.amap.api.maps.model.LatLng;

import app.rescue.prefs.RescuePrefs;

public class RescueConfirmClick implements DialogInterface.OnClickListener {
    public final PtHomeFragment outer;
    public final LatLng latLng;
    public final String address;

    public RescueConfirmClick(PtHomeFragment outer, LatLng latLng, String address) {
        this.outer = outer;
        this.latLng = latLng;
        this.address = address;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Status 2 differs from 1, so HomeLocationListener keeps reporting moves for this case
        // after confirming.
        RescuePrefs.getInstance(outer.getContext()).setRescueLocationStatus(PtHomeFragment.getCaseId(outer), 2);
        PtHomeFragment.getPresenter(outer).searchNearby(PtHomeFragment.getCaseId(outer), latLng.latitude, latLng.longitude, address);
    }

}
