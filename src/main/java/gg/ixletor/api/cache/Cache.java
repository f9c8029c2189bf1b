/*
 * Hands out one concurrent string-keyed map, the same instance on every call, so callers on any
 * thread share its entries.
 */
package gg.ixletor.api.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values shared between the render thread and the download threads, such as each pack's
 * "downloading_<packId>" flag.
 */
public class Cache {
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public Map<String, Object> getCache() {
        return cache;
    }
}
