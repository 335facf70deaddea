package cn.com.zenvifen.e120.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertEquals("cn.com.zenvifen.e120.MainApplication", RuntimeEnvironment.getApplication().getClass().getName());
    }
}
