/*
 * Single-method callback that receives one string result through onInputResult.
 */
package callback;

public interface InputCallback {
    void onInputResult(String str);
}
