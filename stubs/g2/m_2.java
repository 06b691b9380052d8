// kotlin.jvm.internal.PropertyReference0Impl (f = the bound receiver)
package g2;

public abstract class m_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    protected final Object f;

    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
