package cn.com.zenvifen.e120.pt.activity;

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
import org.robolectric.shadows.ShadowToast;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtMyCardActivityTest {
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
        PtCardDetailActivity detail = LoginSteps.start(PtCardDetailActivity.class, next);
        assertEquals("张三", detail.tvName.getText().toString());
        tap(detail.findViewById(R.id.btn_delete));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void addedCardJoinsTheList() {
        PtMyCardActivity cards = LoginSteps.start(PtMyCardActivity.class, null);
        tap(cards.findViewById(R.id.btn_add));
        Intent request = shadowOf(cards).getNextStartedActivityForResult().intent;
        PtAddCardActivity add = LoginSteps.start(PtAddCardActivity.class, request);
        tap(add.findViewById(R.id.ll_card_type));
        PatientLogin.pick(1); // 市民卡: asks for the area
        assertEquals(View.GONE, add.llHospital.getVisibility());
        tap(add.llArea);
        PatientLogin.pick(1);
        add.etName.setText("陈女士");
        add.etCardNum.setText("3301000123");
        add.etIdcard.setText("330102199001011234");
        tap(add.findViewById(R.id.btn_add));
        assertTrue(add.isFinishing());
        shadowOf(cards).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        cards.rvCard.measure(0, 0);
        cards.rvCard.layout(0, 0, 1080, 3000);
        assertEquals(3, cards.rvCard.getChildCount());
        assertEquals("宁波市民卡", cardName(cards.rvCard, 2));
        assertEquals("NO.3301000123", ((TextView) cards.rvCard.getChildAt(2).findViewById(R.id.tv_card_number)).getText().toString());
    }

    @Test
    public void addCardAsksForEachField() {
        PtAddCardActivity add = LoginSteps.start(PtAddCardActivity.class, null);
        assertEquals("请选择卡类型", submit(add));
        tap(add.findViewById(R.id.ll_card_type));
        PatientLogin.pick(0); // 就诊卡: asks for the hospital
        assertEquals("请选择医院", submit(add));
        tap(add.llHospital);
        PatientLogin.pick(2);
        assertEquals("市儿童医院", add.tvHospital.getText().toString());
        assertEquals("请输入姓名", submit(add));
        add.etName.setText("陈女士");
        assertEquals("请输入卡号", submit(add));
        add.etCardNum.setText("3301000123");
        assertEquals("请输入身份证号", submit(add));
        assertFalse(add.isFinishing());
    }

    private static String submit(PtAddCardActivity add) {
        tap(add.findViewById(R.id.btn_add));
        return ShadowToast.getTextOfLatestToast();
    }
}
