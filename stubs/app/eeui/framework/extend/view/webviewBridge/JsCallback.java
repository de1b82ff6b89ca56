package app.eeui.framework.extend.view.webviewBridge;

/**
 * Stand-in for the eeui framework's callback into a web page.
 */
public interface JsCallback {
    void apply(Object... args) throws JsCallbackException;

    class JsCallbackException extends Exception {
        public JsCallbackException(String message) {
            super(message);
        }
    }
}
