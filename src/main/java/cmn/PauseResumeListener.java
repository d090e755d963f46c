package cmn;

/**
 * A view or helper that follows its activity's pause and resume.
 */
public interface PauseResumeListener {
    /**
     * BaseActivity calls onResume after its own resume, and onPause before its own pause.
     */
    void onResume();

    void onPause();
}
