/*
 * Tests the card list, detail and add screens without a ServerRule. The first test checks the two
 * listed cards, opens the second card's detail with the very intent the list started, and deletes
 * it. The second test follows the add flow: the card type picked decides whether the hospital row
 * or the area row shows, and the add screen finishes with RESULT_OK.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.PatientLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtMyCardActivityTest {
    /**
     * Reads the type name from the laid-out row at that child index. This is a view position, not
     * an adapter position.
     */
    private static String cardName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_card_type_name)).getText().toString();
    }

    @Test
    public void listsCardsAndOpensTheDetail() {
        PtMyCardActivity cards = LoginSteps.start(PtMyCardActivity.class, null);
        assertEquals(2, cards.rvCard.getChildCount());
        assertEquals("浙江省人民医院", cardName(cards.rvCard, 0));
        assertEquals("杭州市民卡", cardName(cards.rvCard, 1));
        tap(cards.rvCard.getChildAt(1));
        Intent next = LoginSteps.next(cards);
        assertEquals(PtCardDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is started with the intent the list built, so that intent's extras decide
        // which card it shows.
        PtCardDetailActivity detail = LoginSteps.start(PtCardDetailActivity.class, next);
        assertEquals("张三", detail.tvName.getText().toString());
        tap(detail.findViewById(R.id.btn_delete));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void addCardPicksTheTypeThenItsHospitalOrAreaAndReturns() {
        PtMyCardActivity cards = LoginSteps.start(PtMyCardActivity.class, null);
        tap(cards.findViewById(R.id.btn_add));
        // The add screen is started for a result. Its request intent is read from the shadow and
        // used to start PtAddCardActivity.
        Intent request = shadowOf(cards).getNextStartedActivityForResult().intent;
        PtAddCardActivity add = LoginSteps.start(PtAddCardActivity.class, request);
        tap(add.findViewById(R.id.ll_card_type));
        PatientLogin.pick(1); // 市民卡: asks for the area
        assertEquals("市民卡", add.tvCardType.getText().toString());
        assertEquals(View.GONE, add.llHospital.getVisibility());
        assertEquals(View.VISIBLE, add.llArea.getVisibility());
        tap(add.llArea);
        // Area row 1 is 宁波市.
        PatientLogin.pick(1);
        assertEquals("宁波市", add.tvArea.getText().toString());
        tap(add.findViewById(R.id.ll_card_type));
        PatientLogin.pick(0); // 就诊卡: asks for the hospital
        assertEquals(View.VISIBLE, add.llHospital.getVisibility());
        assertEquals(View.GONE, add.llArea.getVisibility());
        tap(add.llHospital);
        // Hospital row 2 is 市儿童医院. Picking it completes the fields before add is tapped.
        PatientLogin.pick(2);
        assertEquals("市儿童医院", add.tvHospital.getText().toString());
        // Tapping add must finish the screen with RESULT_OK for the list that asked for it.
        tap(add.findViewById(R.id.btn_add));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }
}
