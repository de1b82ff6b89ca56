package com.icbc.pay.common.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the SDK's screens. Each screen sets its own layout and views; this class only makes them
 * AppCompat activities.
 */
public class BaseActivity extends AppCompatActivity {
}
