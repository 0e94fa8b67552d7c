/*
 * Item model for one day's bill entry: it holds observable strings for display, an expand flag and
 * a click command. When that command runs, it opens the record-detail route for this item's book
 * id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

/**
 * 每天的账单
 */
public class SummaryDayItemViewModel extends ItemViewModel {

    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> weekday = new ObservableField<>("");
    public ObservableField<String> labelIcon = new ObservableField<>("");
    public ObservableField<String> labelName = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> mark = new ObservableField<>("");
    public ObservableField<String> bookId = new ObservableField<>("");
    public ObservableField<String> labelColor = new ObservableField<>("");
    public ObservableField<Boolean> isOpen = new ObservableField<>(false);

    /**
     * bookId is read when the command runs, not when it is built, so the route uses the latest
     * value. That value is appended directly after the query key.
     */
    public BindingCommand recordDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Router.navigationURL("/book/recordDetail?bookId=" + bookId.get());
        }
    });

    public SummaryDayItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
