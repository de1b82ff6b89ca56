/*
 * Robolectric tests of the payomt Weex module. The pay() helper passes a status to
 * MPaySdk.answerForTest, clears replies and calls module.pay with an order JSON, then returns the
 * first reply or null. The status decides the code on both pay types: 6001 gives 0, 9000 gives 1,
 * 4000 passes through as 4000 and anything else gives -1, with the order's response text as msg.
 */
package eeui.android.payomt.module;

import android.app.Activity;
import android.os.Looper;

import com.macau.pay.sdk.MPaySdk;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import eeui.android.payomt.entry.PayResultImpl;
import eeui.android.payomt.entry.payomtEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApppayomtModuleTest {
    private final List<Object> replies = new ArrayList<>();
    private final JSCallback callback = replies::add;
    private ApppayomtModule module;

    @Before
    public void setUp() throws Exception {
        new payomtEntry().init(RuntimeEnvironment.getApplication());
        module = (ApppayomtModule) WXSDKEngine.getModules().get("payomt").getDeclaredConstructor().newInstance();
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        // The status is held statically by MPaySdk and outlives a test, so it is set back to 6001
        // after each one.
        MPaySdk.answerForTest("6001");
    }

    private PayResultImpl pay(String payType, String status, JSCallback cb) {
        MPaySdk.answerForTest(status);
        replies.clear();
        module.pay("{\"payType\":\"" + payType + "\",\"sdkType\":0,\"response\":\"order-1\"}", cb);
        // The reply is read right after pay returns, without draining the looper, so these tests
        // expect it to arrive synchronously.
        return replies.isEmpty() ? null : (PayResultImpl) replies.get(0);
    }

    @Test
    public void payAnswersUnpaidThroughEitherChannel() {
        for (String payType : new String[]{"MACAU_ALIPAY", "MPAY"}) {
            PayResultImpl result = pay(payType, "6001", callback);
            assertEquals(0, result.code);
            assertEquals("order-1", result.msg);
            assertEquals(1, replies.size());
        }
    }

    @Test
    public void statusMapsToCode() {
        assertEquals(1, pay("MPAY", "9000", callback).code);
        assertEquals(4000, pay("MPAY", "4000", callback).code);
        assertEquals(-1, pay("MPAY", "failed", callback).code);
    }

    @Test
    public void badJsonGetsNoReply() {
        module.pay("not json", callback);
        // Draining the main looper lets any posted reply run before checking that none came.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replies.isEmpty());
    }

    @Test
    public void answerWithNoWaitingCallbackIsToasted() {
        // With no callback, the reply is shown as a toast instead.
        pay("MPAY", "6001", null);
        assertEquals("code=0, msg=order-1", ShadowToast.getTextOfLatestToast());
    }
}
