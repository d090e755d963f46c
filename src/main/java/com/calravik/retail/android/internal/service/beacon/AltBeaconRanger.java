/*
 * Starts one Bluetooth beacon ranging pass for a uuid through the AltBeacon library. startRanging
 * checks and reformats the uuid, builds a region that matches it with any other identifiers, and
 * makes the manager's parser list hold only a PlotBeaconParser. When that parser is the single one
 * registered, it binds a RangingSession, which reports later from its own timer; otherwise the
 * callback gets an empty list at once. The application context kept here is shared with the
 * session and its stop task for binding, unbinding and logging.
 */
package com.calravik.retail.android.internal.service.beacon;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.calravik.retail.android.internal.util.PlotLogger;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

/**
 * @exclude
 */
public final class AltBeaconRanger implements BeaconRanger {
    /**
     * Package-private so RangingSession and StopRangingTask can bind, unbind and log through it;
     * the constructor stores the application context, never the context passed in.
     */
    Context context;
    private Pattern uuidPattern;

    {
        // Five groups of 8, 4, 4, 4 and 12 hex digits in either case, with nothing between them;
        // used with matches, so the whole string must be exactly 32 hex digits and a uuid that
        // already has dashes is rejected.
        uuidPattern = Pattern.compile("([a-f0-9]{8})([a-f0-9]{4})([a-f0-9]{4})([a-f0-9]{4})([a-f0-9]{12})", Pattern.CASE_INSENSITIVE);
    }

    public AltBeaconRanger(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }

    @Override
    public final void startRanging(String uuidString, BeaconsCallback callback) {
        Matcher matcher = uuidPattern.matcher(uuidString);

        // A malformed uuid throws before the manager or the callback is touched, so the callback
        // is not called for it.
        if (!matcher.matches()) {
            String errorMessage = "Expected uuid";
            {
                IllegalArgumentException exception = new IllegalArgumentException(errorMessage);
                throw exception;
            }
        }

        // Rebuild the dashed uuid form from the plain hex string
        StringBuilder format = new StringBuilder();
        // Joins the five groups with dashes, so 0123456789abcdef0123456789abcdef becomes
        // 01234567-89ab-cdef-0123-456789abcdef, the dashed form Identifier.parse reads as a uuid.
        String group = matcher.group(1);
        format = format.append(group);

        String dash = "-";
        format = format.append(dash);

        String group1 = matcher.group(2);
        format = format.append(group1);

        dash = "-";
        format = format.append(dash);

        String group2 = matcher.group(3);
        format = format.append(group2);

        dash = "-";
        format = format.append(dash);

        String group3 = matcher.group(4);
        format = format.append(group3);

        dash = "-";
        format = format.append(dash);

        String group4 = matcher.group(5);
        format = format.append(group4);

        StringBuilder builder = format;

        String uuidStripped = builder.toString();

        Identifier uuid = Identifier.parse(uuidStripped);

        String id = "com.calravik.retail.android";

        // Null second and third identifiers leave the region open on them, so any beacon with this
        // uuid matches, whatever its other two values.
        Region region = new Region(id, uuid, null, null);

        Context appContext = this.context;
        BeaconManager manager = BeaconManager.getInstanceForApplication(appContext);

        List parsers = manager.getBeaconParsers();

        boolean isPlotParser = false;

        // Replaces the parsers in the returned list with one PlotBeaconParser; if that throws, the
        // exception is only held in a local array, and the checks below judge the list as it then
        // stands.
        try {
            parsers.clear();
            PlotBeaconParser beaconParser = new PlotBeaconParser(this);
            parsers.add(beaconParser);
        } catch (Exception e) {
            {
                Object[] args = new Object[1];
                int index = 0;
                {
                    Object stored = args[index] = e;
                }
            }
        }

        // Ranging only proceeds when the plot parser is the only registered parser
        {
            // Both failure branches leave isPlotParser false, which sends the callback an empty
            // list below.
            if (parsers.size() > 1) {
                Context logContext = this.context;
                {
                    String tag = "Plot/BeaconInterface";
                    {
                        String message =
                                "Cannot range for beacons, because more then one parser is registered.";

                        PlotLogger.logError(logContext, tag, message);
                    }
                }
            } else {
                // Reached with at most one parser registered; ranging needs it to be the plot
                // parser.
                Object parser = parsers.get(0);
                boolean isPlotParserClass = parser instanceof PlotBeaconParser;

                if (!isPlotParserClass) {
                    Context logContext = this.context;
                    {
                        String tag = "Plot/BeaconInterface";
                        {
                            String message =
                                    "Cannot range for beacons, because non-plot parser is " +
                                            "registered";

                            PlotLogger.logError(logContext, tag, message);
                        }
                    }
                } else {
                    isPlotParser = true;
                }
            }
        }

        if (isPlotParser) {
            // The session schedules its own ten-second stop when it is built, so that time runs
            // from here, before binding has finished.
            RangingSession session = new RangingSession(this, manager, region, callback);
            BeaconConsumer consumer = session;
            {
                BeaconConsumer boundConsumer = consumer;
                // Once bound, the manager calls onBeaconServiceConnect on the session, and that
                // call starts the actual ranging.
                manager.bind(boundConsumer);
            }
        } else {
            // Reports synchronously on the caller's thread, unlike a session, which reports from
            // its timer thread.
            List callbackList = Collections.emptyList();
            callback.onBeacons(callbackList);
        }
    }
}
