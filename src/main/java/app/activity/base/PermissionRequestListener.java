/*
 * Dialog click listener that asks the system for one permission for the given activity, so the
 * outcome reaches that activity's permission-result callback under requestCode.
 */
package app.activity.base;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

/**
 * OK button of the permission rationale dialog: requests the permission with the given code.
 */
public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final String permission;
    public final int requestCode;

    public PermissionRequestListener(BaseActivity activity, String permission, int requestCode) {
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any dialog button given this listener starts the
        // request.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
