/*
 * Robolectric test for the address-book tab of the doctor's home. It checks the tab's web view URL
 * and the JavaScript bridge calls getToken and openNewPage. It also checks that the tab's
 * WebViewClient turns tel: links into dial intents.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressBookFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void pageGetsTheTokenOpensPagesAndDialsNumbers() throws Exception {
        DrMainActivity main = (DrMainActivity) LoginSteps.home("doctor01");
        main.findViewById(R.id.ll_address_book).performClick();
        // advance(0) runs the pending tab switch before the shown fragment is looked up.
        ServerRule.advance(0);
        AddressBookFragment tab = LoginSteps.shownTab(main, R.id.dr_home_fragment, AddressBookFragment.class);
        // The loaded page is the address book for the user's centre, passed as a centerId query
        // parameter.
        assertTrue(shadowOf(tab.webView).getLastLoadedUrl().contains("/address/book?centerId="));
        assertTrue(BridgePage.call(tab.webView, "getToken", null).matches("[0-9a-f]{32}"));

        // An empty path is rejected with an error string, and no activity is started.
        assertEquals("网址有误", BridgePage.call(tab.webView, "openNewPage", ""));
        assertNull(shadowOf(main).getNextStartedActivity());
        // A relative path is appended after the portal's base URL and hash, then opened in
        // DrWebActivity as webUrl.
        assertEquals("成功", BridgePage.call(tab.webView, "openNewPage", "/contact/detail?id=7"));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(DrWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.doctor-portal.example/doctor/#/contact/detail?id=7", page.getStringExtra("webUrl"));

        // The tel: link is overridden and becomes a dial intent carrying the same number.
        assertTrue(tab.bridge.shouldOverrideUrlLoading(tab.webView, "tel:13800000009"));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000009", dial.getDataString());
    }
}
