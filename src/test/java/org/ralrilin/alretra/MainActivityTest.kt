package org.ralrilin.alretra

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheMainScreenWithItsTabs() {
        // Must run before the activity is built, so WorkManager is initialised and dispatcher
        // state left by earlier tests is cleared.
        Screen.startHost()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = Screen.texts(activity)
        for (expected in listOf("AlreTra", "Status", "Wi-Fi", "Bluetooth")) {
            assertTrue("$texts should show $expected", expected in texts)
        }
    }
}
