/*
 * Shows the user's bills as a pull-to-refresh list grouped by month. When the real-name flag is 1,
 * onCreate builds the list, creates a BillListPresenter, shows a progress dialog, requests the
 * first page and registers on the event bus; otherwise only a not-bound message is shown. The
 * presenter answers through setPayDetail, which appends month headers and bill rows to one shared
 * items list, or through noBill for the empty state.
 */
package com.icbc.pay.function.bill.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.common.manager.PromptManager;
import com.icbc.pay.common.manager.UserStatusManager;
import com.icbc.pay.common.utils.ContextProvider;
import com.icbc.pay.function.bill.bean.BillBean;
import com.icbc.pay.function.bill.bean.BillDetailBean;
import com.icbc.pay.function.bill.bean.IcollMonthOder;
import com.icbc.pay.function.bill.binder.BillListBinder;
import com.icbc.pay.function.bill.binder.BillStringToastBinder;
import com.icbc.pay.function.bill.contract.BillContract;
import com.icbc.pay.function.bill.presenter.BillListPresenter;
import com.icbc.pay.language.utils.LanguageUtils;
import com.squareup.otto.Subscribe;
import com.widget.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity implements BillContract.View {
    private BillContract.Presenter mPresenter;
    private RecyclerView mRecyclerView;
    private MultiTypeAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Month of the last header added; it carries over between pages, so a month that continues
     * onto the next page gets no second header.
     */
    private String isLastMonth = "";
    /**
     * Backing list for the adapter: text entries are month headers or the end note, and
     * BillDetailBean entries are bill rows. setPayDetail only appends to it.
     */
    private List<Object> items;
    private int queType = 1;
    private boolean isLastNum;
    private TextView noBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        items = new ArrayList<Object>();
        initView();
    }

    private void initView() {

        ((TextView)(findViewById(R.id.tv_title))).setText(LanguageUtils.getTrans("77295P", ""));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2722);
            }
        });

        // Only when realNameFlg is 1 are the presenter, adapter and swipeRefreshLayout created and
        // the event bus registration made; in the other branch they all stay null.
        if (UserStatusManager.realNameFlg ==1) {
            mRecyclerView = findViewById(R.id.rv_dataList);
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
            initList();

            mPresenter = new BillListPresenter(this);
            PromptManager.getInstance().showProgressDialog(this);
            // queType + "" turns 1 into "1", and an empty last key is sent for the initial
            // request.
            mPresenter.getPayDetail(queType + "", "");
            EventBus.get().register(this);
        } else {
            findViewById(R.id.vs_no_bind).setVisibility(View.VISIBLE);
            noBind = findViewById(R.id.nobind);
            if (noBind != null) {
                noBind.setText(LanguageUtils.getTrans("77328P", ""));
            }
        }
    }

    private void initList() {
        adapter = new MultiTypeAdapter();
        adapter.register(BillDetailBean.class, new BillListBinder());
        adapter.register(String.class, new BillStringToastBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // initList can also be reached from setPayDetail, so it looks the views up itself if
        // initView has not set them.
        if (mRecyclerView == null) {
            mRecyclerView = findViewById(R.id.rv_dataList);
            swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                JniLib1571196465.cV(this, 2723);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingUpward;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                JniLib1571196465.cV(this, recyclerView, newState, 2724);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                JniLib1571196465.cV(this, recyclerView, dx, dy, 2725);
            }
        });


    }

    private void closeRefresh() {
        JniLib1571196465.cV(this, 2731);
    }

    @Subscribe
    public void getBillDetailBeanEvent(BillDetailBean item) {
        JniLib1571196465.cV(this, item, 2726);
    }

    @Override
    public void setPayDetail(BillBean billBean) {
        closeRefresh();
        ArrayList<IcollMonthOder> monthGroups = billBean.getRe();
        // A null month list adds nothing, and the page then goes straight to the empty check with
        // whatever earlier pages left in items.
        if (monthGroups != null) {
            for (IcollMonthOder item : monthGroups) {
                String month = item.getMonth();
                // Example: if page one ended in month A and page two holds A then B, page two adds
                // A's rows with no header, then a header for B and B's rows.
                if (!isLastMonth.equals(month)) {
                    items.add(month);
                    isLastMonth = month;
                }
                // getData must not return null, since addAll would throw.
                items.addAll(item.getData());
            }
        }

        // The check covers everything gathered so far: an empty first page shows the empty state,
        // but once any page has added items, a later empty page does not.
        if (items == null||items.size()==0) {
            noBill();
            return;
        }

        String rowNum = billBean.getRowNum();
        // Example: rowNum "7" gives 7 < 10, so this is the last page; "10" or an empty rowNum is
        // not. A non-numeric rowNum throws NumberFormatException.
        boolean isLastPage = !TextUtils.isEmpty(rowNum) && (Integer.valueOf(rowNum) < 10);

        if (isLastPage) {
            String trans = LanguageUtils.getTrans("77563P", "");
            // An empty trans has no underscore either, so it also falls back to the bill_toast
            // resource text.
            if (!trans.contains("_")||TextUtils.isEmpty(trans)) {
                items.add(getContext().getResources().getText(R.string.bill_toast));
            } else {
                // Example: "a_b" becomes "a6b" and only the first two parts are used; a string
                // whose only underscore is at the end splits into one part, and parts[1] then
                // throws.
                String[] parts = trans.split("_");
                items.add(parts[0] + "6" + parts[1]);
            }
            isLastNum = true;
        }

        if (adapter == null) {
            initList();
        }
        // The whole accumulated list is handed over and redrawn on each page, not only the new
        // rows.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noBill() {
        PromptManager.getInstance().dismissProgressDialog(ContextProvider.getContext());
        View noDetailView = findViewById(R.id.vs_no_detail);
        if (noDetailView != null) {
            noDetailView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_no_detail).setVisibility(View.VISIBLE);
        }
        // swipeRefreshLayout is set only in the real-name branch, so noBill must be called only
        // after that branch has run.
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBillDetail(BillDetailBean detailBean, BillBean billBean) {
        JniLib1571196465.cV(this, detailBean, billBean, 2729);
    }

    @Override
    public void noBillDetail() {
        JniLib1571196465.cV(this, 2727);
    }

    @Override
    protected void onDestroy() {
        JniLib1571196465.cV(this, 2728);
    }


    @Override
    public void showToast(String toast) {
        JniLib1571196465.cV(this, toast, 2730);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void toRefresh() {
        JniLib1571196465.cV(this, 2734);
    }

    private void onLoadMore() {
        JniLib1571196465.cV(this, 2733);
    }

    private String getLastTime(int time) {
        return (String) JniLib1571196465.cL(this, time, 2732);
    }
}
