// androidx.compose.ui.text.TextStyle
package A0

class B_2(style: androidx.compose.ui.text.TextStyle) : TextStyle(style)
