/*
 * Base fragment with overridable hooks, all no-ops by default: onCreate runs initPresenter before
 * any view exists, createView supplies the view, and onViewCreated runs initData and then
 * loadData.
 */
package app.fragment.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment root: the presenter is made in onCreate, data is set up and loaded once the view exists.
 */
public abstract class AppFragment extends Fragment {

    public void initPresenter() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /**
     * Returning null, the default, leaves the fragment without a view, so Android skips
     * onViewCreated and initData and loadData never run.
     */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onCreateView, so the presenter exists by the time
        // the view is built.
        initPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData comes first so loadData can use what it prepared; both run again whenever the
        // view is recreated.
        initData();
        loadData();
    }
}
