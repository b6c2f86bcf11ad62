package callback;

/** A list popup whose picked entry is handed on as text; its extra entry runs the first action. */
public interface TextResultCallback extends InputCallback {
    void onFirstAction();
}
