/*
 * Two-button callback: one method for the edit click, one for delete.
 */
package callback;

public interface ReadNoteEditListener {
    void onEditClick();

    void onDeleteClick();
}
