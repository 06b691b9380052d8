/*
 * Builds the log screen: onCreate calls the parent first, then installs a Compose content tree
 * whose body is a LogActivityContent bound to this activity.
 */
package org.ralrilin.alretra;

import ui.ComposableFunction;

import android.os.Bundle;

import content.ComponentKt;

import androidx.activity.ComponentActivity;

import app.alretra.ui.LogActivityContent;

/**
 * Hosts the Compose content of the log screen.
 */
public final class LogActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LogActivity owner = this;
        ComponentKt.setContent(
                this,
                new ComposableFunction(-1011294015, new LogActivityContent(owner, 2), true)
        );
    }

}
