/*
 * Reads array.items by index each time, starting at zero; calling next past the end throws
 * NoSuchElementException.
 */
package script;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the items of an array value from the first. */
public final class ArrayValueIterator implements Iterator<Value> {

    public final ArrayValue array;
    public int index;

    public ArrayValueIterator(ArrayValue array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.items.size();
    }

    @Override
    public Value next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return array.items.get(index++);
    }
}
