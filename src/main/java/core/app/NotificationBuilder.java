/*
 * Holds the settings for a notification before it is built. The constructor creates the
 * Notification, stamps when with the current time, sets the audio stream type to -1, and starts
 * the builder local-only with an empty people list. Action and extender lists start empty,
 * showWhen starts true, and extras stays null until set.
 */
package core.app;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public boolean localOnly;
    public Context context;
    public String channelId;

    @Deprecated
    public ArrayList<String> people;
    public ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    public ArrayList<NotificationCompat.Extender> extenders = new ArrayList<>();

    public ArrayList<NotificationCompat.Action> secondaryActions = new ArrayList<>();
    public boolean showWhen = true;

    public CharSequence contentTitle;
    public CharSequence contentText;
    public Notification notification;

    public Bundle extras;

    public NotificationBuilder(Context context, String channelId) {
        Notification notification = this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.people = new ArrayList<>();
        this.localOnly = true;
    }
}
