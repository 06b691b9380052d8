package app.alretra.ui

import android.app.NotificationChannel

/** Quiets the status channel: no lights, no vibration. */
object ChannelUtils {
    /**
     * Both settings only take effect before the channel is created with the NotificationManager.
     */
    fun configureLights(channel: NotificationChannel) = channel.enableLights(false)

    fun configureVibration(channel: NotificationChannel) = channel.enableVibration(false)
}
