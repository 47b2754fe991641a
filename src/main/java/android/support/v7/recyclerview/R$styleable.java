package android.support.v7.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView = new int[]{16842948, 2130772103, 2130772104, 2130772105, 2130772106};
    /**
     * Each index must match its id's position in the RecyclerView array, e.g. spanCount sits at 2.
     */
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
}
