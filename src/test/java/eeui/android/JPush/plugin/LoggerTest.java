/*
 * Checks Logger's two static switches. With both off, i, d and w each write one entry under the
 * given tag and toast shows its text. With SHUTDOWNLOG and SHUTDOWNTOAST on, nothing is logged and
 * no toast is shown.
 */
package eeui.android.JPush.plugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @After
    public void tearDown() {
        // Both switches are static, so they are reset after the test so that later tests do not
        // start muted.
        Logger.SHUTDOWNLOG = false;
        Logger.SHUTDOWNTOAST = false;
    }

    @Test
    public void logsAndToastsUntilSwitchedOff() {
        Logger.i("t", "info");
        Logger.d("t", "debug");
        Logger.w("t", "warn");
        Logger.toast(RuntimeEnvironment.getApplication(), "shown");
        assertEquals(3, ShadowLog.getLogsForTag("t").size());
        assertEquals("shown", ShadowToast.getTextOfLatestToast());

        // Clearing the recorded logs and toasts first means the zero and null checks below see
        // only what happens after the switches flip.
        ShadowLog.clear();
        ShadowToast.reset();
        Logger.SHUTDOWNLOG = true;
        Logger.SHUTDOWNTOAST = true;
        Logger.i("t", "info");
        Logger.d("t", "debug");
        Logger.w("t", "warn");
        Logger.toast(RuntimeEnvironment.getApplication(), "hidden");
        assertEquals(0, ShadowLog.getLogsForTag("t").size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
