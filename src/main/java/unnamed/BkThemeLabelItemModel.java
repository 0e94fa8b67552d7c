package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

/** A theme tab of the label screen; tapping it shows that theme's labels. */
public class BkThemeLabelItemModel extends ItemViewModel<BKLabelViewModel> {
    /** Themes that share one screen width. */
    private static final int THEMES_PER_ROW = 4;

    public ObservableField<String> themeName = new ObservableField<>("");
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public ObservableField<Integer> position = new ObservableField<>(0);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads position when tapped, so the index this item holds at that moment is the one
            // sent to the view model.
            viewModel.changeThemeLabelSelected(position.get());
        }
    });

    public BkThemeLabelItemModel(@NonNull BKLabelViewModel viewModel) {
        super(viewModel);
    }

    /**
     * A theme tab is a quarter of the row: of the screen width less the 15dp side margins for
     * UI01, of the whole width for UI02.
     */
    @BindingAdapter("themeLabelWidth")
    public static void setWidth(View view, String uiType) {
        int width = DensityUtils.getScreenWidth(view.getContext());
        // A null or any other uiType, UI02 included, keeps the full screen width.
        if (TextUtils.equals("UI01", uiType)) {
            width -= DensityUtils.dip2px(view.getContext(), 30);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Integer division drops the remainder: on a 1080px screen where dip2px(30) gives 90px,
        // UI01 gets (1080 - 90) / 4 = 247px and UI02 gets 270px.
        params.width = width / THEMES_PER_ROW;
        view.setLayoutParams(params);
    }
}
