package com.icbc.pay.function.auto.entity.bind;

import com.icbc.pay.common.base.Entity;

/**
 * The bank's answer to a binding step, handed on to the protected flow.
 */
public class BindCard extends Entity {
}
