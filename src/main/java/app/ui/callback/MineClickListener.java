/*
 * Butter Knife debouncing listener for the Mine screen that passes each accepted click to
 * MineFragment.onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment_ViewBinding;

public class MineClickListener extends DebouncingOnClickListener {

    private final MineFragment fragment;

    public MineClickListener(MineFragment_ViewBinding parent, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
