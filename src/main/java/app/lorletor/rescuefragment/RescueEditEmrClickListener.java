/*
 * Sends a tap to ExternalDrCurrentRescueFragment.onViewClicked along with the tapped view, from
 * which the fragment chooses the action; the debouncing base class drops repeat taps.
 */
package app.lorletor.rescuefragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;
import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment_ViewBinding;

public class RescueEditEmrClickListener extends DebouncingOnClickListener {
    public final ExternalDrCurrentRescueFragment fragment;

    /**
     * The binding is not stored.
     */
    public RescueEditEmrClickListener(ExternalDrCurrentRescueFragment_ViewBinding binding, ExternalDrCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
