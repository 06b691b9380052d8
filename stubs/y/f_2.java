// androidx.compose.foundation.lazy.LazyListIntervalContent, the scope a LazyColumn's content runs in: a = its interval list, where
// a.a(count, interval) adds count items (LazyListScope.items(count, key = null, contentType, itemContent) on the real scope)
package y;

import androidx.compose.foundation.lazy.LazyListScope;

public final class f_2 {
    public final Intervals a;

    public f_2(LazyListScope scope) { this.a = new Intervals(scope); }

    /** The interval content a LazyColumn builds from its content lambda (a library case of SettingsStateAction; compile-only, never reached). */
    public f_2(f2.c_2 content) { throw new UnsupportedOperationException("foundation LazyListIntervalContent is internal"); }

    public static final class Intervals {
        private final LazyListScope scope;

        Intervals(LazyListScope scope) { this.scope = scope; }

        public void a(int count, e_2 interval) { scope.items(count, null, interval.type, (kotlin.jvm.functions.Function4) bridge.RealValue.unwrap(interval.item)); }
    }
}
