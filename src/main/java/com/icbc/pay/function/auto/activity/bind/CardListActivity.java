/*
 * Lists cards in a RecyclerView. onCreate inflates the layout, initView binds the back icon, the
 * title and the list, and then initData forwards to JniLib1571196465.cV. The card list arrives
 * through getCardList, and a card chosen in CardlistAdapter reaches card() and jump(). A posted
 * BindEvent arrives through the Otto @Subscribe method, and every one of these forwards to cV. The
 * other BindView callbacks are empty, so failures and toasts show nothing here.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.function.auto.adpter.CardlistAdapter;
import com.icbc.pay.function.auto.contract.BindContract;
import com.icbc.pay.function.auto.entity.bind.BindCard;
import com.icbc.pay.function.auto.entity.bind.CardListBean;
import com.icbc.pay.function.auto.event.BindEvent;
import com.icbc.pay.function.auto.presenter.BindPresenter;
import com.icbc.pay.language.utils.LanguageUtils;
import com.squareup.otto.Subscribe;

public class CardListActivity extends BaseActivity implements BindContract.BindView, CardlistAdapter.PostCard {
    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView cradRecy;
    private CardlistAdapter adpter;
    private BindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        initView();
        initData();
    }

    private void initView() {
        ivBack=findViewById(R.id.iv_back);
        tvTitle=findViewById(R.id.tv_title);
        cradRecy=findViewById(R.id.crad_recy);
        // The title text is looked up by key, with an empty fallback.
        tvTitle.setText(LanguageUtils.getTrans("77326P",""));
    }

    private void initData() {
        JniLib1571196465.cV(this, 2588);
    }

    /**
     * Otto calls this method when a BindEvent is posted on a bus this instance is registered with.
     */
    @Subscribe
    public void BindSuccess(BindEvent event) {
        JniLib1571196465.cV(this, event, 2584);
    }

    @Override
    public void authSafeDate(BindCard body) {

    }

    @Override
    public void getCardList(CardListBean body) {
        JniLib1571196465.cV(this, body, 2586);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void getSms(BindCard body) {

    }

    @Override
    public void postPwd(BindCard body) {

    }

    @Override
    public void postCard(BindCard body) {

    }

    @Override
    public void authSms(BindCard body) {

    }
    /**
     * Callback from CardlistAdapter.PostCard that hands the selected entry to cV.
     */
    @Override
    public void card(CardListBean.ReBean reBean) {
        JniLib1571196465.cV(this, reBean, 2585);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void jump() {
        JniLib1571196465.cV(this, 2587);
    }
}
