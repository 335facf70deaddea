// Stand-in for androidx.navigation.NavGraphNavigator (navigation-common 1.0, not served).
package androidx.navigation;

import android.os.Bundle;

@Navigator.Name("navigation")
public class NavGraphNavigator extends Navigator<NavGraph> {
    private final NavigatorProvider mNavigatorProvider;

    public NavGraphNavigator(NavigatorProvider navigatorProvider) {
        mNavigatorProvider = navigatorProvider;
    }

    @Override
    public NavGraph createDestination() {
        return new NavGraph(this);
    }

    /** Navigating to a graph opens its start destination with that destination's navigator. */
    @Override
    public NavDestination navigate(NavGraph destination, Bundle args, NavOptions navOptions,
                                   Extras navigatorExtras) {
        int startId = destination.getStartDestination();
        if (startId == 0) {
            throw new IllegalStateException("no start destination defined via app:startDestination for " + destination.getId());
        }
        NavDestination startDestination = destination.findNode(startId, false);
        if (startDestination == null) {
            throw new IllegalArgumentException("navigation destination " + startId + " is not a direct child of this NavGraph");
        }
        Navigator<NavDestination> navigator = mNavigatorProvider.getNavigator(startDestination.getNavigatorName());
        // Passes args unchanged; the library first merges the start destination's default
        // arguments into them.
        return navigator.navigate(startDestination, args, navOptions, navigatorExtras);
    }

    @Override
    public boolean popBackStack() {
        return true;
    }
}
