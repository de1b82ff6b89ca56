/*
 * Result screen that shows a localized title, success message and caption with a back button.
 * onCreate inflates the layout, initView binds and labels the views and wires the button, then
 * initData hands the remaining setup to JniLib1571196465.cV.
 */
package com.icbc.pay.function.auto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.language.utils.LanguageUtils;

public class PhoneResultActivity extends BaseActivity {

    private TextView tvTitle, success, t1;
    private ImageView image, v3;
    private Button bcak;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_result);
        initView();
        initData();
    }

    /**
     * Texts come from LanguageUtils.getTrans keys with an empty default; the button's click passes
     * the view and its own key to JniLib1571196465.cV.
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        image = (ImageView) findViewById(R.id.image);
        t1 = (TextView) findViewById(R.id.t1);
        v3 = (ImageView) findViewById(R.id.v3);
        bcak = (Button) findViewById(R.id.bcak);
        success = (TextView) findViewById(R.id.success);
        tvTitle.setText(LanguageUtils.getTrans("77342P", ""));
        success.setText(LanguageUtils.getTrans("77302P", ""));
        t1.setText(LanguageUtils.getTrans("77304P", ""));
        bcak.setText(LanguageUtils.getTrans("77290P", ""));
        bcak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2494);
            }
        });
    }

    /**
     * Runs after initView, so every view field is already bound when it executes.
     */
    private void initData() {
        JniLib1571196465.cV(this, 2495);
    }
}
