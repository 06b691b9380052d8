// androidx.compose.foundation.text.KeyboardOptions (the synthetic constructor with only keyboardType set: 3 = Number)
package E

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class b0_2(keyboardType: Int, mask: Int) : bridge.RealValue {
    /**
     * Unlike KeyboardOptions, which keeps any keyboard type, every value but 3 becomes Unspecified
     * here, and mask is ignored.
     */
    @JvmField val options = KeyboardOptions(keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Unspecified)
    override fun real(): Any = options
}
