/*
 * Debounced click listener for the mine fragment. A click passed on by the ButterKnife base class
 * goes with its view to the fragment's onViewClicked, which tells views apart.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment_ViewBinding;

public class MineSettingClickListener extends DebouncingOnClickListener {

    private final MineFragment fragment;

    /**
     * The view binding argument is not stored; only the fragment is kept.
     */
    public MineSettingClickListener(MineFragment_ViewBinding parent, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
