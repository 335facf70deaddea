/*
 * Opens the card detail screen for any tapped row; the position is not read and no extras are
 * added, so every row opens the same screen.
 */
package app.ui.binding;

import android.content.Intent;

import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.pt.activity.PtCardDetailActivity;
import cn.com.zenvifen.e120.pt.activity.PtMyCardActivity;

public class MyCardItemClickListener implements OnItemSelectListener {

    public final PtMyCardActivity activity;

    public MyCardItemClickListener(PtMyCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        Intent intent = new Intent(activity, PtCardDetailActivity.class);
        activity.startActivity(intent);
    }

}
