/*
 * Defines what a clustering algorithm offers: changing the item set, getting clusters for a zoom,
 * and the maximum grouping distance. Decorators wrap one algorithm in another and pass the lock
 * through.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.algo;

import com.velbevex.arventomap.mapobject.layer.clustering.Cluster;
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * Groups items into clusters for a zoom. Callers hold lock() around every call, because clusters are
 * computed on a background thread. In Java so that implementers may use the nullable forms of its
 * types, as NonClusterAlgorithm does.
 */
public interface Algorithm<T extends ClusterItem> {
    void addItem(T item);

    void addItems(Collection<T> items);

    void clearItems();

    void removeItem(T item);

    void removeItems(Collection<T> items);

    /**
     * Each item is expected in exactly one cluster of the returned set.
     */
    Set<? extends Cluster<T>> getClusters(float zoom);

    Collection<T> getItems();

    /**
     * In the distance-based algorithm, this is measured in screen pixels at the zoom that is asked
     * for.
     */
    void setMaxDistanceBetweenClusteredItems(int maxDistance);

    int getMaxDistanceBetweenClusteredItems();

    /**
     * Always pair lock with unlock, since the implementation shown uses a ReentrantLock.
     */
    void lock();

    void unlock();
}
