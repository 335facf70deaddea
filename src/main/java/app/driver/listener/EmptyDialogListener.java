/*
 * A dialog click handler that receives the fragment but keeps nothing and does nothing when a
 * button is clicked.
 */
package app.driver.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;

public class EmptyDialogListener implements DialogInterface.OnClickListener {

    public EmptyDialogListener(DriverMineFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
