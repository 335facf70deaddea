/*
 * Forwards each click on a bound view of the driver's profile fragment to its onViewClicked
 * method. The ButterKnife base class drops repeated taps that come in quick succession.
 */
package app.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment_ViewBinding;

public class MineClickListener extends DebouncingOnClickListener {

    public final DriverMineFragment fragment;

    public MineClickListener(DriverMineFragment_ViewBinding binding, DriverMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
