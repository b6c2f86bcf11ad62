/*
 * Reports progress as a current value against a maximum, both ints.
 */
package callback;

public interface ProgressListener {
    void onProgress(int progress, int max);
}
