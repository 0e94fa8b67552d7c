/*
 * Data binding calls these static adapters when a layout sets onRefreshCommand or refreshing on a
 * SwipeRefreshLayout. The first wires the pull gesture to the view model's command, and the second
 * lets a bound boolean show or hide the spinner.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh: the pull runs the command; the flag shows or ends the spinner. */
public class RefreshBindingAdapter {

    @BindingAdapter({"onRefreshCommand"})
    public static void onRefreshCommand(SwipeRefreshLayout layout, final BindingCommand onRefreshCommand) {
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With a null command a pull runs nothing, but the spinner still shows until
                // refreshing is bound to false.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    @BindingAdapter({"refreshing"})
    public static void isRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }
}
