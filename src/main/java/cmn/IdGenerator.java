package cmn;

/**
 * Process-wide unique ids, such as the ids of confirmation questions.
 */
public final class IdGenerator {
    private static final IdGenerator instance = new IdGenerator();
    private int next = 1;

    private IdGenerator() {
    }

    public static IdGenerator getInstance() {
        return instance;
    }

    /**
     * synchronized, so concurrent callers never get the same id. The first id is 1.
     */
    public synchronized int nextId() {
        return next++;
    }
}
