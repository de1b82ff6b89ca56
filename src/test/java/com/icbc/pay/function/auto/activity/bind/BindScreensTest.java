/*
 * Opens each bind-flow screen under Robolectric and checks what its extras put on screen and which
 * popups open. It also checks the card details screen for each type and flag, and that the no-card
 * screen closes both on back and on a posted BindEvent.
 */
package com.icbc.pay.function.auto.activity.bind;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.common.event.EventBus;
import com.icbc.pay.function.auto.event.BindEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindScreensTest {

    /**
     * Fails with a cast error if the id is not a TextView, and with a null error if the view is
     * absent.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The password popup is opened by the protected flow; here it is opened directly. */
    private static void showPasswordPopup(android.app.Activity activity) throws Exception {
        // getDeclaredMethod finds only methods declared on the activity's own class, not inherited
        // ones, and setAccessible lets a private one be called.
        java.lang.reflect.Method show = activity.getClass().getDeclaredMethod("setTypeSelect");
        show.setAccessible(true);
        show.invoke(activity);
    }

    @Test
    public void screensOpenWithTheirExtras() throws Exception {
        // Shared by BindAuthActivity and BindDateActivity; each one reads the extras it needs from
        // it.
        Intent extras = new Intent().putExtra("phone", "66123456").putExtra("country", "853")
                .putExtra("title", "Terms").putExtra("content", "c").putExtra("tag", "t");
        BindAuthActivity auth = Robolectric.buildActivity(BindAuthActivity.class, extras).setup().get();
        assertEquals("66123456", text(auth, R.id.phone_number));
        assertEquals("853", text(auth, R.id.qu_number));
        // The bind button starts disabled even with phone and country filled in.
        assertFalse(auth.findViewById(R.id.bind_card).isEnabled());
        assertEquals("c", BindAuthActivity.access$400(auth));
        showPasswordPopup(auth);
        assertTrue(BindAuthActivity.access$1400(auth).isShowing());

        BindDateActivity date = Robolectric.buildActivity(BindDateActivity.class, extras).setup().get();
        assertEquals("c", BindDateActivity.access$000(date));
        // Opens a popup, which is then read back and must be showing before the password popup is
        // opened on top.
        BindDateActivity.access$600(date);
        assertTrue(BindDateActivity.access$900(date).isShowing());
        showPasswordPopup(date);
        assertTrue(BindDateActivity.access$1900(date).isShowing());

        BindActivity bind = Robolectric.buildActivity(BindActivity.class, new Intent().putExtra("tag", "t")).setup().get();
        // With no title extra the title shows empty text.
        assertEquals("", text(bind, R.id.tv_title));
        assertFalse(bind.findViewById(R.id.bind_next).isEnabled());
        // The button starts disabled, and accepting this dialog enables it.
        new BindEnableDialogCallback(bind).onOkClick();
        assertTrue(bind.findViewById(R.id.bind_next).isEnabled());

        AgreeActivity agree = Robolectric.buildActivity(AgreeActivity.class, new Intent().putExtra("content", "c")).setup().get();
        assertNotNull(agree.findViewById(R.id.webview));
        // The card list screen opens without extras and contains its list.
        assertNotNull(Robolectric.buildActivity(CardListActivity.class).setup().get().findViewById(R.id.crad_recy));
    }

    @Test
    public void cardDetailsShowLabelsAndLogo() {
        // Each case gives the type, the flag and the expected logo resource: type 1 with flag 0
        // shows card_me, and type 2 with flag 1 shows card_other. The resource id is carried as
        // text and parsed back for the comparison.
        String[][] cases = {{"1", "0", "" + R.mipmap.card_me}, {"2", "1", "" + R.mipmap.card_other}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("name", "Ann").putExtra("number", "6222 **** 1234").putExtra("type", c[0]).putExtra("flag", c[1]);
            CardMessActivity mess = Robolectric.buildActivity(CardMessActivity.class, intent).setup().get();
            assertEquals("Ann", text(mess, R.id.name));
            assertEquals("6222 **** 1234", text(mess, R.id.card_number));
            // getCreatedFromResId reports which drawable resource the background was built from.
            assertEquals(Integer.parseInt(c[2]), shadowOf(mess.findViewById(R.id.smalllog).getBackground()).getCreatedFromResId());
            mess.findViewById(R.id.iv_back).performClick();
            assertTrue(mess.isFinishing());
        }
    }

    @Test
    public void noCardScreenClosesOnBackAndOnBind() {
        NoHasCardActivity back = Robolectric.buildActivity(NoHasCardActivity.class).setup().get();
        back.findViewById(R.id.iv_back).performClick();
        assertTrue(back.isFinishing());
        NoHasCardActivity bound = Robolectric.buildActivity(NoHasCardActivity.class).setup().get();
        // This screen stays open until a BindEvent is posted. isFinishing is checked right after
        // post, so the event must reach the screen during the post call itself.
        assertFalse(bound.isFinishing());
        EventBus.get().post(new BindEvent());
        assertTrue(bound.isFinishing());
    }
}
