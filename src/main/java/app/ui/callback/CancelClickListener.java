/*
 * Dialog click listener that does nothing on a click; the fragment passed in is not kept.
 */
package app.ui.callback;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(MineFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
