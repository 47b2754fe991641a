package android.support.v7.recyclerview;

/**
 * These ids reappear in the RecyclerView styleable array and must stay equal.
 */
public final class R$attr {
    public static final int layoutManager = 2130772103;
    public static final int reverseLayout = 2130772105;
    public static final int spanCount = 2130772104;
    public static final int stackFromEnd = 2130772106;
}
