/*
 * Iterates over a source collection by reading each position through source.get, with the bounds
 * taken from source.size() when the iterator is created.
 */
package collections.iter;

import com.google.android.gms.internal.common.zzag;

public final class SourceIterator extends AbstractIndexedIterator {
    public final zzag source;

    public SourceIterator(zzag source, int i) {
        super(source.size(), i);
        this.source = source;
    }

    @Override
    public final Object elementAt(int i) {
        return source.get(i);
    }
}
