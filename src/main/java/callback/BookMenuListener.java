/*
 * Receives the four book menu choices: info, manage, read and share.
 */
package callback;

public interface BookMenuListener {
    void onOpenBookInfo();

    void onManageBook();

    void onReadBook();

    void onShareBook();
}
