// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation-fragment 1.0 on the support library, not served).
package androidx.navigation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

/**
 * Hosts a NavController whose fragment destinations are shown in this fragment's own view, a
 * FrameLayout carrying this fragment's id.
 */
public class NavHostFragment extends Fragment {
    private NavController mNavController;

    /** The NavController of the nearest NavHostFragment at or above the given fragment. */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment findFragment = fragment; findFragment != null; findFragment = findFragment.getParentFragment()) {
            if (findFragment instanceof NavHostFragment) {
                return ((NavHostFragment) findFragment).getNavController();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public final NavController getNavController() {
        if (mNavController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return mNavController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavController = new NavController(requireContext());
        mNavController.getNavigatorProvider().addNavigator(
                new FragmentNavigator(requireContext(), getChildFragmentManager(), getId()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // The child fragments are added to a container with this fragment's id.
        frameLayout.setId(getId());
        return frameLayout;
    }
}
