package app.ui.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** The seconds field's visual transformation (kind 0): shows the text as typed. */
class ActionLambda(@JvmField val kind: Int) : VisualTransformation {
    /**
     * The text is unchanged, so cursor offsets map one to one.
     */
    override fun filter(text: AnnotatedString) = TransformedText(text, OffsetMapping.Identity)
}
