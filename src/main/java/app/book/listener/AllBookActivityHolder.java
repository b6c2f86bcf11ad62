/*
 * Holds an AllBookActivity and serves as both its all-book callback and its click callback, with
 * no methods of its own.
 */
package app.book.listener;

import callback.AllBookCallback;
import callback.ClickCallback;

import flc.ast.activity.AllBookActivity;

public final class AllBookActivityHolder implements AllBookCallback, ClickCallback {
    public final AllBookActivity activity;

    public AllBookActivityHolder(AllBookActivity allBookActivity) {
        this.activity = allBookActivity;
    }
}
