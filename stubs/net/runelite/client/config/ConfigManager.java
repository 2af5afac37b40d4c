/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import java.lang.invoke.MethodHandles;

/** Hands a plug-in its settings: each one answers its set value, else its default. */
public class ConfigManager {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Values here are keyed by the interface method's name, with no group, and no ConfigChanged is
     * posted; RuneLite's setConfiguration takes a group and a key, and fires that event.
     */
    public void setConfiguration(String key, Object value) {
        values.put(key, value);
    }

    public <T extends Config> T getConfig(Class<T> type) {
        if (type.getAnnotation(ConfigGroup.class) == null) {
            throw new IllegalArgumentException("Not a config group");
        }
        InvocationHandler handler = (proxy, method, args) -> answer(type, proxy, method, args);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private Object answer(Class<?> type, Object proxy, Method method, Object[] args) throws Throwable {
        if (values.containsKey(method.getName())) {
            return values.get(method.getName());
        }
        if (method.isDefault()) {
            return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                    .unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments();
        }
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return type.getSimpleName();
            }
        }
        return null;
    }
}
