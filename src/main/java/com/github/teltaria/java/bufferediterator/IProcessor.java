package com.github.teltaria.java.bufferediterator;

/**
 * Processes a single item.
 */
public interface IProcessor<T> {
  /**
   * Called once per item, in iteration order; the item may be null.
   */
  void process(T pItem);
}
