/*
 * Callback with two actions, onFirstAction and onSecondAction; the implementer defines both.
 */
package callback;

public interface ActionInputCallback {
    void onFirstAction();

    void onSecondAction();
}
