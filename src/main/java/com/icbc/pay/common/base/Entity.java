package com.icbc.pay.common.base;

import java.io.Serializable;

/**
 * Base of the SDK's beans. They are Serializable, so screens can pass them as intent extras.
 */
public class Entity implements Serializable {
}
