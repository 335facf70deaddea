// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS push SDK, not served).
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data payload. */
    public String getData() {
        return bundle.getString("data");
    }
}
