/*
 * Handed to the author profile load; when run, it recomputes the adapter's ordering flag and
 * resets the author's post list.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

final class ReloadRunnable implements Runnable {
    final AuthorFragment author;

    ReloadRunnable(AuthorFragment author) {
        this.author = author;
    }

    @Override
    public final void run() {
        author.refreshAdapter();
        author.blurbList.reset();
    }
}
