// Stand-in for com.google.android.flexbox.FlexDirection (flexbox-layout; the served 3.0.0 is built on AndroidX).
package com.google.android.flexbox;

public @interface FlexDirection {
    int ROW = 0;
}
