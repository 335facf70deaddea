/*
 * Routes a tap to ExternalDrCurrentRescueFragment.onViewClicked, passing the tapped view so the
 * fragment knows which control fired; the debouncing base class ignores quick repeat taps.
 */
package app.lorletor.rescuefragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;
import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment_ViewBinding;

public class RescueCheckMapClickListener extends DebouncingOnClickListener {
    public final ExternalDrCurrentRescueFragment fragment;

    /**
     * Only the fragment is kept.
     */
    public RescueCheckMapClickListener(ExternalDrCurrentRescueFragment_ViewBinding binding, ExternalDrCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
