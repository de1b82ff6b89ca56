/*
 * Checks that the six plugin entries register their modules, one Weex component and the
 * web-callable classes, then calls each plugin's demo methods through reflection. setUp runs every
 * entry's init against the test Application before each test, so the registries read here already
 * hold all names. In each demo round, simple shows a toast, call answers only after the positive
 * button of the dialog it opens is clicked, and retMsg returns the same reply text directly.
 */
package eeui.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import app.eeui.framework.extend.bean.WebCallBean;
import app.eeui.framework.extend.view.ExtendWebView;
import app.eeui.framework.extend.view.webviewBridge.JsCallback;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import eeui.android.baidumap.entry.baidumapEntry;
import eeui.android.baidumap.module.Z;
import eeui.android.communication.entry.communicationEntry;
import eeui.android.payfb.entry.payfbEntry;
import eeui.android.payicbc.entry.payicbcEntry;
import eeui.android.payomt.entry.payomtEntry;
import eeui.android.paywx.entry.paywxEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration by the six entries and the demo bridge calls of each plugin. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by all rounds of a test; each round removes the reply it checked, so index 0 always
     * holds the current one.
     */
    private final List<Object> replies = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // Gives the module instances and the web view an activity to show dialogs and toasts from.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new baidumapEntry().init(app);
        new communicationEntry().init(app);
        new payfbEntry().init(app);
        new payicbcEntry().init(app);
        new payomtEntry().init(app);
        new paywxEntry().init(app);
    }

    @Test
    public void entriesRegisterModulesComponentAndWebNames() throws Exception {
        // Seven module names come from six entries, so one entry registers two of them; map is the
        // only component, and mapNavigation and communication have no web class.
        assertEquals(set("mapNavigation", "baiduLoc", "communication", "payfb", "payicbc", "payomt", "paywx"),
                WXSDKEngine.getModules().keySet());
        assertEquals(set("map"), WXSDKEngine.getComponents().keySet());
        assertEquals(set("baiduLoc", "payfb", "payicbc", "payomt", "paywx"), WebCallBean.getClassData().keySet());
        // Every registered module class must have a no-argument constructor, since the tests
        // create modules that way.
        for (Class<? extends WXModule> module : WXSDKEngine.getModules().values()) {
            assertTrue(module.getDeclaredConstructor().newInstance() instanceof WXModule);
        }
        // Only the first line of the z.txt asset is read; the test expects Z.change of its first
        // character to equal its second character.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("z.txt")))) {
            String line = reader.readLine();
            assertEquals(line.substring(1, 2), Z.change(line.substring(0, 1)));
        }
    }

    @Test
    public void demoCallsOfAppModules() throws Exception {
        // Demo methods are found by name and exact parameter types, so a changed signature fails
        // here with NoSuchMethodException.
        for (String name : new String[]{"payfb", "payomt", "paywx"}) {
            WXModule module = WXSDKEngine.getModules().get(name).getDeclaredConstructor().newInstance();
            module.mWXSDKInstance = new WXSDKInstance(activity);
            Class<?> cls = module.getClass();
            cls.getMethod("simple", String.class).invoke(module, name);
            assertEquals(name, ShadowToast.getTextOfLatestToast());
            // The callback receives its reply only after confirmDialog clicks the positive button
            // and runs the main looper.
            cls.getMethod("call", String.class, JSCallback.class).invoke(module, name, (JSCallback) replies::add);
            confirmDialog();
            // The reply is the fixed prefix followed by the argument that was sent, so each name's
            // round checks its own text.
            assertEquals("返回：" + name, replies.remove(0));
            assertEquals("返回：" + name, cls.getMethod("retMsg", String.class).invoke(module, name));
        }
    }

    @Test
    public void demoCallsOfWebModules() throws Exception {
        ExtendWebView view = new ExtendWebView(activity);
        // Web classes offer the same three demo methods as static methods that take the
        // ExtendWebView first, hence invoke with a null target.
        for (String name : WebCallBean.getClassData().keySet()) {
            Class<?> cls = WebCallBean.getClassData().get(name);
            cls.getMethod("simple", ExtendWebView.class, String.class).invoke(null, view, name);
            assertEquals(name, ShadowToast.getTextOfLatestToast());
            // A JsCallback receives varargs; only the first argument is kept as the reply.
            JsCallback callback = args -> replies.add(args[0]);
            cls.getMethod("call", ExtendWebView.class, String.class, JsCallback.class).invoke(null, view, name, callback);
            confirmDialog();
            assertEquals("返回：" + name, replies.remove(0));
            assertEquals("返回：" + name, cls.getMethod("retMsg", ExtendWebView.class, String.class).invoke(null, view, name));
        }
    }

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    private static void confirmDialog() {
        // Takes the most recent dialog, so it must be called right after the call that opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click may post work to the main looper; idling runs that work so the reply is in
        // place before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
