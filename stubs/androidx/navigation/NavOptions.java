// Stand-in for androidx.navigation.NavOptions (navigation-common 1.0, not served).
package androidx.navigation;

/**
 * Unlike the library's NavOptions, this holds no popUpTo destination or inclusive flag.
 */
public final class NavOptions {
    private final boolean mSingleTop;
    private final int mEnterAnim;
    private final int mExitAnim;
    private final int mPopEnterAnim;
    private final int mPopExitAnim;

    NavOptions(boolean singleTop, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        mSingleTop = singleTop;
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        mPopEnterAnim = popEnterAnim;
        mPopExitAnim = popExitAnim;
    }

    public boolean shouldLaunchSingleTop() {
        return mSingleTop;
    }

    public int getEnterAnim() {
        return mEnterAnim;
    }

    public int getExitAnim() {
        return mExitAnim;
    }

    public int getPopEnterAnim() {
        return mPopEnterAnim;
    }

    public int getPopExitAnim() {
        return mPopExitAnim;
    }
}
