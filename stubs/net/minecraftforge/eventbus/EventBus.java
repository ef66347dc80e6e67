package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

// stand-in for Forge's event bus: calls the static @SubscribeEvent methods of the registered classes
public class EventBus {

    private final Set<Method> listeners = new LinkedHashSet<>();

    public void register(Class<?> type) {
        // post invokes each method on null, so listeners must be static and take the event as
        // their first parameter.
        for (Method m : type.getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) {
                m.setAccessible(true);
                listeners.add(m);
            }
        }
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Method m : listeners) {
            // Listeners run in registration order, with none of Forge's priorities or
            // cancellation.
            if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
        }
    }
}
