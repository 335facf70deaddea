// Stand-in for Umeng's analytics agent (the served SDK fails JDK 17's verifier under Robolectric).
// It keeps the page collection mode that the app sets.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
