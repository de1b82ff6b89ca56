package com.icbc.pay.function.auto.activity;

/**
 * Named only as the owner of NoAutoPhoneActivity$1$1; its body runs in the protected flow.
 */
class NoAutoPhoneActivity$1 {
}
