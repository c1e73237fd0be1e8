package com.github.teltaria.java.bufferediterator;

import java.util.Iterator;

/**
 * Iterator type used throughout this package.
 */
public interface IIterator<T> extends Iterator<T> {
}
