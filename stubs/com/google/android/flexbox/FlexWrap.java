// Stand-in for com.google.android.flexbox.FlexWrap (flexbox-layout; the served 3.0.0 is built on AndroidX).
package com.google.android.flexbox;

public @interface FlexWrap {
    int WRAP = 1;
}
