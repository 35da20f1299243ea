// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {

    private final List<Object[]> listeners = new ArrayList<>();

    // An object gives its @SubscribeEvent instance methods, a class its static ones.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                listeners.add(new Object[] {isClass ? null : target, method});
        listeners.sort(Comparator.comparing(listener -> ((Method) listener[1]).getAnnotation(SubscribeEvent.class).priority()));
    }

    /**
     * Returns nothing and has no cancelling, unlike Forge's post, which returns whether the event
     * was cancelled.
     */
    public void post(Event event) {
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            try {
                method.invoke(listener[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
