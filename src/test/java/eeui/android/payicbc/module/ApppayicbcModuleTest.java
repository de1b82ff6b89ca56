/*
 * Robolectric tests of the payicbc Weex module; each test builds it from the engine's registry
 * after payicbcEntry.init, binds it to an activity and collects replies as PayResultImpl in
 * results. One test follows the SDK listener path: pay, bind and bill each set callType, and a
 * status given to payListener reaches the waiting callback. The other follows the
 * NotifyMerchantResponse broadcast: each responseCode gives a toast, the waiting callback is
 * answered once and cleared, and later answers only show as toasts.
 */
package eeui.android.payicbc.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import eeui.android.payicbc.entry.PayResultImpl;
import eeui.android.payicbc.entry.payicbcEntry;

@RunWith(RobolectricTestRunner.class)
public class ApppayicbcModuleTest {
    private final List<PayResultImpl> results = new ArrayList<>();

    /** pay, bind and bill run up to the protected call, which answers nothing here. */
    @Test
    public void payBindBillReachTheProtectedCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new payicbcEntry().init(app);
        ApppayicbcModule module = (ApppayicbcModule) WXSDKEngine.getModules().get("payicbc").newInstance();
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        module.pay("{}", result -> results.add((PayResultImpl) result));
        // callType follows the latest call: 1 after pay, 2 after bind, 3 after bill.
        assertEquals(1, module.callType);
        module.bind("{}", result -> results.add((PayResultImpl) result));
        assertEquals(2, module.callType);
        module.bill("{}", result -> results.add((PayResultImpl) result));
        assertEquals(3, module.callType);
        assertTrue(module.initBool);
        assertTrue(results.isEmpty());
        // The listener's second and third arguments become code and msg; the main looper is
        // drained first so that a reply posted to it has run.
        module.payListener.status(0, "1", "paid");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", results.get(0).code);
        assertEquals("paid", results.get(0).msg);
    }

    private void broadcast(Intent intent) {
        // Robolectric runs broadcast receivers on the main looper, so it is drained before the
        // caller asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultBroadcastShowsToastAndCallsWaitingCallback() throws Exception {
        new payicbcEntry().init(RuntimeEnvironment.getApplication());
        ApppayicbcModule module = (ApppayicbcModule) WXSDKEngine.getModules().get("payicbc").newInstance();
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        module.pay("{}", result -> results.add((PayResultImpl) result));
        assertTrue(results.isEmpty());
        broadcast(new Intent("NotifyMerchantResponse").putExtra("responseCode", 1));
        assertEquals("pay error", ShadowToast.getTextOfLatestToast());
        assertEquals("-1", results.get(0).code);
        assertEquals("支付失敗", results.get(0).msg);
        assertNull(IcbcResponseReceiver.icbcCallback);

        broadcast(new Intent("NotifyMerchantResponse").putExtra("responseCode", 2));
        assertEquals("pay cancle", ShadowToast.getTextOfLatestToast());
        // With no callback waiting, the reply itself is toasted; showedToast searches all toasts,
        // not just the latest.
        assertTrue(ShadowToast.showedToast("code=2, msg=支付取消"));
        broadcast(new Intent("NotifyMerchantResponse"));
        assertEquals("pay order error", ShadowToast.getTextOfLatestToast());
        assertEquals(1, results.size());
    }
}
