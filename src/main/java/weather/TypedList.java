package weather;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A growable list kept in insertion order. size is read directly as a field.
 */
public class TypedList<T> implements Iterable<T> {
    public Object[] items = new Object[4];
    public int size;

    public void add(T item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    /**
     * The item added last. Throws on an empty list.
     */
    @SuppressWarnings("unchecked")
    public T last() {
        if (size == 0) {
            throw new NoSuchElementException("TypedList is empty");
        }
        return (T) items[size - 1];
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                return (T) items[index++];
            }
        };
    }
}
