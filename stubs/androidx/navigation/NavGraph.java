// Stand-in for androidx.navigation.NavGraph (navigation-common 1.0, not served).
package androidx.navigation;

import android.util.SparseArray;

/**
 * Holds destinations keyed by id, each with this graph as parent; an added node detaches one under
 * its id, and nested graphs are searched with searchParents false so they never climb back here.
 */
public class NavGraph extends NavDestination {
    private final SparseArray<NavDestination> mNodes = new SparseArray<>();
    private int mStartDestId;

    public NavGraph(Navigator<? extends NavGraph> navGraphNavigator) {
        super(navGraphNavigator);
    }

    /** Adds a destination by its id; one with the same id is replaced. */
    public final void addDestination(NavDestination node) {
        if (node.getId() == 0) {
            throw new IllegalArgumentException("Destinations must have an id. Call setId() or include an android:id in your navigation XML.");
        }
        NavDestination existing = mNodes.get(node.getId());
        if (existing == node) {
            return;
        }
        if (node.getParent() != null) {
            throw new IllegalStateException("Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.");
        }
        if (existing != null) {
            existing.setParent(null);
        }
        node.setParent(this);
        mNodes.put(node.getId(), node);
    }

    /** Finds a destination by id in this graph, its nested graphs, then its parents. */
    public final NavDestination findNode(int resId) {
        return findNode(resId, true);
    }

    final NavDestination findNode(int resId, boolean searchParents) {
        NavDestination destination = mNodes.get(resId);
        if (destination != null) {
            return destination;
        }
        for (int i = 0; i < mNodes.size(); i++) {
            NavDestination node = mNodes.valueAt(i);
            if (node instanceof NavGraph) {
                NavDestination found = ((NavGraph) node).findNode(resId, false);
                if (found != null) {
                    return found;
                }
            }
        }
        return searchParents && getParent() != null ? getParent().findNode(resId) : null;
    }

    public final int getStartDestination() {
        return mStartDestId;
    }

    public final void setStartDestination(int startDestId) {
        mStartDestId = startDestId;
    }
}
