/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's loadmore.LoadMoreView (com.chad.library), which is
 * not served: the layout and the three state views a load-more footer names.
 */
package unnamed;

public abstract class LoadMoreView {
    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
