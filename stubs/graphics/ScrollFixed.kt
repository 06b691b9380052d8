// androidx.compose.ui.graphics.SolidColor(color): holds the colour; vector.ImageVectorBuilder.addPath$default builds the real SolidColor
package graphics

/**
 * Not a Brush, unlike SolidColor; it only holds the colour.
 */
class ScrollFixed(@JvmField val color: Long)
