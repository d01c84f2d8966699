/*
 * Creates instances by invoking a stored Method with no receiver, passing the requested class and
 * Object.class, once InstanceAllocator.checkInstantiable has accepted the class. Reflection
 * exceptions reach the caller.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodBackedFactory extends InstanceAllocator {
    public final Method method;

    public MethodBackedFactory(Method method) {
        this.method = method;
    }

    @Override // app.ads.InstanceAllocator
    public final Object create(Class cls) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(cls);
        return this.method.invoke(null, cls, Object.class);
    }
}
