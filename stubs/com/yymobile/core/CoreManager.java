// Host stand-in: the host's core registry; the host registers its cores and the plug-in its own.
package com.yymobile.core;

import com.yymobile.core.user.IUserCore;
import java.util.HashMap;
import java.util.Map;

public class CoreManager {
    private static final Map<Class<?>, Object> cores = new HashMap<>();

    public static <T> T getCore(Class<T> type) {
        return type.cast(cores.get(type));
    }

    public static void registerCore(Class<?> type, Object core) {
        cores.put(type, core);
    }

    public static IUserCore getUserCore() {
        return getCore(IUserCore.class);
    }
}
