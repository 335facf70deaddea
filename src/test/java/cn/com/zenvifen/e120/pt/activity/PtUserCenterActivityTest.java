/*
 * Opens the patient's user centre after login and checks the name loaded from the server. Each
 * tappable entry is paired with the activity class its next started intent must name. The about
 * and certification screens are started directly. The second test opens both agreement pages from
 * the centre and checks each title and the start of the HTML loaded into its WebView.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.webkit.WebView;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.PatientLogin;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtUserCenterActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTheProfileAndOpensEachEntry() throws Exception {
        PatientLogin.logIn(rule);
        PtUserCenterActivity centre = LoginSteps.start(PtUserCenterActivity.class, null);
        // The name arrives from the server after the activity starts, so the test waits for it
        // before asserting.
        ServerRule.idleUntil(() -> centre.tvUserName.getText().toString().equals("陈女士"));
        assertEquals("陈女士", centre.tvUserName.getText().toString());
        // Each pair holds a view id and the activity class that tapping that view must start. The
        // avatar and the edit tag both lead to PtUserInfoActivity.
        Object[][] entries = {{R.id.iv_user_edit_tag, PtUserInfoActivity.class}, {R.id.sdv_user_pic, PtUserInfoActivity.class},
                {R.id.tv_call_record, PtRescueHistoryActivity.class}, {R.id.tv_medical_situation, PtMedicalSituationActivity.class},
                {R.id.tv_my_card, PtMyCardActivity.class}, {R.id.tv_certification, PtCertificationActivity.class},
                {R.id.tv_about_us, PtAboutUsActivity.class}};
        for (Object[] entry : entries) {
            tap(centre.findViewById((Integer) entry[0]));
            // LoginSteps.next takes the next started intent, so each tap is checked against its
            // own intent and not an earlier one.
            assertEquals(((Class<?>) entry[1]).getName(), LoginSteps.next(centre).getComponent().getClassName());
        }
        PtAboutUsActivity about = LoginSteps.start(PtAboutUsActivity.class, null);
        assertEquals("关于我们", about.toolbar.tvTitle.getText().toString());
        assertEquals("120急救 4.2.7", about.tvVersion.getText().toString());
        PtCertificationActivity certification = LoginSteps.start(PtCertificationActivity.class, null);
        tap(certification.findViewById(R.id.btn_sure)); // every click is an empty case
        // Tapping btn_sure leaves the certification screen open.
        assertFalse(certification.isFinishing());
    }

    @Test
    public void opensTheTwoAgreements() throws Exception {
        // No login here: the agreement entries are opened without a session.
        PtUserCenterActivity centre = LoginSteps.start(PtUserCenterActivity.class, null);
        String[] titles = {"用户协议", "用户隐私政策"};
        String[] texts = {"<h3>用户协议</h3>", "<h3>隐私政策</h3>"};
        int[] ids = {R.id.tv_user_agreement, R.id.tv_user_privacy_policy};
        for (int i = 0; i < 2; i++) {
            tap(centre.findViewById(ids[i]));
            // The agreement page is built from the intent the tap started.
            AgreementInfoActivity page = (AgreementInfoActivity) LoginSteps.start(LoginSteps.next(centre));
            WebView web = page.findViewById(R.id.webview);
            // The HTML is loaded into the WebView after start, so the test waits until Robolectric
            // has recorded a loadDataWithBaseURL call.
            ServerRule.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertEquals(titles[i], page.toolbar.tvTitle.getText().toString());
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith(texts[i]));
        }
    }
}
