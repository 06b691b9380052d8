package app.ui.overlay;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.WindowManager;

import app.alretra.ui.WifiScanReceiver;

// kind selects the body: 0 draws a vertical line at the selection offset,
// 1 attaches a popup view to its window, any other value registers a Wi-Fi scan receiver.
public final class ScanReceiverEffect extends runtime.LambdaBase implements functions.SingleArgFunction {

    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ScanReceiverEffect(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override // functions.SingleArgFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                node.DrawingScope scope = (node.DrawingScope) obj;
                scope.drawContent();
                // The animated value is clamped to 0..1 and used as the line's alpha; at exactly 0
                // nothing is drawn, though the content above is still drawn.
                float alpha = ranges.RangeMath.clamp(((Number) ((animation.ScaleState) this.owner).value()).floatValue(), 0.0F, 1.0F);
                if (alpha != 0.0F) {
                    text.DrawState drawState = (text.DrawState) this.arg2;
                    int constant = style.ColorValue.value;
                    // upper 32 bits of the packed selection
                    int offset = (int) (drawState.selection >> 32);
                    // The raw offset is mapped through the draw content before asking the layout
                    // for its rectangle, so the box matches what is shown rather than the stored
                    // text.
                    int lineForOffset = ((text.DrawContent) this.arg1).mapOffset(offset);
                    LayoutResultHolder layoutHolder = ((TextState) this.arg3).layoutResult();
                    geometry.Bounds box;
                    if (layoutHolder != null) {
                        box = layoutHolder.layout.rectAt(lineForOffset);
                    } else {
                        // With no layout yet, an empty box puts the line at x = halfStroke with
                        // zero height.
                        box = new geometry.Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    float strokePx = scope.toPx(DefaultStyles.BorderWidth);
                    float halfStroke = strokePx / 2;
                    float lineStart = box.left + halfStroke;
                    drawing.DrawSurface drawContext = scope.surface;
                    // The x position is kept within [halfStroke, width - halfStroke] so the whole
                    // stroke stays inside the surface; with a 2px stroke on a 100px surface, x
                    // stays in 1..99.
                    float lineX = ranges.RangeMath.atLeast(
                            ranges.RangeMath.atMost(lineStart, geometry.SizeOps.width(drawContext.size()) - halfStroke), halfStroke);
                    long boxTopLeft = util.CsvFiles.pack(lineX, box.top);
                    long boxBottomRight = util.CsvFiles.pack(lineX, box.bottom);
                    graphics.DrawCanvas canvas = drawContext.drawTarget.canvas;
                    graphics.StrokePaint paint = drawContext.strokePaint;
                    // The stroke paint is created once and cached on the draw surface; each later
                    // setter runs only when the value differs, so repeated frames skip redundant
                    // native paint updates.
                    if (paint == null) {
                        paint = graphics.PaintSupport.newPaint();
                        paint.setStyle(1);
                        drawContext.strokePaint = paint;
                    }
                    graphics.ScrollAxis brush = (graphics.ScrollAxis) this.arg4;
                    // A brush applies the alpha itself; otherwise the alpha is set directly,
                    // compared on the 0..1 scale against the native 0..255 value.
                    if (brush != null) {
                        brush.applyTo(alpha, drawContext.size(), paint);
                    } else if (((Paint) paint.nativePaint).getAlpha() / 255.0F != alpha) {
                        paint.setAlpha(alpha);
                    }
                    if (!runtime.IntrinsicChecks.areEqual((graphics.ShaderSource) paint.shader, null)) {
                        paint.setShader(null);
                    }
                    if (!graphics.PaintSupport.sameBlendMode(paint.blendMode, 3)) {
                        paint.setBlendMode(3);
                    }
                    Paint nativePaint = (Paint) paint.nativePaint;
                    if (nativePaint.getStrokeWidth() != strokePx) {
                        paint.setStrokeWidth(strokePx);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0F) {
                        ((Paint) paint.nativePaint).setStrokeMiter(4.0F);
                    }
                    if (!graphics.PaintSupport.sameCap(paint.getCap(), 0)) {
                        paint.setCap(0);
                    }
                    if (!graphics.PaintSupport.sameJoin(paint.getJoin(), 0)) {
                        paint.setJoin(0);
                    }
                    if (!runtime.IntrinsicChecks.areEqual(null, null)) {
                        ((Paint) paint.nativePaint).setPathEffect(null);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(boxTopLeft, boxBottomRight, paint);
                }
                return core.UnitValue.INSTANCE;
            }
            case 1: {
                state.EffectScope effectScope = (state.EffectScope) obj;
                popup.PopupView popupView = (popup.PopupView) this.owner;
                WindowManager.LayoutParams layoutParams = popupView.layoutParams;
                // The view is added to the window before update receives the content and settings.
                popupView.windowManager.addView(popupView, layoutParams);
                popupView.update((functions.NoArgFunction) this.arg1, (popup.PopupSettings) this.arg2, (String) this.arg3,
                        (metrics.Direction) this.arg4);
                // The returned action removes the same view and disposes its composition when the
                // effect leaves.
                return new DisposeAction(3, popupView);
            }
            default: {
                runtime.IntrinsicChecks.checkParameter((state.EffectScope) obj, "$this$DisposableEffect");
                state.StateHolder secondState = (state.StateHolder) this.arg3;
                state.StateHolder thirdState = (state.StateHolder) this.arg4;
                WifiManager manager = (WifiManager) this.arg1;
                state.StateHolder firstState = (state.StateHolder) this.arg2;
                WifiScanReceiver receiver = new WifiScanReceiver(manager, firstState, secondState, thirdState);
                IntentFilter intentFilter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = (Context) this.owner;
                // From API 33 registration goes through the compat helper; older releases use the
                // plain registerReceiver call.
                if (sdkInt >= 33) {
                    graphics.ReceiverCompat.register(context, receiver, intentFilter);
                } else {
                    context.registerReceiver(receiver, intentFilter);
                }
                // The dispose action keeps the context and receiver so the same pair can be
                // unregistered when the effect ends.
                return new ContextDisposeAction(context, 3, receiver);
            }
        }
    }
}
