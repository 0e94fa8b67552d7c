/*
 * Binds layout attributes to click and long-click commands. RxView turns each view's clicks into a
 * stream, and a shared consumer runs the bound BindingCommand. With isThrottleFirst false, or the
 * attribute left out, only the first click in each CLICK_INTERVAL-second window gets through; with
 * it true, every click does.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/** Click and long-click commands of the layouts. */
public class ViewCommandAdapter {
    /** Clicks closer together than this run the command once (unless isThrottleFirst is true). */
    public static final int CLICK_INTERVAL = 1;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // The same consumer serves both branches below, so the throttle choice only changes which
        // stream feeds it.
        Consumer<Object> run = new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // A layout may set only isThrottleFirst; the click is still subscribed, but it
                // does nothing without a command.
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        };
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(run);
        } else {
            // For example, taps at 0.0 s, 0.4 s and 1.2 s run the command at 0.0 s and at 1.2 s,
            // because the window counts in whole seconds from the first tap.
            RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS).subscribe(run);
        }
    }

    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        // Long clicks are never throttled, and a missing command makes them do nothing.
        RxView.longClicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
            }
        });
    }
}
