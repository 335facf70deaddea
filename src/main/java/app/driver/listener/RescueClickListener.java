/*
 * Forwards each click on a bound view of the current-rescue fragment to its onViewClicked method.
 * The ButterKnife base class drops repeated taps that come in quick succession.
 */
package app.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment_ViewBinding;

public class RescueClickListener extends DebouncingOnClickListener {

    public final DriverCurrentRescueFragment fragment;

    public RescueClickListener(DriverCurrentRescueFragment_ViewBinding binding, DriverCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
