package cmn;

/**
 * An activity that tells its listeners when it pauses and resumes.
 */
public interface PauseResumeDispatcher {
    /**
     * In BaseActivity, a listener that is already added is not added again.
     */
    void addListener(PauseResumeListener listener);

    void removeListener(PauseResumeListener listener);
}
