package cmn;

/**
 * Makes the fragment of a pager page when the page is first shown.
 */
public interface PageSource extends Factory {
    Object load();

    /**
     * Lets a PageSource be used wherever a Factory is, through load().
     */
    @Override
    default Object create() {
        return load();
    }
}
