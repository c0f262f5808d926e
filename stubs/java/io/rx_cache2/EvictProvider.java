// Stand-in for RxCache's EvictProvider: the type that tells a cache provider method to drop its data; this app obtains no cache service.
package io.rx_cache2;

public final class EvictProvider {
    private EvictProvider() {
    }
}
