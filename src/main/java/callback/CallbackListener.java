package callback;

/** The picture picker's result: the list of picked media. */
public interface CallbackListener {
    void onImageSelected(Object list);
}
