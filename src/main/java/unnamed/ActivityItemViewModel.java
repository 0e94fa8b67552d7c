package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.base.ItemViewModel;

import java.net.URLEncoder;

/**
 * A morning check-in activity card of the Find tab: name, image, participants, whether this
 * customer signed up; a tap opens the check-in page.
 */
public class ActivityItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<Integer> id = new ObservableField<>();
    public ObservableField<String> activityName = new ObservableField<>();
    public ObservableField<String> imageBg = new ObservableField<>();
    public ObservableField<String> challengeNumber = new ObservableField<>();
    /**
     * False until the customer's sign-up state is set.
     */
    public ObservableBoolean isChallenging = new ObservableBoolean(false);
    /** The card's visibility (View.VISIBLE, View.GONE). */
    public ObservableField<Integer> isShowActive = new ObservableField<>();

    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Title and target URL are each URL-encoded because they travel as query parameters of
            // the router path. Unencoded, the target's own '?' and '&' would split the outer
            // query.
            Router.navigationURL("/base/webkit?title="
                    + URLEncoder.encode("早起打卡")
                    + "&url="
                    + URLEncoder.encode(ApiConfig.getInstance().getMorningCallUrl()));
        }
    });

    public ActivityItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
