/*
 * Re-reads StatsTracker settings when run; StatsTracker registers it as a config-change listener.
 */
package stats;

final class ConfigReloader implements Runnable
{
    final StatsTracker tracker;
    ConfigReloader(StatsTracker statstracker)
    {
        tracker = statstracker;
    }

    public final void run()
    {
        tracker.reloadConfig();
    }
}
