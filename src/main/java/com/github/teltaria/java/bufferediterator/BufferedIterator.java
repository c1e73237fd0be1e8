package com.github.teltaria.java.bufferediterator;

import java.util.Iterator;

/**
 * <code>BufferedIterator</code> is an {@link Iterator} that batches items emitted by another {@link IIterator}.
 * <p>
 * Each object of type U emitted by the wrapped iterator is a batch; its {@link Iterable#iterator()}
 * is used to emit the items of that batch one by one.
 *
 * @param <T> Type of object iterator emits
 * @param <U> Type of object the batcher emits
 */
public class BufferedIterator<T, U extends Iterable<T>> implements IIterator<T> {

  private IIterator<U> mIterator;
  private Iterator<T> mCurrentBatchIterator;

  /**
   * Constructor.
   * 
   * @param pIterator {@link IIterator} to wrap in a batched {@link Iterator}
   */
  public BufferedIterator(IIterator<U> pIterator) {
    mIterator = pIterator;
  }

  /**
   * Checks if there's anything else to process.
   * 
   * @return true if there's something else to process, false otherwise
   */
  @Override
  public boolean hasNext() {
    // Pulls batches one at a time, skipping null and empty ones, until the current batch has an item
    // left or the wrapped iterator has no more.
    while ((mCurrentBatchIterator == null || !mCurrentBatchIterator.hasNext()) && mIterator.hasNext()) {
      getNextBatch(mIterator.next());
    }
    return mCurrentBatchIterator != null && mCurrentBatchIterator.hasNext();
  }

  /**
   * Gets the next item to process in the current batch.
   * If current batch has been fully processed, a new batch is retrieved and the first item in that newly batch is returned. 
   * 
   * @return the next item to process. Could be <code>null</code> (if no batch has been retrieved yet, for example) or an actual item
   * @throws NoSuchElementException if an element is not present
   */
  @Override
  public T next() {
    // A new batch is pulled only once the current one is exhausted or none was fetched yet.
    hasNext();
    // Null only when no non-null batch has ever been fetched.
    return mCurrentBatchIterator == null ? null : mCurrentBatchIterator.next();
  }

  private void getNextBatch(U pNext) {
    // A null batch is skipped and the previous batch iterator stays in place.
    if (pNext == null)
      return;
    mCurrentBatchIterator = pNext.iterator();
  }

  @Override
  public void remove() {
    throw new RuntimeException("Not supported.");
  }

}
