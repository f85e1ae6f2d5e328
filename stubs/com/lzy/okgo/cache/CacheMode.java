// Stand-in for OkGo 3.x (com.lzy.okgo), not the library: cache modes; the stand-in caches
// nothing, every request goes to the network.
package com.lzy.okgo.cache;

/**
 * Only DEFAULT exists here, while OkGo also defines NO_CACHE, FIRST_CACHE_THEN_REQUEST and other
 * modes.
 */
public enum CacheMode {
    DEFAULT
}
