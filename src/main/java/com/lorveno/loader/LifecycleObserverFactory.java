/*
 * Turns any observer object into a GenericLifecycleObserver: full observers are wrapped, generic
 * ones are returned as is, and other classes use generated adapter classes found by name or a
 * reflective fallback. Each class's choice is computed once and memoised in callbackCache, where
 * type 1 means reflection and type 2 means generated adapters. For type 2 the adapter constructors
 * are stored in adapterConstructors, which createObserver reads back. Superclasses and interfaces
 * are resolved recursively through the same cache.
 */
package com.lorveno.loader;

import android.arch.lifecycle.CompositeGeneratedAdaptersObserver;
import android.arch.lifecycle.FullLifecycleObserver;
import android.arch.lifecycle.FullLifecycleObserverAdapter;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.ReflectiveGenericLifecycleObserver;
import android.arch.lifecycle.SingleGeneratedAdapterObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public class LifecycleObserverFactory {

  public static Map<Class, Integer> callbackCache = new HashMap<>();
  public static Map<Class, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors =
      new HashMap<>();

  @NonNull public static GenericLifecycleObserver createObserver(Object object) {
    // Tested first, so an object implementing both observer interfaces is treated as a full
    // observer.
    if (object instanceof FullLifecycleObserver) {
      return new FullLifecycleObserverAdapter((FullLifecycleObserver) object);
    }
    if (object instanceof GenericLifecycleObserver) {
      return (GenericLifecycleObserver) object;
    }

    final Class<?> klass = object.getClass();
    int type = getObserverType(klass);
    if (type == 2) {
      // Never null here, since computeObserverType stores an entry before each return of 2.
      List<Constructor<? extends GeneratedAdapter>> constructors = adapterConstructors.get(klass);
      // One constructor gives a single-adapter observer; adapters gathered from several supertypes
      // give a composite that calls each of them.
      if (constructors.size() == 1) {
        GeneratedAdapter adapter = newGeneratedAdapter(constructors.get(0), object);
        return new SingleGeneratedAdapterObserver(adapter);
      }
      GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
      for (int i = 0; i < constructors.size(); i++) {
        adapters[i] = newGeneratedAdapter(constructors.get(i), object);
      }
      return new CompositeGeneratedAdaptersObserver(adapters);
    }
    return new ReflectiveGenericLifecycleObserver(object);
  }

  public static boolean isLifecycleAware(Class<?> klass) {
    // Null-safe, so the null superclass of an interface or of Object counts as not lifecycle
    // aware.
    return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
  }

  public static int getObserverType(Class<?> klass) {
    if (callbackCache.containsKey(klass)) {
      return callbackCache.get(klass);
    }

    int type = computeObserverType(klass);
    callbackCache.put(klass, type);
    return type;
  }

  public static int computeObserverType(Class<?> klass) {
    // Anonymous and local classes have no canonical name, so no adapter name can be built and
    // reflection is used.
    if (klass.getCanonicalName() == null) {
      return 1;
    }

    // An adapter generated for the class itself wins over anything inherited.
    Constructor<? extends GeneratedAdapter> constructor = getGeneratedAdapterConstructor(klass);
    if (constructor != null) {
      adapterConstructors.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
      return 2;
    }

    // Lifecycle methods reported on this class force reflection even when supertypes have
    // generated adapters.
    if (ClassInfoCache.INSTANCE.hasLifecycleMethods(klass)) {
      return 1;
    }

    Class<?> superclass = klass.getSuperclass();
    List<Constructor<? extends GeneratedAdapter>> constructors = null;
    // One reflective supertype makes the whole class reflective; otherwise constructors are
    // collected superclass first, then interfaces in declaration order, so superclass adapter A
    // plus interface adapter B gives [A, B].
    if (isLifecycleAware(superclass)) {
      if (getObserverType(superclass) == 1) {
        return 1;
      }
      // Copied because the stored entry may be an immutable singleton list that addAll would
      // reject.
      constructors = new ArrayList<>(adapterConstructors.get(superclass));
    }

    for (Class<?> intrface : klass.getInterfaces()) {
      if (!isLifecycleAware(intrface)) {
        continue;
      }
      if (getObserverType(intrface) == 1) {
        return 1;
      }
      if (constructors == null) {
        constructors = new ArrayList<>();
      }
      constructors.addAll(adapterConstructors.get(intrface));
    }
    if (constructors != null) {
      adapterConstructors.put(klass, constructors);
      return 2;
    }

    // No lifecycle-aware supertype and no adapter also means reflection.
    return 1;
  }

  public static GeneratedAdapter newGeneratedAdapter(
      Constructor<? extends GeneratedAdapter> constructor, Object object) {
    // Reflective failures are rethrown unchecked, so a broken adapter fails when the observer is
    // created.
    try {
      return constructor.newInstance(object);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @Nullable public static Constructor<? extends GeneratedAdapter> getGeneratedAdapterConstructor(
      Class<?> klass) {
    try {
      Package aPackage = klass.getPackage();
      String name = klass.getCanonicalName();
      final String fullPackage = aPackage != null ? aPackage.getName() : "";
      final String adapterName;
      if (!fullPackage.isEmpty()) {
        // Drops the package name and its following dot, so in package p.q the name p.q.Outer.Inner
        // becomes Outer.Inner.
        name = name.substring(fullPackage.length() + 1);
      }
      adapterName = adjustClassName(name);
      final String finalName = !fullPackage.isEmpty() ? fullPackage + StringDecryptor.decrypt("") + adapterName : adapterName;
      @SuppressWarnings("unchecked") final Class<? extends GeneratedAdapter> aClass =
          (Class<? extends GeneratedAdapter>) Class.forName(finalName);
      Constructor<? extends GeneratedAdapter> constructor = aClass.getDeclaredConstructor(klass);
      // Lets adapter constructors that are not public be invoked.
      if (!constructor.isAccessible()) {
        constructor.setAccessible(true);
      }
      return constructor;
    } catch (ClassNotFoundException e) {
      return null;
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
  }

  public static String adjustClassName(String name) {
    return name.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt("");
  }
}
