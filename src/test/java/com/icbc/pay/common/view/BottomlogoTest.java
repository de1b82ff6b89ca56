/*
 * Builds a Bottomlogo in a running Activity and checks that its phone line shows the number after
 * one space, that the line has a click listener, and that the logo view exists.
 */
package com.icbc.pay.common.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import com.icbc.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomlogoTest {

    @Test
    public void phoneLineShowsLabelSpaceAndNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bottomlogo logo = new Bottomlogo(activity);
        TextView phone = logo.findViewById(R.id.toPhone);
        // Exactly one leading space is expected, so any change to the spacing before the number
        // fails here.
        assertEquals(" " + activity.getString(R.string.icbc_phone_number), phone.getText().toString());
        assertTrue(phone.hasOnClickListeners());
        assertNotNull(logo.findViewById(R.id.paylog));
    }
}
