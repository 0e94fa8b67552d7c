/*
 * Holds the display fields of one notice as observable values for the row binding, together with a
 * tap command that calls back into the owning BKMessageViewModel. On tap, a notice whose isRead is
 * not true is passed to readMessage with its id; then, when the owner's lifecycle provider is a
 * Context and the content is not empty, a MaterialDialog shows the title and content with one
 * positive button. A static binding adapter picks the notice icon from the skin name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKMessageViewModel;

/**
 * One notice of the message list. A tap marks an unread notice read on the server and shows its
 * full text.
 */
public class BkMessageVM extends ItemViewModel<BKMessageViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<Integer> id = new ObservableField<>();
    public ObservableField<Boolean> isRead = new ObservableField<>(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Boolean.TRUE.equals treats a null isRead the same as false, so such a notice is
            // reported too.
            if (!Boolean.TRUE.equals(isRead.get())) {
                viewModel.readMessage(id.get());
            }
            LifecycleOwner owner = viewModel.getLifecycleProvider();
            // Empty or null content shows no dialog, and an owner that is not a Context skips it
            // as well.
            if (owner instanceof Context && !TextUtils.isEmpty(content.get())) {
                new MaterialDialog.Builder((Context) owner)
                        .title(title.get() == null ? "" : title.get())
                        .content(content.get())
                        .positiveText("知道了")
                        .show();
            }
        }
    });

    public BkMessageVM(@NonNull BKMessageViewModel viewModel) {
        super(viewModel);
    }

    /** The notice icon of the skin: UI02 has its own. */
    @BindingAdapter("message_src")
    public static void setSrc(ImageView imageView, String uiType) {
        // Any other skin value, null included, falls back to the default icon, since
        // TextUtils.equals returns false for it.
        imageView.setImageResource(TextUtils.equals("UI02", uiType) ? R.drawable.bk_message_ic_2 : R.drawable.bk_message_ic);
    }
}
