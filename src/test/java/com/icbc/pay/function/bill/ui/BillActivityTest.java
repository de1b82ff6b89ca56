/*
 * Drives the bill list screen under Robolectric by setting UserStatusManager.realNameFlg, building
 * the activity, feeding it pages parsed from JSON through setPayDetail and reading the list back
 * by binding every adapter row by hand. The test object subscribes itself to the EventBus, so a
 * row click lands in tapped. signOut resets the static flag so user state does not carry from one
 * test into the next.
 */
package com.icbc.pay.function.bill.ui;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.icbc.library.R;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.common.manager.UserStatusManager;
import com.icbc.pay.function.bill.bean.BillBean;
import com.icbc.pay.function.bill.bean.BillDetailBean;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    /**
     * Filled by onBill when a bound row is clicked; only the grouping test registers this object
     * to receive those events.
     */
    private final List<BillDetailBean> tapped = new ArrayList<>();

    @Subscribe
    public void onBill(BillDetailBean bean) {
        tapped.add(bean);
    }

    @After
    public void signOut() {
        // realNameFlg is static and shared by every test in the process, so it is put back to 0
        // after each one.
        UserStatusManager.realNameFlg = 0;
    }

    private static BillBean page(String json) {
        // SupportNonPublicField lets fastjson fill bean fields that have no public setters.
        return JSON.parseObject(json, BillBean.class, Feature.SupportNonPublicField);
    }

    private static BillActivity open(int realNameFlg) {
        // Must be set before setup(), which runs onCreate, because the layout the activity ends up
        // with depends on this flag.
        UserStatusManager.realNameFlg = realNameFlg;
        return Robolectric.buildActivity(BillActivity.class).setup().get();
    }

    /** Each row of the list as the adapter shows it: a line's text, or the bill's merchant. */
    private static List<String> rows(BillActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_dataList);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a fresh holder of its own view type and is bound directly, so
            // every item is read whether or not it would be on screen.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View row = holder.itemView;
            rows.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : "bill " + ((TextView) row.findViewById(R.id.bill_mer_name)).getText());
            // Position 1 is the first bill under the first month header, so this click posts bill
            // A; it happens on every call, so a second call adds another entry to tapped.
            if (i == 1) {
                row.performClick();
            }
        }
        return rows;
    }

    @Test
    public void billsGroupUnderMonthsAcrossPagesWithEndNotice() {
        BillActivity activity = open(1);
        // Registered after the activity exists and before rows() runs, so the click made while
        // reading rows is captured.
        EventBus.get().register(this);
        activity.setPayDetail(page("{'rowNum':'10','re':[{'month':'2019-10','data':[{'merName':'A'}]},"
                + "{'month':'2019-10','data':[{'merName':'B'}]},{'month':'2019-09','data':[{'merName':'C'}]}]}"));
        // Two entries share 2019-10, so a single header sits above A and B; only a change of month
        // inserts a new header row.
        assertEquals("[2019-10, bill A, bill B, 2019-09, bill C]", rows(activity).toString());
        assertEquals("A", tapped.get(0).getMerName());
        activity.setPayDetail(page("{'rowNum':'2','re':[{'month':'2019-09','data':[{'merName':'D'}]},"
                + "{'month':'2019-08','data':[{'merName':'E'}]}]}"));
        String notice = activity.getString(R.string.bill_toast);
        // The second page continues 2019-09 with no repeated header, adds a header for 2019-08,
        // and with this page the list ends with the bill_toast text as its last row.
        assertEquals("[2019-10, bill A, bill B, 2019-09, bill C, bill D, 2019-08, bill E, " + notice + "]", rows(activity).toString());
        // EventBus.get() is shared, so the subscriber is removed before the test ends.
        EventBus.get().unregister(this);
    }

    @Test
    public void emptyListShowsNoBillAndUnboundUserNoBind() {
        BillActivity activity = open(1);
        // An empty re array with rowNum 0 shows ll_no_detail and hides the refreshable list.
        activity.setPayDetail(page("{'rowNum':'0','re':[]}"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_detail).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.swipe_refresh_layout).getVisibility());
        // Calling noBill directly after an empty page keeps the empty view showing.
        activity.noBill();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_detail).getVisibility());

        // With realNameFlg 0 the vs_no_bind id is gone and nobind exists in its place, and the
        // list is left with no adapter.
        BillActivity unbound = open(0);
        assertNotNull(unbound.findViewById(R.id.nobind));
        assertNull(unbound.findViewById(R.id.vs_no_bind));
        assertNull(((RecyclerView) unbound.findViewById(R.id.rv_dataList)).getAdapter());
    }
}
