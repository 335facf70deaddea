/*
 * Navigates between fragment destinations by hiding every added fragment and showing the target,
 * rather than replacing the container, and reuses an instance found under its class-name tag. Each
 * navigate call builds one transaction in this order: animations, hide and show, a back-stack
 * entry, shared elements, then commit. The back stack of destination ids is the superclass's
 * private deque. This navigator appends to that deque after commit, so entry names and single-top
 * pops stay in step with it.
 */
package app.agreement;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

// 以隐藏/显示方式切换Fragment的导航器
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;

    public FixFragmentNavigator(Context context, FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public NavDestination navigate(FragmentNavigator.Destination destination, Bundle args,
                     NavOptions navOptions, Navigator.Extras navigatorExtras) {
        // commit() would throw once state is saved, so the call returns null before any
        // transaction is begun.
        if (fragmentManager.isStateSaved()) {
            Log.i("FixFragmentNavigator", "Ignoring navigate() call: FragmentManager has already"
                    + " saved its state");
            return null;
        }
        String className = destination.getClassName();
        if (className == null) {
            throw new IllegalStateException("Fragment class was not set");
        }
        // A relative name like ".ui.HomeFragment" gets the package name prepended; the full name
        // is also the tag used to look up and add the fragment.
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        // Lookup by class-name tag keeps one instance per fragment class and shows it again; its
        // arguments are replaced with args on every navigation.
        Fragment frag = fragmentManager.findFragmentByTag(className);
        if (frag == null) {
            frag = Fragment.instantiate(context, className, args);
        }
        frag.setArguments(args);
        final FragmentTransaction ft = fragmentManager.beginTransaction();

        // -1 marks an unset animation. If any one is set, the unset ones become 0, so only an
        // enter animation A gives setCustomAnimations(A, 0, 0, 0); if none is set, no custom
        // animations are applied.
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if ((enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1)) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // Every fragment the manager holds is hidden, including the target if it is already added;
        // the show below reverses that within the same transaction.
        for (Fragment fragment : fragmentManager.getFragments()) {
            ft.hide(fragment);
        }

        // Only a fragment not yet added is added, under its class-name tag, so that later lookups
        // find it.
        if (!frag.isAdded()) {
            ft.add(containerId, frag, className);
        }

        ft.show(frag);
        ft.setPrimaryNavigationFragment(frag);


        final int destId = destination.getId();
        Field field = null;
        ArrayDeque<Integer> mBackStack = null;
        try {
            // Reads the superclass's private back stack field "mBackStack" through reflection. If that
            // fails, it returns null before committing, so nothing changes.
            field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            mBackStack = (ArrayDeque<Integer>) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // An empty deque means this is the first destination: it is recorded, but it gets no
        // FragmentManager back-stack entry.
        final boolean initialNavigation = mBackStack.isEmpty();
        final boolean isSingleTopReplacement = navOptions != null && !initialNavigation
                && navOptions.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        }  else  {
            if (isSingleTopReplacement) {

                // Single Top means we only want one instance on the back stack
                if (mBackStack.size() > 1) {
                    // Entry names are "<index>-<destId>". With deque [1,5] and destId 5, entry
                    // "2-5" is popped inclusively (flag 1) and a new "2-5" is added, so one copy
                    // stays on top. With a single entry, nothing is popped or added.
                    fragmentManager.popBackStack(makeBackStackName(mBackStack.size(), mBackStack.peekLast()),
                            1);

                    ft.addToBackStack(makeBackStackName(mBackStack.size(), destId));
                }

                isAdded = false;
            } else {
                // A normal push names its entry by the new depth. With deque [1,5] and destId 7
                // the entry is "3-7", which matches the deque size once 7 is appended below.
                ft.addToBackStack(makeBackStackName(mBackStack.size() + 1, destId));
                isAdded = true;
            }
        }

        if (navigatorExtras instanceof FragmentNavigator.Extras) {
            for (Map.Entry<View, String> sharedElement : ((FragmentNavigator.Extras) navigatorExtras)
                    .getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        // 提交事务
        ft.commit();

        //将该destination加入mBackStack，形成后退栈
        if (isAdded) {
            // The id is appended only after commit, so the sizes used in entry names above are the
            // depth before this navigation.
            mBackStack.add(destId);
            return destination;
        } else {
            // A single-top reuse leaves the deque unchanged and returns null, which under the
            // Navigator contract means no new destination was pushed.
            return null;
        }
    }

    /**
     * Produces names like "3-7"; the push and single-top pop above rely on this same format to
     * find each other's entries.
     */
    private String makeBackStackName(int backStackIndex, int destId) {
        return backStackIndex  + "-" + destId;
    }

}
