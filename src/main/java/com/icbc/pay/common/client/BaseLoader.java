/*
 * Listener is the callback pair for a request: onSuccess is given the answer's JSON text, and
 * onFailure a numeric code with the data.
 */
package com.icbc.pay.common.client;

/**
 * Base of the SDK's loaders. A request's result comes back through its Listener.
 */
public class BaseLoader {

    public interface Listener {
        /**
         * data is the answer's JSON text.
         */
        void onSuccess(String data);

        void onFailure(int code, String data);
    }
}
