package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

/**
 * A label of the label screen's grid; tapping it selects it and copies its name, icon and colour
 * into the label being edited.
 */
public class LabelItemViewModel extends ItemViewModel<BKLabelViewModel> {
    /**
     * Empty by default; a tap before these are filled passes empty strings on.
     */
    public ObservableField<String> labelId = new ObservableField<>("");
    public ObservableField<String> labelName = new ObservableField<>("");
    public ObservableField<String> labelColor = new ObservableField<>("");
    public ObservableField<String> labelIcon = new ObservableField<>("");
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The values are read at tap time, so fields set after construction are the ones the
            // editor receives.
            viewModel.changeLabelSelected(labelId.get(), labelColor.get(), labelName.get(), labelIcon.get());
        }
    });

    public LabelItemViewModel(@NonNull BKLabelViewModel viewModel) {
        super(viewModel);
    }
}
