package callback;

/** A list popup whose picked entry is handed on as text; its extra entry runs the second action. */
public interface ActionCallback extends InputCallback {
    void onSecondAction();
}
