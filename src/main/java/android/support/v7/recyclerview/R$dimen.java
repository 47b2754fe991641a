package android.support.v7.recyclerview;

public final class R$dimen {
    /**
     * Resource id for the per-frame cap on drag auto-scroll distance.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165268;
}
