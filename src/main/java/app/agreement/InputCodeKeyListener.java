/*
 * Handles the delete key for InputCodeEditView. On key down, if the code list holds entries, it
 * removes the last one, refreshes the view and consumes the event. Otherwise it returns false so
 * the key passes on.
 */
package app.agreement;

import android.view.KeyEvent;
import android.view.View;

import cn.com.zenvifen.e120.ui.InputCodeEditView;

public class InputCodeKeyListener implements View.OnKeyListener {
    public final InputCodeEditView view;

    public InputCodeKeyListener(InputCodeEditView ICEditView) {
        this.view = ICEditView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is acted on, so one press removes one entry rather than one each for
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//回退键的value是67
            if (cn.com.zenvifen.e120.ui.InputCodeEditView.getCodeList(view).size() > 0) {
                cn.com.zenvifen.e120.ui.InputCodeEditView.getCodeList(view).remove(cn.com.zenvifen.e120.ui.InputCodeEditView.getCodeList(view).size() - 1);
                cn.com.zenvifen.e120.ui.InputCodeEditView.refreshCodes(view);
                return true;
            }
        }
        return false;
    }
}
