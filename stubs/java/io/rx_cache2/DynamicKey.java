// Stand-in for RxCache's DynamicKey: the type of the key that tells apart the records of a cache provider method; this app obtains no cache service.
package io.rx_cache2;

public final class DynamicKey {
    private DynamicKey() {
    }
}
