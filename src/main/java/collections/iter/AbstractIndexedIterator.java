/*
 * A bidirectional cursor over positions 0 to size, where the cursor sits between elements. next
 * and previous move it and fetch items through the subclass's elementAt. The size is fixed when
 * the iterator is built.
 */
package collections.iter;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public abstract class AbstractIndexedIterator extends zzak {
    /**
     * Taken once at construction, so later growth or shrinkage of the source does not change the
     * bounds.
     */
    public final int size;
    public int index;

    public AbstractIndexedIterator(int size, int index) {
        // index may equal size, which puts the cursor after the last element. For example, size 3
        // accepts 0 to 3 and rejects 4 or -1.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(zzs.c(index, size, "index"));
        } else {
            this.size = size;
            this.index = index;
        }
    }

    public final boolean hasNext() {
        return index < size;
    }

    public final boolean hasPrevious() {
        return index > 0;
    }

    public final Object next() {
        if (hasNext()) {
            int current = index;
            index = current + 1;
            // Reads the element before the cursor's new position. For example, with index 0 this
            // returns elementAt(0) and leaves index at 1.
            return elementAt(current);
        } else {
            throw new NoSuchElementException();
        }
    }

    public final int nextIndex() {
        return index;
    }

    public final Object previous() {
        if (hasPrevious()) {
            // Moves the cursor back before reading. For example, with size 3 and index 3, hasNext
            // is false and previous returns elementAt(2).
            int target = index - 1;
            index = target;
            return elementAt(target);
        } else {
            throw new NoSuchElementException();
        }
    }

    public final int previousIndex() {
        // Returns -1 at the start, without throwing.
        return index - 1;
    }

    public abstract Object elementAt(int i);
}
