package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

/** A toolbar's menu items: the view model's listener gets their clicks. */
public class ToolbarBindingAdapter {

    @BindingAdapter({"onMenuItemClick"})
    public static void onMenuItemClick(Toolbar toolbar, Toolbar.OnMenuItemClickListener listener) {
        // A null listener clears click handling for the menu items.
        toolbar.setOnMenuItemClickListener(listener);
    }
}
