package collections.iter;

import com.google.common.collect.ImmutableList;

public final class SourceIterator extends AbstractIndexedIterator {
    public final ImmutableList source;

    public SourceIterator(ImmutableList source, int i) {
        // Size is fixed here, so later growth or shrinkage of the source is not seen.
        super(source.size(), i);
        this.source = source;
    }

    @Override
    public final Object elementAt(int i) {
        return source.get(i);
    }
}
