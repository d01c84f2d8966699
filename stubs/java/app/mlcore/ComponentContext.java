package app.mlcore;

import java.util.HashMap;
import java.util.Map;

import app.inkjni.RecognizerFactory;

/** Stand-in for ML Kit's MlKitContext: the components ML Kit registers, by class. */
public final class ComponentContext {
    public static ComponentContext instance;

    public final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized ComponentContext getInstance() {
        // ML Kit throws here before initialization; this stub creates the context on first call.
        if (instance == null) {
            instance = new ComponentContext();
            instance.components.put(RecognizerFactory.class, new RecognizerFactory());
        }
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
