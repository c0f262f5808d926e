// Stand-in for MVPArms' Cache: a key-value cache held by the app or a screen.
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    V remove(K key);
}
