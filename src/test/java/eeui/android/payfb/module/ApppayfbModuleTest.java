/*
 * Robolectric tests of the payfb Weex module: setUp registers it through payfbEntry, takes a fresh
 * instance from the engine's registry and binds it to a live activity, and every reply sent to cb
 * lands in got in arrival order. Facebook and Messenger are simulated by adding package names to
 * the shadow package manager. Facebook screens are answered by calling module.onActivityResult
 * with the request code the SDK used. The reply tests check that a waiting callback is answered
 * once, and that a result with nobody waiting becomes a toast reading code=..., msg=... instead.
 */
package eeui.android.payfb.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset;
import com.facebook.internal.NativeProtocol;
import com.mividex.facebook.FacebookLoginResult;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import eeui.android.payfb.entry.payfbEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApppayfbModuleTest {
    /**
     * Expected when a RESULT_OK login result carries an Intent with no login data: it is the msg
     * of a code -1 reply, or part of the toast when no login callback waits.
     */
    private static final String LOGIN_ERROR = "Unexpected call to LoginManager.onActivityResult";
    private Activity activity;
    private ApppayfbModule module;
    private final List<Object> got = new ArrayList<>();
    private final JSCallback cb = got::add;

    @Before
    public void setUp() throws Exception {
        // This executor is installed before sdkInitialize and drops every task, so none of the
        // SDK's background work runs during the tests.
        FacebookSdk.setExecutor(r -> { });
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // Robolectric's application holds only the permissions granted to it, so INTERNET is given
        // before any test opens a Facebook screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new payfbEntry().init(activity);
        module = (ApppayfbModule) WXSDKEngine.getModules().get("payfb").newInstance();
        // login and share start Facebook screens from this instance's activity, which is why
        // started() reads them from that activity's shadow.
        module.mWXSDKInstance = new WXSDKInstance(activity);
    }

    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private void assertGot(int index, int code, String msg) {
        FacebookLoginResult result = (FacebookLoginResult) got.get(index);
        assertEquals(code, result.getCode());
        assertEquals(msg, result.getMsg());
    }

    /** The Facebook screen the SDK started, checked against the request code it must answer. */
    private IntentForResult started(RequestCodeOffset offset) {
        // Pops the oldest started-for-result intent not yet read, so each call consumes one
        // screen; it gives null when none was started.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(offset.toRequestCode(), started.requestCode);
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private void share(String timeline) {
        module.share("{\"title\":\"t\",\"info\":\"i\",\"webUrl\":\"https://example.org\",\"timeline\":\"" + timeline + "\"}", cb);
    }

    /** Answers a share dialog the way Facebook's activity does when it closes with an error. */
    private void replyShare(IntentForResult started, FacebookException error) {
        // The result Intent takes the call id from the launch intent and carries the error, so the
        // SDK ties it to that dialog; a cancel exception comes back as code 0, and any other error
        // as code -1 with its message.
        module.onActivityResult(started.requestCode, Activity.RESULT_CANCELED,
                NativeProtocol.createProtocolResultIntent(started.intent, null, error));
    }

    @Test
    public void isInstalledAnswersByFacebookPackage() {
        module.isInstalled(cb);
        install("com.facebook.katana");
        module.isInstalled(cb);
        assertGot(0, -1, "未安裝");
        assertGot(1, 1, "已安裝");
    }

    @Test
    public void loginStartsFacebookLoginOnlyWithTheApp() {
        module.login(cb);
        assertGot(0, -10, "沒有安裝facebook");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        install("com.facebook.katana");
        module.login(cb);
        started(RequestCodeOffset.Login);
        assertEquals(1, got.size());
    }

    @Test
    public void shareNeedsFacebookAndForChatMessenger() {
        share("1");
        assertGot(0, -10, "沒有安裝facebook");
        install("com.facebook.katana");
        share("0");
        // The Messenger check runs only once Facebook is found: with katana alone, a chat share
        // fails for lack of com.facebook.orca.
        assertGot(1, -10, "沒有安裝facebook的messenger");
        share("1");
        started(RequestCodeOffset.Share);
        install("com.facebook.orca");
        share("0");
        started(RequestCodeOffset.Message);
        assertEquals(2, got.size());
    }

    @Test
    public void loginRepliesReachTheCallbackOnce() {
        install("com.facebook.katana");
        module.login(cb);
        int requestCode = started(RequestCodeOffset.Login).requestCode;
        module.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        // The cancel has already used the login callback, so this -1 result finds no one waiting
        // and is toasted.
        module.onActivityResult(requestCode, Activity.RESULT_OK, new Intent());
        assertEquals("code=-1, msg=" + LOGIN_ERROR, ShadowToast.getTextOfLatestToast());
        module.login(cb);
        // The request code is fixed per offset, so the same code answers the new login, whose
        // callback now takes the -1.
        module.onActivityResult(requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(2, got.size());
        assertGot(0, 0, "取消了");
        assertGot(1, -1, LOGIN_ERROR);
    }

    @Test
    public void shareRepliesReachTheCallbackOnce() {
        install("com.facebook.katana");
        share("1");
        IntentForResult started = started(RequestCodeOffset.Share);
        replyShare(started, new FacebookOperationCanceledException());
        replyShare(started, new FacebookException("late"));
        share("1");
        replyShare(started(RequestCodeOffset.Share), new FacebookException("failed"));
        // A login cancel with no login pending is only toasted, with the cancel's code 0.
        module.onActivityResult(RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_CANCELED, null);
        assertEquals("code=0, msg=取消了", ShadowToast.getTextOfLatestToast());
        assertEquals(2, got.size());
        assertGot(0, 0, "取消了");
        assertGot(1, -1, "failed");
    }
}
