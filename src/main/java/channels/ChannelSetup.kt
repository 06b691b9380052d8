package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The service's notification channels: the silent status channel and the Bluetooth prompt channel. */
object ChannelSetup {
    /** Channel ids of earlier versions, replaced by the "_v2" one. */
    fun removeOldChannels(nm: NotificationManager) = nm.deleteNotificationChannel("alretra_service")

    fun prepare() {}

    /**
     * An app can't change the importance or sound of a channel that already exists, so a changed
     * setup needs a new id. removeOldChannels deletes the old one.
     */
    fun serviceChannel(name: String) = NotificationChannel("alretra_service_v2", name, NotificationManager.IMPORTANCE_LOW)

    fun configureAlerts(channel: NotificationChannel) = channel.setSound(null, null)

    fun configureDisplay(channel: NotificationChannel) = channel.setShowBadge(false)

    fun btPromptChannel(name: String) = NotificationChannel("alretra_bt_prompt", name, NotificationManager.IMPORTANCE_HIGH)
}
