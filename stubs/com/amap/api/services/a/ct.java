// Stand-in for com.amap.api.services.a.ct, the AMap search SDK's internal loader of dynamically
// updated implementations (AMap search SDK, not served: its answers come from AMap's web service). There is no dynamic code here: it builds the bundled class.
package com.amap.api.services.a;

import android.content.Context;

public class ct {
    /** A new defaultClass made with the given constructor; bf when that fails. */
    public static Object a(Context context, Object sdkInfo, String dynamicClassName, Class<?> defaultClass,
                           Class<?>[] parameterTypes, Object[] args) throws bf {
        try {
            return defaultClass.getConstructor(parameterTypes).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new bf("failed to create " + defaultClass.getName() + ": " + e);
        }
    }
}
