/*
 * Plain result holder whose public code and msg fields are passed to JS callbacks.
 */
package eeui.android.payicbc.entry;

public class PayResultImpl {
    public PayResultImpl(){}
    public String code;
    public String msg;
}
