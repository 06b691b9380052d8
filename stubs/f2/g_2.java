// kotlin.jvm.functions.Function4 under its minified name
package f2;

public interface g_2 extends kotlin.jvm.functions.Function4 {
}
