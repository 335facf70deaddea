/*
 * Tests the doctor's rescue history tab, a WebView page driven through the JS bridge. It checks
 * the URL loaded with the doctor's role ids, the token the bridge gives the page, a detail page
 * opened in DrWebActivity and a tel link handed to the dialer.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.content.Intent;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.BridgePage;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RescueHistoryFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void doctorsHistoryPageGetsTheTokenOpensPagesAndDialsNumbers() throws Exception {
        DrMainActivity main = (DrMainActivity) LoginSteps.home("doctor01");
        main.findViewById(R.id.ll_rescue_history).performClick();
        // advance(0) runs what is already posted, so the tab and its URL exist before shownTab
        // looks.
        ServerRule.advance(0);
        RescueHistoryFragment tab = LoginSteps.shownTab(main, R.id.dr_home_fragment, RescueHistoryFragment.class);
        assertTrue(shadowOf(tab.webView).getLastLoadedUrl().contains("/rescue/history?roleId=2001&role=2&"));
        // The token must be 32 lowercase hex characters; a null answer from BridgePage.call would
        // make matches throw.
        assertTrue(BridgePage.call(tab.webView, "getToken", null).matches("[0-9a-f]{32}"));

        assertEquals("成功", BridgePage.call(tab.webView, "openNewPage", "/rescue/detail?rescueId=990"));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DrWebActivity.class.getName(), page.getComponent().getClassName());
        // The page's relative path is appended after the doctor portal base and '#'.
        assertEquals("https://h5.doctor-portal.example/doctor/#/rescue/detail?rescueId=990", page.getStringExtra("webUrl"));

        // A tel: URL is taken over (true) and started as an activity with the same data instead of
        // being loaded.
        assertTrue(tab.jsBridge.shouldOverrideUrlLoading(tab.webView, "tel:120"));
        assertEquals("tel:120", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
