package com.github.teltaria.java.bufferediterator;

/**
 * Feeds every item of an {@link IIterator} to an {@link IProcessor}.
 */
public class IteratorProcessor {

  /**
   * Drains the iterator on the calling thread. An exception from the processor ends the loop.
   */
  public static <T> void process(IIterator<T> pIterator, IProcessor<T> pProcessor) {
    while (pIterator.hasNext()) {
      pProcessor.process(pIterator.next());
    }
  }

}
