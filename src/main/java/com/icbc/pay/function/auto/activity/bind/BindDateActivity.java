/*
 * Shows a form that takes a date in et_date and a value from a secure keypad field, with an
 * agreement line, a hint popup and a popup holding two password fields. onCreate reads the
 * "title", "content" and "tag" extras, then initView builds the views and listeners before
 * initData runs. Most event bodies forward to JniLib1571196465.cV (or cZ for a boolean), passing
 * the receiver, its arguments and a fixed integer, so what they do is not visible here. The static
 * access$ methods let code outside the class read and write private fields and call private
 * methods. Of the BindContract.BindView callbacks, getContext, showToast, authSafeDate and postPwd
 * have bodies and the rest are empty.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.icbc.pay.common.utils.SafeEditTextUtils;
import com.icbc.pay.common.view.PayPwdEditText;
import com.icbc.pay.function.auto.contract.BindContract;
import com.icbc.pay.function.auto.entity.bind.BindCard;
import com.icbc.pay.function.auto.entity.bind.CardListBean;
import com.icbc.pay.function.auto.presenter.BindPresenter;
import com.icbc.pay.function.auto.utils.scroolview.ScreenUtil;
import com.icbc.pay.function.pay.widgets.AdaptKeyboardLayout;
import com.icbc.pay.language.utils.LanguageUtils;
import com.safeview.safeEditText;
import com.utils.serviceUtils;

public class BindDateActivity extends BaseActivity implements BindContract.BindView{
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView wx;
    private TextView hint_content;
    private TextView card_number;
    private TextView agreement;
    private TextView tv_carddate;
    private EditText et_date;
    private PopupWindow pwdpop;
    private safeEditText editText;
    /**
     * pwd, pwd2, one_pwd, two_pwd and the pwdText arrays are written only through the access$
     * setters, so whatever fills them runs outside this class's Java.
     */
    private String pwd;
    private CheckBox agreeProvisionChk;
    private Button bindCarddate;
    private BindPresenter presenter;
    private ImageView hint;
    private PopupWindow hintpop;
    private View pwdView;
    private View hintView;
    private String pwd2;
    private String[] pwdText1;
    private String[] pwdText2;
    private AdaptKeyboardLayout aklayout;
    private String one_pwd;
    private String two_pwd;
    private String agreetitle;
    private String agreecontent;
    private String tag;
    private String update;
    /**
     * Starts as an empty string so it is non-null even before initView assigns the agreement text.
     */
    private String agreeContents="";
    private PopupWindow datepop;
    /**
     * flag and flag2 start at 0 and flag3 at 1; each changes only through access$102, access$802
     * and access$702.
     */
    private int flag = 0;
    private int flag2 = 0;
    private int flag3 = 1;

    // 供本地实现的监听器调用的访问方法
    static String access$000(BindDateActivity activity) {
        return activity.agreecontent;
    }

    static void access$1000(BindDateActivity activity, Float bgAlpha) {
        activity.darkenBackground(bgAlpha);
    }

    /**
     * Each access$…02 setter returns the value it assigned, so a caller can use the assignment as
     * an expression.
     */
    static int access$102(BindDateActivity activity, int flag) {
        activity.flag = flag;
        return flag;
    }

    static String[] access$1200(BindDateActivity activity) {
        return activity.pwdText1;
    }

    static String[] access$1202(BindDateActivity activity, String[] pwdText1) {
        activity.pwdText1 = pwdText1;
        return pwdText1;
    }

    static String access$1300(BindDateActivity activity) {
        return activity.pwd;
    }

    static String access$1302(BindDateActivity activity, String pwd) {
        activity.pwd = pwd;
        return pwd;
    }

    static String access$1400(BindDateActivity activity) {
        return activity.one_pwd;
    }

    static String access$1402(BindDateActivity activity, String one_pwd) {
        activity.one_pwd = one_pwd;
        return one_pwd;
    }

    static String[] access$1500(BindDateActivity activity) {
        return activity.pwdText2;
    }

    static String[] access$1502(BindDateActivity activity, String[] pwdText2) {
        activity.pwdText2 = pwdText2;
        return pwdText2;
    }

    static String access$1600(BindDateActivity activity) {
        return activity.pwd2;
    }

    static String access$1602(BindDateActivity activity, String pwd2) {
        activity.pwd2 = pwd2;
        return pwd2;
    }

    static String access$1700(BindDateActivity activity) {
        return activity.two_pwd;
    }

    static String access$1702(BindDateActivity activity, String two_pwd) {
        activity.two_pwd = two_pwd;
        return two_pwd;
    }

    /**
     * Exposes equalsPwd, whose boolean comes straight from JniLib1571196465.cZ.
     */
    static boolean access$1800(BindDateActivity activity, String first, String second) {
        return activity.equalsPwd(first, second);
    }

    static PopupWindow access$1900(BindDateActivity activity) {
        return activity.pwdpop;
    }

    static void access$200(BindDateActivity activity) {
        activity.isEnble();
    }

    static safeEditText access$300(BindDateActivity activity) {
        return activity.editText;
    }

    static EditText access$400(BindDateActivity activity) {
        return activity.et_date;
    }

    static BindPresenter access$500(BindDateActivity activity) {
        return activity.presenter;
    }

    static void access$600(BindDateActivity activity) {
        activity.showHint();
    }

    static int access$702(BindDateActivity activity, int flag3) {
        activity.flag3 = flag3;
        return flag3;
    }

    static int access$802(BindDateActivity activity, int flag2) {
        activity.flag2 = flag2;
        return flag2;
    }

    static PopupWindow access$900(BindDateActivity activity) {
        return activity.hintpop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_carddate);
        // The extras are read before initView because initView builds the agreement text from
        // agreetitle. A missing "title" extra makes the string concatenation produce 《null》.
        agreetitle = getIntent().getStringExtra("title");
        agreecontent = getIntent().getStringExtra("content");
        tag = getIntent().getStringExtra("tag");
        initView();
        initData();
    }

    private void initView() {
        // Registers with EventBus in initView, so each onCreate registers this instance once.
        EventBus.get().register(this);
        ivBack=findViewById(R.id.iv_back);
        tvTitle=findViewById(R.id.tv_title);
        // Visible strings come from LanguageUtils.getTrans, keyed by code with an empty fallback.
        tvTitle.setText(LanguageUtils.getTrans("77336P",""));
        wx=findViewById(R.id.wx);
        hint_content=findViewById(R.id.hint_content);
        card_number = findViewById(R.id.card_number);
        agreement=findViewById(R.id.agreement);
        tv_carddate=findViewById(R.id.tv_carddate);
        hint=findViewById(R.id.hint);
        et_date=findViewById(R.id.et_date);
        et_date.setHint(LanguageUtils.getTrans("77274P",""));
        editText=findViewById(R.id.et_number);
        agreeProvisionChk=findViewById(R.id.agree_provision_chk);
        bindCarddate=findViewById(R.id.bind_carddate);
        bindCarddate.setText(LanguageUtils.getTrans("77347P",""));
        String agree = LanguageUtils.getTrans("77346P", "");
        // The bracketed, clickable title is built only when the translated text holds an
        // underscore. Otherwise the text is shown as is, with no link.
        if(agree.contains("_")&&!TextUtils.isEmpty(agree)){
            // Only the parts before and after the first underscore are used: split[0] becomes the
            // prefix and split[1] the suffix.
            String[] split = agree.split("_");
            // Example: with a four-character prefix and the title "ABC", 《ABC》 sits at indices 4
            // to 8, followed by the suffix.
            agreeContents=split[0]+"《"+agreetitle+"》"+split[1];
            // Both spans cover exactly 《ABC》, from the end of the prefix to the start of the
            // suffix.
            int start = split[0].length(), end = agreeContents.length() - split[1].length();
            SpannableString sp = new SpannableString(agreeContents);
            // 设置字体颜色
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_4876FF)), start,
                    end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ClickableSpan() {

                // Overriding without calling super keeps the ForegroundColorSpan colour instead of
                // the default link colour, and removes the underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 不显示超链接下划线
                }

                @Override
                public void onClick(View view) {
                    JniLib1571196465.cV(this, view, 2563);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreement.setText(sp);
            // 设置文本超链接生效
            agreement.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            agreeContents=agree;
            agreement.setText(agree);
        }
        // Text changes and keyboard visibility from the secure field go to cV through this
        // listener.
        SafeEditTextUtils.initSafeEditText(3, R.color.white, editText, getApplicationContext(), new SafeEditTextUtils.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                JniLib1571196465.cV(this, s, start, before, count, 2565);
            }

            @Override
            public void onKeyBoardShow(boolean isShow, int keyboardHeight) {
                JniLib1571196465.cV(this, isShow, keyboardHeight, 2564);
            }
        });
        // isClick runs last, after every view field above has been assigned.
        isClick();
    }

    /**
     * Changes enabled, clickable and focusable together and swaps the background, so the button's
     * look always matches its state.
     */
    private void setBtnback(boolean enabled) {
        if(enabled){
            bindCarddate.setEnabled(true);
            bindCarddate.setClickable(true);
            bindCarddate.setFocusable(true);
            bindCarddate.setBackground(getResources().getDrawable(R.drawable.btn_nextshape));
        }else{
            bindCarddate.setEnabled(false);
            bindCarddate.setClickable(false);
            bindCarddate.setFocusable(false);
            bindCarddate.setBackground(getResources().getDrawable(R.drawable.btn_next_shape_disabled));
        }
    }

    private void initData() {
        JniLib1571196465.cV(this, 2578);
    }

    private void isClick() {
        JniLib1571196465.cV(this, 2579);
    }

    private void isEnble() {
        JniLib1571196465.cV(this, 2580);
    }

    private void showHint() {
        // The secure keyboard is closed first so it does not stay up over the hint.
        editText.closeKeyBoard();
        // The hint popup is built on the first call only and reused after that.
        if(hintpop==null) {
            hintView = View.inflate(this, R.layout.pop_safe_hint, null);
            hintpop = new PopupWindow(hintView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView hint = hintView.findViewById(R.id.hint);
            ImageView dismis = hintView.findViewById(R.id.dismis);
            hint.setText(LanguageUtils.getTrans("77325P", ""));
            dismis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JniLib1571196465.cV(this, v, 2572);
                }
            });
            // A focusable popup receives key input, so Back can still close it even though outside
            // taps do not.
            hintpop.setFocusable(true);
            hintpop.setOutsideTouchable(false); //点击外面不消失
        }
        /**
         * 弹窗时背景半透明
         */
        darkenBackground(0.5f);
        // The dismiss listener is set again on every call; it replaces the previous one rather
        // than adding to it.
        hintpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                JniLib1571196465.cV(this, 2548);
            }
        });
        // ivBack only supplies the window token, and the popup is centred in that window.
        hintpop.showAtLocation(ivBack, Gravity.CENTER, 0, 0);
    }
    /**
     * 绑卡密码的设置
     */
    private void setTypeSelect() {
        // Unlike the hint popup, a new view and a new PopupWindow are built on every call.
        pwdView = View.inflate(this, R.layout.pop_password, null);
        int screenWidth = ScreenUtil.getScreenWidth();
        int screenHeight = ScreenUtil.getScreenHeight();
        int keyBoardHeight = serviceUtils.getKeyBoardHeight(this);

        // Width is the screen width minus 40dp, and height is the screen height minus the keyboard
        // height minus 20dp. Example: at 1080×2340 px, density 3 and an 800 px keyboard, the popup
        // is 960 × 1480 px.
        pwdpop = new PopupWindow(pwdView, screenWidth - PayPwdEditText.dip2px(this, 40), screenHeight - keyBoardHeight - PayPwdEditText.dip2px(this, 20));
        TextView dead = pwdView.findViewById(R.id.dead);
        aklayout = pwdView.findViewById(R.id.ak_layout);
        ImageView close= pwdView.findViewById(R.id.close);
        TextView nonum = pwdView.findViewById(R.id.noNum);
        TextView set_title = pwdView.findViewById(R.id.tv_pop_title);
        TextView set = pwdView.findViewById(R.id.set);
        TextView wx = pwdView.findViewById(R.id.wx);
        TextView againset = pwdView.findViewById(R.id.againset);
        set.setText(LanguageUtils.getTrans("77266P", ""));
        set_title.setText(LanguageUtils.getTrans("77266P", ""));
        againset.setText(LanguageUtils.getTrans("77267P", ""));
        wx.setText(LanguageUtils.getTrans("77532P", ""));
        dead.setText(LanguageUtils.getTrans("77570P", ""));
        nonum.setText(LanguageUtils.getTrans("77569P", ""));
        final PayPwdEditText passView = pwdView.findViewById(R.id.passView);
        PayPwdEditText passViewtwo = pwdView.findViewById(R.id.passViewTwo);

        // Both fields get identical style arguments so they look the same.
        passView.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.pop_title_text, R.color.pop_title_text, 20);
        passViewtwo.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.pop_title_text, R.color.pop_title_text, 20);

        passView.setSafeEditKeyBoardListener(new SafeEditTextUtils.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                JniLib1571196465.cV(this, s, start, before, count, 2553);
            }

            @Override
            public void onKeyBoardShow(boolean isShow, int keyboardHeight) {
                // Both fields pass R.id.passViewTwo and R.id.ll_p_bg, so the layout adjusts in the
                // same way whichever field raised the keyboard.
                aklayout.setSafeKeyBoardShow(isShow, R.id.passViewTwo, R.id.ll_p_bg, keyboardHeight);
            }
        });
        // The first field takes focus as soon as the popup is built.
        passView.setFocus();
        passViewtwo.setSafeEditKeyBoardListener(new SafeEditTextUtils.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                JniLib1571196465.cV(this, s, start, before, count, 2554);
            }

            @Override
            public void onKeyBoardShow(boolean isShow, int keyboardHeight) {
                aklayout.setSafeKeyBoardShow(isShow, R.id.passViewTwo, R.id.ll_p_bg, keyboardHeight);
            }
        });

        // Each field's finish listener passes the completed string to cV, with a different integer
        // for the first and second field.
        passView.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                JniLib1571196465.cV(this, str, 2555);
            }
        });
        passViewtwo.setAddOnClickLinstener(new PayPwdEditText.AddOnClickLinstener() {
            @Override
            public void addOnClickListener() {
                JniLib1571196465.cV(this, 2556);
            }
        });

        passView.setAddOnClickLinstener(new PayPwdEditText.AddOnClickLinstener() {
            @Override
            public void addOnClickListener() {
                JniLib1571196465.cV(this, 2557);
            }
        });
        passViewtwo.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                JniLib1571196465.cV(this, str, 2558);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JniLib1571196465.cV(this, v, 2559);
            }
        });
        // Dismissal of this popup is handled through cV.
        pwdpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                JniLib1571196465.cV(this, 2561);
            }
        });
        pwdpop.setFocusable(true);
        pwdpop.setOutsideTouchable(false); //点击外面不消失
        // The shadow is applied before showAtLocation, and the popup is placed 50dp below the top
        // of the window.
        popOutShadow(pwdpop);
        pwdpop.showAtLocation(ivBack, Gravity.TOP, 0, PayPwdEditText.dip2px(this, 50));
    }

    private void darkenBackground(Float bgAlpha) {
        JniLib1571196465.cV(this, bgAlpha, 2576);
    }
    /**
     * Returns the boolean from cZ for the two strings. access$1800 exposes it.
     */
    private boolean equalsPwd(String pwd_one, String pwd_two) {
        return JniLib1571196465.cZ(this, pwd_one, pwd_two, 2577);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Failure messages from the presenter are ignored on this screen.
     */
    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void getCardList(CardListBean body) {

    }
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity. Each
     * message goes to cV.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            JniLib1571196465.cV(this, msg, 2560);
        }
    };

    private void popOutShadow(PopupWindow mPopup) {
        JniLib1571196465.cV(this, mPopup, 2581);
    }

    private void setInternation(){
        JniLib1571196465.cV(this, 2582);
    }

    /**
     * showToast, authSafeDate and postPwd are the presenter callbacks this screen acts on, each by
     * forwarding to cV.
     */
    @Override
    public void showToast(String msg) {
        JniLib1571196465.cV(this, msg, 2575);
    }

    @Override
    public void authSafeDate(BindCard body) {
        JniLib1571196465.cV(this, body, 2573);
    }

    @Override
    public void postPwd(BindCard body) {
        JniLib1571196465.cV(this, body, 2574);
    }

    /**
     * Card, SMS and card-list results are not used on this screen.
     */
    @Override
    public void postCard(BindCard body) {

    }

    @Override
    public void authSms(BindCard body) {

    }

    @Override
    public void getSms(BindCard body) {

    }
}
