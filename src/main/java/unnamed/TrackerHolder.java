package unnamed;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;

/**
 * Managed data for each vision object tracked such as its counter and tracker instances
 */
public class TrackerHolder {

    /**
     * Processor owning this holder.
     */
    final MultiProcessor processor;

    private int counter;
    private Tracker tracker;

    /**
     * Constructor.
     *
     * @param processor Processor owning this holder
     */
    private TrackerHolder(MultiProcessor processor) {

        this.processor = processor;
        counter = 0;
    }

    /**
     * The access argument is never read; it only gives this public constructor a signature
     * distinct from the private one.
     */
    public TrackerHolder(MultiProcessor processor, MultiProcessorAccess access) {
        this(processor);
    }

    /**
     * This is a getter method which will return the value stored in {@link TrackerHolder#tracker}
     *
     * @return Tracker
     */
    public static Tracker getTracker(TrackerHolder trackerHolder)
    {
        return trackerHolder.tracker;
    }

    /**
     * This is a setter method which will set the value of {@link TrackerHolder#tracker}
     *
     * @param tracker the value to be assigned to the tracker
     *
     * @return Tracker
     */
    public static Tracker setTracker(TrackerHolder trackerHolder, Tracker tracker)
    {
        trackerHolder.tracker = tracker;

        return tracker;
    }

    /**
     * This will increment the counter stored in {@link TrackerHolder#counter} by one
     * and return its previous value
     */
    public static int incrementCounter(TrackerHolder trackerHolder)
    {
        // Post-increment returns the value before the increment: a counter of 2 returns 2 and is
        // left at 3.
        return trackerHolder.counter++;
    }

    /**
     * This is a getter method which will return the value of the counter {@link TrackerHolder#counter}
     *
     * @return int
     */
    public static int getCounter(TrackerHolder trackerHolder)
    {
        return trackerHolder.counter;
    }

    /**
     * This is a setter method to set the value of the counter {@link TrackerHolder#counter}
     *
     * @param counter the value to be assigned to the counter
     *
     * @return int
     */
    public static int setCounter(TrackerHolder trackerHolder, int counter)
    {
        // No range check, so the counter can be set to any value, including negative ones.
        trackerHolder.counter = counter;

        return counter;
    }

}
