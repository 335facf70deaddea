// Stand-in for androidx.navigation.NavigatorProvider (navigation-common 1.0, not served).
package androidx.navigation;

import java.util.HashMap;

public class NavigatorProvider {
    private final HashMap<String, Navigator<? extends NavDestination>> mNavigators = new HashMap<>();

    static String getNameForNavigator(Class<? extends Navigator> navigatorClass) {
        Navigator.Name annotation = navigatorClass.getAnnotation(Navigator.Name.class);
        String name = annotation != null ? annotation.value() : null;
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
        }
        return name;
    }

    @SuppressWarnings("unchecked")
    public <T extends Navigator<?>> T getNavigator(String name) {
        // Has no name check: an empty or null name gives IllegalStateException here, where the
        // library's NavigatorProvider throws IllegalArgumentException first.
        Navigator<? extends NavDestination> navigator = mNavigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return (T) navigator;
    }

    /** Registers the navigator under its @Navigator.Name, replacing one of the same name. */
    public final Navigator<? extends NavDestination> addNavigator(Navigator<? extends NavDestination> navigator) {
        return mNavigators.put(getNameForNavigator(navigator.getClass()), navigator);
    }
}
