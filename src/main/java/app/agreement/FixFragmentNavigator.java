package app.agreement;

import a.b.h.a.C;
import a.b.h.a.p;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import b.a.B;
import b.a.o;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

// 以隐藏/显示方式切换Fragment的导航器
@B.b_2("fixFragment")
public class FixFragmentNavigator extends b.a.b.b_2 {
    public Context context;
    public p fragmentManager;
    public int containerId;

    /**
     * Keeps its own copies of the arguments for use in the navigate override.
     */
    public FixFragmentNavigator(Context context, p manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public b.a.i_2 a(b.a.b.b_2.a_2 destination, Bundle args,
                     o navOptions, B.a_2 navigatorExtras) {
        // Returns null without navigating when fragmentManager.d() is true, which the log calls
        // saved state.
        if (fragmentManager.d()) {
            Log.i("FixFragmentNavigator", "Ignoring navigate() call: FragmentManager has already"
                    + " saved its state");
            return null;
        }
        String className = destination.i;
        if (className == null) {
            throw new IllegalStateException("Fragment class was not set");
        }
        // A relative name gets the package prefix, e.g. ".ui.Home" in package "x.y" becomes
        // "x.y.ui.Home".
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        // Reuses a fragment already tagged with the class name and instantiates one only if none
        // exists. Arguments are replaced either way.
        a.b.h.a.i_2 frag = fragmentManager.a(className);
        if (frag == null) {
            frag = a.b.h.a.i_2.instantiate(context, className, args);
        }
        frag.setArguments(args);
        final C ft = fragmentManager.a();

        int enterAnim = navOptions != null ? navOptions.d : -1;
        int exitAnim = navOptions != null ? navOptions.e : -1;
        int popEnterAnim = navOptions != null ? navOptions.f : -1;
        int popExitAnim = navOptions != null ? navOptions.g : -1;
        // -1 means unset. If any animation is set, the unset ones become 0, e.g. enter 5 alone
        // gives (5, 0, 0, 0).
        if ((enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1)) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.a(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        for (a.b.h.a.i_2 fragment : fragmentManager.c()) {
            ft.a(fragment);
        }

        if (!frag.isAdded()) {
            ((a.b.h.a.c_2) ft).a(containerId, frag, className, 1);
        }

        ft.c(frag);
        ft.b(frag);


        final int destId = destination.d;
        Field field = null;
        ArrayDeque<Integer> mBackStack = null;
        try {
            // Reads the superclass's private back stack field "e" through reflection. If that
            // fails, it returns null before committing, so nothing changes.
            field = b.a.b.b_2.class.getDeclaredField("e");
            field.setAccessible(true);
            mBackStack = (ArrayDeque<Integer>) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The first navigation adds no back stack entry name, but destId is still pushed.
        final boolean initialNavigation = mBackStack.isEmpty();
        final boolean isSingleTopReplacement = navOptions != null && !initialNavigation
                && navOptions.a
                && mBackStack.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        }  else  {
            if (isSingleTopReplacement) {

                // Single Top means we only want one instance on the back stack
                if (mBackStack.size() > 1) {
                    fragmentManager.a(makeBackStackName(mBackStack.size(), mBackStack.peekLast()),
                            1);

                    ft.a(makeBackStackName(mBackStack.size(), destId));
                }

                isAdded = false;
            } else {
                // The name uses the depth after the push, e.g. depth 2 and destId 9 give "3-9",
                // matching mBackStack once destId is added.
                ft.a(makeBackStackName(mBackStack.size() + 1, destId));
                isAdded = true;
            }
        }

        if (navigatorExtras instanceof b.a.b.b_2.b_3) {
            for (Map.Entry<View, String> sharedElement : ((b.a.b.b_2.b_3) navigatorExtras)
                    .a().entrySet()) {
                ft.a(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.a(true);
        // 提交事务
        ft.a();

        //将该destination加入mBackStack，形成后退栈
        if (isAdded) {
            // Only pushed destinations are returned; a single top replacement returns null.
            mBackStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }

    private String makeBackStackName(int backStackIndex, int destId) {
        return backStackIndex  + "-" + destId;
    }

}
