/*
 * Stand-in for the R class of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not
 * served: the load-more layout and its three ids, defined in this app's resources.
 */
package com.chad.library;

public final class R {
    public static final class id {
        public static final int load_more_load_end_view = com.evvevan.bookkeeping.R.id.load_more_load_end_view;
        public static final int load_more_load_fail_view = com.evvevan.bookkeeping.R.id.load_more_load_fail_view;
        public static final int load_more_loading_view = com.evvevan.bookkeeping.R.id.load_more_loading_view;
    }

    public static final class layout {
        public static final int quick_view_load_more = com.evvevan.bookkeeping.R.layout.quick_view_load_more;
    }
}
