/*
 * Collects sampled, de-duplicated stats records, saves them to a private file and sends them in
 * batches through RpcClient. logEventSampled builds a record and posts an EventAdder to the
 * tracker's own handler thread; EventAdder queues it and schedules run, which stores the queue
 * when it is overdue and sends once the queue is big enough, or once enough time has passed since
 * the last send and events have been quiet. The events list, needsStore and the time fields are
 * shared by these runnables, while reloadConfig, through ConfigReloader, replaces the client and
 * intervals.
 */
package stats;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import appbrain.internal.ed;

import cmn.AppContext;
import cmn.AppInfo;
import cmn.ConfigChangeListeners;
import cmn.HostUrl;
import cmn.HostUrlBuilder;

import com.zalnonex.stats.proto.StatsProto$StatsType;
import com.zalnonex.stats.proto.StatsProto$TrackerType;
import com.zalnonex.stats.proto.StatsBatch;
import com.zalnonex.stats.proto.StatsBatchBuilder;
import com.zalnonex.stats.proto.StatsEvent;
import com.zalnonex.stats.proto.StatsEventBuilder;
import com.zalnonex.stats.proto.StatsRecord;
import com.zalnonex.stats.proto.StatsRecordBuilder;
import com.zalnonex.stats.proto.StatsReport;
import com.zalnonex.stats.proto.StatsResponse;
import com.google.protobuf.ByteString;

import scm.rpc.RpcClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StatsTracker
    implements Runnable
{

    private static final String TAG = "StatsTracker";
    /**
     * Set once by getInstance under the class lock.
     */
    private static StatsTracker instance;
    private final StatsProto$TrackerType trackerType;
    /**
     * Empty here, so the preference keys read by reloadConfig have no prefix.
     */
    private final String prefix;
    private RpcClient rpcClient;
    private final ed detailsProvider;
    /**
     * Elapsed-realtime times, like lastStoreTime and lastEventTime, compared in run against the
     * intervals.
     */
    private volatile long lastSendTime;
    protected int sampleRate;
    private int sendIntervalSec;
    private volatile long lastStoreTime;
    /**
     * A queue larger than this forces a store and a send on the next tick regardless of timing.
     */
    private int sendBufferSize;
    final Handler handler;
    /**
     * Appended to by EventAdder and sent or cleared by run, both on the handler thread; the
     * constructor also fills it from the stored file.
     */
    final List events;
    /**
     * run holds off sending until 10 seconds after the latest event.
     */
    volatile long lastEventTime;
    int storeIntervalSec;
    /**
     * Set when the queue changed since the last write, so storeEvents skips unchanged queues.
     */
    boolean needsStore;
    private final DuplicateCache dedupCache;

    public StatsTracker()
    {
        this((byte) 0);
    }

    private StatsTracker(byte unused)
    {
        rpcClient = null;
        lastSendTime = 0L;
        lastStoreTime = 0L;
        lastEventTime = 0L;
        needsStore = true;
        events = new ArrayList();
        dedupCache = new DuplicateCache();
        trackerType = null;
        prefix = "";
        detailsProvider = ed.a();
        // All queueing, storing and sending happens on this dedicated thread.
        HandlerThread handlerthread = new HandlerThread("sts");
        handlerthread.start();
        handler = new Handler(handlerthread.getLooper());
        // Starting both clocks now means the first tick neither stores nor sends unless the loaded
        // queue already exceeds sendBufferSize.
        lastEventTime = lastStoreTime = SystemClock.elapsedRealtime();
        reloadConfig();
        // Runs on the constructing thread, before any EventAdder can reach the handler.
        loadStoredEvents();
        // The first tick sends what an earlier process stored.
        handler.post(this);
        // Later config changes rebuild the client and intervals through reloadConfig.
        ConfigChangeListeners.add(new ConfigReloader(this));

    }

    /**
     * The process-wide tracker; made on first use.
     */
    public static synchronized StatsTracker getInstance()
    {
        // The class lock ensures at most one tracker, and so one handler thread, per process.
        if(instance == null)
        {
            instance = new StatsTracker();
        }
        return instance;
    }

    /**
     * Rebuilds the RPC client and reads the timing settings; defaults are 120 s send interval, 10
     * s store interval, a 200-record buffer and sample exponent 0 (keep all).
     */
    final synchronized void reloadConfig()
    {
        HostUrlBuilder hosturlbuilder = HostUrl.builder("http://tracker-b.example:8080,http://tracker-c.example:8080");
        hosturlbuilder.path = "/api/stats?action=";
        // The override key lets a stored setting replace the built-in server list.
        hosturlbuilder.overrideKey = "server_" + prefix + "tracker";
        hosturlbuilder.port = 8112;
        HostUrl hosturl = hosturlbuilder.build();
        rpcClient = new RpcClient(hosturl);
        SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
        // A non-numeric value for these three settings throws NumberFormatException out of this
        // method; only t_sample has its own fallback.
        sendIntervalSec = Integer.parseInt(shared_preferences.getString(prefix + "t_sendinterval", "120"));
        storeIntervalSec = Integer.parseInt(shared_preferences.getString(prefix + "t_storeinterval", "10"));
        sendBufferSize = Integer.parseInt(shared_preferences.getString(prefix + "t_sendbuffersize", "200"));
        try
        {
            sampleRate = Integer.parseInt(shared_preferences.getString(prefix + "t_sample", "0"));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            sampleRate = 0;
        }
    }

    /**
     * Writes the whole queue as one StatsBatch, replacing the file's previous contents.
     */
    private void storeEvents()
    {
        if(!needsStore)
        {
            return;
        }
        // The flag is cleared before writing, so a failed write is not retried until the queue
        // changes again.
        needsStore = false;
        lastStoreTime = SystemClock.elapsedRealtime();
        StatsBatchBuilder statsbatchbuilder = StatsBatch.newBuilder();
        statsbatchbuilder.addAllRecords(events);
        try
        {
            FileOutputStream fileoutputstream = AppContext.get().openFileOutput("scm_log_temp_proto", 0);
            try
            {
                fileoutputstream.write(((StatsBatch) statsbatchbuilder.build()).toByteArray());
            }
            finally
            {
                fileoutputstream.close();
                return;
            }
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Returns false when no file exists or it cannot be read or parsed; otherwise the stored
     * records are appended to the queue.
     */
    private boolean loadStoredEvents()
    {
        boolean loaded;
        try
        {
            if(!(new File(AppContext.get().getFilesDir(), "scm_log_temp_proto")).exists())
            {
                return false;
            }
            StatsBatch statsbatch;
            try (FileInputStream in = AppContext.get().openFileInput("scm_log_temp_proto"))
            {
                statsbatch = StatsBatch.parseFrom(in);
            }
            events.addAll(statsbatch.records);
            loaded = true;
        }
        catch(Exception exception)
        {
            loaded = false;
        }
        return loaded;
    }

    /**
     * Uses the configured sample exponent.
     */
    public final void logEvent(StatsProto$StatsType statstype, ByteString bytestring)
    {
        logEventSampled(statstype, bytestring, sampleRate);
    }

    /**
     * Drops repeats and unsampled events, then hands the record to the handler thread so the queue
     * is only touched there.
     */
    public final void logEventSampled(StatsProto$StatsType type, ByteString data, int sampleExp)
    {
        // The key combines the type name with the data's hash; null data uses 0, so all data-less
        // events of one type share a key.
        String key = type.name() + ":" + (data != null ? data.hashCode() : 0);
        // Each type/data combination is only reported once while it stays in the cache.
        boolean duplicate = dedupCache.cache.containsKey(key);
        if(!duplicate)
        {
            // The key is recorded before sampling, so an event dropped by sampling or a missing
            // client still blocks its repeats while it remains among the last 400 keys.
            dedupCache.cache.put(key, Integer.valueOf(1));
        }
        if(duplicate || rpcClient == null || !Sampler.shouldSample(sampleExp))
        {
            return;
        }
        StatsRecordBuilder statsrecordbuilder = StatsRecord.newBuilder();
        statsrecordbuilder.setTime(System.currentTimeMillis());
        statsrecordbuilder.setType(type);
        if(data != null)
        {
            statsrecordbuilder.setData(data);
        }
        // The sample exponent travels in the record's score field.
        statsrecordbuilder.setScore(sampleExp);
        handler.post(new EventAdder(this, (StatsRecord) statsrecordbuilder.build()));
    }

    /**
     * Each tick first replaces any pending tick, then re-arms itself every storeIntervalSec while
     * records are queued.
     */
    public void run()
    {
        handler.removeCallbacks(this);
        if(!events.isEmpty())
        {
            handler.postDelayed(this, storeIntervalSec * 1000L);
        }
        // Work happens only when the queue exceeds the buffer or the last store is older than the
        // store interval.
        if(events.size() > sendBufferSize || lastStoreTime < SystemClock.elapsedRealtime() - storeIntervalSec * 1000L)
        {
            storeEvents();
            long l = SystemClock.elapsedRealtime();
            // With default settings and 50 queued records, sending waits until the last send is
            // more than 120 s ago and the last event more than 10 s ago; more than 200 records
            // send at once.
            if(events.isEmpty() || events.size() <= sendBufferSize && (lastSendTime >= l - sendIntervalSec * 1000L || lastEventTime >= SystemClock.elapsedRealtime() - 10000L))
            {
                return;
            }
            // Set before trying, so a failed send still waits a full interval before the next
            // attempt.
            lastSendTime = SystemClock.elapsedRealtime();
            boolean sent = false;
            RpcClient rpcclient = rpcClient;
            if(rpcclient != null && !events.isEmpty())
            {
                int attempts = 0;
                // Up to three attempts; an IOException counts as a retry only when its message
                // contains "bad response", and any other IOException ends the loop.
                do
                {
                    if(attempts >= 3)
                        break;
                    try
                    {
                        StatsEventBuilder statseventbuilder = StatsEvent.newBuilder();
                        statseventbuilder.setClientId("V2");
                        statseventbuilder.setDetails(detailsProvider.a(false));
                        statseventbuilder.setTrackerName(AppInfo.getInstance().name);
                        if(trackerType != null)
                        {
                            statseventbuilder.setTrackerType(trackerType);
                        }
                        statseventbuilder.addAllEvents(events);
                        StatsEvent statsevent = (StatsEvent)statseventbuilder.build();
                        StatsReport statsreport = (StatsReport)StatsReport.newBuilder().setEvent(statsevent).build();
                        // The default response instance is passed to the RPC call as the expected
                        // reply type.
                        StatsResponse response = StatsResponse.getDefaultInstance();
                        rpcClient.call(statsreport, "StatsRequest", response);
                        sent = true;
                        break;
                    }
                    catch (IOException e) {
                        // Only a "bad response" error is worth another attempt.
                        String s = e.getMessage();
                        if(s == null)
                            break;
                        if(!s.contains("bad response"))
                            break;
                        attempts++;
                    }
                    catch (Exception e)
                    {
                        // Any other exception also uses up one attempt.
                        attempts++;
                    }
                } while(true);
            }
            if(sent)
            {
                // Only a successful send empties the queue; the empty queue is written at once so
                // the file no longer holds the sent records.
                events.clear();
                needsStore = true;
                storeEvents();
                return;
            }
        }
    }

}
