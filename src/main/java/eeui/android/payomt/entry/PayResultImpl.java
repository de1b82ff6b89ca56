/*
 * Result passed to JS callbacks: a numeric code and a message.
 */
package eeui.android.payomt.entry;

/**
 * 提供給JS回調的返回結構
 **/
public class PayResultImpl {
    public int code;
    public String msg;
}
