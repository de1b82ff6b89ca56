/*
 * Card-binding confirmation screen. onCreate reads phone, country, agreement title and content,
 * and a tag from the launching intent. It then finds the views, builds the agreement line with a
 * coloured, clickable title, and starts with the bind button disabled. Most behaviour, including
 * the handler, listeners, SMS and password checks, runs in native code through JniLib1571196465.
 * That native code reads and writes the private fields through the static access$ methods.
 * setTypeSelect builds a popup with two password fields whose callbacks also go native. As a
 * BindView, this screen forwards postPwd, getSms and authSms results to native code and leaves the
 * other callbacks empty.
 */
package com.icbc.pay.function.auto.activity.bind;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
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
import com.utils.serviceUtils;

/**
 * Most method bodies are dispatched to native code through JniLib1571196465.
 */
public class BindAuthActivity extends BaseActivity implements BindContract.BindView {

	private ImageView ivBack;
	private TextView tvTitle;
	private TextView quhao;
	private TextView agreement;
	private CheckBox agreeProvisionChk;
	private Button bindCard;
	private TextView qu_number;
	private TextView cardNumber;
	private TextView phoneNumber;
	private TextView cardName;
	private EditText phoneName;
	private TextView getYz;
	private TextView smsmess;
	private BindPresenter presenter;
	private int countDown;
	private View pwdView;
	/**
	 * Replaced with a new PopupWindow on every setTypeSelect call. Native code reaches it through
	 * access$1400.
	 */
	private PopupWindow pwdpop;
	private AdaptKeyboardLayout aklayout;
	/**
	 * The first and second password strings, reached by native code through access$800/802 and
	 * access$1100/1102.
	 */
	private String pwd;
	private String pwd2;
	/**
	 * Both branches of initView assign this, so the empty starting value only matters for reads
	 * made before initView runs.
	 */
	private String agreeContents = "";
	private String agreetitle;
	private String agreecontent;

	/**
	 * Two string arrays holding the password entries, reached through access$700/702 and
	 * access$1000/1002.
	 */
	private String[] pwdText1;
	private String[] pwdText2;
	private String one_pwd;
	private String two_pwd;
	private String tag;

	// Accessors called by name from native code
	static int access$002(BindAuthActivity activity, int flag) {
		// Writes the field and returns the value just stored, the shape shared by every access$NN2
		// setter here, so the assignment can be used as an expression.
		activity.flag = flag;
		return flag;
	}

	static void access$100(BindAuthActivity activity) {
		// Lets native code re-run the private isEnble check, which itself dispatches back to
		// native code.
		activity.isEnble();
	}

	static String[] access$1000(BindAuthActivity activity) {
		return activity.pwdText2;
	}

	static String[] access$1002(BindAuthActivity activity, String[] pwdText2) {
		activity.pwdText2 = pwdText2;
		return pwdText2;
	}

	static String access$1100(BindAuthActivity activity) {
		return activity.pwd2;
	}

	static String access$1102(BindAuthActivity activity, String pwd2) {
		activity.pwd2 = pwd2;
		return pwd2;
	}

	static String access$1200(BindAuthActivity activity) {
		return activity.two_pwd;
	}

	static String access$1202(BindAuthActivity activity, String two_pwd) {
		activity.two_pwd = two_pwd;
		return two_pwd;
	}

	static boolean access$1300(BindAuthActivity activity, String first, String second) {
		// Gives native code access to the private two-password comparison.
		return activity.equalsPwd(first, second);
	}

	static PopupWindow access$1400(BindAuthActivity activity) {
		return activity.pwdpop;
	}

	static BindPresenter access$200(BindAuthActivity activity) {
		return activity.presenter;
	}

	static EditText access$300(BindAuthActivity activity) {
		return activity.phoneName;
	}

	static String access$400(BindAuthActivity activity) {
		return activity.agreecontent;
	}

	static int access$502(BindAuthActivity activity, int flag2) {
		activity.flag2 = flag2;
		return flag2;
	}

	static String[] access$700(BindAuthActivity activity) {
		return activity.pwdText1;
	}

	static String[] access$702(BindAuthActivity activity, String[] pwdText1) {
		activity.pwdText1 = pwdText1;
		return pwdText1;
	}

	static String access$800(BindAuthActivity activity) {
		return activity.pwd;
	}

	static String access$802(BindAuthActivity activity, String pwd) {
		activity.pwd = pwd;
		return pwd;
	}

	static String access$900(BindAuthActivity activity) {
		return activity.one_pwd;
	}

	static String access$902(BindAuthActivity activity, String one_pwd) {
		activity.one_pwd = one_pwd;
		return one_pwd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base activity must finish its own setup before the layout is inflated and views are
		// looked up.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_auth);

		// Missing extras come back as null.
		String phone = getIntent().getStringExtra("phone");
		// getStringExtra yields null for a missing key, so any of these fields may be null. A null
		// agreetitle ends up as the text "null" inside the agreement line.
		String country = getIntent().getStringExtra("country");
		agreetitle = getIntent().getStringExtra("title");
		agreecontent = getIntent().getStringExtra("content");
		tag = getIntent().getStringExtra("tag");
		// Must come after the extras are read, because it uses agreetitle. It must also come
		// before the next three lines, which use views that it assigns.
		initView();
		// The bind button starts disabled and greyed. Native code presumably re-evaluates it later
		// through isEnble.
		setBtnback(false);
		phoneNumber.setText(phone);
		qu_number.setText(country);
		initData();
	}


	/**
	 * Built as a field initializer during construction, so it exists before onCreate. Its
	 * no-argument constructor ties it to the looper of the creating thread, and every message goes
	 * to native index 2524.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			JniLib1571196465.cV(this, msg, 2524);
		}
	};

	/**
	 * Initialized during construction, before onCreate, even though declared here. Native code
	 * overwrites flag and flag2 through access$002 and access$502.
	 */
	private int flag = 1;
	private int flag2 = 0;

	private void initView() {
		// Registers this activity with the app's EventBus before any view is looked up.
		EventBus.get().register(this);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		quhao = (TextView) findViewById(R.id.quhao);
		agreement = (TextView) findViewById(R.id.agreement);
		qu_number = (TextView) findViewById(R.id.qu_number);
		cardNumber = (TextView) findViewById(R.id.card_number);
		phoneNumber = (TextView) findViewById(R.id.phone_number);
		cardName = (TextView) findViewById(R.id.card_name);
		phoneName = (EditText) findViewById(R.id.phone_name);
		getYz = (TextView) findViewById(R.id.getYz);
		smsmess = (TextView) findViewById(R.id.smsmess);
		agreeProvisionChk = (CheckBox) findViewById(R.id.agree_provision_chk);
		bindCard = (Button) findViewById(R.id.bind_card);
		// Runs only after every view field above has been assigned, so native listener setup can
		// find them.
		inputLisenter();
		String agreePopup = LanguageUtils.getTrans("77346P", "");

		// Only text containing an underscore gets the split and highlighted title. Anything else
		// is shown as-is.
		if (agreePopup.contains("_") && !TextUtils.isEmpty(agreePopup)) {
			String[] agreeTrans = agreePopup.split("_");
			String one = agreeTrans[0];
			String two = agreeTrans[1];
			// Example: agreePopup "Read_ now" and title "Rule" give one="Read" and two=" now". The
			// result is "Read《Rule》 now", 14 characters, so start=4 and end=14-4=10.
			agreeContents = one + "《" + agreetitle + "》" + two;
			SpannableString ss = new SpannableString(agreeContents);
			// The colour and the click area run from the end of one to the start of two, in the
			// example above 4 to 10, which is exactly 《title》.
			int start = one.length(), end = agreeContents.length() - two.length();
			ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_4876FF)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			ss.setSpan(new ClickableSpan() {
				@Override
				public void updateDrawState(TextPaint ds) {
					// Skipping super keeps ClickableSpan from applying link colour and underline.
					// The ForegroundColorSpan colour stays and no underline is drawn.
					ds.setUnderlineText(false);
				}

				@Override
				public void onClick(View widget) {
					// Tapping the highlighted title is handled natively under index 2529.
					JniLib1571196465.cV(this, widget, 2529);
				}
			}, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			agreement.setText(ss);
			// 添加点击事件时，必须要添加的
			agreement.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			// Without an underscore there is no span and no movement method, so the text cannot be
			// clicked.
			agreeContents = agreePopup;
			agreement.setText(agreePopup);
		}

		tvTitle.setText(LanguageUtils.getTrans("77336P", ""));
		bindCard.setText(LanguageUtils.getTrans("77347P", ""));
	}

	/**
	 * Enabled state, clickability and background always change together, so the button never looks
	 * active while it is disabled.
	 */
	private void setBtnback(boolean enabled) {
		if (enabled) {
			bindCard.setEnabled(true);
			bindCard.setClickable(true);
			bindCard.setBackground(getResources().getDrawable(R.drawable.btn_nextshape));
		} else {
			bindCard.setEnabled(false);
			bindCard.setClickable(false);
			bindCard.setBackground(getResources().getDrawable(R.drawable.btn_next_shape_disabled));
		}
	}

	private void setTypeSelect() {

		// Each call inflates a fresh layout and overwrites pwdView, pwdpop and aklayout. The
		// listeners below read aklayout at callback time, so they use the latest layout.
		pwdView = View.inflate(this, R.layout.pop_password, null);
		int screenWidth = ScreenUtil.getScreenWidth();//获取屏幕宽度
		int screenHeight = ScreenUtil.getScreenHeight();//获取屏幕高度
		int keyBoardHeight = serviceUtils.getKeyBoardHeight(this);
		// Width is the screen minus 40dp; height is the screen minus the keyboard height minus
		// 20dp. At 1080px wide and density 3, the width is 1080 - 120 = 960px.
		pwdpop = new PopupWindow(pwdView, screenWidth - PayPwdEditText.dip2px(this, 40), screenHeight - keyBoardHeight - PayPwdEditText.dip2px(this, 20));

		TextView dead = (TextView) pwdView.findViewById(R.id.dead);
		aklayout = (AdaptKeyboardLayout) pwdView.findViewById(R.id.ak_layout);
		ImageView mClose = (ImageView) pwdView.findViewById(R.id.close);
		TextView noNum = (TextView) pwdView.findViewById(R.id.noNum);
		TextView mTvPopTitle = (TextView) pwdView.findViewById(R.id.tv_pop_title);
		TextView mSet = (TextView) pwdView.findViewById(R.id.set);
		TextView mWx = (TextView) pwdView.findViewById(R.id.wx);
		TextView mAgainset = (TextView) pwdView.findViewById(R.id.againset);
		mSet.setText(LanguageUtils.getTrans("77266P", ""));
		mTvPopTitle.setText(LanguageUtils.getTrans("77266P", ""));
		mAgainset.setText(LanguageUtils.getTrans("77267P", ""));
		mWx.setText(LanguageUtils.getTrans("77532P", ""));
		dead.setText(LanguageUtils.getTrans("77570P", ""));
		noNum.setText(LanguageUtils.getTrans("77569P", ""));
		PayPwdEditText passView = (PayPwdEditText) pwdView.findViewById(R.id.passView);
		PayPwdEditText passViewTwo = (PayPwdEditText) pwdView.findViewById(R.id.passViewTwo);
		// Both password fields get identical styling arguments, so they look the same.
		passView.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.pop_title_text, R.color.pop_title_text, 20);
		passViewTwo.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.pop_title_text, R.color.pop_title_text, 20);
		passView.setSafeEditKeyBoardListener(new SafeEditTextUtils.TextChangeListener() {

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				JniLib1571196465.cV(this, charSequence, start, before, count, 2515);
			}

			@Override
			public void onKeyBoardShow(boolean isShow, int keyBoardHeight) {
				// Keyboard show and hide from the first field are passed to the adaptive layout
				// with the passViewTwo and ll_p_bg ids and the reported keyboard height.
				BindAuthActivity.this.aklayout.setSafeKeyBoardShow(isShow, R.id.passViewTwo, R.id.ll_p_bg, keyBoardHeight);

			}
		});
		// Focus starts on the first field, so entry begins there.
		passView.setFocus();
		passViewTwo.setSafeEditKeyBoardListener(new SafeEditTextUtils.TextChangeListener() {

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				JniLib1571196465.cV(this, charSequence, start, before, count, 2516);
			}

			@Override
			public void onKeyBoardShow(boolean isShow, int keyBoardHeight) {
				// Uses the same ids as the first field's listener, so both fields drive the layout
				// adjustment alike.
				BindAuthActivity.this.aklayout.setSafeKeyBoardShow(isShow, R.id.passViewTwo, R.id.ll_p_bg, keyBoardHeight);


			}
		});

		passView.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
			@Override
			public void onFinish(String str) {
				// A completed first entry goes to native index 2517. A completed second entry goes
				// to 2520, which lets native code handle the two stages separately.
				JniLib1571196465.cV(this, str, 2517);
			}
		});
		passViewTwo.setAddOnClickLinstener(new PayPwdEditText.AddOnClickLinstener() {
			@Override
			public void addOnClickListener() {
				JniLib1571196465.cV(this, 2518);
			}
		});
		passView.setAddOnClickLinstener(new PayPwdEditText.AddOnClickLinstener() {
			@Override
			public void addOnClickListener() {
				JniLib1571196465.cV(this, 2519);
			}
		});

		passViewTwo.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
			@Override
			public void onFinish(String str) {
				JniLib1571196465.cV(this, str, 2520);
			}
		});
		mClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JniLib1571196465.cV(this, v, 2521);
			}
		});
		pwdpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				JniLib1571196465.cV(this, 2522);
			}
		});
		// A focusable popup receives key input. With outside touch off, taps outside it are not
		// treated as touches on the popup.
		pwdpop.setFocusable(true);
		pwdpop.setOutsideTouchable(false);
		// The shadow is applied before showAtLocation, so it is in place when the popup first
		// appears.
		popOutShadow(pwdpop);
		// Uses ivBack only to find the window token, and places the popup at the top with a 50dp
		// vertical offset.
		pwdpop.showAtLocation(ivBack, Gravity.TOP, 0, PayPwdEditText.dip2px(this, 50));
	}

	//两次输入密码是否相等
	private boolean equalsPwd(String pwd1, String pwd2) {
		// The equality result comes entirely from native code through the boolean-returning cZ
		// entry.
		return JniLib1571196465.cZ(this, pwd1, pwd2, 2539);
	}

	//获取手机短信验证码
	private void getSms() {
		JniLib1571196465.cV(this, 2540);
	}

	private void getYz(TextView view) {
		JniLib1571196465.cV(this, view, 2541);
	}

	private void initData() {
		JniLib1571196465.cV(this, 2542);
	}

	private void inputLisenter() {
		JniLib1571196465.cV(this, 2543);
	}

	private void isEnble() {
		JniLib1571196465.cV(this, 2544);
	}

	private void popOutShadow(PopupWindow popup) {
		JniLib1571196465.cV(this, popup, 2545);
	}

	private void setInternation() {
		JniLib1571196465.cV(this, 2546);
	}

	//动态展示检验提示文字
	private void showSmsMess(String smsText, TextView view) {
		JniLib1571196465.cV(this, smsText, view, 2547);
	}


	/**
	 * Card lists, toasts, posted cards, safe-date results and failures from the presenter are
	 * ignored here.
	 */
	@Override
	public void getCardList(CardListBean cardAuthList) {

	}

	@Override
	public void showToast(String text) {

	}

	@Override
	public void postCard(BindCard card) {

	}

	@Override
	public void authSafeDate(BindCard card) {

	}

	@Override
	public void postPwd(BindCard card) {
		// postPwd, getSms and authSms results are handed to native code under their own indices.
		JniLib1571196465.cV(this, card, 2538);
	}

	@Override
	public void getSms(BindCard card) {
		JniLib1571196465.cV(this, card, 2537);
	}

	@Override
	public void authSms(BindCard card) {
		JniLib1571196465.cV(this, card, 2536);
	}

	@Override
	public Context getContext() {
		// Returns this activity as the Context the presenter works with.
		return BindAuthActivity.this;
	}

	@Override
	public void onFailure(String failure) {

	}

}
