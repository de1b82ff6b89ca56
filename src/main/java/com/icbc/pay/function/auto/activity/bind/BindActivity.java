/*
 * Card-binding screen that implements BindContract.BindView. onCreate inflates
 * activity_bind_bindcard, registers on EventBus, keeps the "tag" Intent extra, labels the views
 * with translated text, disables the next button and then runs initData. Input watching, card
 * posting, back-key handling, teardown and the BindEvent handler all pass this activity to
 * JniLib1571196465. The remaining BindView callbacks are empty. The next button's state changes
 * only through setBtnback, which BindEnableDialogCallback also calls.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.function.auto.contract.BindContract;
import com.icbc.pay.function.auto.entity.bind.BindCard;
import com.icbc.pay.function.auto.entity.bind.CardListBean;
import com.icbc.pay.function.auto.event.BindEvent;
import com.icbc.pay.function.auto.presenter.BindPresenter;
import com.icbc.pay.language.utils.LanguageUtils;
import com.squareup.otto.Subscribe;

public class BindActivity extends BaseActivity implements BindContract.BindView {

    private String tag;

    private BindPresenter presenter;

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView cardNumber;
    private TextView wx;
    private EditText etcardNumber;
    private Button bindNext;
    private TextView tvHintBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bindcard);
        EventBus.get().register(this);
        tag = getIntent().getStringExtra("tag");
        initView();
        // This must come after initView, because bindNext is looked up there. The screen starts
        // with the button disabled until something calls setBtnback(true).
        setBtnback(false);//下一步 button 颜色， 不可用的颜色
        initData();
    }


    private void initView() {
        EventBus.get().register(this);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(LanguageUtils.getTrans("77336P",""));
        cardNumber = findViewById(R.id.card_number);
        wx = findViewById(R.id.wx);
        wx.setText(LanguageUtils.getTrans("77319P",""));
        etcardNumber = findViewById(R.id.etcard_number);
        bindNext = findViewById(R.id.bind_next);
        bindNext.setText(LanguageUtils.getTrans("77277P",""));
        tvHintBind = findViewById(R.id.tv_hint_bind);
        tvHintBind.setText(LanguageUtils.getTrans("77344P",""));
        inputLisenter();
    }

    private void setInternation() {
        JniLib1571196465.cV(this, 2514);
    }


    /**
     * Package-private so the listener and dialog classes in this package can call it. true makes
     * bindNext enabled, clickable and styled with btn_nextshape. false applies
     * btn_next_shape_disabled and blocks clicks.
     */
    void setBtnback(boolean enabled) {
        if (enabled) {
            bindNext.setEnabled(true);
            bindNext.setClickable(true);
            bindNext.setBackground(getResources().getDrawable(R.drawable.btn_nextshape));
        } else {
            bindNext.setEnabled(false);
            bindNext.setClickable(false);
            bindNext.setBackground(getResources().getDrawable(R.drawable.btn_next_shape_disabled));
        }
    }

    // Body is executed natively
    private void initData() {
        JniLib1571196465.cV(this, 2512);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context that the view contract exposes.
        return BindActivity.this;
    }

    private void inputLisenter() {
        JniLib1571196465.cV(this, 2513);
    }

    @Override
    public void postCard(BindCard bindCard) {
        JniLib1571196465.cV(this, bindCard, 2511);
    }

    /**
     * These BindView callbacks are no-ops on this screen, so calls to them have no visible effect.
     */
    @Override
    public void getCardList(CardListBean cardListBean) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void postPwd(BindCard bindCard) {

    }

    @Override
    public void getSms(BindCard bindCard) {

    }

    @Override
    public void authSms(BindCard bindCard) {

    }

    @Override
    public void authSafeDate(BindCard bindCard) {

    }

    @Override
    protected void onDestroy() {
        JniLib1571196465.cV(this, 2509);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The returned boolean tells Android whether the key event was consumed here.
        return JniLib1571196465.cZ(this, keyCode, event, 2510);
    }

    @Subscribe
    public void getBindSuccess(BindEvent event) {
        JniLib1571196465.cV(this, event, 2508);
    }

}
