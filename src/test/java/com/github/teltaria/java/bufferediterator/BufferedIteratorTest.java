/*
 * Tests that BufferedIterator flattens an IIterator of list batches into single items in order,
 * skipping null and empty batches but keeping null items. They also check that
 * IteratorProcessor.process hands each item to an IProcessor, and that an exception from the
 * processor stops the loop and reaches the caller.
 */
package com.github.teltaria.java.bufferediterator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class BufferedIteratorTest {

  /**
   * Wraps the list's own iterator as an IIterator so each test can feed batches without a real
   * source; every call starts a fresh pass over the list.
   */
  private static <T> IIterator<T> iterator(List<T> pList) {
    final Iterator<T> oIterator = pList.iterator();
    return new IIterator<T>() {
      public boolean hasNext() {
        return oIterator.hasNext();
      }

      public T next() {
        return oIterator.next();
      }
    };
  }

  @Test
  public void emitsTheItemsOfEachBatchInOrder() {
    BufferedIterator<String, List<String>> oIterator = new BufferedIterator<>(iterator(asList(asList("a", "b"), asList("c"))));
    assertEquals("a", oIterator.next());
    assertEquals("b", oIterator.next());
    assertEquals("c", oIterator.next());
    assertFalse(oIterator.hasNext());
  }

  @Test
  public void processHandsEveryItemInOrderNullIncluded() {
    List<String> oItems = new ArrayList<>();
    IteratorProcessor.process(new BufferedIterator<String, List<String>>(iterator(asList(asList("a", null), asList("c")))), oItems::add);
    assertEquals(asList("a", null, "c"), oItems);
  }

  @Test
  public void nullAndEmptyBatchesAreSkipped() {
    List<String> oItems = new ArrayList<>();
    List<String> oEmpty = Collections.emptyList();
    // The trailing empty batch checks that hasNext turns false even though the source still holds
    // an input batch.
    BufferedIterator<String, List<String>> oIterator = new BufferedIterator<>(iterator(asList(asList("a", "b"), null, oEmpty, asList("c"), oEmpty)));
    IteratorProcessor.process(oIterator, oItems::add);
    assertEquals(asList("a", "b", "c"), oItems);
    assertFalse(oIterator.hasNext());
  }

  @Test
  public void processorExceptionEndsTheLoopAndReachesTheCaller() {
    List<String> oItems = new ArrayList<>();
    IProcessor<String> oProcessor = pItem -> {
      if ("b".equals(pItem)) {
        throw new IllegalStateException(pItem);
      }
      oItems.add(pItem);
    };
    BufferedIterator<String, List<String>> oIterator = new BufferedIterator<>(iterator(asList(asList("a", "b"), asList("c"))));
    // The processor throws on "b" before adding it, so only "a" is collected and "c" is never
    // reached.
    assertEquals("b", assertThrows(IllegalStateException.class, () -> IteratorProcessor.process(oIterator, oProcessor)).getMessage());
    assertEquals(asList("a"), oItems);
  }

}
