package unnamed;

import androidx.databinding.DataBindingComponent;

/**
 * The app's data-binding component, which DefaultComponentHolder keeps one of. The binding
 * adapters are all static, so there is nothing to hand out.
 */
public class DefaultBindingComponent implements DataBindingComponent {
}
