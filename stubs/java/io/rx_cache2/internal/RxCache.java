// Stand-in for RxCache's RxCache: only its Builder, which a ConfigModule may set options on; this app obtains no cache service.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
