package unnamed;

import android.net.Uri;

import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKHomeChartViewModel;

/**
 * One label row under the chart pie: icon, name, share and amount. A tap opens that label's records
 * of the shown month or year (/book/classifySummary).
 */
public class ChartDataItem extends ItemViewModel<BKHomeChartViewModel> {
    /**
     * False until the list owner marks the first row.
     */
    public ObservableField<Boolean> isFirst = new ObservableField<>(false);
    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<String> lableName = new ObservableField<>();
    public ObservableField<String> lableColor = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> labelPercent = new ObservableField<>();
    public ObservableField<Integer> labelPercentByInt = new ObservableField<>(0);
    /** 1 income, 2 expense (the summary screen's amountType). */
    public ObservableField<String> recordType = new ObservableField<>();
    /** 1 year, 2 month (the summary screen's type). */
    public ObservableField<String> timeType = new ObservableField<>();
    /** "yyyy" or "yyyy-MM". */
    public ObservableField<String> time = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the label name is URL-encoded. timeType, time and recordType go in as they are,
            // e.g. "type=2&...&date=yyyy-MM&amountType=2". A field that is still null reaches the
            // route as the text "null".
            Router.navigationURL("/book/classifySummary?type=" + timeType.get() + "&labelName=" + Uri.encode(lableName.get())
                    + "&date=" + time.get() + "&amountType=" + recordType.get());
        }
    });

    public ChartDataItem(BKHomeChartViewModel viewModel) {
        super(viewModel);
    }
}
