// Stand-in for androidx.navigation.NavController (navigation-runtime 1.0, support-library build, not served).
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Holds the graph and the back stack of destinations; each navigation is carried out by the
 * navigator registered under the destination's navigator name.
 */
public class NavController {
    private NavGraph mGraph;
    private final Deque<NavDestination> mBackStack = new ArrayDeque<>();
    private final NavigatorProvider mNavigatorProvider = new NavigatorProvider();

    public NavController(Context context) {
        mNavigatorProvider.addNavigator(new NavGraphNavigator(mNavigatorProvider));
    }

    public NavigatorProvider getNavigatorProvider() {
        return mNavigatorProvider;
    }

    /** Sets the graph and, with an empty back stack, opens its start destination. */
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        mGraph = graph;
        if (mBackStack.isEmpty()) {
            navigate(mGraph, startDestinationArgs, null, null);
        }
    }

    public NavDestination getCurrentDestination() {
        return mBackStack.peekLast();
    }

    public void navigate(int resId) {
        NavDestination currentNode = mBackStack.isEmpty() ? mGraph : mBackStack.getLast();
        if (currentNode == null) {
            throw new IllegalStateException("no current navigation node");
        }
        NavDestination node = findDestination(resId);
        if (node == null) {
            throw new IllegalArgumentException("navigation destination "
                    + resId + " is unknown to this NavController");
        }
        navigate(node, null, null, null);
    }

    private NavDestination findDestination(int destinationId) {
        if (mGraph == null) {
            return null;
        }
        if (mGraph.getId() == destinationId) {
            return mGraph;
        }
        NavDestination currentNode = mBackStack.isEmpty() ? mGraph : mBackStack.getLast();
        NavGraph currentGraph = currentNode instanceof NavGraph ? (NavGraph) currentNode : currentNode.getParent();
        return currentGraph.findNode(destinationId);
    }

    private void navigate(NavDestination node, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
        Navigator<NavDestination> navigator = mNavigatorProvider.getNavigator(node.getNavigatorName());
        NavDestination newDest = navigator.navigate(node, args, navOptions, extras);
        if (newDest != null) {
            // The graph and every enclosing graph of the new destination stay on the back stack.
            if (mBackStack.isEmpty()) {
                mBackStack.add(mGraph);
            }
            ArrayDeque<NavDestination> hierarchy = new ArrayDeque<>();
            NavDestination destination = newDest;
            while (destination != null && findDestination(destination.getId()) == null) {
                NavGraph parent = destination.getParent();
                if (parent != null) {
                    hierarchy.addFirst(parent);
                }
                destination = parent;
            }
            mBackStack.addAll(hierarchy);
            mBackStack.add(newDest);
        }
    }

    /** Pops the current destination; graphs left on top are popped with it. */
    public boolean popBackStack() {
        NavDestination current = mBackStack.peekLast();
        if (current == null || current instanceof NavGraph) {
            return false;
        }
        Navigator<NavDestination> navigator = mNavigatorProvider.getNavigator(current.getNavigatorName());
        if (!navigator.popBackStack()) {
            return false;
        }
        mBackStack.removeLast();
        while (mBackStack.peekLast() instanceof NavGraph) {
            mBackStack.removeLast();
        }
        return true;
    }
}
