package com.icbc.pay.function.bill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.function.bill.bean.BillBean;
import com.icbc.pay.function.bill.bean.BillDetailBean;
import com.icbc.pay.function.bill.contract.BillDetailContract;
import com.icbc.pay.function.bill.presenter.BillDetailPresenter;
import com.icbc.pay.language.utils.LanguageUtils;

/**
 * Shows one bill in detail from two Serializable extras: CARD_CODE carries a BillBean and
 * CARD_DETAIL carries a BillDetailBean. onCreate sets up the back button and title and creates a
 * BillDetailPresenter. It then either shows the empty state when no BillBean arrived, or looks up
 * the detail views, fills them from the BillDetailBean and hands the BillBean to setBillDetail.
 * setData picks the sign, colours, optional discount rows and deal-type label from the bean's
 * fields, and every fixed label comes from LanguageUtils.getTrans.
 */
public class BillDetailActivity extends BaseActivity implements BillDetailContract.View {
    private BillDetailContract.Presenter mPresenter;
    private LinearLayout llDetail;
    private TextView orderSuccess;
    private TextView shop_name;
    private TextView shop_money;
    private TextView yh_money;
    private TextView shop_num;
    private TextView pay_type;
    private TextView tvCurrency, tvNum, tvShopName, tvCommodityName;
    private TextView tvOriginalAmount, tvDiscountsAmount, tvDealType, tvPayType, tvOrderNumber, tvDealTime, tvDealOnTime;
    private TextView dealType;
    private RelativeLayout rlOriginal, rlDiscounts;
    /**
     * Despite its name, this key holds a serialized BillBean, not a code string.
     */
    public static final String CARD_CODE = "card_code";
    public static final String CARD_DETAIL = "card_detail";
    BillBean mBean;
    BillDetailBean mBillBean;
    private TextView noDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        Intent intent = getIntent();

        mBean = (BillBean) intent.getSerializableExtra(CARD_CODE);
        mBillBean = (BillDetailBean) intent.getSerializableExtra(CARD_DETAIL);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2735);
            }
        });

        ((TextView)(findViewById(R.id.tv_title))).setText(LanguageUtils.getTrans("77296P", ""));

        // The presenter, and with it its initData call, is created before the branch below, so it
        // exists even on the empty path.
        mPresenter = new BillDetailPresenter(this);

        // Only mBean is checked, but setData dereferences mBillBean, so any caller that sets
        // CARD_CODE must also set CARD_DETAIL.
        if (mBean == null) {
            noBillDetail();
        } else {
            // The views must be looked up before setData writes to them, which is why
            // setBillDetailView finds them all first and calls setData last.
            setBillDetailView(mBillBean);
            setBillDetail(mBean);
        }

    }

    public void setBillDetailView(BillDetailBean bean) {
        llDetail = findViewById(R.id.ll_detail);
        orderSuccess = findViewById(R.id.order_success);
        shop_name = findViewById(R.id.shop_name);
        shop_money = findViewById(R.id.shop_money);
        yh_money = findViewById(R.id.yh_money);
        tvCurrency = findViewById(R.id.tv_currency);
        tvNum = findViewById(R.id.tv_num);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvCommodityName = findViewById(R.id.tv_commodity_name);
        rlOriginal = findViewById(R.id.rl_original);
        tvOriginalAmount = findViewById(R.id.tv_original_amount);
        rlDiscounts = findViewById(R.id.rl_discounts);
        tvDiscountsAmount = findViewById(R.id.tv_discounts_amount);
        tvDealType = findViewById(R.id.tv_deal_type);
        pay_type = findViewById(R.id.pay_type);
        shop_num = findViewById(R.id.shop_num);
        tvPayType = findViewById(R.id.tv_pay_type);
        tvOrderNumber = findViewById(R.id.tv_order_number);
        tvDealTime = findViewById(R.id.tv_deal_time);
        tvDealOnTime = findViewById(R.id.tv_deal_on_time);
        dealType = findViewById(R.id.deal_type);
        setData(bean);
    }

    private void setData(BillDetailBean bean) {
        // Holds the sign prefix for the currency label: transflag "001" gives a minus and the
        // text_f73d39 colour, "002" a plus and text_009900, and any other flag gives no sign,
        // default colours and the layout's own orderSuccess text.
        StringBuffer buffer = new StringBuffer();
        if ("001".equals(bean.getTransflag())) {
            orderSuccess.setText(LanguageUtils.getTrans("77300P", ""));
            buffer.append("-");
            tvNum.setTextColor(getResources().getColor(R.color.text_f73d39));
            tvDiscountsAmount.setTextColor(getResources().getColor(R.color.text_f73d39));
        } else if ("002".equals(bean.getTransflag())) {
            buffer.append("+");
            tvNum.setTextColor(getResources().getColor(R.color.text_009900));
            orderSuccess.setText(LanguageUtils.getTrans("77545P", ""));
            tvDiscountsAmount.setTextColor(getResources().getColor(R.color.text_009900));
        }

        // Example: flag "001" with payCurrShow "USD" shows "-USD" in tvCurrency, while tvNum shows
        // the amount without a sign.
        tvCurrency.setText(buffer.append(bean.getPayCurrShow()).toString());
        tvNum.setText(bean.getPayCurrAmount());
        tvShopName.setText(bean.getMerName());
        tvCommodityName.setText(bean.getGoodsName());
        shop_name.setText(LanguageUtils.getTrans("77289P", ""));
        shop_money.setText(LanguageUtils.getTrans("77286P", ""));
        yh_money.setText(LanguageUtils.getTrans("77287P", ""));
        pay_type.setText(LanguageUtils.getTrans("77298P", ""));
        shop_num.setText(LanguageUtils.getTrans("77299P", ""));
        tvDealOnTime.setText(LanguageUtils.getTrans("77543P", ""));
        dealType.setText(LanguageUtils.getTrans("77297P", ""));

        // The original and discount rows appear only when the discount text is non-empty and not
        // exactly "0.00"; because this is a string comparison, "0" or "0.0" would still show them.
        if (!TextUtils.isEmpty(bean.getDiscountAmountShow())) {
            if ("0.00".equals(bean.getDiscountAmountShow())) {
                rlOriginal.setVisibility(View.GONE);
                rlDiscounts.setVisibility(View.GONE);
            } else {
                rlOriginal.setVisibility(View.VISIBLE);
                rlDiscounts.setVisibility(View.VISIBLE);
                // The original amount uses the pay currency with getAmount, while the discount
                // line uses its own currency field and a leading minus.
                tvOriginalAmount.setText(bean.getPayCurrShow() + " " + bean.getAmount());
                tvDiscountsAmount.setText("-" + bean.getDiscountCurrShow() + " " + bean.getDiscountAmountShow());
            }
        } else {
            rlOriginal.setVisibility(View.GONE);
            rlDiscounts.setVisibility(View.GONE);
        }
        // getSERIALNO must be non-null and at least three characters long, or substring throws;
        // only the prefix "QRB" selects the first label, and every other prefix selects the
        // second.
        String serialPrefix = bean.getSERIALNO().substring(0, 3);
        String dealTypeText;
        if ("QRB".equals(serialPrefix)) {
            dealTypeText = LanguageUtils.getTrans("77547P", "");
        } else {
            dealTypeText = LanguageUtils.getTrans("77546P", "");
        }
        tvDealType.setText(dealTypeText);
        // Example: payType "X" and inAccountNO "Y" show as "X(Y)".
        tvPayType.setText(bean.getPayType() + "(" + bean.getInAccountNO() + ")");
        tvOrderNumber.setText(bean.getOrderid());
        tvDealTime.setText(bean.getOrderDate() + " " + bean.getOrderTime());
    }

    @Override
    public void noBillDetail() {
        // Unlike BillActivity.noBill, there is no fallback id here, so the layout must contain
        // vs_no_detail.
        findViewById(R.id.vs_no_detail).setVisibility(View.VISIBLE);
        // the detail views are not looked up yet when there is no bill to show
        if (llDetail == null) {
            llDetail = findViewById(R.id.ll_detail);
        }
        llDetail.setVisibility(View.GONE);
        noDetail = findViewById(R.id.nodetail);
        if (noDetail != null){
            noDetail.setText(LanguageUtils.getTrans("77301P", ""));
        }

    }

    private String getCardCode(BillDetailBean cardDetail) {
        return (String) JniLib1571196465.cL(this, cardDetail, 2738);
    }

    private String getEnCardCode(BillDetailBean cardDetail) {
        return (String) JniLib1571196465.cL(this, cardDetail, 2739);

    }

    @Override
    protected void onDestroy() {
        JniLib1571196465.cV(this, 2736);
    }

    @Override
    public void setBillDetail(BillBean billBean) {
        JniLib1571196465.cV(this, billBean, 2737);
    }

    @Override
    public void showToast(String toast) {

    }
}
