package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Delegate for NotificationManager operations
 */
public interface NotificationDelegate {

    /**
     * Identifies this delegate.
     */
    int getId();

    /**
     * @param notificationManager NotificationManager to query
     *
     * @return int
     */
    int getActiveCount(NotificationManager notificationManager);

    /**
     * @param notificationManager NotificationManager to use
     * @param tag passed tag for NotificationManager
     * @param id passed id for NotificationManager
     */
    void cancel(NotificationManager notificationManager, String tag, int id);

    /**
     * @param notificationManager NotificationManager to use
     * @param tag passed tag for NotificationManager
     * @param id passed id for NotificationManager
     * @param notification passed notification for NotificationManager
     */
    void notify(NotificationManager notificationManager, String tag, int id, Notification notification);

    /**
     * @param context Context
     * @param notificationManager NotificationManager to query
     *
     * @return boolean
     */
    boolean isEnabled(Context context, NotificationManager notificationManager);

}
