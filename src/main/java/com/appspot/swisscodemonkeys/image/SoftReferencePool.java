/*
 * Holds softly referenced objects for reuse. obtain walks the pool, drops entries whose referent
 * was collected or fails isValid, and removes and returns the first one that acceptsSized
 * approves. clear recycles every live referent and empties the list. Subclasses decide
 * compatibility, since accepts returns false by default and obtain then returns null.
 */
package com.appspot.swisscodemonkeys.image;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SoftReferencePool {

    final List entries = new ArrayList();

    public boolean accepts(Object entry, int size) {
        return false;
    }

    /**
     * By default x and y are ignored and only state is passed on.
     */
    public boolean acceptsSized(Object entry, int x, int y, int state) {
        return accepts(entry, state);
    }

    public void recycle(Object object) {
    }

    public boolean isValid(Object object) {
        return true;
    }

    public final void clear() {
        for (SoftReference buffer : (List<SoftReference>) entries) {
            Object object = buffer.get();
            if (object != null) {
                recycle(object);
            }
        }
        entries.clear();
    }

    public final Object obtain(int x, int y, int state) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            SoftReference entry = (SoftReference) iterator.next();
            Object object = entry.get();
            if (object == null || !isValid(object)) {
                iterator.remove();
            } else {
                if (acceptsSized(object, x, y, state)) {
                    // Compatible: take it out of the pool and hand it out.
                    iterator.remove();
                    return object;
                }
            }
        }

        return null;
    }

}
