// Stand-in for RxCache's DynamicKey: the key that tells apart the records of one cache provider method.
package io.rx_cache2;

public final class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
