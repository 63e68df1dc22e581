package app.ui2;

/**
 * Where a tapped category or live channel of a shared list goes: kind 0 to the stream list of
 * StreamCategoryFragment2, any other kind to the live side panel (LiveCategoryFragment). owner is
 * that fragment; type / fragment are the names ViewClickDispatcher reads them by.
 */
public final class ItemClickCallback {
    public final int kind;
    public final Object owner;
    public final int type;
    public final Object fragment;

    public ItemClickCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.type = kind;
        this.fragment = owner;
    }
}
