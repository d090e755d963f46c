package stats;

import java.util.LinkedHashMap;

/**
 * Holds the recently seen event keys the tracker uses to drop repeated events.
 */
public final class DuplicateCache
{

    public DuplicateCache()
    {
        cache = new DuplicateCache$1(this);
    }

    final LinkedHashMap cache;
}
