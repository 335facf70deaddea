// Stand-in for androidx.navigation.Navigation (navigation-runtime 1.0, not served).
package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {
    private Navigation() {
    }

    /** The NavController of the NavHostFragment that holds the given view id in the activity. */
    public static NavController findNavController(Activity activity, int viewId) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(viewId);
        if (!(fragment instanceof NavHostFragment)) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        }
        return ((NavHostFragment) fragment).getNavController();
    }
}
