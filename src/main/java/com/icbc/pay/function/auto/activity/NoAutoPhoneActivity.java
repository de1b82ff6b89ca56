/*
 * Screen for entering a phone number and SMS code, seeded from intent extras: a serializable list
 * of area-code entries, a starting phone number, a country code and a tag. onCreate reads those
 * extras, binds and labels the views through initView, greys out the confirm button, fills the
 * phone field, and then initData wires the click listeners and creates a PhonePresenter. Most
 * behaviour, including every click handler, the area-code picker's actions, the message handler,
 * the SMS callbacks and onDestroy, forwards to JniLib1571196465 with a fixed integer key per entry
 * point. The activity registers on the app EventBus so setAuto receives AutoEvent posts.
 */
package com.icbc.pay.function.auto.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.function.auto.contract.PhoneContract;
import com.icbc.pay.function.auto.entity.Authassets;
import com.icbc.pay.function.auto.event.AutoEvent;
import com.icbc.pay.function.auto.presenter.PhonePresenter;
import com.icbc.pay.function.auto.utils.CountDownTimerUtils;
import com.icbc.pay.function.auto.utils.scroolview.ScrollPickerAdapter;
import com.icbc.pay.function.auto.utils.scroolview.ScrollPickerView;
import com.icbc.pay.language.utils.LanguageUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class NoAutoPhoneActivity extends BaseActivity implements PhoneContract.PhView {

    // Method bodies below are executed by the protected native library
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            JniLib1571196465.cV(this, msg, 2473);
        }
    };
    private TextView tvTitle, cardType, phoneType, cardNumber, smsmess, cardName, getYz;
    private ImageView ivBack, typeSelect;
    private int countDown;
    private EditText phone_number, phoneName;
    private Button phoneYZ;
    private CheckBox agreeProvisionChk;
    private CountDownTimerUtils mCountDownTimerUtils;
    private PhonePresenter presenter;
    /**
     * Null until setTypeSelect first runs; that null check is what makes the popup get built only
     * once.
     */
    private PopupWindow popupWindow;
    /**
     * Display texts of the area-code entries, filled in onCreate in the same order as quhao, so
     * index i in one matches index i in the other.
     */
    private List<String> hao;
    private View popupView;
    private ScrollPickerView wheelview;
    private String phone;
    private String country;
    /**
     * Area-code entries read from the "list" extra in onCreate.
     */
    private List<Authassets.QU> quhao;
    private TextView hasphone;
    private TextView wx;
    private boolean isGetsms = false; // 短信是否发送完成
    private String qutype = ""; // 区号
    private String tag;
    private String tagss;
    /**
     * Starts equal to phone after phone has been normalised to a non-null value in onCreate.
     */
    private String currentPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_phone);
        // 加载区号
        hao = new ArrayList<>();
        // The caller must supply a non-null List of Authassets.QU under "list"; the cast is
        // unchecked and the loop below dereferences the result directly.
        quhao = (List<Authassets.QU>) getIntent().getSerializableExtra("list");
        for (final Authassets.QU item : quhao) {
            hao.add(item.text);
        }


        phone = getIntent().getStringExtra("phone");
        // Normalised to an empty string so setText and setSelection(phone.length()) below never
        // receive null.
        if (phone == null) {
            phone = "";
        }
        currentPhone = phone;
        // Must be read before initView, which chooses the phone field's length limit from it.
        country = getIntent().getStringExtra("country"); // 区号
        tag = getIntent().getStringExtra("tag");
        // Registering lets the @Subscribe method setAuto receive AutoEvent posts.
        EventBus.get().register(this);

        // Has to run before the lines below, since they use view fields that initView assigns.
        initView();

        // The confirm button starts disabled and grey until something calls setBtnback(true).
        setBtnback(false);

        phone_number.setText(phone);
        // Places the cursor after the last character, for example at index 11 for an 11-digit
        // number.
        phone_number.setSelection(phone.length());
        phoneType.setText(country);
        // Runs last because its listeners and setInternation rely on the views being bound and
        // filled.
        initData();
    }

    /**
     * Installs click handlers on both input fields, the getYz link, the confirm button, the
     * area-code row and the back icon, each forwarding the clicked view to JniLib1571196465.cV
     * with its own key.
     */
    private void initData() {
        setInternation();
        phone_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2474);
            }
        });
        phoneName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2475);
            }
        });
        // The presenter receives this activity, which implements PhoneContract.PhView.
        presenter = new PhonePresenter(this);
        getYz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2476);
            }
        });
        phoneYZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2477);
            }
        });
        findViewById(R.id.ll_phone_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2478);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2479);
            }
        });
    }


    /**
     * Builds the area-code picker popup on the first call only and reuses it afterwards, so a
     * different hao passed on a later call is ignored; every call shows the popup.
     */
    private void setTypeSelect(List<String> hao) {
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.pop_typeselect, null);
            wheelview = (ScrollPickerView) popupView.findViewById(R.id.wheelview);
            TextView tv_type = (TextView) popupView.findViewById(R.id.tv_type);
            // 创建适配器并设置数据
            wheelview.setLayoutManager(new LinearLayoutManager(this));

            // The picker shows three rows at a time with selection offset 0; its scroll callback
            // forwards the scrolled view to JniLib1571196465.cV.
            ScrollPickerAdapter adapter = new ScrollPickerAdapter
                    .ScrollPickerAdapterBuilder<String>(this)
                    .setDataList(hao)
                    .selectedItemOffset(0)
                    .visibleItemNumber(3)
                    .setDivideLineColor("#E5E5E5")
                    .setItemViewProvider(null)
                    .setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                        @Override
                        public void onScrolled(View view) {
                            JniLib1571196465.cV(this, view, 2480);
                        }
                    })
                    .build();

            wheelview.setAdapter(adapter);
            TextView esc = (TextView) popupView.findViewById(R.id.esc);
            TextView sure = (TextView) popupView.findViewById(R.id.sure);
            // Cancel, confirm and title labels come from LanguageUtils.getTrans with an empty
            // default.
            esc.setText(LanguageUtils.getTrans("77269P", ""));
            sure.setText(LanguageUtils.getTrans("77268P", ""));
            tv_type.setText(LanguageUtils.getTrans("77312P", ""));
            // Full screen width, height wrapping its content; focusable so it takes key input,
            // including back, while it is shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true); //设置外部可以触摸和点击，窗口会消失
            // Cancel and confirm clicks each forward the view to JniLib1571196465.cV with their
            // own key.
            popupView.findViewById(R.id.esc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JniLib1571196465.cV(this, v, 2481);
                }
            });
            popupView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JniLib1571196465.cV(this, v, 2465);
                }
            });
        }
        // iv_back serves only as the parent for the window token; the position comes from bottom
        // and horizontal-centre gravity with zero offsets.
        popupWindow.showAtLocation((View) findViewById(R.id.iv_back), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }


    /**
     * Binds the views and sets their localized texts from LanguageUtils.getTrans keys with empty
     * defaults; country must already be read, because the length limit depends on it.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        smsmess = (TextView) findViewById(R.id.smsmess);
        cardType = (TextView) findViewById(R.id.card_type);
        phoneType = (TextView) findViewById(R.id.phone_type);
        typeSelect = (ImageView) findViewById(R.id.type_select);
        cardNumber = (TextView) findViewById(R.id.card_number);
        phone_number = (EditText) findViewById(R.id.phone_number);
        cardName = (TextView) findViewById(R.id.card_name);
        phoneName = (EditText) findViewById(R.id.phone_name);
        getYz = (TextView) findViewById(R.id.getYz);
        phoneYZ = (Button) findViewById(R.id.phone_YZ);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        phoneYZ.setText(LanguageUtils.getTrans("77318P",""));
        tvTitle.setText(LanguageUtils.getTrans("77305P",""));
        cardType.setText(LanguageUtils.getTrans("77312P",""));
        cardNumber.setText(LanguageUtils.getTrans("77313P",""));
        cardName.setText(LanguageUtils.getTrans("77314P",""));
        phoneName.setHint(LanguageUtils.getTrans("77533P",""));
        getYz.setText(LanguageUtils.getTrans("77293P",""));

        agreeProvisionChk = (CheckBox) findViewById(R.id.agree_provision_chk);
        // Country code "86" allows 11 characters; any other value, null included, allows 8.
        // Setting a new filter array replaces any filters the layout defined.
        if ("86".equals(country)) {
            phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            phone_number.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        }

        // Called last, after every field it could use has been bound.
        infomationLisenter();
    }


    /**
     * 按钮置灰或启用
     */
    private void setBtnback(boolean enabled) {
        // Enabled state, clickability and background change together, so the look always matches
        // whether taps are accepted.
        if (enabled) {
            phoneYZ.setEnabled(true);
            phoneYZ.setClickable(true);
            phoneYZ.setBackground(getResources().getDrawable(R.drawable.btn_nextshape));
        } else {
            phoneYZ.setEnabled(false);
            phoneYZ.setClickable(false);
            phoneYZ.setBackground(getResources().getDrawable(R.drawable.btn_next_shape_disabled));
        }
    }

    /**
     * The boolean result comes from JniLib1571196465.cZ, which receives the string and a fixed
     * key.
     */
    private boolean checkPhoneName(String string) {
        return JniLib1571196465.cZ(this, string, 2486);
    }

    private void getYz(final TextView get) {
        JniLib1571196465.cV(this, get, 2487);
    }

    /**
     * Returns the activity itself as the Context required by PhoneContract.PhView.
     */
    @Override
    public Context getContext() {
        return this;
    }


    private void infomationLisenter() {
        JniLib1571196465.cV(this, 2488);
    }


    private void inputLisenter() {
        JniLib1571196465.cV(this, 2489);
    }

    private void isGetSms(boolean b) {
        JniLib1571196465.cV(this, b, 2490);
    }


    private void setInternation() {
        JniLib1571196465.cV(this, 2492);
    }


    /**
     * Returns whatever JniLib1571196465.cL produces for name; the cast throws ClassCastException
     * if a non-String comes back.
     */
    private String phoneUpdateLisenter(String name) {
        return (String) JniLib1571196465.cL(this, name, 2491);
    }


    /**
     * All teardown is handed to JniLib1571196465.cV.
     */
    @Override
    protected void onDestroy() {
        JniLib1571196465.cV(this, 2484);
    }

    /**
     * Otto calls this for each AutoEvent posted while the activity is registered, which begins in
     * onCreate.
     */
    @Subscribe
    public void setAuto(AutoEvent event) {
        JniLib1571196465.cV(this, event, 2485);
    }


    /**
     * Presenter callback; the Authassets result is forwarded unchanged to JniLib1571196465.cV.
     */
    @Override
    public void getSms(Authassets sms) {
        JniLib1571196465.cV(this, sms, 2483);
    }


    /**
     * Forwards the message prefix, the target TextView and the flag to JniLib1571196465.cV.
     */
    private void showsmsMess(final String ahead, final TextView smsmess, final boolean b) {
        JniLib1571196465.cV(this, ahead, smsmess, b, 2493);
    }

    @Override
    public void authSms(Authassets result) {
        JniLib1571196465.cV(this, result, 2482);
    }

    /**
     * Left empty, so presenter failure messages produce no visible reaction on this screen.
     */
    @Override
    public void onFailure(String message) {

    }

    /**
     * Also empty: toast requests from the presenter are dropped here.
     */
    @Override
    public void showToast(String msg) {
    }

}
