// Stand-in for androidx.navigation.Navigator (navigation-runtime 1.0, support-library build, not served).
package androidx.navigation;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Navigator<D extends NavDestination> {

    /** The name a navigator is registered under; destinations made from it carry the same name. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Name {
        String value();
    }

    /** Marker for navigator-specific data passed to navigate. */
    public interface Extras {
    }

    public abstract D createDestination();

    public abstract NavDestination navigate(D destination, Bundle args, NavOptions navOptions,
                                            Extras navigatorExtras);

    public abstract boolean popBackStack();
}
