/*
 * Passes a tap to ExternalDrCurrentRescueFragment.onViewClicked with the tapped view, which the
 * fragment uses to choose its action; the debouncing base class drops repeat taps until it
 * re-enables.
 */
package app.lorletor.rescuefragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;
import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment_ViewBinding;

public class RescueCallPersonClickListener extends DebouncingOnClickListener {
    public final ExternalDrCurrentRescueFragment fragment;

    /**
     * Only the fragment is kept.
     */
    public RescueCallPersonClickListener(ExternalDrCurrentRescueFragment_ViewBinding binding, ExternalDrCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
