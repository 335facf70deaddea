/*
 * Debounced click listener for the current rescue fragment. Each click that the ButterKnife base
 * class lets through is handed with its view to the fragment's onViewClicked, which picks the
 * action.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment_ViewBinding;

public class CurrentRescueCheckCcjClickListener extends DebouncingOnClickListener {

    private final CurrentRescueFragment fragment;

    /**
     * Only the fragment is kept; the view binding argument is accepted but not stored.
     */
    public CurrentRescueCheckCcjClickListener(CurrentRescueFragment_ViewBinding parent, CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
