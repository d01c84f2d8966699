/*
 * Collects static helpers of three kinds in one final class: a size-capped stack of reusable v_2
 * objects, reflection utilities over java.lang.reflect.Type, and argument and state checks. It
 * also holds a hard-coded emoji table and small interface overrides. The pool lives in the static
 * fields pooledSegments and pooledByteCount; recycle pushes onto it and take pops from it, both
 * inside synchronized(POOL_LOCK). recycle requires an entry whose f and g are both null, and take
 * clears f on the entry it hands out. Type resolution starts at resolveType, which gives resolve a
 * fresh map; resolve asks getSupertypeSource how a variable's declaring class is parameterized as
 * seen from the context, rebuilding types only where a part changed. getSupertype chains those two
 * steps, and canonicalize, typeEquals, getRawType2 and equalsNullable normalize, compare and erase
 * the results.
 */
package app.ads;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import a1.c_2;
import app.emoji.l2_2;
import app.emoji.m2_2;
import app.emoji.n2_2;
import ads.internal.bd;
import ads.internal.cd;
import ads.internal.dg0;
import ads.internal.ge;
import ads.internal.lh1;
import ads.internal.yo1;
import ua.v_2;
import y2.ja_2;

/**
 * The class declares no instance fields, so every instance behaves the same, and the overrides at
 * the bottom use only their arguments and other classes. The only mutable state is the static pool
 * pair, pooledSegments and pooledByteCount; every other static field is final and assigned once
 * during class initialization.
 */
public final class TypeHelper implements l2_2, cd, Component, lh1 {
    /**
     * Head of a singly linked stack of idle entries, chained through each entry's f field, and
     * null when the pool is empty. Every read and write of this field in this class happens inside
     * synchronized(POOL_LOCK), so it must only ever change together with pooledByteCount under
     * that lock.
     */
    public static v_2 pooledSegments;
    /**
     * Grows by 8192 for each entry pushed and shrinks by 8192 for each entry popped, so it always
     * equals 8192 times the stack length. With the 65536 ceiling in recycle, the pool holds at
     * most 65536 / 8192 = 8 entries.
     */
    public static long pooledByteCount;
    /**
     * Shared zero-length array, used as the lower-bound list when resolve rebuilds an
     * upper-bounded wildcard. Because it has no elements, sharing one instance cannot let one
     * caller's writes show up in another's.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
    /**
     * Created eagerly at class initialization; it carries no state of its own, so it acts the same
     * as SHARED_INSTANCE and differs from it only by identity.
     */
    public static final TypeHelper INSTANCE = new TypeHelper();
    /**
     * Constructed during class initialization together with the other static fields, so the first
     * use of any non-constant static member of TypeHelper also builds this dg0.
     */
    public static final dg0 HANDLER = new dg0();
    /**
     * A second distinct instance; equal in behavior to INSTANCE but never == to it, so identity
     * checks tell the two apart.
     */
    public static final TypeHelper SHARED_INSTANCE = new TypeHelper();
    /**
     * Serves only as the monitor guarding the pool fields. Because it is a separate object from
     * INSTANCE and SHARED_INSTANCE, synchronizing on either of those never blocks recycle or take.
     */
    public static final TypeHelper POOL_LOCK = new TypeHelper();

    /**
     * Returns an entry to the shared pool when it is free to be pooled and the pool has room;
     * otherwise the entry is simply dropped for the garbage collector. The caller must have
     * unlinked the entry first (f and g null), or an IllegalArgumentException is thrown before the
     * lock is taken. An entry whose d flag is true is never pooled. Example: with 7 entries pooled
     * the count is 57344, adding 8192 gives 65536 and the entry is accepted; with 8 pooled, 65536
     * + 8192 = 73728 exceeds the ceiling and the entry is discarded.
     */
    public static final void recycle(v_2 entry) {
        // Both links must be empty: a pooled entry reuses f as its next-in-stack pointer, so an
        // entry still chained elsewhere would splice a foreign chain into the pool.
        boolean z = entry.f == null && entry.g == null;
        if (!z) {
            // Calling toString on the literal only returns the same string, so the message is
            // exactly "Failed requirement.".
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Entries with d set skip the pool entirely and never touch the lock or the counter.
        if (!entry.d) {
            synchronized (POOL_LOCK) {
                // The prospective total is computed first so that the counter is written only when
                // the entry is actually accepted; a rejected entry leaves pooledByteCount
                // unchanged.
                long j2 = pooledByteCount + 8192;
                // the pool keeps at most 65536 bytes
                if (j2 <= 65536) {
                    // Committed only on acceptance, keeping the counter equal to 8192 times the
                    // number of entries on the stack.
                    pooledByteCount = j2;
                    // Links the entry to the current head before replacing the head, which is the
                    // standard push; reversing the two writes would lose the existing stack.
                    entry.f = TypeHelper.pooledSegments;
                    // c and b are reset to 0 so that an entry taken later starts from zero in both
                    // fields, whatever values it held when recycled.
                    entry.c = 0;
                    entry.b = 0;
                    // The stack is last-in, first-out: the next take returns this very entry.
                    TypeHelper.pooledSegments = entry;
                }
            }
        }
    }

    /**
     * Hands out a pooled entry when one exists, otherwise a new v_2. The pop and the counter
     * update happen atomically under POOL_LOCK; the fallback allocation happens after the lock is
     * released, so creating a fresh object never holds other threads up. An entry from the pool
     * has f cleared here and b and c already zeroed by recycle, while g is not touched by this
     * method.
     */
    public static final v_2 take() {
        synchronized (POOL_LOCK) {
            v_2 entry = TypeHelper.pooledSegments;
            // Null means the stack is empty, in which case control leaves the synchronized block
            // and allocates below.
            if (entry != null) {
                // Advances the head to the next idle entry before the popped one is detached.
                TypeHelper.pooledSegments = entry.f;
                // Clears the stack link so the returned entry no longer points into the pool; this
                // also keeps recycle's f-must-be-null requirement satisfied when the entry comes
                // back.
                entry.f = null;
                // Mirrors the + 8192 in recycle, keeping the count at 8192 per entry still on the
                // stack.
                TypeHelper.pooledByteCount -= 8192;
                return entry;
            }
        }
        // Reached only when the pool was empty; the new object is not counted in pooledByteCount
        // until it is recycled and accepted.
        return new v_2();
    }

    /**
     * Erases a Type to the Class that represents it at run time, recursing through arrays and
     * wildcards. Class is returned as is, a parameterized type yields its raw type, a generic
     * array yields the array class of its erased component, a type variable always yields Object,
     * and a wildcard yields the erasure of its first upper bound. Any other Type implementation,
     * or null, ends in an IllegalArgumentException naming the offending value.
     */
    public static Class getRawType2(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            // For a type like Map<String, Integer> this is Map.class.
            Type rawType = ((ParameterizedType) type).getRawType();
            // The instanceof result is passed to c_2.f before the cast on the next line.
            c_2.f(rawType instanceof Class);
            return (Class) rawType;
        } else if (type instanceof GenericArrayType) {
            // Builds a zero-length array of the erased component only to obtain its Class. Trace
            // for List<String>[]: the component List<String> erases to List.class,
            // Array.newInstance(List.class, 0) is a List[], and its getClass() is List[].class; a
            // two-level generic array recurses once more.
            return Array.newInstance(getRawType2(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            if (type instanceof TypeVariable) {
                // Bounds are ignored, so a variable declared as T extends Number also erases to
                // Object here.
                return Object.class;
            }
            if (type instanceof WildcardType) {
                // "? extends Number" gives Number; "? super Integer" reports Object as its upper
                // bound and therefore gives Object.
                return getRawType2(((WildcardType) type).getUpperBounds()[0]);
            }
            // Reached by any Type that is none of the five handled kinds, and also by null, since
            // every instanceof test above is false for null.
            String str;
            // The null case is spelled out so that building the message does not itself call
            // getClass on null.
            if (type == null) {
                str = "null";
            } else {
                str = type.getClass().getName();
            }
            // The message includes both the value and its implementing class, which identifies
            // custom Type implementations that this method does not handle.
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + str);
        }
    }

    /**
     * Returns its argument unchanged when it has at least one character. TextUtils.isEmpty is true
     * for both null and "", so either throws an IllegalArgumentException without a message, while
     * a string of only spaces passes.
     */
    public static String requireNonEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Picks a set implementation by expected size: up to 256 an ArraySet presized to i, above that
     * a HashSet. The argument is a capacity hint, not a cap; both sets still grow past it. The
     * boundary is inclusive, so 256 gives an ArraySet and 257 a HashSet.
     */
    public static Set createSet(int i) {
        if (i <= 256) {
            return new ArraySet(i);
        }
        // Load factor 1.0 lets the table fill completely before it resizes. Example: i = 300
        // rounds the table up to 512 buckets, and with factor 1.0 the first resize comes only
        // after 512 elements, where the default 0.75 would resize after 384.
        return new HashSet(i, 1.0f);
    }

    /**
     * Converts a Type into the local ...Impl classes so later comparisons and hashing deal with
     * one family of implementations. Non-array classes and type variables pass through unchanged,
     * as does any Type of an unrecognised kind. Array classes become GenericArrayTypeImpl around
     * their canonicalized component; parameterized types, generic arrays and wildcards are rebuilt
     * from their parts.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            // Array classes are turned into generic-array form so that String[] and a
            // GenericArrayType whose component is String can be treated alike. Trace for int[][]:
            // the outer class is an array, its component int[] is also an array, and int is a
            // plain class, giving GenericArrayTypeImpl(GenericArrayTypeImpl(int.class)).
            if (cls.isArray()) {
                return new GenericArrayTypeImpl(canonicalize(cls.getComponentType()));
            }
            // A non-array class, including primitives such as int.class, is already canonical.
            return cls;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // Owner, raw type and arguments are handed to ParameterizedTypeImpl as obtained from
            // the JDK object; whatever checking or copying happens is up to that constructor.
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            // Unlike the array-class branch, the component is passed along without being
            // canonicalized here first.
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        } else {
            if (type instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type;
                // Both bound lists are passed, so "? super X" keeps its Object upper bound and X
                // as lower bound.
                return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
            }
            // Type variables land here and are returned unchanged, as is any other Type
            // implementation.
            return type;
        }
    }

    /**
     * Finds the generic form of the supertype cls2 as it appears on the path from cls, so the type
     * arguments written in the extends or implements clause can be read. When cls2 == cls the
     * context type itself is returned. Otherwise direct interfaces are searched first (when cls2
     * is an interface), then the superclass chain (when cls is a class), descending into the first
     * supertype that leads to cls2. If no path is found, the raw cls2 is returned and carries no
     * arguments.
     */
    public static Type getSupertypeSource(Type type, Class cls, Class cls2) {
        // The context type (first argument) is used only here; deeper calls pass generic
        // supertypes in its place.
        if (cls2 == cls) {
            return type;
        }
        // Only an interface target can appear in an interfaces list, so the scan is skipped for
        // class targets.
        if (cls2.isInterface()) {
            Class[] interfaces = cls.getInterfaces();
            int length = interfaces.length;
            int i = 0;
            while (i < length) {
                if (interfaces[i] == cls2) {
                    // getInterfaces and getGenericInterfaces list the same interfaces in the same
                    // declaration order, so index i picks the generic form of the matched raw
                    // interface; for ArrayList and List this yields List<E>, with E being
                    // ArrayList's own variable.
                    return cls.getGenericInterfaces()[i];
                }
                if (cls2.isAssignableFrom(interfaces[i])) {
                    // The first interface that inherits cls2 is followed recursively. Trace for
                    // ArrayList to Collection: List is assignable to Collection, so the call
                    // repeats with List<E> and List.class, where Collection is a direct interface
                    // and Collection<E> comes back.
                    return getSupertypeSource(cls.getGenericInterfaces()[i], interfaces[i], cls2);
                }
                i++;
            }
        }
        // Interfaces have no superclass chain to climb, so for an interface cls only the scan
        // above applies.
        if (!cls.isInterface()) {
            // Climbs one superclass per pass until Object, which has no superclass to inspect.
            while (cls != Object.class) {
                Class superclass = cls.getSuperclass();
                if (superclass == cls2) {
                    // Returns the generic superclass of the current class, the link that names
                    // cls2 directly with its arguments.
                    return cls.getGenericSuperclass();
                }
                // Recurses with the generic superclass as the new context, so arguments further up
                // the chain are still expressed in terms of the nearest class.
                if (cls2.isAssignableFrom(superclass)) {
                    return getSupertypeSource(cls.getGenericSuperclass(), superclass, cls2);
                }
                // The superclass neither is nor leads to cls2, so the climb continues from it.
                cls = superclass;
            }
        }
        // Fallback with no type arguments. Example: cls = List.class and cls2 = Object.class; List
        // is an interface, so the superclass chain is skipped, the interface scan is skipped
        // because Object is not an interface, and Object.class is returned.
        return cls2;
    }

    /**
     * Returns the supertype cls2 of the context type with the context's type arguments
     * substituted. Trace with context ArrayList<String>, cls ArrayList.class, cls2 List.class:
     * getSupertypeSource gives List<E>; resolving E finds it declared by ArrayList, whose view
     * from the context is ArrayList<String>, so E becomes String and the result is a
     * ParameterizedTypeImpl for List<String>.
     */
    public static Type getSupertype(Type type, Class cls, Class cls2) {
        // A wildcard context is replaced by its first upper bound, so "? extends
        // ArrayList<String>" resolves like ArrayList<String>.
        Type type3 = type instanceof WildcardType ? ((WildcardType) type).getUpperBounds()[0] : type;
        // The assignability of cls2 from cls is passed to c_2.f before any lookup; an unrelated
        // pair would otherwise reach getSupertypeSource's raw-class fallback.
        c_2.f(cls2.isAssignableFrom(cls));
        // The unwrapped context is used both for finding the supertype and for resolving its
        // variables, so the wildcard itself never enters resolve as context.
        return resolveType(type3, cls, getSupertypeSource(type3, cls, cls2));
    }

    /**
     * Compares types by structure rather than by implementing class. Identical references are
     * equal at once; classes compare with Class.equals; parameterized types, generic arrays,
     * wildcards and type variables compare only with the same kind, part by part. Any other Type
     * implementation is never equal to anything but itself.
     */
    public static boolean typeEquals(Type type, Type type2) {
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            // A Class is equal only to the same Class, so a generic array of String never equals
            // String[].class here unless both sides were canonicalized the same way.
            return type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            // The owner may be null for top-level types, hence equalsNullable. Arguments are
            // compared with Arrays.equals, which calls each element's own equals rather than
            // recursing through this method.
            return equalsNullable(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(parameterizedType.getActualTypeArguments(), parameterizedType2.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            // Generic arrays match when their components match under this same structural test, so
            // nesting depth is compared level by level.
            return typeEquals(((GenericArrayType) type).getGenericComponentType(), ((GenericArrayType) type2).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            // Both bound arrays must match in length and order; "? extends Number" differs from "?
            // super Number" because their upper and lower lists differ.
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        } else if (!(type instanceof TypeVariable)) {
            // Reached by Type implementations outside the handled kinds, already known not to be
            // identical to type2.
            return false;
        } else {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable typeVariable = (TypeVariable) type;
            TypeVariable typeVariable2 = (TypeVariable) type2;
            // The declaration is compared by identity and the name by equals: T of one class never
            // equals T of another class, while two lookups of the same class's T are equal.
            return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName());
        }
    }

    /**
     * Substitutes type variables inside type2 using the context type and its raw class cls,
     * returning type2 itself when nothing changes. The map is shared by the whole recursion: it
     * caches finished results and marks variables under resolution with void.class. Only the
     * type-variable branch can loop: each step replaces a variable with the argument it is bound
     * to, and the loop continues until the result is no longer a variable that changed. The first
     * variable met is recorded so the final answer can be cached under it.
     */
    public static Type resolve(Type type, Class cls, Type type2, Map map) {
        // Stays null until the first type variable is seen; later variables in the same chain do
        // not overwrite it.
        TypeVariable typeVariable3 = null;
        while (true) {
            // Reset on every pass because it doubles as the loop index in both the type-parameter
            // search and the argument loop below.
            int i = 0;
            if (type2 instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) type2;
                // A non-null value is either a finished result or the in-progress marker.
                Type type12 = (Type) map.get(typeVariable);
                if (type12 != null) {
                    // void.class marks a variable whose resolution is still in progress
                    if (type12 == void.class) {
                        // Returning the variable unresolved ends the recursion when a nested call
                        // meets a variable whose own resolution has not finished, instead of
                        // recursing forever.
                        return type2;
                    }
                    // A completed resolution is reused without walking supertypes again.
                    return type12;
                }
                // The marker is set before any supertype lookup or recursion so any re-entry for
                // this variable hits the check above.
                map.put(typeVariable, void.class);
                // Only the first variable of a chain gets the final result cached; see the put
                // near the end.
                if (typeVariable3 == null) {
                    typeVariable3 = typeVariable;
                }
                GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
                Class cls3 = null;
                // Variables declared by a method or constructor have a non-Class declaration and
                // are left as they are, because a context type carries no arguments for them.
                if (genericDeclaration instanceof Class) {
                    cls3 = (Class) genericDeclaration;
                }
                found:
                {
                    if (cls3 != null) {
                        // Finds how the declaring class is parameterized when seen from the
                        // context, e.g. Map<String, Integer> when the variable belongs to Map.
                        Type supertypeSource = getSupertypeSource(type, cls, cls3);
                        // A raw Class result, such as the fallback from getSupertypeSource,
                        // carries no arguments, and the variable stays unresolved.
                        if (supertypeSource instanceof ParameterizedType) {
                            TypeVariable[] typeParameters = cls3.getTypeParameters();
                            int length = typeParameters.length;
                            for (; i < length; i++) {
                                if (typeVariable.equals(typeParameters[i])) {
                                    // The variable's position among the declaring class's
                                    // parameters selects the matching actual argument. Example: in
                                    // Map<K, V> the variable V has index 1, so for Map<String,
                                    // Integer> it becomes Integer.
                                    type2 = ((ParameterizedType) supertypeSource).getActualTypeArguments()[i];
                                    break found;
                                }
                            }
                            // Reached only when none of the declaring class's parameters equals
                            // the variable.
                            throw new NoSuchElementException();
                        }
                    }
                    // Every path that finds no argument keeps the variable as the result.
                    type2 = typeVariable;
                }
                // A changed result is fed back through the loop: it may itself be a variable of an
                // enclosing class, or a type such as List<T> whose arguments still need
                // substitution by the branches below.
                if (type2 != typeVariable) {
                    continue;
                }
            } else if (type2 instanceof Class && ((Class) type2).isArray()) {
                Class cls4 = (Class) type2;
                Class componentType = cls4.getComponentType();
                // Recurses with the same map. A plain class component comes back unchanged, so the
                // original array class is kept.
                Type resolve = resolve(type, cls, componentType, map);
                if (equalsNullable(componentType, resolve)) {
                    type2 = cls4;
                } else {
                    // Reached only if the component resolved to something other than itself; the
                    // array is then expressed in generic form.
                    type2 = new GenericArrayTypeImpl(resolve);
                }
            } else if (type2 instanceof GenericArrayType) {
                GenericArrayType genericArrayType = (GenericArrayType) type2;
                Type genericComponentType = genericArrayType.getGenericComponentType();
                // The component is resolved with the shared map, so variables inside it benefit
                // from the same cache and cycle marker.
                Type resolve2 = resolve(type, cls, genericComponentType, map);
                // When the component is unchanged the original object is returned, letting callers
                // detect "nothing changed" by equality or identity.
                if (!equalsNullable(genericComponentType, resolve2)) {
                    type2 = new GenericArrayTypeImpl(resolve2);
                }
            } else if (type2 instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type2;
                Type ownerType = parameterizedType.getOwnerType();
                // The owner is resolved too, since a nested class's owner can carry arguments of
                // its own; for a top-level type it is null and resolve returns null unchanged.
                Type resolve3 = resolve(type, cls, ownerType, map);
                // z records whether anything has differed so far, starting with the owner.
                boolean z = !equalsNullable(resolve3, ownerType);
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                int length2 = actualTypeArguments.length;
                for (; i < length2; i++) {
                    // Each argument is resolved independently; e.g. for Map<K, List<V>> with K =
                    // String and V = Integer, the first becomes String and the second recurses
                    // into List<V> and becomes List<Integer>.
                    Type resolve4 = resolve(type, cls, actualTypeArguments[i], map);
                    if (!equalsNullable(resolve4, actualTypeArguments[i])) {
                        if (!z) {
                            // The array is cloned before the first write when nothing had changed
                            // yet, so the unmodified case never allocates a new array.
                            actualTypeArguments = (Type[]) actualTypeArguments.clone();
                        }
                        actualTypeArguments[i] = resolve4;
                        z = true;
                    }
                }
                // A new ParameterizedTypeImpl is built only if the owner or an argument changed;
                // otherwise type2 is the original object.
                if (z) {
                    Type rawType = parameterizedType.getRawType();
                    type2 = new ParameterizedTypeImpl(resolve3, rawType, actualTypeArguments);
                }
            } else if (type2 instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type2;
                Type[] lowerBounds = wildcardType.getLowerBounds();
                Type[] upperBounds = wildcardType.getUpperBounds();
                // Lower bounds are checked first because "? super X" also reports Object as its
                // upper bound; trying the upper bound first would resolve Object and miss X.
                if (lowerBounds.length == 1) {
                    Type resolve5 = resolve(type, cls, lowerBounds[0], map);
                    if (resolve5 != lowerBounds[0]) {
                        // If the bound resolves to a wildcard, its lower bounds are taken
                        // directly, so "? super (? super Integer)" flattens to "? super Integer"
                        // instead of nesting wildcards.
                        Type[] typeArr = resolve5 instanceof WildcardType ? ((WildcardType) resolve5).getLowerBounds()
                                : new Type[]{resolve5};
                        // Trace: "? super T" with T bound to Integer becomes a WildcardTypeImpl
                        // with upper bounds [Object] and lower bounds [Integer].
                        type2 = new WildcardTypeImpl(new Type[]{Object.class}, typeArr);
                    }
                } else if (upperBounds.length == 1) {
                    // Reached for "? extends X" and for the unbounded "?", whose single upper
                    // bound is Object and resolves to itself.
                    Type type21 = resolve(type, cls, upperBounds[0], map);
                    if (type21 != upperBounds[0]) {
                        // As with lower bounds, a wildcard result contributes its upper bounds,
                        // flattening nested wildcards.
                        Type[] typeArr3 = type21 instanceof WildcardType ? ((WildcardType) type21).getUpperBounds()
                                : new Type[]{type21};
                        // Trace: "? extends T" with T bound to Number becomes upper bounds
                        // [Number] and lower bounds EMPTY_TYPES.
                        type2 = new WildcardTypeImpl(typeArr3, EMPTY_TYPES);
                    }
                }
            }
            if (typeVariable3 != null) {
                // Caching the final result under the first variable of the chain lets any later
                // lookup of that variable in the same map return immediately.
                map.put(typeVariable3, type2);
            }
            return type2;
        }
    }

    /**
     * Reads n2_2.b before the value lookup and returns ja_2.f.zza().b() narrowed with an int cast.
     * Because the method returns Object, the int is autoboxed, so callers always receive an
     * Integer.
     */
    @Override
    public Object zza_3() {
        // reading the field makes sure n2_2 is initialized
        m2_2 flagSource = n2_2.b;
        // The (int) cast narrows whatever numeric value b() yields before boxing.
        return (int) ja_2.f.zza().b();
    }

    /**
     * Builds a new one-element array holding a fresh ge on every call, so changes a caller makes
     * to the array never reach later callers.
     */
    @Override
    public bd[] zza() {
        return new bd[]{new ge()};
    }

    /**
     * Builds the emoji table as one large array literal; every call constructs a new array and new
     * entry objects, so callers may keep or change their copy without affecting others, at the
     * cost of rebuilding everything each time.
     */
    public static n9.b_2[] getEmojiData() {
        // Each entry takes either a single int or an int array as its sequence, then two ints and
        // a boolean. Some entries take an extra s8.b_2[] argument listing related entries built
        // the same way. In each such list the five entries share the parent's sequence with one
        // code point changed or inserted, and their second int runs on from the parent's by one
        // per step. Entries are stored in display order, which is the array order callers iterate.
        return new n9.b_2[]{new n9.b_2(128512, 32, 20, false), new n9.b_2(128515, 32, 23, false),
                new n9.b_2(128516, 32, 24, false), new n9.b_2(128513, 32, 21, false), new n9.b_2(128518, 32, 26, false),
                new n9.b_2(128517, 32, 25, false), new n9.b_2(129315, 40, 15, false), new n9.b_2(128514, 32, 22, false),
                new n9.b_2(128578, 33, 28, false), new n9.b_2(128579, 33, 29, false), new n9.b_2(129760, 55, 12, false),
                new n9.b_2(128521, 32, 29, false), new n9.b_2(128522, 32, 30, false), new n9.b_2(128519, 32, 27, false),
                new n9.b_2(129392, 43, 58, false), new n9.b_2(128525, 32, 33, false), new n9.b_2(129321, 40, 38, false),
                new n9.b_2(128536, 32, 44, false), new n9.b_2(128535, 32, 43, false),
                new n9.b_2(new int[]{9786, 65039}, 57, 4, false), new n9.b_2(128538, 32, 46, false),
                new n9.b_2(128537, 32, 45, false), new n9.b_2(129394, 43, 60, false), new n9.b_2(128523, 32, 31, false),
                new n9.b_2(128539, 32, 47, false), new n9.b_2(128540, 32, 48, false), new n9.b_2(129322, 40, 39, false),
                new n9.b_2(128541, 32, 49, false), new n9.b_2(129297, 38, 59, false), new n9.b_2(129303, 39, 4, false),
                new n9.b_2(129325, 40, 42, false), new n9.b_2(129762, 55, 14, false), new n9.b_2(129763, 55, 15, false),
                new n9.b_2(129323, 40, 40, false), new n9.b_2(129300, 39, 1, false), new n9.b_2(129761, 55, 13, false),
                new n9.b_2(129296, 38, 58, false), new n9.b_2(129320, 40, 37, false), new n9.b_2(128528, 32, 36, false),
                new n9.b_2(128529, 32, 37, false), new n9.b_2(128566, 33, 16, false), new n9.b_2(129765, 55, 17, false),
                new n9.b_2(new int[]{128566, 8205, 127787, 65039}, 33, 15, false), new n9.b_2(128527, 32, 35, false),
                new n9.b_2(128530, 32, 38, false), new n9.b_2(128580, 33, 30, false), new n9.b_2(128556, 33, 3, false),
                new n9.b_2(new int[]{128558, 8205, 128168}, 33, 5, false), new n9.b_2(129317, 40, 17, false),
                new n9.b_2(128524, 32, 32, false), new n9.b_2(128532, 32, 40, false), new n9.b_2(128554, 33, 1, false),
                new n9.b_2(129316, 40, 16, false), new n9.b_2(128564, 33, 12, false), new n9.b_2(128567, 33, 17, false),
                new n9.b_2(129298, 38, 60, false), new n9.b_2(129301, 39, 2, false), new n9.b_2(129314, 40, 14, false),
                new n9.b_2(129326, 40, 43, false), new n9.b_2(129319, 40, 36, false), new n9.b_2(129397, 44, 2, false),
                new n9.b_2(129398, 44, 3, false), new n9.b_2(129396, 44, 1, false), new n9.b_2(128565, 33, 14, false),
                new n9.b_2(new int[]{128565, 8205, 128171}, 33, 13, false), new n9.b_2(129327, 40, 44, false),
                new n9.b_2(129312, 40, 12, false), new n9.b_2(129395, 44, 0, false), new n9.b_2(129400, 44, 10, false),
                new n9.b_2(128526, 32, 34, false), new n9.b_2(129299, 39, 0, false), new n9.b_2(129488, 47, 11, false),
                new n9.b_2(128533, 32, 41, false), new n9.b_2(129764, 55, 16, false), new n9.b_2(128543, 32, 51, false),
                new n9.b_2(128577, 33, 27, false), new n9.b_2(new int[]{9785, 65039}, 57, 3, false),
                new n9.b_2(128558, 33, 6, false), new n9.b_2(128559, 33, 7, false), new n9.b_2(128562, 33, 10, false),
                new n9.b_2(128563, 33, 11, false), new n9.b_2(129402, 44, 12, false), new n9.b_2(129401, 44, 11, false),
                new n9.b_2(128550, 32, 58, false), new n9.b_2(128551, 32, 59, false), new n9.b_2(128552, 32, 60, false),
                new n9.b_2(128560, 33, 8, false), new n9.b_2(128549, 32, 57, false), new n9.b_2(128546, 32, 54, false),
                new n9.b_2(128557, 33, 4, false), new n9.b_2(128561, 33, 9, false), new n9.b_2(128534, 32, 42, false),
                new n9.b_2(128547, 32, 55, false), new n9.b_2(128542, 32, 50, false), new n9.b_2(128531, 32, 39, false),
                new n9.b_2(128553, 33, 0, false), new n9.b_2(128555, 33, 2, false), new n9.b_2(129393, 43, 59, false),
                new n9.b_2(128548, 32, 56, false), new n9.b_2(128545, 32, 53, false), new n9.b_2(128544, 32, 52, false),
                new n9.b_2(129324, 40, 41, false), new n9.b_2(128520, 32, 28, false), new n9.b_2(128127, 25, 8, false),
                new n9.b_2(128128, 25, 9, false), new n9.b_2(new int[]{9760, 65039}, 56, 56, false),
                new n9.b_2(128169, 27, 56, false), new n9.b_2(129313, 40, 13, false), new n9.b_2(128121, 24, 58, false),
                new n9.b_2(128122, 24, 59, false), new n9.b_2(128123, 24, 60, false), new n9.b_2(128125, 25, 6, false),
                new n9.b_2(128126, 25, 7, false), new n9.b_2(129302, 39, 3, false), new n9.b_2(128570, 33, 20, false),
                new n9.b_2(128568, 33, 18, false), new n9.b_2(128569, 33, 19, false), new n9.b_2(128571, 33, 21, false),
                new n9.b_2(128572, 33, 22, false), new n9.b_2(128573, 33, 23, false), new n9.b_2(128576, 33, 26, false),
                new n9.b_2(128575, 33, 25, false), new n9.b_2(128574, 33, 24, false), new n9.b_2(128584, 34, 24, false),
                new n9.b_2(128585, 34, 25, false), new n9.b_2(128586, 34, 26, false), new n9.b_2(128139, 26, 37, false),
                new n9.b_2(128140, 26, 38, false), new n9.b_2(128152, 27, 39, false), new n9.b_2(128157, 27, 44, false),
                new n9.b_2(128150, 27, 37, false), new n9.b_2(128151, 27, 38, false), new n9.b_2(128147, 27, 34, false),
                new n9.b_2(128158, 27, 45, false), new n9.b_2(128149, 27, 36, false), new n9.b_2(128159, 27, 46, false),
                new n9.b_2(new int[]{10083, 65039}, 59, 7, false), new n9.b_2(128148, 27, 35, false),
                new n9.b_2(new int[]{10084, 65039, 8205, 128293}, 59, 8, false),
                new n9.b_2(new int[]{10084, 65039, 8205, 129657}, 59, 9, false),
                new n9.b_2(new int[]{10084, 65039}, 59, 10, false), new n9.b_2(129505, 53, 15, false),
                new n9.b_2(128155, 27, 42, false), new n9.b_2(128154, 27, 41, false), new n9.b_2(128153, 27, 40, false),
                new n9.b_2(128156, 27, 43, false), new n9.b_2(129294, 38, 51, false), new n9.b_2(128420, 31, 55, false),
                new n9.b_2(129293, 38, 50, false), new n9.b_2(128175, 28, 6, false), new n9.b_2(128162, 27, 49, false),
                new n9.b_2(128165, 27, 52, false), new n9.b_2(128171, 28, 2, false), new n9.b_2(128166, 27, 53, false),
                new n9.b_2(128168, 27, 55, false), new n9.b_2(new int[]{128371, 65039}, 30, 58, false),
                new n9.b_2(128163, 27, 50, false), new n9.b_2(128172, 28, 3, false),
                new n9.b_2(new int[]{128065, 65039, 8205, 128488, 65039}, 11, 53, false),
                new n9.b_2(new int[]{128488, 65039}, 32, 11, false),
                new n9.b_2(new int[]{128495, 65039}, 32, 12, false), new n9.b_2(128173, 28, 4, false),
                new n9.b_2(128164, 27, 51, false),
                new n9.b_2(128075, 12, 38, false,
                new s8.b_2[]{new n9.b_2(new int[]{128075, 127995}, 12, 39, false),
                new n9.b_2(new int[]{128075, 127996}, 12, 40, false),
                new n9.b_2(new int[]{128075, 127997}, 12, 41, false),
                new n9.b_2(new int[]{128075, 127998}, 12, 42, false),
                new n9.b_2(new int[]{128075, 127999}, 12, 43, false)}),
                new n9.b_2(129306, 39, 17, false,
                new s8.b_2[]{new n9.b_2(new int[]{129306, 127995}, 39, 18, false),
                new n9.b_2(new int[]{129306, 127996}, 39, 19, false),
                new n9.b_2(new int[]{129306, 127997}, 39, 20, false),
                new n9.b_2(new int[]{129306, 127998}, 39, 21, false),
                new n9.b_2(new int[]{129306, 127999}, 39, 22, false)}),
                new n9.b_2(new int[]{128400, 65039}, 31, 37, false,
                new s8.b_2[]{new n9.b_2(new int[]{128400, 127995}, 31, 38, false),
                new n9.b_2(new int[]{128400, 127996}, 31, 39, false),
                new n9.b_2(new int[]{128400, 127997}, 31, 40, false),
                new n9.b_2(new int[]{128400, 127998}, 31, 41, false),
                new n9.b_2(new int[]{128400, 127999}, 31, 42, false)}),
                new n9.b_2(9995, 58, 33, false,
                new s8.b_2[]{new n9.b_2(new int[]{9995, 127995}, 58, 34, false),
                new n9.b_2(new int[]{9995, 127996}, 58, 35, false), new n9.b_2(new int[]{9995, 127997}, 58, 36, false),
                new n9.b_2(new int[]{9995, 127998}, 58, 37, false), new n9.b_2(new int[]{9995, 127999}, 58, 38, false)}),
                new n9.b_2(128406, 31, 49, false,
                new s8.b_2[]{new n9.b_2(new int[]{128406, 127995}, 31, 50, false),
                new n9.b_2(new int[]{128406, 127996}, 31, 51, false),
                new n9.b_2(new int[]{128406, 127997}, 31, 52, false),
                new n9.b_2(new int[]{128406, 127998}, 31, 53, false),
                new n9.b_2(new int[]{128406, 127999}, 31, 54, false)}),
                new n9.b_2(129777, 55, 26, false,
                new s8.b_2[]{new n9.b_2(new int[]{129777, 127995}, 55, 27, false),
                new n9.b_2(new int[]{129777, 127996}, 55, 28, false),
                new n9.b_2(new int[]{129777, 127997}, 55, 29, false),
                new n9.b_2(new int[]{129777, 127998}, 55, 30, false),
                new n9.b_2(new int[]{129777, 127999}, 55, 31, false)}),
                new n9.b_2(129778, 55, 32, false,
                new s8.b_2[]{new n9.b_2(new int[]{129778, 127995}, 55, 33, false),
                new n9.b_2(new int[]{129778, 127996}, 55, 34, false),
                new n9.b_2(new int[]{129778, 127997}, 55, 35, false),
                new n9.b_2(new int[]{129778, 127998}, 55, 36, false),
                new n9.b_2(new int[]{129778, 127999}, 55, 37, false)}),
                new n9.b_2(129779, 55, 38, false,
                new s8.b_2[]{new n9.b_2(new int[]{129779, 127995}, 55, 39, false),
                new n9.b_2(new int[]{129779, 127996}, 55, 40, false),
                new n9.b_2(new int[]{129779, 127997}, 55, 41, false),
                new n9.b_2(new int[]{129779, 127998}, 55, 42, false),
                new n9.b_2(new int[]{129779, 127999}, 55, 43, false)}),
                new n9.b_2(129780, 55, 44, false,
                new s8.b_2[]{new n9.b_2(new int[]{129780, 127995}, 55, 45, false),
                new n9.b_2(new int[]{129780, 127996}, 55, 46, false),
                new n9.b_2(new int[]{129780, 127997}, 55, 47, false),
                new n9.b_2(new int[]{129780, 127998}, 55, 48, false),
                new n9.b_2(new int[]{129780, 127999}, 55, 49, false)}),
                new n9.b_2(128076, 12, 44, false,
                new s8.b_2[]{new n9.b_2(new int[]{128076, 127995}, 12, 45, false),
                new n9.b_2(new int[]{128076, 127996}, 12, 46, false),
                new n9.b_2(new int[]{128076, 127997}, 12, 47, false),
                new n9.b_2(new int[]{128076, 127998}, 12, 48, false),
                new n9.b_2(new int[]{128076, 127999}, 12, 49, false)}),
                new n9.b_2(129292, 38, 44, false,
                new s8.b_2[]{new n9.b_2(new int[]{129292, 127995}, 38, 45, false),
                new n9.b_2(new int[]{129292, 127996}, 38, 46, false),
                new n9.b_2(new int[]{129292, 127997}, 38, 47, false),
                new n9.b_2(new int[]{129292, 127998}, 38, 48, false),
                new n9.b_2(new int[]{129292, 127999}, 38, 49, false)}),
                new n9.b_2(129295, 38, 52, false,
                new s8.b_2[]{new n9.b_2(new int[]{129295, 127995}, 38, 53, false),
                new n9.b_2(new int[]{129295, 127996}, 38, 54, false),
                new n9.b_2(new int[]{129295, 127997}, 38, 55, false),
                new n9.b_2(new int[]{129295, 127998}, 38, 56, false),
                new n9.b_2(new int[]{129295, 127999}, 38, 57, false)}),
                new n9.b_2(new int[]{9996, 65039}, 58, 39, false,
                new s8.b_2[]{new n9.b_2(new int[]{9996, 127995}, 58, 40, false),
                new n9.b_2(new int[]{9996, 127996}, 58, 41, false), new n9.b_2(new int[]{9996, 127997}, 58, 42, false),
                new n9.b_2(new int[]{9996, 127998}, 58, 43, false), new n9.b_2(new int[]{9996, 127999}, 58, 44, false)}),
                new n9.b_2(129310, 40, 0, false,
                new s8.b_2[]{new n9.b_2(new int[]{129310, 127995}, 40, 1, false),
                new n9.b_2(new int[]{129310, 127996}, 40, 2, false),
                new n9.b_2(new int[]{129310, 127997}, 40, 3, false),
                new n9.b_2(new int[]{129310, 127998}, 40, 4, false),
                new n9.b_2(new int[]{129310, 127999}, 40, 5, false)}),
                new n9.b_2(129776, 55, 20, false,
                new s8.b_2[]{new n9.b_2(new int[]{129776, 127995}, 55, 21, false),
                new n9.b_2(new int[]{129776, 127996}, 55, 22, false),
                new n9.b_2(new int[]{129776, 127997}, 55, 23, false),
                new n9.b_2(new int[]{129776, 127998}, 55, 24, false),
                new n9.b_2(new int[]{129776, 127999}, 55, 25, false)}),
                new n9.b_2(129311, 40, 6, false,
                new s8.b_2[]{new n9.b_2(new int[]{129311, 127995}, 40, 7, false),
                new n9.b_2(new int[]{129311, 127996}, 40, 8, false),
                new n9.b_2(new int[]{129311, 127997}, 40, 9, false),
                new n9.b_2(new int[]{129311, 127998}, 40, 10, false),
                new n9.b_2(new int[]{129311, 127999}, 40, 11, false)}),
                new n9.b_2(129304, 39, 5, false,
                new s8.b_2[]{new n9.b_2(new int[]{129304, 127995}, 39, 6, false),
                new n9.b_2(new int[]{129304, 127996}, 39, 7, false),
                new n9.b_2(new int[]{129304, 127997}, 39, 8, false),
                new n9.b_2(new int[]{129304, 127998}, 39, 9, false),
                new n9.b_2(new int[]{129304, 127999}, 39, 10, false)}),
                new n9.b_2(129305, 39, 11, false,
                new s8.b_2[]{new n9.b_2(new int[]{129305, 127995}, 39, 12, false),
                new n9.b_2(new int[]{129305, 127996}, 39, 13, false),
                new n9.b_2(new int[]{129305, 127997}, 39, 14, false),
                new n9.b_2(new int[]{129305, 127998}, 39, 15, false),
                new n9.b_2(new int[]{129305, 127999}, 39, 16, false)}),
                new n9.b_2(128072, 12, 20, false,
                new s8.b_2[]{new n9.b_2(new int[]{128072, 127995}, 12, 21, false),
                new n9.b_2(new int[]{128072, 127996}, 12, 22, false),
                new n9.b_2(new int[]{128072, 127997}, 12, 23, false),
                new n9.b_2(new int[]{128072, 127998}, 12, 24, false),
                new n9.b_2(new int[]{128072, 127999}, 12, 25, false)}),
                new n9.b_2(128073, 12, 26, false,
                new s8.b_2[]{new n9.b_2(new int[]{128073, 127995}, 12, 27, false),
                new n9.b_2(new int[]{128073, 127996}, 12, 28, false),
                new n9.b_2(new int[]{128073, 127997}, 12, 29, false),
                new n9.b_2(new int[]{128073, 127998}, 12, 30, false),
                new n9.b_2(new int[]{128073, 127999}, 12, 31, false)}),
                new n9.b_2(128070, 12, 8, false,
                new s8.b_2[]{new n9.b_2(new int[]{128070, 127995}, 12, 9, false),
                new n9.b_2(new int[]{128070, 127996}, 12, 10, false),
                new n9.b_2(new int[]{128070, 127997}, 12, 11, false),
                new n9.b_2(new int[]{128070, 127998}, 12, 12, false),
                new n9.b_2(new int[]{128070, 127999}, 12, 13, false)}),
                new n9.b_2(128405, 31, 43, false,
                new s8.b_2[]{new n9.b_2(new int[]{128405, 127995}, 31, 44, false),
                new n9.b_2(new int[]{128405, 127996}, 31, 45, false),
                new n9.b_2(new int[]{128405, 127997}, 31, 46, false),
                new n9.b_2(new int[]{128405, 127998}, 31, 47, false),
                new n9.b_2(new int[]{128405, 127999}, 31, 48, false)}),
                new n9.b_2(128071, 12, 14, false,
                new s8.b_2[]{new n9.b_2(new int[]{128071, 127995}, 12, 15, false),
                new n9.b_2(new int[]{128071, 127996}, 12, 16, false),
                new n9.b_2(new int[]{128071, 127997}, 12, 17, false),
                new n9.b_2(new int[]{128071, 127998}, 12, 18, false),
                new n9.b_2(new int[]{128071, 127999}, 12, 19, false)}),
                new n9.b_2(new int[]{9757, 65039}, 56, 50, false,
                new s8.b_2[]{new n9.b_2(new int[]{9757, 127995}, 56, 51, false),
                new n9.b_2(new int[]{9757, 127996}, 56, 52, false), new n9.b_2(new int[]{9757, 127997}, 56, 53, false),
                new n9.b_2(new int[]{9757, 127998}, 56, 54, false), new n9.b_2(new int[]{9757, 127999}, 56, 55, false)}),
                new n9.b_2(129781, 55, 50, false,
                new s8.b_2[]{new n9.b_2(new int[]{129781, 127995}, 55, 51, false),
                new n9.b_2(new int[]{129781, 127996}, 55, 52, false),
                new n9.b_2(new int[]{129781, 127997}, 55, 53, false),
                new n9.b_2(new int[]{129781, 127998}, 55, 54, false),
                new n9.b_2(new int[]{129781, 127999}, 55, 55, false)}),
                new n9.b_2(128077, 12, 50, false,
                new s8.b_2[]{new n9.b_2(new int[]{128077, 127995}, 12, 51, false),
                new n9.b_2(new int[]{128077, 127996}, 12, 52, false),
                new n9.b_2(new int[]{128077, 127997}, 12, 53, false),
                new n9.b_2(new int[]{128077, 127998}, 12, 54, false),
                new n9.b_2(new int[]{128077, 127999}, 12, 55, false)}),
                new n9.b_2(128078, 12, 56, false,
                new s8.b_2[]{new n9.b_2(new int[]{128078, 127995}, 12, 57, false),
                new n9.b_2(new int[]{128078, 127996}, 12, 58, false),
                new n9.b_2(new int[]{128078, 127997}, 12, 59, false),
                new n9.b_2(new int[]{128078, 127998}, 12, 60, false),
                new n9.b_2(new int[]{128078, 127999}, 13, 0, false)}),
                new n9.b_2(9994, 58, 27, false,
                new s8.b_2[]{new n9.b_2(new int[]{9994, 127995}, 58, 28, false),
                new n9.b_2(new int[]{9994, 127996}, 58, 29, false), new n9.b_2(new int[]{9994, 127997}, 58, 30, false),
                new n9.b_2(new int[]{9994, 127998}, 58, 31, false), new n9.b_2(new int[]{9994, 127999}, 58, 32, false)}),
                new n9.b_2(128074, 12, 32, false,
                new s8.b_2[]{new n9.b_2(new int[]{128074, 127995}, 12, 33, false),
                new n9.b_2(new int[]{128074, 127996}, 12, 34, false),
                new n9.b_2(new int[]{128074, 127997}, 12, 35, false),
                new n9.b_2(new int[]{128074, 127998}, 12, 36, false),
                new n9.b_2(new int[]{128074, 127999}, 12, 37, false)}),
                new n9.b_2(129307, 39, 23, false,
                new s8.b_2[]{new n9.b_2(new int[]{129307, 127995}, 39, 24, false),
                new n9.b_2(new int[]{129307, 127996}, 39, 25, false),
                new n9.b_2(new int[]{129307, 127997}, 39, 26, false),
                new n9.b_2(new int[]{129307, 127998}, 39, 27, false),
                new n9.b_2(new int[]{129307, 127999}, 39, 28, false)}),
                new n9.b_2(129308, 39, 29, false,
                new s8.b_2[]{new n9.b_2(new int[]{129308, 127995}, 39, 30, false),
                new n9.b_2(new int[]{129308, 127996}, 39, 31, false),
                new n9.b_2(new int[]{129308, 127997}, 39, 32, false),
                new n9.b_2(new int[]{129308, 127998}, 39, 33, false),
                new n9.b_2(new int[]{129308, 127999}, 39, 34, false)}),
                new n9.b_2(128079, 13, 1, false,
                new s8.b_2[]{new n9.b_2(new int[]{128079, 127995}, 13, 2, false),
                new n9.b_2(new int[]{128079, 127996}, 13, 3, false),
                new n9.b_2(new int[]{128079, 127997}, 13, 4, false),
                new n9.b_2(new int[]{128079, 127998}, 13, 5, false),
                new n9.b_2(new int[]{128079, 127999}, 13, 6, false)}),
                new n9.b_2(128588, 34, 45, false,
                new s8.b_2[]{new n9.b_2(new int[]{128588, 127995}, 34, 46, false),
                new n9.b_2(new int[]{128588, 127996}, 34, 47, false),
                new n9.b_2(new int[]{128588, 127997}, 34, 48, false),
                new n9.b_2(new int[]{128588, 127998}, 34, 49, false),
                new n9.b_2(new int[]{128588, 127999}, 34, 50, false)}),
                new n9.b_2(129782, 55, 56, false,
                new s8.b_2[]{new n9.b_2(new int[]{129782, 127995}, 55, 57, false),
                new n9.b_2(new int[]{129782, 127996}, 55, 58, false),
                new n9.b_2(new int[]{129782, 127997}, 55, 59, false),
                new n9.b_2(new int[]{129782, 127998}, 55, 60, false),
                new n9.b_2(new int[]{129782, 127999}, 56, 0, false)}),
                new n9.b_2(128080, 13, 7, false,
                new s8.b_2[]{new n9.b_2(new int[]{128080, 127995}, 13, 8, false),
                new n9.b_2(new int[]{128080, 127996}, 13, 9, false),
                new n9.b_2(new int[]{128080, 127997}, 13, 10, false),
                new n9.b_2(new int[]{128080, 127998}, 13, 11, false),
                new n9.b_2(new int[]{128080, 127999}, 13, 12, false)}),
                new n9.b_2(129330, 40, 57, false,
                new s8.b_2[]{new n9.b_2(new int[]{129330, 127995}, 40, 58, false),
                new n9.b_2(new int[]{129330, 127996}, 40, 59, false),
                new n9.b_2(new int[]{129330, 127997}, 40, 60, false),
                new n9.b_2(new int[]{129330, 127998}, 41, 0, false),
                new n9.b_2(new int[]{129330, 127999}, 41, 1, false)}),
                new n9.b_2(129309, 39, 35, false,
                new s8.b_2[]{new n9.b_2(new int[]{129309, 127995}, 39, 36, false),
                new n9.b_2(new int[]{129309, 127996}, 39, 37, false),
                new n9.b_2(new int[]{129309, 127997}, 39, 38, false),
                new n9.b_2(new int[]{129309, 127998}, 39, 39, false),
                new n9.b_2(new int[]{129309, 127999}, 39, 40, false),
                new n9.b_2(new int[]{129777, 127995, 8205, 129778, 127996}, 39, 41, false),
                new n9.b_2(new int[]{129777, 127995, 8205, 129778, 127997}, 39, 42, false),
                new n9.b_2(new int[]{129777, 127995, 8205, 129778, 127998}, 39, 43, false),
                new n9.b_2(new int[]{129777, 127995, 8205, 129778, 127999}, 39, 44, false),
                new n9.b_2(new int[]{129777, 127996, 8205, 129778, 127995}, 39, 45, false),
                new n9.b_2(new int[]{129777, 127996, 8205, 129778, 127997}, 39, 46, false),
                new n9.b_2(new int[]{129777, 127996, 8205, 129778, 127998}, 39, 47, false),
                new n9.b_2(new int[]{129777, 127996, 8205, 129778, 127999}, 39, 48, false),
                new n9.b_2(new int[]{129777, 127997, 8205, 129778, 127995}, 39, 49, false),
                new n9.b_2(new int[]{129777, 127997, 8205, 129778, 127996}, 39, 50, false),
                new n9.b_2(new int[]{129777, 127997, 8205, 129778, 127998}, 39, 51, false),
                new n9.b_2(new int[]{129777, 127997, 8205, 129778, 127999}, 39, 52, false),
                new n9.b_2(new int[]{129777, 127998, 8205, 129778, 127995}, 39, 53, false),
                new n9.b_2(new int[]{129777, 127998, 8205, 129778, 127996}, 39, 54, false),
                new n9.b_2(new int[]{129777, 127998, 8205, 129778, 127997}, 39, 55, false),
                new n9.b_2(new int[]{129777, 127998, 8205, 129778, 127999}, 39, 56, false),
                new n9.b_2(new int[]{129777, 127999, 8205, 129778, 127995}, 39, 57, false),
                new n9.b_2(new int[]{129777, 127999, 8205, 129778, 127996}, 39, 58, false),
                new n9.b_2(new int[]{129777, 127999, 8205, 129778, 127997}, 39, 59, false),
                new n9.b_2(new int[]{129777, 127999, 8205, 129778, 127998}, 39, 60, false)}),
                new n9.b_2(128591, 35, 26, false,
                new s8.b_2[]{new n9.b_2(new int[]{128591, 127995}, 35, 27, false),
                new n9.b_2(new int[]{128591, 127996}, 35, 28, false),
                new n9.b_2(new int[]{128591, 127997}, 35, 29, false),
                new n9.b_2(new int[]{128591, 127998}, 35, 30, false),
                new n9.b_2(new int[]{128591, 127999}, 35, 31, false)}),
                new n9.b_2(new int[]{9997, 65039}, 58, 45, false,
                new s8.b_2[]{new n9.b_2(new int[]{9997, 127995}, 58, 46, false),
                new n9.b_2(new int[]{9997, 127996}, 58, 47, false), new n9.b_2(new int[]{9997, 127997}, 58, 48, false),
                new n9.b_2(new int[]{9997, 127998}, 58, 49, false), new n9.b_2(new int[]{9997, 127999}, 58, 50, false)}),
                new n9.b_2(128133, 25, 53, false,
                new s8.b_2[]{new n9.b_2(new int[]{128133, 127995}, 25, 54, false),
                new n9.b_2(new int[]{128133, 127996}, 25, 55, false),
                new n9.b_2(new int[]{128133, 127997}, 25, 56, false),
                new n9.b_2(new int[]{128133, 127998}, 25, 57, false),
                new n9.b_2(new int[]{128133, 127999}, 25, 58, false)}),
                new n9.b_2(129331, 41, 2, false,
                new s8.b_2[]{new n9.b_2(new int[]{129331, 127995}, 41, 3, false),
                new n9.b_2(new int[]{129331, 127996}, 41, 4, false),
                new n9.b_2(new int[]{129331, 127997}, 41, 5, false),
                new n9.b_2(new int[]{129331, 127998}, 41, 6, false),
                new n9.b_2(new int[]{129331, 127999}, 41, 7, false)}),
                new n9.b_2(128170, 27, 57, false,
                new s8.b_2[]{new n9.b_2(new int[]{128170, 127995}, 27, 58, false),
                new n9.b_2(new int[]{128170, 127996}, 27, 59, false),
                new n9.b_2(new int[]{128170, 127997}, 27, 60, false),
                new n9.b_2(new int[]{128170, 127998}, 28, 0, false),
                new n9.b_2(new int[]{128170, 127999}, 28, 1, false)}), new n9.b_2(129470, 46, 3, false),
                new n9.b_2(129471, 46, 4, false),
                new n9.b_2(129461, 45, 6, false,
                new s8.b_2[]{new n9.b_2(new int[]{129461, 127995}, 45, 7, false),
                new n9.b_2(new int[]{129461, 127996}, 45, 8, false),
                new n9.b_2(new int[]{129461, 127997}, 45, 9, false),
                new n9.b_2(new int[]{129461, 127998}, 45, 10, false),
                new n9.b_2(new int[]{129461, 127999}, 45, 11, false)}),
                new n9.b_2(129462, 45, 12, false,
                new s8.b_2[]{new n9.b_2(new int[]{129462, 127995}, 45, 13, false),
                new n9.b_2(new int[]{129462, 127996}, 45, 14, false),
                new n9.b_2(new int[]{129462, 127997}, 45, 15, false),
                new n9.b_2(new int[]{129462, 127998}, 45, 16, false),
                new n9.b_2(new int[]{129462, 127999}, 45, 17, false)}),
                new n9.b_2(128066, 11, 55, false,
                new s8.b_2[]{new n9.b_2(new int[]{128066, 127995}, 11, 56, false),
                new n9.b_2(new int[]{128066, 127996}, 11, 57, false),
                new n9.b_2(new int[]{128066, 127997}, 11, 58, false),
                new n9.b_2(new int[]{128066, 127998}, 11, 59, false),
                new n9.b_2(new int[]{128066, 127999}, 11, 60, false)}),
                new n9.b_2(129467, 45, 56, false,
                new s8.b_2[]{new n9.b_2(new int[]{129467, 127995}, 45, 57, false),
                new n9.b_2(new int[]{129467, 127996}, 45, 58, false),
                new n9.b_2(new int[]{129467, 127997}, 45, 59, false),
                new n9.b_2(new int[]{129467, 127998}, 45, 60, false),
                new n9.b_2(new int[]{129467, 127999}, 46, 0, false)}),
                new n9.b_2(128067, 12, 0, false,
                new s8.b_2[]{new n9.b_2(new int[]{128067, 127995}, 12, 1, false),
                new n9.b_2(new int[]{128067, 127996}, 12, 2, false),
                new n9.b_2(new int[]{128067, 127997}, 12, 3, false),
                new n9.b_2(new int[]{128067, 127998}, 12, 4, false),
                new n9.b_2(new int[]{128067, 127999}, 12, 5, false)}), new n9.b_2(129504, 53, 14, false),
                new n9.b_2(129728, 54, 42, false), new n9.b_2(129729, 54, 43, false), new n9.b_2(129463, 45, 18, false),
                new n9.b_2(129460, 45, 5, false), new n9.b_2(128064, 11, 52, false),
                new n9.b_2(new int[]{128065, 65039}, 11, 54, false), new n9.b_2(128069, 12, 7, false),
                new n9.b_2(128068, 12, 6, false), new n9.b_2(129766, 55, 18, false),
                new n9.b_2(128118, 24, 28, false,
                new s8.b_2[]{new n9.b_2(new int[]{128118, 127995}, 24, 29, false),
                new n9.b_2(new int[]{128118, 127996}, 24, 30, false),
                new n9.b_2(new int[]{128118, 127997}, 24, 31, false),
                new n9.b_2(new int[]{128118, 127998}, 24, 32, false),
                new n9.b_2(new int[]{128118, 127999}, 24, 33, false)}),
                new n9.b_2(129490, 50, 11, false,
                new s8.b_2[]{new n9.b_2(new int[]{129490, 127995}, 50, 12, false),
                new n9.b_2(new int[]{129490, 127996}, 50, 13, false),
                new n9.b_2(new int[]{129490, 127997}, 50, 14, false),
                new n9.b_2(new int[]{129490, 127998}, 50, 15, false),
                new n9.b_2(new int[]{129490, 127999}, 50, 16, false)}),
                new n9.b_2(128102, 13, 34, false,
                new s8.b_2[]{new n9.b_2(new int[]{128102, 127995}, 13, 35, false),
                new n9.b_2(new int[]{128102, 127996}, 13, 36, false),
                new n9.b_2(new int[]{128102, 127997}, 13, 37, false),
                new n9.b_2(new int[]{128102, 127998}, 13, 38, false),
                new n9.b_2(new int[]{128102, 127999}, 13, 39, false)}),
                new n9.b_2(128103, 13, 40, false,
                new s8.b_2[]{new n9.b_2(new int[]{128103, 127995}, 13, 41, false),
                new n9.b_2(new int[]{128103, 127996}, 13, 42, false),
                new n9.b_2(new int[]{128103, 127997}, 13, 43, false),
                new n9.b_2(new int[]{128103, 127998}, 13, 44, false),
                new n9.b_2(new int[]{128103, 127999}, 13, 45, false)}),
                new n9.b_2(129489, 50, 5, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995}, 50, 6, false),
                new n9.b_2(new int[]{129489, 127996}, 50, 7, false),
                new n9.b_2(new int[]{129489, 127997}, 50, 8, false),
                new n9.b_2(new int[]{129489, 127998}, 50, 9, false),
                new n9.b_2(new int[]{129489, 127999}, 50, 10, false)}),
                new n9.b_2(128113, 23, 47, true,
                new s8.b_2[]{new n9.b_2(new int[]{128113, 127995}, 23, 48, false),
                new n9.b_2(new int[]{128113, 127996}, 23, 49, false),
                new n9.b_2(new int[]{128113, 127997}, 23, 50, false),
                new n9.b_2(new int[]{128113, 127998}, 23, 51, false),
                new n9.b_2(new int[]{128113, 127999}, 23, 52, false)}),
                new n9.b_2(128104, 17, 13, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995}, 17, 14, false),
                new n9.b_2(new int[]{128104, 127996}, 17, 15, false),
                new n9.b_2(new int[]{128104, 127997}, 17, 16, false),
                new n9.b_2(new int[]{128104, 127998}, 17, 17, false),
                new n9.b_2(new int[]{128104, 127999}, 17, 18, false)}),
                new n9.b_2(129492, 50, 35, false,
                new s8.b_2[]{new n9.b_2(new int[]{129492, 127995}, 50, 36, false),
                new n9.b_2(new int[]{129492, 127996}, 50, 37, false),
                new n9.b_2(new int[]{129492, 127997}, 50, 38, false),
                new n9.b_2(new int[]{129492, 127998}, 50, 39, false),
                new n9.b_2(new int[]{129492, 127999}, 50, 40, false)}),
                new n9.b_2(new int[]{129492, 8205, 9794, 65039}, 50, 29, false,
                new s8.b_2[]{new n9.b_2(new int[]{129492, 127995, 8205, 9794, 65039}, 50, 30, false),
                new n9.b_2(new int[]{129492, 127996, 8205, 9794, 65039}, 50, 31, false),
                new n9.b_2(new int[]{129492, 127997, 8205, 9794, 65039}, 50, 32, false),
                new n9.b_2(new int[]{129492, 127998, 8205, 9794, 65039}, 50, 33, false),
                new n9.b_2(new int[]{129492, 127999, 8205, 9794, 65039}, 50, 34, false)}),
                new n9.b_2(new int[]{129492, 8205, 9792, 65039}, 50, 23, false,
                new s8.b_2[]{new n9.b_2(new int[]{129492, 127995, 8205, 9792, 65039}, 50, 24, false),
                new n9.b_2(new int[]{129492, 127996, 8205, 9792, 65039}, 50, 25, false),
                new n9.b_2(new int[]{129492, 127997, 8205, 9792, 65039}, 50, 26, false),
                new n9.b_2(new int[]{129492, 127998, 8205, 9792, 65039}, 50, 27, false),
                new n9.b_2(new int[]{129492, 127999, 8205, 9792, 65039}, 50, 28, false)}),
                new n9.b_2(new int[]{128104, 8205, 129456}, 15, 29, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 129456}, 15, 30, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 129456}, 15, 31, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 129456}, 15, 32, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 129456}, 15, 33, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 129456}, 15, 34, false)}),
                new n9.b_2(new int[]{128104, 8205, 129457}, 15, 35, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 129457}, 15, 36, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 129457}, 15, 37, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 129457}, 15, 38, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 129457}, 15, 39, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 129457}, 15, 40, false)}),
                new n9.b_2(new int[]{128104, 8205, 129459}, 15, 47, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 129459}, 15, 48, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 129459}, 15, 49, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 129459}, 15, 50, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 129459}, 15, 51, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 129459}, 15, 52, false)}),
                new n9.b_2(new int[]{128104, 8205, 129458}, 15, 41, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 129458}, 15, 42, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 129458}, 15, 43, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 129458}, 15, 44, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 129458}, 15, 45, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 129458}, 15, 46, false)}),
                new n9.b_2(128105, 21, 33, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995}, 21, 34, false),
                new n9.b_2(new int[]{128105, 127996}, 21, 35, false),
                new n9.b_2(new int[]{128105, 127997}, 21, 36, false),
                new n9.b_2(new int[]{128105, 127998}, 21, 37, false),
                new n9.b_2(new int[]{128105, 127999}, 21, 38, false)}),
                new n9.b_2(new int[]{128105, 8205, 129456}, 18, 58, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 129456}, 18, 59, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 129456}, 18, 60, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 129456}, 19, 0, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 129456}, 19, 1, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 129456}, 19, 2, false)}),
                new n9.b_2(new int[]{129489, 8205, 129456}, 49, 12, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 129456}, 49, 13, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 129456}, 49, 14, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 129456}, 49, 15, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 129456}, 49, 16, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 129456}, 49, 17, false)}),
                new n9.b_2(new int[]{128105, 8205, 129457}, 19, 3, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 129457}, 19, 4, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 129457}, 19, 5, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 129457}, 19, 6, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 129457}, 19, 7, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 129457}, 19, 8, false)}),
                new n9.b_2(new int[]{129489, 8205, 129457}, 49, 18, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 129457}, 49, 19, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 129457}, 49, 20, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 129457}, 49, 21, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 129457}, 49, 22, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 129457}, 49, 23, false)}),
                new n9.b_2(new int[]{128105, 8205, 129459}, 19, 15, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 129459}, 19, 16, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 129459}, 19, 17, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 129459}, 19, 18, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 129459}, 19, 19, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 129459}, 19, 20, false)}),
                new n9.b_2(new int[]{129489, 8205, 129459}, 49, 30, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 129459}, 49, 31, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 129459}, 49, 32, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 129459}, 49, 33, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 129459}, 49, 34, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 129459}, 49, 35, false)}),
                new n9.b_2(new int[]{128105, 8205, 129458}, 19, 9, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 129458}, 19, 10, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 129458}, 19, 11, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 129458}, 19, 12, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 129458}, 19, 13, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 129458}, 19, 14, false)}),
                new n9.b_2(new int[]{129489, 8205, 129458}, 49, 24, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 129458}, 49, 25, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 129458}, 49, 26, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 129458}, 49, 27, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 129458}, 49, 28, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 129458}, 49, 29, false)}),
                new n9.b_2(new int[]{128113, 8205, 9792, 65039}, 23, 35, false,
                new s8.b_2[]{new n9.b_2(new int[]{128113, 127995, 8205, 9792, 65039}, 23, 36, false),
                new n9.b_2(new int[]{128113, 127996, 8205, 9792, 65039}, 23, 37, false),
                new n9.b_2(new int[]{128113, 127997, 8205, 9792, 65039}, 23, 38, false),
                new n9.b_2(new int[]{128113, 127998, 8205, 9792, 65039}, 23, 39, false),
                new n9.b_2(new int[]{128113, 127999, 8205, 9792, 65039}, 23, 40, false)}),
                new n9.b_2(new int[]{128113, 8205, 9794, 65039}, 23, 41, false,
                new s8.b_2[]{new n9.b_2(new int[]{128113, 127995, 8205, 9794, 65039}, 23, 42, false),
                new n9.b_2(new int[]{128113, 127996, 8205, 9794, 65039}, 23, 43, false),
                new n9.b_2(new int[]{128113, 127997, 8205, 9794, 65039}, 23, 44, false),
                new n9.b_2(new int[]{128113, 127998, 8205, 9794, 65039}, 23, 45, false),
                new n9.b_2(new int[]{128113, 127999, 8205, 9794, 65039}, 23, 46, false)}),
                new n9.b_2(129491, 50, 17, false,
                new s8.b_2[]{new n9.b_2(new int[]{129491, 127995}, 50, 18, false),
                new n9.b_2(new int[]{129491, 127996}, 50, 19, false),
                new n9.b_2(new int[]{129491, 127997}, 50, 20, false),
                new n9.b_2(new int[]{129491, 127998}, 50, 21, false),
                new n9.b_2(new int[]{129491, 127999}, 50, 22, false)}),
                new n9.b_2(128116, 24, 16, false,
                new s8.b_2[]{new n9.b_2(new int[]{128116, 127995}, 24, 17, false),
                new n9.b_2(new int[]{128116, 127996}, 24, 18, false),
                new n9.b_2(new int[]{128116, 127997}, 24, 19, false),
                new n9.b_2(new int[]{128116, 127998}, 24, 20, false),
                new n9.b_2(new int[]{128116, 127999}, 24, 21, false)}),
                new n9.b_2(128117, 24, 22, false,
                new s8.b_2[]{new n9.b_2(new int[]{128117, 127995}, 24, 23, false),
                new n9.b_2(new int[]{128117, 127996}, 24, 24, false),
                new n9.b_2(new int[]{128117, 127997}, 24, 25, false),
                new n9.b_2(new int[]{128117, 127998}, 24, 26, false),
                new n9.b_2(new int[]{128117, 127999}, 24, 27, false)}),
                new n9.b_2(128589, 35, 2, true,
                new s8.b_2[]{new n9.b_2(new int[]{128589, 127995}, 35, 3, false),
                new n9.b_2(new int[]{128589, 127996}, 35, 4, false),
                new n9.b_2(new int[]{128589, 127997}, 35, 5, false),
                new n9.b_2(new int[]{128589, 127998}, 35, 6, false),
                new n9.b_2(new int[]{128589, 127999}, 35, 7, false)}),
                new n9.b_2(new int[]{128589, 8205, 9794, 65039}, 34, 57, false,
                new s8.b_2[]{new n9.b_2(new int[]{128589, 127995, 8205, 9794, 65039}, 34, 58, false),
                new n9.b_2(new int[]{128589, 127996, 8205, 9794, 65039}, 34, 59, false),
                new n9.b_2(new int[]{128589, 127997, 8205, 9794, 65039}, 34, 60, false),
                new n9.b_2(new int[]{128589, 127998, 8205, 9794, 65039}, 35, 0, false),
                new n9.b_2(new int[]{128589, 127999, 8205, 9794, 65039}, 35, 1, false)}),
                new n9.b_2(new int[]{128589, 8205, 9792, 65039}, 34, 51, false,
                new s8.b_2[]{new n9.b_2(new int[]{128589, 127995, 8205, 9792, 65039}, 34, 52, false),
                new n9.b_2(new int[]{128589, 127996, 8205, 9792, 65039}, 34, 53, false),
                new n9.b_2(new int[]{128589, 127997, 8205, 9792, 65039}, 34, 54, false),
                new n9.b_2(new int[]{128589, 127998, 8205, 9792, 65039}, 34, 55, false),
                new n9.b_2(new int[]{128589, 127999, 8205, 9792, 65039}, 34, 56, false)}),
                new n9.b_2(128590, 35, 20, true,
                new s8.b_2[]{new n9.b_2(new int[]{128590, 127995}, 35, 21, false),
                new n9.b_2(new int[]{128590, 127996}, 35, 22, false),
                new n9.b_2(new int[]{128590, 127997}, 35, 23, false),
                new n9.b_2(new int[]{128590, 127998}, 35, 24, false),
                new n9.b_2(new int[]{128590, 127999}, 35, 25, false)}),
                new n9.b_2(new int[]{128590, 8205, 9794, 65039}, 35, 14, false,
                new s8.b_2[]{new n9.b_2(new int[]{128590, 127995, 8205, 9794, 65039}, 35, 15, false),
                new n9.b_2(new int[]{128590, 127996, 8205, 9794, 65039}, 35, 16, false),
                new n9.b_2(new int[]{128590, 127997, 8205, 9794, 65039}, 35, 17, false),
                new n9.b_2(new int[]{128590, 127998, 8205, 9794, 65039}, 35, 18, false),
                new n9.b_2(new int[]{128590, 127999, 8205, 9794, 65039}, 35, 19, false)}),
                new n9.b_2(new int[]{128590, 8205, 9792, 65039}, 35, 8, false,
                new s8.b_2[]{new n9.b_2(new int[]{128590, 127995, 8205, 9792, 65039}, 35, 9, false),
                new n9.b_2(new int[]{128590, 127996, 8205, 9792, 65039}, 35, 10, false),
                new n9.b_2(new int[]{128590, 127997, 8205, 9792, 65039}, 35, 11, false),
                new n9.b_2(new int[]{128590, 127998, 8205, 9792, 65039}, 35, 12, false),
                new n9.b_2(new int[]{128590, 127999, 8205, 9792, 65039}, 35, 13, false)}),
                new n9.b_2(128581, 33, 43, true,
                new s8.b_2[]{new n9.b_2(new int[]{128581, 127995}, 33, 44, false),
                new n9.b_2(new int[]{128581, 127996}, 33, 45, false),
                new n9.b_2(new int[]{128581, 127997}, 33, 46, false),
                new n9.b_2(new int[]{128581, 127998}, 33, 47, false),
                new n9.b_2(new int[]{128581, 127999}, 33, 48, false)}),
                new n9.b_2(new int[]{128581, 8205, 9794, 65039}, 33, 37, false,
                new s8.b_2[]{new n9.b_2(new int[]{128581, 127995, 8205, 9794, 65039}, 33, 38, false),
                new n9.b_2(new int[]{128581, 127996, 8205, 9794, 65039}, 33, 39, false),
                new n9.b_2(new int[]{128581, 127997, 8205, 9794, 65039}, 33, 40, false),
                new n9.b_2(new int[]{128581, 127998, 8205, 9794, 65039}, 33, 41, false),
                new n9.b_2(new int[]{128581, 127999, 8205, 9794, 65039}, 33, 42, false)}),
                new n9.b_2(new int[]{128581, 8205, 9792, 65039}, 33, 31, false,
                new s8.b_2[]{new n9.b_2(new int[]{128581, 127995, 8205, 9792, 65039}, 33, 32, false),
                new n9.b_2(new int[]{128581, 127996, 8205, 9792, 65039}, 33, 33, false),
                new n9.b_2(new int[]{128581, 127997, 8205, 9792, 65039}, 33, 34, false),
                new n9.b_2(new int[]{128581, 127998, 8205, 9792, 65039}, 33, 35, false),
                new n9.b_2(new int[]{128581, 127999, 8205, 9792, 65039}, 33, 36, false)}),
                new n9.b_2(128582, 34, 0, true,
                new s8.b_2[]{new n9.b_2(new int[]{128582, 127995}, 34, 1, false),
                new n9.b_2(new int[]{128582, 127996}, 34, 2, false),
                new n9.b_2(new int[]{128582, 127997}, 34, 3, false),
                new n9.b_2(new int[]{128582, 127998}, 34, 4, false),
                new n9.b_2(new int[]{128582, 127999}, 34, 5, false)}),
                new n9.b_2(new int[]{128582, 8205, 9794, 65039}, 33, 55, false,
                new s8.b_2[]{new n9.b_2(new int[]{128582, 127995, 8205, 9794, 65039}, 33, 56, false),
                new n9.b_2(new int[]{128582, 127996, 8205, 9794, 65039}, 33, 57, false),
                new n9.b_2(new int[]{128582, 127997, 8205, 9794, 65039}, 33, 58, false),
                new n9.b_2(new int[]{128582, 127998, 8205, 9794, 65039}, 33, 59, false),
                new n9.b_2(new int[]{128582, 127999, 8205, 9794, 65039}, 33, 60, false)}),
                new n9.b_2(new int[]{128582, 8205, 9792, 65039}, 33, 49, false,
                new s8.b_2[]{new n9.b_2(new int[]{128582, 127995, 8205, 9792, 65039}, 33, 50, false),
                new n9.b_2(new int[]{128582, 127996, 8205, 9792, 65039}, 33, 51, false),
                new n9.b_2(new int[]{128582, 127997, 8205, 9792, 65039}, 33, 52, false),
                new n9.b_2(new int[]{128582, 127998, 8205, 9792, 65039}, 33, 53, false),
                new n9.b_2(new int[]{128582, 127999, 8205, 9792, 65039}, 33, 54, false)}),
                new n9.b_2(128129, 25, 22, true,
                new s8.b_2[]{new n9.b_2(new int[]{128129, 127995}, 25, 23, false),
                new n9.b_2(new int[]{128129, 127996}, 25, 24, false),
                new n9.b_2(new int[]{128129, 127997}, 25, 25, false),
                new n9.b_2(new int[]{128129, 127998}, 25, 26, false),
                new n9.b_2(new int[]{128129, 127999}, 25, 27, false)}),
                new n9.b_2(new int[]{128129, 8205, 9794, 65039}, 25, 16, false,
                new s8.b_2[]{new n9.b_2(new int[]{128129, 127995, 8205, 9794, 65039}, 25, 17, false),
                new n9.b_2(new int[]{128129, 127996, 8205, 9794, 65039}, 25, 18, false),
                new n9.b_2(new int[]{128129, 127997, 8205, 9794, 65039}, 25, 19, false),
                new n9.b_2(new int[]{128129, 127998, 8205, 9794, 65039}, 25, 20, false),
                new n9.b_2(new int[]{128129, 127999, 8205, 9794, 65039}, 25, 21, false)}),
                new n9.b_2(new int[]{128129, 8205, 9792, 65039}, 25, 10, false,
                new s8.b_2[]{new n9.b_2(new int[]{128129, 127995, 8205, 9792, 65039}, 25, 11, false),
                new n9.b_2(new int[]{128129, 127996, 8205, 9792, 65039}, 25, 12, false),
                new n9.b_2(new int[]{128129, 127997, 8205, 9792, 65039}, 25, 13, false),
                new n9.b_2(new int[]{128129, 127998, 8205, 9792, 65039}, 25, 14, false),
                new n9.b_2(new int[]{128129, 127999, 8205, 9792, 65039}, 25, 15, false)}),
                new n9.b_2(128587, 34, 39, true,
                new s8.b_2[]{new n9.b_2(new int[]{128587, 127995}, 34, 40, false),
                new n9.b_2(new int[]{128587, 127996}, 34, 41, false),
                new n9.b_2(new int[]{128587, 127997}, 34, 42, false),
                new n9.b_2(new int[]{128587, 127998}, 34, 43, false),
                new n9.b_2(new int[]{128587, 127999}, 34, 44, false)}),
                new n9.b_2(new int[]{128587, 8205, 9794, 65039}, 34, 33, false,
                new s8.b_2[]{new n9.b_2(new int[]{128587, 127995, 8205, 9794, 65039}, 34, 34, false),
                new n9.b_2(new int[]{128587, 127996, 8205, 9794, 65039}, 34, 35, false),
                new n9.b_2(new int[]{128587, 127997, 8205, 9794, 65039}, 34, 36, false),
                new n9.b_2(new int[]{128587, 127998, 8205, 9794, 65039}, 34, 37, false),
                new n9.b_2(new int[]{128587, 127999, 8205, 9794, 65039}, 34, 38, false)}),
                new n9.b_2(new int[]{128587, 8205, 9792, 65039}, 34, 27, false,
                new s8.b_2[]{new n9.b_2(new int[]{128587, 127995, 8205, 9792, 65039}, 34, 28, false),
                new n9.b_2(new int[]{128587, 127996, 8205, 9792, 65039}, 34, 29, false),
                new n9.b_2(new int[]{128587, 127997, 8205, 9792, 65039}, 34, 30, false),
                new n9.b_2(new int[]{128587, 127998, 8205, 9792, 65039}, 34, 31, false),
                new n9.b_2(new int[]{128587, 127999, 8205, 9792, 65039}, 34, 32, false)}),
                new n9.b_2(129487, 47, 5, false,
                new s8.b_2[]{new n9.b_2(new int[]{129487, 127995}, 47, 6, false),
                new n9.b_2(new int[]{129487, 127996}, 47, 7, false),
                new n9.b_2(new int[]{129487, 127997}, 47, 8, false),
                new n9.b_2(new int[]{129487, 127998}, 47, 9, false),
                new n9.b_2(new int[]{129487, 127999}, 47, 10, false)}),
                new n9.b_2(new int[]{129487, 8205, 9794, 65039}, 46, 60, false,
                new s8.b_2[]{new n9.b_2(new int[]{129487, 127995, 8205, 9794, 65039}, 47, 0, false),
                new n9.b_2(new int[]{129487, 127996, 8205, 9794, 65039}, 47, 1, false),
                new n9.b_2(new int[]{129487, 127997, 8205, 9794, 65039}, 47, 2, false),
                new n9.b_2(new int[]{129487, 127998, 8205, 9794, 65039}, 47, 3, false),
                new n9.b_2(new int[]{129487, 127999, 8205, 9794, 65039}, 47, 4, false)}),
                new n9.b_2(new int[]{129487, 8205, 9792, 65039}, 46, 54, false,
                new s8.b_2[]{new n9.b_2(new int[]{129487, 127995, 8205, 9792, 65039}, 46, 55, false),
                new n9.b_2(new int[]{129487, 127996, 8205, 9792, 65039}, 46, 56, false),
                new n9.b_2(new int[]{129487, 127997, 8205, 9792, 65039}, 46, 57, false),
                new n9.b_2(new int[]{129487, 127998, 8205, 9792, 65039}, 46, 58, false),
                new n9.b_2(new int[]{129487, 127999, 8205, 9792, 65039}, 46, 59, false)}),
                new n9.b_2(128583, 34, 18, true,
                new s8.b_2[]{new n9.b_2(new int[]{128583, 127995}, 34, 19, false),
                new n9.b_2(new int[]{128583, 127996}, 34, 20, false),
                new n9.b_2(new int[]{128583, 127997}, 34, 21, false),
                new n9.b_2(new int[]{128583, 127998}, 34, 22, false),
                new n9.b_2(new int[]{128583, 127999}, 34, 23, false)}),
                new n9.b_2(new int[]{128583, 8205, 9794, 65039}, 34, 12, false,
                new s8.b_2[]{new n9.b_2(new int[]{128583, 127995, 8205, 9794, 65039}, 34, 13, false),
                new n9.b_2(new int[]{128583, 127996, 8205, 9794, 65039}, 34, 14, false),
                new n9.b_2(new int[]{128583, 127997, 8205, 9794, 65039}, 34, 15, false),
                new n9.b_2(new int[]{128583, 127998, 8205, 9794, 65039}, 34, 16, false),
                new n9.b_2(new int[]{128583, 127999, 8205, 9794, 65039}, 34, 17, false)}),
                new n9.b_2(new int[]{128583, 8205, 9792, 65039}, 34, 6, false,
                new s8.b_2[]{new n9.b_2(new int[]{128583, 127995, 8205, 9792, 65039}, 34, 7, false),
                new n9.b_2(new int[]{128583, 127996, 8205, 9792, 65039}, 34, 8, false),
                new n9.b_2(new int[]{128583, 127997, 8205, 9792, 65039}, 34, 9, false),
                new n9.b_2(new int[]{128583, 127998, 8205, 9792, 65039}, 34, 10, false),
                new n9.b_2(new int[]{128583, 127999, 8205, 9792, 65039}, 34, 11, false)}),
                new n9.b_2(129318, 40, 30, true,
                new s8.b_2[]{new n9.b_2(new int[]{129318, 127995}, 40, 31, false),
                new n9.b_2(new int[]{129318, 127996}, 40, 32, false),
                new n9.b_2(new int[]{129318, 127997}, 40, 33, false),
                new n9.b_2(new int[]{129318, 127998}, 40, 34, false),
                new n9.b_2(new int[]{129318, 127999}, 40, 35, false)}),
                new n9.b_2(new int[]{129318, 8205, 9794, 65039}, 40, 24, false,
                new s8.b_2[]{new n9.b_2(new int[]{129318, 127995, 8205, 9794, 65039}, 40, 25, false),
                new n9.b_2(new int[]{129318, 127996, 8205, 9794, 65039}, 40, 26, false),
                new n9.b_2(new int[]{129318, 127997, 8205, 9794, 65039}, 40, 27, false),
                new n9.b_2(new int[]{129318, 127998, 8205, 9794, 65039}, 40, 28, false),
                new n9.b_2(new int[]{129318, 127999, 8205, 9794, 65039}, 40, 29, false)}),
                new n9.b_2(new int[]{129318, 8205, 9792, 65039}, 40, 18, false,
                new s8.b_2[]{new n9.b_2(new int[]{129318, 127995, 8205, 9792, 65039}, 40, 19, false),
                new n9.b_2(new int[]{129318, 127996, 8205, 9792, 65039}, 40, 20, false),
                new n9.b_2(new int[]{129318, 127997, 8205, 9792, 65039}, 40, 21, false),
                new n9.b_2(new int[]{129318, 127998, 8205, 9792, 65039}, 40, 22, false),
                new n9.b_2(new int[]{129318, 127999, 8205, 9792, 65039}, 40, 23, false)}),
                new n9.b_2(129335, 41, 50, true,
                new s8.b_2[]{new n9.b_2(new int[]{129335, 127995}, 41, 51, false),
                new n9.b_2(new int[]{129335, 127996}, 41, 52, false),
                new n9.b_2(new int[]{129335, 127997}, 41, 53, false),
                new n9.b_2(new int[]{129335, 127998}, 41, 54, false),
                new n9.b_2(new int[]{129335, 127999}, 41, 55, false)}),
                new n9.b_2(new int[]{129335, 8205, 9794, 65039}, 41, 44, false,
                new s8.b_2[]{new n9.b_2(new int[]{129335, 127995, 8205, 9794, 65039}, 41, 45, false),
                new n9.b_2(new int[]{129335, 127996, 8205, 9794, 65039}, 41, 46, false),
                new n9.b_2(new int[]{129335, 127997, 8205, 9794, 65039}, 41, 47, false),
                new n9.b_2(new int[]{129335, 127998, 8205, 9794, 65039}, 41, 48, false),
                new n9.b_2(new int[]{129335, 127999, 8205, 9794, 65039}, 41, 49, false)}),
                new n9.b_2(new int[]{129335, 8205, 9792, 65039}, 41, 38, false,
                new s8.b_2[]{new n9.b_2(new int[]{129335, 127995, 8205, 9792, 65039}, 41, 39, false),
                new n9.b_2(new int[]{129335, 127996, 8205, 9792, 65039}, 41, 40, false),
                new n9.b_2(new int[]{129335, 127997, 8205, 9792, 65039}, 41, 41, false),
                new n9.b_2(new int[]{129335, 127998, 8205, 9792, 65039}, 41, 42, false),
                new n9.b_2(new int[]{129335, 127999, 8205, 9792, 65039}, 41, 43, false)}),
                new n9.b_2(new int[]{129489, 8205, 9877, 65039}, 49, 48, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 9877, 65039}, 49, 49, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 9877, 65039}, 49, 50, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 9877, 65039}, 49, 51, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 9877, 65039}, 49, 52, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 9877, 65039}, 49, 53, false)}),
                new n9.b_2(new int[]{128104, 8205, 9877, 65039}, 16, 4, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 9877, 65039}, 16, 5, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 9877, 65039}, 16, 6, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 9877, 65039}, 16, 7, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 9877, 65039}, 16, 8, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 9877, 65039}, 16, 9, false)}),
                new n9.b_2(new int[]{128105, 8205, 9877, 65039}, 19, 33, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 9877, 65039}, 19, 34, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 9877, 65039}, 19, 35, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 9877, 65039}, 19, 36, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 9877, 65039}, 19, 37, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 9877, 65039}, 19, 38, false)}),
                new n9.b_2(new int[]{129489, 8205, 127891}, 47, 36, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 127891}, 47, 37, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 127891}, 47, 38, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 127891}, 47, 39, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 127891}, 47, 40, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 127891}, 47, 41, false)}),
                new n9.b_2(new int[]{128104, 8205, 127891}, 14, 3, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 127891}, 14, 4, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 127891}, 14, 5, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 127891}, 14, 6, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 127891}, 14, 7, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 127891}, 14, 8, false)}),
                new n9.b_2(new int[]{128105, 8205, 127891}, 17, 37, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 127891}, 17, 38, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 127891}, 17, 39, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 127891}, 17, 40, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 127891}, 17, 41, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 127891}, 17, 42, false)}),
                new n9.b_2(new int[]{129489, 8205, 127979}, 47, 54, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 127979}, 47, 55, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 127979}, 47, 56, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 127979}, 47, 57, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 127979}, 47, 58, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 127979}, 47, 59, false)}),
                new n9.b_2(new int[]{128104, 8205, 127979}, 14, 21, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 127979}, 14, 22, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 127979}, 14, 23, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 127979}, 14, 24, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 127979}, 14, 25, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 127979}, 14, 26, false)}),
                new n9.b_2(new int[]{128105, 8205, 127979}, 17, 55, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 127979}, 17, 56, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 127979}, 17, 57, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 127979}, 17, 58, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 127979}, 17, 59, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 127979}, 17, 60, false)}),
                new n9.b_2(new int[]{129489, 8205, 9878, 65039}, 49, 54, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 9878, 65039}, 49, 55, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 9878, 65039}, 49, 56, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 9878, 65039}, 49, 57, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 9878, 65039}, 49, 58, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 9878, 65039}, 49, 59, false)}),
                new n9.b_2(new int[]{128104, 8205, 9878, 65039}, 16, 10, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 9878, 65039}, 16, 11, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 9878, 65039}, 16, 12, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 9878, 65039}, 16, 13, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 9878, 65039}, 16, 14, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 9878, 65039}, 16, 15, false)}),
                new n9.b_2(new int[]{128105, 8205, 9878, 65039}, 19, 39, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 9878, 65039}, 19, 40, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 9878, 65039}, 19, 41, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 9878, 65039}, 19, 42, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 9878, 65039}, 19, 43, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 9878, 65039}, 19, 44, false)}),
                new n9.b_2(new int[]{129489, 8205, 127806}, 47, 12, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 127806}, 47, 13, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 127806}, 47, 14, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 127806}, 47, 15, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 127806}, 47, 16, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 127806}, 47, 17, false)}),
                new n9.b_2(new int[]{128104, 8205, 127806}, 13, 46, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 127806}, 13, 47, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 127806}, 13, 48, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 127806}, 13, 49, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 127806}, 13, 50, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 127806}, 13, 51, false)}),
                new n9.b_2(new int[]{128105, 8205, 127806}, 17, 19, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 127806}, 17, 20, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 127806}, 17, 21, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 127806}, 17, 22, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 127806}, 17, 23, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 127806}, 17, 24, false)}),
                new n9.b_2(new int[]{129489, 8205, 127859}, 47, 18, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 127859}, 47, 19, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 127859}, 47, 20, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 127859}, 47, 21, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 127859}, 47, 22, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 127859}, 47, 23, false)}),
                new n9.b_2(new int[]{128104, 8205, 127859}, 13, 52, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 127859}, 13, 53, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 127859}, 13, 54, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 127859}, 13, 55, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 127859}, 13, 56, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 127859}, 13, 57, false)}),
                new n9.b_2(new int[]{128105, 8205, 127859}, 17, 25, false,
                new s8.b_2[]{new n9.b_2(new int[]{128105, 127995, 8205, 127859}, 17, 26, false),
                new n9.b_2(new int[]{128105, 127996, 8205, 127859}, 17, 27, false),
                new n9.b_2(new int[]{128105, 127997, 8205, 127859}, 17, 28, false),
                new n9.b_2(new int[]{128105, 127998, 8205, 127859}, 17, 29, false),
                new n9.b_2(new int[]{128105, 127999, 8205, 127859}, 17, 30, false)}),
                new n9.b_2(new int[]{129489, 8205, 128295}, 48, 17, false,
                new s8.b_2[]{new n9.b_2(new int[]{129489, 127995, 8205, 128295}, 48, 18, false),
                new n9.b_2(new int[]{129489, 127996, 8205, 128295}, 48, 19, false),
                new n9.b_2(new int[]{129489, 127997, 8205, 128295}, 48, 20, false),
                new n9.b_2(new int[]{129489, 127998, 8205, 128295}, 48, 21, false),
                new n9.b_2(new int[]{129489, 127999, 8205, 128295}, 48, 22, false)}),
                new n9.b_2(new int[]{128104, 8205, 128295}, 14, 60, false,
                new s8.b_2[]{new n9.b_2(new int[]{128104, 127995, 8205, 128295}, 15, 0, false),
                new n9.b_2(new int[]{128104, 127996, 8205, 128295}, 15, 1, false),
                new n9.b_2(new int[]{128104, 127997, 8205, 128295}, 15, 2, false),
                new n9.b_2(new int[]{128104, 127998, 8205, 128295}, 15, 3, false),
                new n9.b_2(new int[]{128104, 127999, 8205, 128295}, 15, 4, false)})};
    }

    // maps 0, 1 and 2 to 1, 2 and 3; anything else to 0
    public static int mapIndex(int i) {
        // Zero is never produced for inputs 0, 1 or 2, so a 0 result always means the input was
        // outside that range, for example -1 or 3.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return 0;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Accepts indexes from 0 to size - 1 inclusive and throws an IndexOutOfBoundsException without
     * a message otherwise. Example with size 3: 0, 1 and 2 pass, 3 and -1 throw; with size 0 every
     * index throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Class instances use getName, which gives names such as java.util.Map$Entry or
     * [Ljava.lang.String; without the "class " or "interface " prefix that Class.toString adds;
     * other types use their own toString. The argument must be non-null, since null falls through
     * to the toString call.
     */
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    /**
     * Throws a message-less IllegalArgumentException when the condition is false, and does nothing
     * otherwise.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * obj is cast to String for the message, so it must be a String or null; null gives an
     * exception with a null message, and any other object type raises a ClassCastException
     * instead. The cast only runs when the check fails.
     */
    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException((String) obj);
        }
    }

    /**
     * Like checkArgument but for invalid object state, throwing IllegalStateException without a
     * message.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    /**
     * The same String-or-null rule for obj applies as in the two-argument checkArgument.
     */
    public static void checkState(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException((String) obj);
        }
    }

    /**
     * Each top-level call gets a fresh HashMap, so cached results and in-progress markers from one
     * resolution never leak into another with a different context.
     */
    public static Type resolveType(Type type, Class cls, Type type2) {
        return resolve(type, cls, type2, new HashMap());
    }

    /**
     * Computes true for every non-Class type and for classes that are not primitive, then passes
     * the flag to c_2.f. Only primitive classes such as int.class, and void.class, which reports
     * itself as primitive, yield false; int[].class is not primitive and yields true.
     */
    public static void checkNotPrimitive(Type type) {
        boolean z = false;
        if (!(type instanceof Class)) {
            z = true;
        } else if (!((Class) type).isPrimitive()) {
            z = true;
        }
        c_2.f(z);
    }

    /**
     * Null-tolerant equality: two nulls, or the same reference, are equal through the identity
     * test; a null first argument against a non-null second gives false without calling equals;
     * otherwise the result is obj.equals(obj2). The first argument's equals decides, so the result
     * depends on argument order when an equals implementation is asymmetric.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    /**
     * Casts the argument to yo1 and calls its f method; any other type of argument raises a
     * ClassCastException, and null raises a NullPointerException.
     */
    @Override
    public void c_6(Object obj) {
        ((yo1) obj).f();
    }
}
