/*
 * Shows an agreement page: it reads the "content" extra from the launching Intent, inflates
 * activity_agree, registers itself on EventBus, and binds a back icon, a translated title and a
 * WebView. The back click and initData both pass this activity to JniLib1571196465.cV, so their
 * effects are not visible in Java.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.language.utils.LanguageUtils;

public class AgreeActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private WebView webView;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        // This is read before initView and initData run, so the field is already set when initData
        // is called. It is null if the Intent has no such extra.
        content = getIntent().getStringExtra("content");
        initView();
        initData();
    }

    private void initView() {
        EventBus.get().register(this);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webview);
        tvTitle.setText(LanguageUtils.getTrans("77339P", ""));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2497);
            }
        });
    }

    // Body is executed natively
    private void initData() {
        JniLib1571196465.cV(this, 2498);
    }
}
