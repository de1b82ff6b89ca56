/*
 * Opens the auto screens under Robolectric and checks what each one shows from its intent extras,
 * including the type popup, the phone field's length limit and cursor, and how AutoActivity's two
 * dialog callbacks leave the next button.
 */
package com.icbc.pay.function.auto.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.icbc.library.R;
import com.icbc.pay.function.auto.entity.Authassets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AutoScreensTest {

    /**
     * Builds one choice for the type popup; the tests pass the same text twice with different
     * values.
     */
    private static Authassets.CardType type(String text, String value) {
        Authassets.CardType type = new Authassets.CardType();
        type.text = text;
        type.value = value;
        return type;
    }

    @Test
    public void screensOpenWithTheirExtras() {
        AutoActivity auto = Robolectric.buildActivity(AutoActivity.class, new Intent().putExtra("tag", "t")).setup().get();
        assertEquals("t", AutoActivity.access$000(auto));
        // Next starts disabled on a freshly opened screen.
        assertFalse(auto.findViewById(R.id.next).isEnabled());
        // Three types with "ID" repeated: the popup opens, the text-to-value map keeps the later
        // value "2" for the repeated text, and the wheel holds two rows more than the three types.
        AutoActivity.access$300(auto, Arrays.asList(type("ID", "0"), type("Passport", "1"), type("ID", "2")));
        PopupWindow popup = AutoActivity.access$1500(auto);
        assertTrue(popup.isShowing());
        assertEquals("2", AutoActivity.access$500(auto).get("ID"));
        assertEquals(3 + 2, ((android.support.v7.widget.RecyclerView) popup.getContentView().findViewById(R.id.wheelview)).getAdapter().getItemCount());

        ArrayList<Authassets.QU> codes = new ArrayList<>();
        codes.add(new Authassets.QU());
        // Each case gives the country code, the number and the expected maximum length; code 86
        // allows 11 characters and 853 allows 8, and each sample number fills that limit exactly.
        String[][] cases = {{"86", "13800138000", "11"}, {"853", "66123456", "8"}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("list", codes).putExtra("phone", c[1]).putExtra("country", c[0]).putExtra("tag", "t");
            NoAutoPhoneActivity phone = Robolectric.buildActivity(NoAutoPhoneActivity.class, intent).setup().get();
            EditText number = phone.findViewById(R.id.phone_number);
            assertEquals(c[0], ((TextView) phone.findViewById(R.id.phone_type)).getText().toString());
            assertEquals(c[1], number.getText().toString());
            // The cursor sits after the prefilled number.
            assertEquals(c[1].length(), number.getSelectionStart());
            // The length filter must be the first entry in the field's filter list.
            assertEquals(Integer.parseInt(c[2]), ((InputFilter.LengthFilter) number.getFilters()[0]).getMax());
            // The verification button stays disabled even when the number has full length.
            assertFalse(phone.findViewById(R.id.phone_YZ).isEnabled());
        }
        // Without phone or country extras the number field holds empty text.
        NoAutoPhoneActivity noPhone = Robolectric.buildActivity(NoAutoPhoneActivity.class, new Intent().putExtra("list", codes)).setup().get();
        assertEquals("", ((EditText) noPhone.findViewById(R.id.phone_number)).getText().toString());

        PhoneResultActivity result = Robolectric.buildActivity(PhoneResultActivity.class).setup().get();
        assertNotNull(result.findViewById(R.id.bcak));
    }

    @Test
    public void dialogAnswersDisableNext() {
        AutoActivity auto = Robolectric.buildActivity(AutoActivity.class).setup().get();
        Button next = auto.findViewById(R.id.next);
        // setBtnback(true) runs before each callback so that every check starts from the same
        // state; both answers of both dialogs must leave next unusable.
        auto.setBtnback(true);
        new AutoActivity$9(auto).onOkClick();
        assertFalse(next.isEnabled());
        auto.setBtnback(true);
        new AutoActivity$9(auto).onNoClick();
        assertFalse(next.isClickable());
        auto.setBtnback(true);
        new AutoActivity$10(auto).onOkClick();
        assertFalse(next.isEnabled());
        auto.setBtnback(true);
        new AutoActivity$10(auto).onNoClick();
        assertFalse(next.isFocusable());
    }
}
