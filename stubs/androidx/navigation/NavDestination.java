// Stand-in for androidx.navigation.NavDestination (navigation-common 1.0, not served).
package androidx.navigation;

public class NavDestination {
    private final String mNavigatorName;
    private NavGraph mParent;
    private int mId;
    private CharSequence mLabel;

    public NavDestination(Navigator<? extends NavDestination> navigator) {
        this(NavigatorProvider.getNameForNavigator(navigator.getClass()));
    }

    public NavDestination(String navigatorName) {
        mNavigatorName = navigatorName;
    }

    public final NavGraph getParent() {
        return mParent;
    }

    final void setParent(NavGraph parent) {
        mParent = parent;
    }

    public final int getId() {
        return mId;
    }

    public final void setId(int id) {
        mId = id;
    }

    /**
     * Stores the label only; this stub has no getLabel, unlike the library's NavDestination.
     */
    public final void setLabel(CharSequence label) {
        mLabel = label;
    }

    public final String getNavigatorName() {
        return mNavigatorName;
    }
}
