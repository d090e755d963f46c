package com.appspot.swisscodemonkeys.pickup;

/**
 * The joke apps' hook for work when their main screen resumes; this app has none.
 */
public final class ResumeHandler {
    private ResumeHandler() {
    }

    /**
     * Empty in this app; main screens may still call it on resume.
     */
    public static void onResume() {
    }
}
