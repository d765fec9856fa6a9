package com.android.mltcode.paycertificationapi;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An iterator which loads its elements one page at a time while they are iterated through.
 *
 * @param <C> The type of the value used to request the next page.
 * @param <T> The type of item in the page.
 * @param <P> The type of page to fetch.
 * @param <E> The type of element returned by the iterator.
 */
public abstract class LazyIterator<C, T, P extends PageItem<C, T>, E> implements Iterator<E> {

	public final ValidatedField<C> source;
	public final DataSourceMap<C, P> dataSource;
	public final CacheSource<C, P> cacheSource;

	public final Integer key;
	public final ClientLogger exceptions;
	// Set once no further pages can be loaded.
	public volatile boolean done;

	/**
	 * Exactly one of dataSource and cacheSource is non-null, chosen by the constructor used.
	 */
	public LazyIterator(DataSourceMap<C, P> dataSource, ValidatedField<C> source, Integer key, ClientLogger exceptions) {
		this.source = source;
		this.dataSource = dataSource;
		this.cacheSource = null;
		this.key = key;
		this.exceptions = exceptions;
	}

	public LazyIterator(CacheSource<C, P> cacheSource, ValidatedField<C> source, Integer key, ClientLogger exceptions) {
		this.source = source;
		this.cacheSource = cacheSource;
		this.dataSource = null;
		this.key = key;
		this.exceptions = exceptions;
	}

	/**
	 * Marks the page as consumed and hands it to the subclass before advancing the continuation.
	 * done then mirrors source.isDone().
	 */
	public final void consumeItem(AtomicBoolean flag, P page) {
		flag.set(true);
		onItemFetched(page);
		source.setValue(page.getContinuation());
		done = source.isDone();
	}

	public synchronized void loadNextPage() {
		AtomicBoolean consumed = new AtomicBoolean(false);
		if (null != dataSource) {
			if (hasBufferedItem() || done) {
				// Nothing to fetch: items are buffered or the iterator is done
				return;
			}
			// block() waits for the fetch, so the page is consumed before this method returns.
			dataSource.get(source.getValue(), key).map(
					page -> {
						consumeItem(consumed, page);
						return page;
					}
			).block();
		} else if (null != cacheSource) {
			P page = cacheSource.get(source.getValue(), key);
			if (null != page) {
				consumeItem(consumed, page);
			}
		}
		// The iterator is also done when no page arrived and nothing is buffered, so hasNext's
		// loop ends.
		done = done || !consumed.get() && !hasBufferedItem();
	}

	public abstract boolean hasBufferedItem();

	public abstract boolean canLoadMore();

	public abstract void onItemFetched(P page);

	public abstract E takeNext();

	@Override
	public boolean hasNext() {
		// Keeps loading until done or the subclass reports that no more can be loaded.
		while (!done && canLoadMore()) {
			loadNextPage();
		}
		return hasBufferedItem();
	}

	@Override
	public E next() {
		if (!hasNext()) {
			throw exceptions.errorRuntimeException(new NoSuchElementException("Iterator contains no more elements."));
		}
		return takeNext();
	}
}
