/*
 * Builds a footer view that inflates R.layout.bottom_log into itself, keeps references to its
 * image and its phone text, and sets that text to a translated prefix followed by the phone-number
 * string resource. Every constructor chains into the three-argument one, so initView runs once for
 * each instance. Taps on the phone text and the private call method both hand their work to
 * JniLib1571196465.cV. The static access$000 lets code outside the class run call.
 */
package com.icbc.pay.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.language.utils.LanguageUtils;

public class Bottomlogo extends LinearLayout {

    private Activity activity;
    private ImageView log;
    private TextView phone;

    // Called from the native side of the phone click listener
    static void access$000(Bottomlogo bottomlogo) {
        bottomlogo.call();
    }

    public Bottomlogo(Context context) {
        this(context, null);
    }

    public Bottomlogo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Bottomlogo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children to this layout and returns this
        // view, so the findViewById lookups below search inside the footer.
        View view=View.inflate(context, R.layout.bottom_log,this);
        log=view.findViewById(R.id.paylog);
        phone=view.findViewById(R.id.toPhone);
        // The text is the translation for key "77625P" with an empty fallback, then one space,
        // then R.string.icbc_phone_number.
        String phoneText=LanguageUtils.getTrans("77625P","")+" "+context.getResources().getString(R.string.icbc_phone_number);
        phone.setText(phoneText);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, this is the listener and not the Bottomlogo, so
                // cV receives the listener and the tapped view.
                JniLib1571196465.cV(this, v, 2393);
            }
        });
    }


    private void call() {
        JniLib1571196465.cV(this, 2394);
    }



}
