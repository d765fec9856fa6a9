/*
 * Iterates lazily over the elements of pages fetched from a DataSourceMap or a CacheSource,
 * starting from a root context with a filter and a limit. Each constructor sets one provider and
 * leaves the other null, and iterator() picks whichever is set. TreeIterator fits the LazyIterator
 * hooks: fetched pages queue their element iterators, takeNext drains them in order, and
 * canLoadMore reports when the buffer is empty so another page may be fetched.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Predicate;

public final class TreeIterable<C, T, P extends PageItem<C, T>> implements Iterable<T> {
    public final Predicate<C> filter;
    public final DataSourceMap<C, P> nodeProvider;
    /**
     * Passed to LazyIterator as its limit.
     */
    public final Integer depth;
    public final CacheSource<C, P> zoneNodeProvider;
    public final C root;

    public TreeIterable(DataSourceMap<C, P> dataSourceMap, C c, Predicate<C> predicate, Integer depth) {
        this.nodeProvider = dataSourceMap;
        this.root = c;
        this.filter = predicate;
        this.depth = depth;
        this.zoneNodeProvider = null;
    }

    public TreeIterable(CacheSource<C, P> source, C c, Predicate<C> predicate, Integer depth) {
        this.zoneNodeProvider = source;
        this.root = c;
        this.filter = predicate;
        this.depth = depth;
        this.nodeProvider = null;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call builds an independent iterator with its own buffer and its own first fetch.
        return nodeProvider != null ?
                        new TreeIterator<>(nodeProvider, root, filter, depth) :
                        new TreeIterator<>(zoneNodeProvider, root, filter, depth);
    }

    public static final class TreeIterator<C, T, P extends PageItem<C, T>> extends LazyIterator<C, T, P, T> {
        public static final ClientLogger LOG = new ClientLogger(TreeIterator.class);
        public volatile Iterator<T> currentIterator;
        /**
         * Pages waiting to be read, oldest first; the concurrent queue and volatile fields allow
         * access from more than one thread.
         */
        public volatile Queue<Iterator<T>> pending = new ConcurrentLinkedQueue<>();

        public TreeIterator(CacheSource<C, P> nodeProvider, C context, Predicate<C> filter, Integer limit) {
            super(nodeProvider, new ValidatedField(context, filter), limit, LOG);
            // Calls the inherited loadNextPage during construction, before any hasNext or next
            // call.
            loadNextPage();
        }

        public TreeIterator(DataSourceMap<C, P> nodeProvider, C context, Predicate<C> filter, Integer limit) {
            super(nodeProvider, new ValidatedField(context, filter), limit, LOG);
            loadNextPage();
        }

        @Override
        public boolean hasBufferedItems() {
            // True while the current page has elements left or another page is queued.
            return currentIterator != null && currentIterator.hasNext() || pending.peek() != null;
        }

        @Override
        public T takeNext() {
            // Moves to the next queued page only when the current one is exhausted; with nothing
            // buffered, currentIterator.next() throws, so callers check hasBufferedItems first.
            if ((currentIterator == null || !currentIterator.hasNext()) && pending.peek() != null)
            { currentIterator = pending.poll(); }
            return currentIterator.next();
        }

        @Override
        public boolean canLoadMore() {
            // Exact negation of hasBufferedItems; for example, an exhausted current page and an
            // empty queue give true.
            return (currentIterator == null || !currentIterator.hasNext()) && pending.peek() == null;
        }

        @Override
        public void onItemFetched(P p) {
            // Empty pages are never queued, so each iterator takeNext polls has at least one
            // element.
            Iterator iterator = p.getElements().iterator();
            if(iterator.hasNext())
            { pending.add(iterator); }
        }
    }
}
