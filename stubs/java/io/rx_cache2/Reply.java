// Stand-in for RxCache's Reply: the type a cache provider method answers with; this app obtains no cache service, so it holds nothing.
package io.rx_cache2;

public final class Reply<T> {
    private Reply() {
    }
}
