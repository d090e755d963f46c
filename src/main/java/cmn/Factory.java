package cmn;

/**
 * Makes an object, such as the fragment of a pager page, when it is needed.
 */
public interface Factory {
    /**
     * PageSource implements this by calling its load().
     */
    Object create();
}
