/*
 * Exposes one iterator as an Iterable; every iterator() call returns that same single-pass
 * iterator.
 */
package com.torrario.gwholesaler.common

class IteratorIterable<T>(private val source: Iterator<T>) : Iterable<T> {

    override fun iterator(): Iterator<T> = source
}
