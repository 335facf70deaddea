/*
 * Passes a debounced click to PtHomeFragment.onViewClicked, so a fragment rather than an activity
 * handles it.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment_ViewBinding;

public class HomeFragmentCaseStatusClick extends DebouncingOnClickListener {
    public final PtHomeFragment fragment;

    public HomeFragmentCaseStatusClick(PtHomeFragment_ViewBinding binding, PtHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs only when Butter Knife's base listener lets the click through.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
