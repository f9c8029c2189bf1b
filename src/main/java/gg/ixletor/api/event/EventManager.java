/*
 * Dispatches events by reflection. register scans one object's declared methods once and keeps
 * those marked EventTarget that take one Event subtype. call walks a snapshot of all registrations
 * in registration order and invokes each kept method whose parameter type accepts the event.
 */
package gg.ixletor.api.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls each registered object's @EventTarget methods, private ones included, with every event of
 * the type their one parameter takes. An object registered again keeps its first registration.
 */
public class EventManager {
    /**
     * LinkedHashMap keeps registration order, which is the delivery order; keys compare by equals,
     * and this class never removes an entry.
     */
    private static final Map<Object, List<Method>> targets = new LinkedHashMap<>();

    /**
     * Synchronized with the snapshot in call, so a registration never overlaps the copy.
     */
    public static synchronized void register(Object target) {
        if (targets.containsKey(target)) return;
        List<Method> methods = new ArrayList<>();
        // getDeclaredMethods covers only the object's own class, so annotated methods inherited
        // from a superclass are not picked up.
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventTarget.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                methods.add(method);
            }
        }
        targets.put(target, methods);
    }

    public static void call(Event event) {
        List<Map.Entry<Object, List<Method>>> current;
        synchronized (EventManager.class) {
            // Copied under the lock, then the lock is released before any handler runs, so a
            // handler can register without deadlock.
            current = new ArrayList<>(targets.entrySet());
        }
        for (Map.Entry<Object, List<Method>> target : current) {
            for (Method method : target.getValue()) {
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(target.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    // A handler's own exception arrives wrapped in InvocationTargetException; its
                    // cause is rewrapped, and delivery to later targets stops.
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
