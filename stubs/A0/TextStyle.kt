// androidx.compose.ui.text.TextStyle (a = copy$default as R8 specialised it: only textAlign is set, as its int value)
package A0

import androidx.compose.ui.text.style.TextAlign

open class TextStyle(@JvmField val style: androidx.compose.ui.text.TextStyle) : bridge.RealValue {
    override fun real(): Any = style

    companion object {
        @JvmStatic fun a(s: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, textDirection: Any?, textIndent: Any?, mask: Int): B_2 {
            val align = when (textAlign) { 1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start; 6 -> TextAlign.End; else -> TextAlign.Unspecified }
            return B_2(s.style.copy(textAlign = align))
        }
    }
}
