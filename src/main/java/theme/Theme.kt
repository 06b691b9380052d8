package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The app theme: Material 3, dark with the system, dynamic colour where the platform has it. */
object Theme {
    @JvmStatic
    @Composable
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Any?) {
        // darkTheme true forces dark. False still follows the system, so light can't be forced.
        val dark = darkTheme || isSystemInDarkTheme()
        val context = LocalContext.current
        val colors = when {
            // Dynamic colour exists only from API 31. Below that, the fixed schemes are used even
            // when dynamicColor is set.
            dynamicColor && Build.VERSION.SDK_INT >= 31 -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            dark -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = colors) { content() }
    }
}
