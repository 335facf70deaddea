/*
 * Starts PtBodyDataActivity without an intent. It checks the title, that the adapter holds four
 * readings, and that the first row shows the height as "180 cm".
 */
package cn.com.zenvifen.e120.pt.activity;

import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PtBodyDataActivityTest {
    @Test
    public void listsTheFourReadings() {
        PtBodyDataActivity body = LoginSteps.start(PtBodyDataActivity.class, null);
        assertEquals("身体数据", body.toolbar.tvTitle.getText().toString());
        assertEquals(4, body.adapter.getItemCount());
        // Row 0 of the list is the height reading, read from its value view.
        TextView height = body.rvBodyData.getChildAt(0).findViewById(R.id.tv_type_value);
        assertEquals("180 cm", height.getText().toString());
    }
}
