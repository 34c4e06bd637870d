// Host stand-in: the host's base access to its cores.
package com.yymobile.core;

public class ICoreManagerBase {
    public static <T> T getCore(Class<T> type) {
        return CoreManager.getCore(type);
    }
}
