package org.ralrilin.alretra;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.alretra.ui.WidgetKt;

/**
 * Home screen widget showing the status with a pause button.
 *
 * The remote views are built by [WidgetKt.buildRemoteViews] from the widget's options.
 */
public final class StatusPauseWidgetProvider extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Each widget instance is built from its own options, so every size gets a matching
        // layout.
        for (int id : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(id);
            appWidgetManager.updateAppWidget(id, WidgetKt.buildRemoteViews(context, options));
        }
    }

    /**
     * Called when the user resizes the widget; the new options replace the old ones for this
     * single widget.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Rebuild the layout for the new size.
        appWidgetManager.updateAppWidget(appWidgetId, WidgetKt.buildRemoteViews(context, newOptions));
    }
}
