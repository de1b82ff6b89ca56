/*
 * Shows the details of one bank card, taken entirely from extras on the launching intent. onCreate
 * first copies the extras into fields, then initView binds the views and initdata sets up the
 * title bar and back button. initdata then calls setInfomation, which fills the texts and chooses
 * the logo. That order matters: setInfomation reads both the extra fields and the bound views, so
 * it can only run after both are set.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.language.utils.LanguageUtils;

/*
* 银行卡信息
* */
public class CardMessActivity extends AppCompatActivity {

    /**
     * The biglog, linear and smalllog views come from the card detail layout; only smalllog
     * is filled in here.
     */
    private ConstraintLayout biglog;
    private LinearLayout linear;
    private TextView tvTitle;
    private ImageView smalllog;
    private ImageView ivBack;
    private TextView name, type, cardNumber, status;
    /**
     * Raw string extras; cardtype and flag are compared with codes in setInfomation, the rest are
     * shown as text or kept as read.
     */
    private String name1, number, cardtype, bigglog, smlglog, show, status1, flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or every findViewById there returns null.
        setContentView(R.layout.activity_card_mess);
        /*
         * 将传递过来的数据拿到对应赋值
         * name:卡用户名
         * number：卡号
         * type：卡类型（借记or准贷）
         * smllog:小logo
         * flag:是否我行卡
         * */
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key; "type" and "flag" must be present,
        // because setInfomation calls equals on them directly.
        name1 = intent.getStringExtra("name");
        number = intent.getStringExtra("number");
        cardtype = intent.getStringExtra("type");
        bigglog = intent.getStringExtra("biglog");
        smlglog = intent.getStringExtra("smllog");
        show = intent.getStringExtra("show");
        flag = intent.getStringExtra("flag");
        status1 = intent.getStringExtra("status");
        // initView must come before initdata, which uses the view fields it assigns.
        initView();
        initdata();
    }

    private void setInfomation() {
        // The title and status label come from translation keys rather than fixed strings.
        tvTitle.setText(LanguageUtils.getTrans("77331P",""))  ;//设置银行卡信息
        status.setText(LanguageUtils.getTrans("77335P","")); //绑定状态
        name.setText(name1);
        //类型为1:借记卡、类型为2：准贷记卡
        if (cardtype.equals("1")) {
            type.setText(LanguageUtils.getTrans("77332P",""));//借记
        } else if (cardtype.equals("2")) {
            type.setText(LanguageUtils.getTrans("77333P",""));//贷记
        }
        cardNumber.setText(number);
        //flag:是否我行卡
        if (flag.equals("0"))
            smalllog.setBackground(getResources().getDrawable(R.mipmap.card_me));
        else
            smalllog.setBackground(getResources().getDrawable(R.mipmap.card_other));
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        biglog = findViewById(R.id.biglog);
        linear = findViewById(R.id.linear);
        smalllog = findViewById(R.id.smalllog);
        name = findViewById(R.id.name);
        type = findViewById(R.id.type);
        cardNumber = findViewById(R.id.card_number);
        status = findViewById(R.id.status);
    }

    private void initdata() {
        // Shared title bar: the back icon is shown and the right icon is hidden, leaving its space
        // in place.
        ivBack.setVisibility(View.VISIBLE);
        ImageView iv_right = findViewById(R.id.iv_right);
        iv_right.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // A tap on back finishes this activity through CardMessClickListener.
        ivBack.setOnClickListener(new CardMessClickListener(CardMessActivity.this));
        // Runs last, once the views are bound and the extras are stored.
        setInfomation();
    }
}
