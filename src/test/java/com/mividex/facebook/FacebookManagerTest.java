/*
 * Checks that FacebookManager.isLogin reports false after a fresh SDK start with no access token.
 */
package com.mividex.facebook;

import static org.junit.Assert.assertFalse;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FacebookManagerTest {
    @Test
    public void isLoginIsFalseWithoutToken() {
        // A no-op executor keeps the SDK's background tasks from running during initialization.
        FacebookSdk.setExecutor(r -> { });
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        assertFalse(new FacebookManager().isLogin());
    }
}
