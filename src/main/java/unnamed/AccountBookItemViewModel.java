/*
 * Item view model for one account book row. It holds the book's name, background key, icon and id
 * as observable fields, and posts the name and id on the EventBus when clicked. Its two static
 * data-binding adapters map a book type key to a background for a LinearLayout or to an image for
 * an ImageView.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.ui.viewmodel.BKAccountBookViewModel;

import org.greenrobot.eventbus.EventBus;

public class AccountBookItemViewModel extends ItemViewModel<BKAccountBookViewModel> {
    //封装一个命令
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The fields are read when the click happens, not when the command is built, so a
            // field that was never set posts null.
            EventBus.getDefault().post(new StringPair(bookName.get(), bookId.get()));
        }
    });
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<String> bookBg = new ObservableField<>();
    public ObservableField<String> bookIcon = new ObservableField<>();
    public ObservableField<String> bookId = new ObservableField<>();

    public AccountBookItemViewModel(@NonNull BKAccountBookViewModel viewModel) {
        super(viewModel);
    }

    @BindingAdapter(value = {"book_bg_src"})
    public static void setBookBg(LinearLayout linearLayout, String bookType){
        if(TextUtils.isEmpty(bookType)){
            return;
        }
        switch (bookType){
            case "baby":
                linearLayout.setBackgroundResource(R.drawable.bk_baby_book_bg);
                break;
            case "daily":
                linearLayout.setBackgroundResource(R.drawable.bk_daily_book_bg);
                break;
            case "business":
                linearLayout.setBackgroundResource(R.drawable.bk_business_book_bg);
                break;
            case "fitment":
                linearLayout.setBackgroundResource(R.drawable.bk_decorate_book_bg);
                break;
        }
    }

    @BindingAdapter(value = {"book_bg_src_2"})
    public static void setBookBg2(ImageView imageView, String bookType){
        if(TextUtils.isEmpty(bookType)){
            return;
        }
        switch (bookType){
            case "baby":
                imageView.setImageResource(R.drawable.bk_baby_book_ic_2);
                break;
            case "daily":
                imageView.setImageResource(R.drawable.bk_daily_book_ic_2);
                break;
            case "business":
                imageView.setImageResource(R.drawable.bk_business_book_ic_2);
                break;
            case "fitment":
                imageView.setImageResource(R.drawable.bk_decorate_book_ic_2);
                break;
        }
    }
}
