/*
 * Shows the card wallet page for a user with no cards: a title, a message and an add-card button,
 * all with translated texts. The activity subscribes to the shared EventBus from onCreate until
 * onDestroy. While it is subscribed, a BindEvent closes the page, and an AutoEvent is received but
 * changes nothing. The back and add-card taps go to separate listener classes, which get this
 * activity.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.function.auto.event.AutoEvent;
import com.icbc.pay.function.auto.event.BindEvent;
import com.icbc.pay.language.utils.LanguageUtils;
import com.squareup.otto.Subscribe;

/*
 * 无卡页面
 * */
public class NoHasCardActivity extends AppCompatActivity {


    private ImageView ivBack;
    private ImageView image;
    private TextView add_card, nohascard, tvTitle;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_has_card);
        initView();
        initData();
        // Registration is paired with the unregister in onDestroy, so the bus holds this activity
        // only while it exists.
        EventBus.get().register(this);
    }

    /*
     * 初始化ui
     * */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        add_card = findViewById(R.id.add_card);
        nohascard = (TextView) findViewById(R.id.nohascard);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        image = (ImageView) findViewById(R.id.image);
    }

    /*
     * 初始化数据
     * */
    private void initData() {
        ivBack.setVisibility(View.VISIBLE);//退出按钮
        ImageView iv_right = findViewById(R.id.iv_right);
        // The right title icon is hidden with INVISIBLE, so it still takes up its space in the
        // bar.
        iv_right.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new NoHasCardBackClickListener(NoHasCardActivity.this));//退出
        // The add-card button gets its own listener, which is given this activity.
        add_card.setOnClickListener(new NoHasCardAddClickListener(NoHasCardActivity.this));//添加卡页面
        setInternation();
    }

    /*
     * 设置界面展示
     * */
    private void setInternation() {
        tvTitle.setText(LanguageUtils.getTrans("77321P",""));//卡包
        add_card.setText(LanguageUtils.getTrans("77340P",""));//设置添加银行卡
        nohascard.setText(LanguageUtils.getTrans("77341P",""));//设置没有银行卡
    }

    /*
     *  接收AutoEvent事件
     * */
    @Subscribe
    public void BindSuccess(AutoEvent event) {
    }



    /*
    * 接收事件-绑定参数获取成功事件
    * */
    @Subscribe
    public void BindSuccess(BindEvent event) {
        // Otto picks a subscriber method by its parameter type, so the two BindSuccess overloads
        // get different events. Finishing leads to onDestroy, which unregisters.
        finish();
    }



    @Override
    protected void onDestroy() {
        // The bus is released before the superclass teardown, so it no longer dispatches to the
        // finished activity.
        EventBus.get().unregister(this);
        super.onDestroy();
    }


}
