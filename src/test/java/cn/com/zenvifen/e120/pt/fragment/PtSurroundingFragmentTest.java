/*
 * Opens the nearby-hospitals tab of the patient home and checks that it lists three hospitals,
 * reloads them on refresh, and opens PtHospitalDetailActivity for a tapped row. The detail's name
 * and phone are checked against the list item, and it must have placed a map marker.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.content.Intent;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.pt.activity.PatientHome;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtHospitalDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtSurroundingFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void nearbyHospitalsListRefreshesAndOpensTheHospitalDetail() throws Exception {
        PatientHome.agreedAndPermitted();
        PtHomeActivity activity = PatientHome.start();
        LoginSteps.tap(activity.rbSurrounding);
        PtSurroundingFragment surrounding = (PtSurroundingFragment) activity.getSupportFragmentManager().findFragmentByTag("SurroundingTag");
        ServerRule.idleUntil(() -> surrounding.items.size() == 3);
        // The list is emptied before the refresh, so the wait for three items that follows can
        // pass only once the reload has filled it again.
        surrounding.items.clear();
        surrounding.refreshLayout.autoRefresh();
        ServerRule.idleUntil(() -> surrounding.items.size() == 3);
        assertEquals(3, surrounding.rvSurrounding.getAdapter().getItemCount());
        // Robolectric does not lay out the list by itself, so it is measured and laid out at
        // 480x800 to create the holder for position 0.
        surrounding.rvSurrounding.measure(0, 0);
        surrounding.rvSurrounding.layout(0, 0, 480, 800);
        LoginSteps.tap(surrounding.rvSurrounding.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PtHospitalDetailActivity.class.getName(), detail.getComponent().getClassName());
        PtHospitalDetailActivity hospital = Robolectric.buildActivity(PtHospitalDetailActivity.class, detail).setup().get();
        // The detail shows the tapped item's name and phone, and it must have created a marker.
        assertEquals(surrounding.items.get(0).hosName, hospital.tvHospitalName.getText().toString());
        assertEquals(surrounding.items.get(0).hosPhone, ((TextView) hospital.findViewById(R.id.tv_contract_phone)).getText().toString());
        assertTrue(hospital.marker != null);
    }
}
