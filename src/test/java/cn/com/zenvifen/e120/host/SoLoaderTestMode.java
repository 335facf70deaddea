package cn.com.zenvifen.e120.host;

import com.facebook.soloader.SoLoader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part for Fresco: Robolectric leaves nativeLibraryDir null, which SoLoader reads when
 * Fresco.initialize runs in MainApplication, so SoLoader is put in test mode first.
 */
public class SoLoaderTestMode implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        SoLoader.setInTestMode();
    }
}
