package com.github.teltaria.java.bufferediterator;

/**
 * Feeds every item of an {@link IIterator} to an {@link IProcessor}.
 */
public class IteratorProcessor {

  /**
   * Drains the iterator on the calling thread. An exception from the processor ends the loop.
   */
  public static <T> void process(IIterator<T> pBroker, IProcessor<T> pProcessor) {
    while (pBroker.hasNext()) {
      T oItems = pBroker.next();
      pProcessor.process(oItems);
    }
  }

}
