// androidx.compose.runtime.ComposerImpl: the second name the Java code casts the composer to; the runtime object is M.o_2
package M;

public abstract class ComposerImpl extends compose.Composer {
}
