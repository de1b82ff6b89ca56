/*
 * Screen that collects a card type, a card number and a cardholder name, with a next button that
 * setBtnback turns on and off. onCreate reads the "tag" extra, registers with EventBus, looks up
 * and labels the views, starts with next disabled and then runs initData. The private helpers,
 * both event subscribers, the AutoContract.View data callbacks, onDestroy and onKeyDown all hand
 * their work to JniLib1571196465.cV. That code reaches private state through the static access$
 * methods. setTypeList maps card-type text to values and shows the texts in a bottom picker popup
 * that is built once and then reused.
 */
package com.icbc.pay.function.auto.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1571196465;
import com.icbc.library.R;
import com.icbc.pay.common.base.BaseActivity;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.common.utils.EditTextUtils;
import com.icbc.pay.function.auto.contract.AutoContract;
import com.icbc.pay.function.auto.entity.Authassets;
import com.icbc.pay.function.auto.event.AutoEvent;
import com.icbc.pay.function.auto.event.BindEvent;
import com.icbc.pay.function.auto.presenter.AutoPrenster;
import com.icbc.pay.function.auto.utils.scroolview.ScrollPickerAdapter;
import com.icbc.pay.function.auto.utils.scroolview.ScrollPickerView;
import com.icbc.pay.language.utils.LanguageUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoActivity extends BaseActivity implements AutoContract.View {
    private ImageView ivBack;
    private TextView textView;
    private TextView tvTitle;
    private ImageView typeSelect;
    private TextView cardType;
    private TextView cardNumber;
    private TextView cardName;
    private Button next;
    private EditText etNumber;
    private EditText etName;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * flag and flag2 start at 0, and in this class they are written only through access$1102 and
     * access$1302.
     */
    private int flag = 0;
    private int flag2 = 0;
    /**
     * setTypeList fills this map, keyed by each card type's display text with its value. A
     * repeated text keeps the last value. The map is created in initView, so initView must run
     * before setTypeList.
     */
    private HashMap<String, String> map;
    /**
     * Starts empty rather than null. It is read through access$1400 and written through
     * access$1402.
     */
    private String cardTypeString = "";
    private Authassets authassets = null;
    private String name;
    private String number;
    private AutoPrenster prenster;
    private ScrollPickerView wheelview;
    /**
     * Taken from the launching intent's "tag" extra. It is null when that extra is absent.
     */
    private String tag;

    // Accessors used by the native-bound listeners
    static String access$000(AutoActivity activity) {
        return activity.tag;
    }

    static EditText access$1000(AutoActivity activity) {
        return activity.etNumber;
    }

    /**
     * Each access$…02 method assigns the field and returns the same value, so a caller can use the
     * assignment as an expression.
     */
    static int access$1102(AutoActivity activity, int flag) {
        activity.flag = flag;
        return flag;
    }

    static void access$1200(AutoActivity activity) {
        activity.isEnble();
    }

    static int access$1302(AutoActivity activity, int flag2) {
        activity.flag2 = flag2;
        return flag2;
    }

    static String access$1400(AutoActivity activity) {
        return activity.cardTypeString;
    }

    static String access$1402(AutoActivity activity, String cardTypeString) {
        activity.cardTypeString = cardTypeString;
        return cardTypeString;
    }

    static PopupWindow access$1500(AutoActivity activity) {
        return activity.popupWindow;
    }

    static Authassets access$200(AutoActivity activity) {
        return activity.authassets;
    }

    static void access$300(AutoActivity activity, List<Authassets.CardType> list) {
        activity.setTypeList(list);
    }

    static AutoPrenster access$400(AutoActivity activity) {
        return activity.prenster;
    }

    static HashMap<String, String> access$500(AutoActivity activity) {
        return activity.map;
    }

    static TextView access$600(AutoActivity activity) {
        return activity.textView;
    }

    static String access$700(AutoActivity activity) {
        return activity.name;
    }

    static String access$702(AutoActivity activity, String name) {
        activity.name = name;
        return name;
    }

    static EditText access$800(AutoActivity activity) {
        return activity.etName;
    }

    static String access$900(AutoActivity activity) {
        return activity.number;
    }

    static String access$902(AutoActivity activity, String number) {
        activity.number = number;
        return number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_attestation);
        tag = getIntent().getStringExtra("tag");
        // Registering is what lets the two @Subscribe methods below receive BindEvent and
        // AutoEvent posts.
        EventBus.get().register(this);
        // setContentView must come first, or initView's findViewById calls find nothing. initView
        // must come before setBtnback, which dereferences next.
        initView();
        setBtnback(false);
        initData();

    }


    private void initView() {

        map = new HashMap<>();
        ivBack = findViewById(R.id.iv_back);
        cardType = findViewById(R.id.card_type);
        textView = findViewById(R.id.textView);
        typeSelect = findViewById(R.id.type_select);
        cardNumber = findViewById(R.id.card_number);
        etNumber = findViewById(R.id.et_number);
        cardName = findViewById(R.id.card_name);
        etName = findViewById(R.id.et_name);
        next = findViewById(R.id.next);
        tvTitle = findViewById(R.id.tv_title);
        EditTextUtils.getInstance().setDigists(etNumber);
        // Each label comes from LanguageUtils.getTrans with its key and an empty fallback.
        tvTitle.setText(LanguageUtils.getTrans("77305P", ""));
        textView.setText(LanguageUtils.getTrans("77534P", ""));
        cardType.setText(LanguageUtils.getTrans("77306P", ""));
        cardNumber.setText(LanguageUtils.getTrans("77307P", ""));
        cardName.setText(LanguageUtils.getTrans("77310P", ""));
        next.setText(LanguageUtils.getTrans("77277P", ""));
        // Called last, after every view field has been assigned.
        inputLisenter();

    }

    /**
     * Sets enabled, clickable and focusable together and swaps the background drawable, so the
     * button's look follows its state. It is called with false in onCreate and from the
     * AutoActivity$9 and AutoActivity$10 callbacks.
     */
    final void setBtnback(boolean enabled) {
        if (enabled) {
            next.setEnabled(true);
            next.setClickable(true);
            next.setFocusable(true);
            next.setBackground(getResources().getDrawable(R.drawable.btn_nextshape));
        } else {
            next.setEnabled(false);
            next.setClickable(false);
            next.setFocusable(false);
            next.setBackground(getResources().getDrawable(R.drawable.btn_next_shape_disabled));
        }
    }

    private void inputLisenter() {
        JniLib1571196465.cV(this, 2439);
    }

    private void isEnble() {
        JniLib1571196465.cV(this, 2440);
    }

    private void setInternation() {
        JniLib1571196465.cV(this, 2441);
    }

    private void initData() {
        JniLib1571196465.cV(this, 2438);
    }

    /**
     * The list is rebuilt and the map extended on every call. The picker adapter, however, only
     * receives the list from the first call, because it is created only while popupWindow is null.
     * Example: types ("A", "1") and ("B", "2") give map {A=1, B=2} and picker rows A and B.
     */
    private void setTypeList(List<Authassets.CardType> cardTypes) {
        final List<String> list = new ArrayList<>();
        for (Authassets.CardType type : cardTypes) {
            map.put(type.text, type.value);
            list.add(type.text);
        }

        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.pop_typeselect, null);
            wheelview = popupView.findViewById(R.id.wheelview);
            wheelview.setLayoutManager(new LinearLayoutManager(this));
            // The picker shows three rows at a time, with item offset 0 and divider colour
            // #E5E5E5. Its scroll callback passes the listener and the row view to cV.
            ScrollPickerAdapter adapter =
                    new ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(this).setDataList(list)
                            .selectedItemOffset(0).visibleItemNumber(3).setDivideLineColor("#E5E5E5").setItemViewProvider(null).setOnScrolledListener(new ScrollPickerAdapter.OnScrollListener() {
                        @Override
                        public void onScrolled(View view) {
                            JniLib1571196465.cV(this, view, 2429);
                        }
                    }).build();
            wheelview.setAdapter(adapter);

            // The popup spans the full width and is as tall as its content. It is focusable and
            // reacts to touches outside it.
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            TextView tvEcs = popupView.findViewById(R.id.esc);
            TextView tvSure = popupView.findViewById(R.id.sure);
            TextView tvType = popupView.findViewById(R.id.tv_type);
            tvSure.setText(LanguageUtils.getTrans("77268P", ""));
            tvType.setText(LanguageUtils.getTrans("77306P", ""));
            tvEcs.setText(LanguageUtils.getTrans("77269P", ""));


            // In both anonymous listeners, this is the listener itself. The escape and confirm
            // taps each pass that listener and the view to cV.
            popupView.findViewById(R.id.esc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JniLib1571196465.cV(this, v, 2430);
                }
            });
            popupView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JniLib1571196465.cV(this, v, 2431);
                }
            });
        }

        // iv_back is used only to reach the window. The popup is placed at the bottom, centred
        // horizontally, with zero offsets, and the same popup is shown again on later calls.
        popupWindow.showAtLocation((View) findViewById(R.id.iv_back), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);

    }


    /**
     * Otto subscriber for BindEvent. It receives events only while this activity is registered
     * with EventBus.
     */
    @Subscribe
    public void getBindCardEvent(BindEvent event) {
        JniLib1571196465.cV(this, event, 2432);
    }

    /**
     * AutoContract.View callback that forwards the Authassets it receives to cV.
     */
    @Override
    public void onGetData(Authassets authassets) {
        JniLib1571196465.cV(this, authassets, 2435);
    }

    @Override
    public void onGetType(Authassets authassets) {
        JniLib1571196465.cV(this, authassets, 2436);
    }


    @Override
    public void onFailure(String message) {

    }

    @Override
    protected void onDestroy() {
        JniLib1571196465.cV(this, 2434);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1571196465.cZ(this, keyCode, event, 2437);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Otto subscriber for AutoEvent, handled in cV with the event. Like getBindCardEvent, it is
     * delivered only while the activity is registered.
     */
    @Subscribe
    public void getBindSuccess(AutoEvent event) {
        JniLib1571196465.cV(this, event, 2433);
    }

}
