package com.macau.pay.sdk.interfaces;

import com.macau.pay.sdk.base.PayResult;

/**
 * Stand-in for the Macau Pass SDK's answer channels, one per payment method.
 */
public interface MPaySdkInterfaces {
    void AliPayInterfaces(PayResult payResult);

    void MPayInterfaces(PayResult payResult);

    void WeChatPayInterfaces(PayResult payResult);
}
