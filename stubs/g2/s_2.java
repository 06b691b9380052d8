// kotlin.jvm.internal.ReflectionFactory (a = the factory kotlin.jvm.internal.Reflection uses)
package g2;

public class s_2 extends kotlin.jvm.internal.ReflectionFactory {
    public static final s_2 a = new s_2();
}
