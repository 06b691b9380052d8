/*
 * Holds one fixed UUID, parsed from a literal once when the class loads and shared through the
 * static field.
 */
package app.alretra.ui;

import kotlinjvm.IntrinsicChecks;

import java.util.UUID;

public abstract class TunnelUuid {

    public static final UUID uuid;

    static {
        UUID fromString = UUID.fromString("4de17a00-52cb-11e6-bdf4-0800200c9a66");
        IntrinsicChecks.checkNotNullExpressionValue(fromString, "fromString(...)");
        uuid = fromString;
    }
}
