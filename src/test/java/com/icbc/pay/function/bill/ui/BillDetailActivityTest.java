/*
 * Checks how the bill detail screen renders one BillDetailBean passed in its launch Intent, next
 * to an empty BillBean under CARD_CODE. open parses the detail JSON with private-field support,
 * builds the activity through setup(), and the tests then read its TextViews. transflag picks the
 * amount's sign and colour and whether the original-amount and discount rows show. An Intent
 * without the extras must fall back to the no-detail view.
 */
package com.icbc.pay.function.bill.ui;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.icbc.library.R;
import com.icbc.pay.function.bill.bean.BillBean;
import com.icbc.pay.function.bill.bean.BillDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest {

    private static BillDetailActivity open(String detailJson) {
        // Both extras go on the intent; CARD_CODE carries a new BillBean with no fields set.
        Intent intent = new Intent().putExtra(BillDetailActivity.CARD_CODE, new BillBean())
                .putExtra(BillDetailActivity.CARD_DETAIL, JSON.parseObject(detailJson, BillDetailBean.class, Feature.SupportNonPublicField));
        return Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
    }

    private static TextView view(BillDetailActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void signColourAndDiscountFollowTheBill() {
        BillDetailActivity pay = open("{'transflag':'001','payCurrShow':'MOP','payCurrAmount':'9.00','amount':'10.00',"
                + "'discountCurrShow':'MOP','discountAmountShow':'1.00','SERIALNO':'QRB1','payType':'Card','inAccountNO':'1234',"
                + "'orderid':'O1','orderDate':'2019-10-01','orderTime':'12:00'}");
        // Payment case: transflag 001 puts a minus before payCurrShow and gives the amount and the
        // discount the same text colour.
        assertEquals("-MOP", view(pay, R.id.tv_currency).getText().toString());
        assertEquals(0xFFF73D39, view(pay, R.id.tv_num).getCurrentTextColor());
        assertEquals(0xFFF73D39, view(pay, R.id.tv_discounts_amount).getCurrentTextColor());
        // The discount row shows because discountAmountShow is 1.00; the original amount joins
        // payCurrShow and amount with a space.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_discounts).getVisibility());
        assertEquals("MOP 10.00", view(pay, R.id.tv_original_amount).getText().toString());
        assertEquals("-MOP 1.00", view(pay, R.id.tv_discounts_amount).getText().toString());
        // payType is followed by inAccountNO in brackets, and orderDate and orderTime are joined
        // with a space.
        assertEquals("Card(1234)", view(pay, R.id.tv_pay_type).getText().toString());
        assertEquals("O1", view(pay, R.id.tv_order_number).getText().toString());
        assertEquals("2019-10-01 12:00", view(pay, R.id.tv_deal_time).getText().toString());

        // transflag 002 gives a plus sign and a different colour, and hides both the original and
        // the discount rows, here with a discount of 0.00 given.
        BillDetailActivity refund = open("{'transflag':'002','payCurrShow':'MOP','discountAmountShow':'0.00','SERIALNO':'ABC1'}");
        assertEquals("+MOP", view(refund, R.id.tv_currency).getText().toString());
        assertEquals(0xFF009900, view(refund, R.id.tv_num).getCurrentTextColor());
        assertEquals(View.GONE, refund.findViewById(R.id.rl_original).getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.rl_discounts).getVisibility());

        // Any other flag, such as 003, gives the bare currency with no sign and no discount row.
        BillDetailActivity other = open("{'transflag':'003','payCurrShow':'MOP','SERIALNO':'QRB'}");
        assertEquals("MOP", view(other, R.id.tv_currency).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.rl_discounts).getVisibility());
    }

    @Test
    public void withoutBillShowsNoDetail() {
        // Built with no Intent extras at all: the detail block is hidden and nodetail is present.
        BillDetailActivity activity = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_detail).getVisibility());
        assertNotNull(activity.findViewById(R.id.nodetail));
    }
}
