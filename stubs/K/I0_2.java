// androidx.compose.material3.OutlinedTextFieldKt (a = OutlinedTextField(value: String, ...) with composer, 3 $changed, $default)
package K;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import bridge.RealValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class I0_2 {
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, RealValue.unwrap(modifier), enabled, readOnly, RealValue.unwrap(textStyle), (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (Function2) prefix, (Function2) suffix, (Function2) supportingText, isError, (VisualTransformation) RealValue.unwrap(visualTransformation), (KeyboardOptions) RealValue.unwrap(keyboardOptions), (KeyboardActions) keyboardActions, singleLine, maxLines, minLines, (MutableInteractionSource) interactionSource, (Shape) shape, (TextFieldColors) colors, composer, changed, changed1, changed2, defaults);
    }
}
