// Bridge helper: a stub object that stands for a real library value (modifier, arrangement, style, ...) and hands it on
package bridge;

public interface RealValue {
    Object real();

    /** The real library value behind a stub wrapper; any other object as it is. */
    @SuppressWarnings("unchecked")
    static <T> T unwrap(Object o) { return (T) (o instanceof RealValue ? ((RealValue) o).real() : o); }
}
