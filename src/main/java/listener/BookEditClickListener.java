package listener;

import flc.ast.popup.ReadBookEditPopup;

/**
 * Option of a ReadBookEditPopup: index 0 edit, 1 delete.
 */
public final class BookEditClickListener extends ReadNoteEditClickListener {
    public BookEditClickListener(ReadBookEditPopup popup, int index) {
        super(popup, index);
    }
}
