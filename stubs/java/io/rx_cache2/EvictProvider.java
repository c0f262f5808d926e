// Stand-in for RxCache's EvictProvider: whether a cache provider method drops its stored data before loading.
package io.rx_cache2;

public final class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
