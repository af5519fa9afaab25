package collect;

public class CompactBuilder {
    /**
     * EMPTY is shared, so its fields are seen by every user.
     */
    public static final CompactBuilder EMPTY = new CompactBuilder();
    public Object pending;
    public boolean frozen;
    public int size;

    // A frozen builder takes no more changes.
    public void compact() {
        if (frozen) throw new UnsupportedOperationException();
    }
}
