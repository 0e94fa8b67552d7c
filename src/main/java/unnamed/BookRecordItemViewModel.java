package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.activity.BKAccountingActivity;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;

/**
 * One row of the home record list: a record of the current book, or (UI02) the header of a day.
 * Each record row also carries its month's totals, so the page header can show the month of the
 * top visible row. Tapping the label circle selects the row and shows its delete and edit icons;
 * tapping the texts opens the record's detail.
 */
public class BookRecordItemViewModel extends ItemViewModel<BKHomeBookViewModel> {

    /**
     * edit() passes this to the accounting screen, so it must be set before a row can be edited.
     */
    private Context activity;

    /** The month as the header shows it ("yyyy-MM", UI02 "yyyy/MM"). */
    public ObservableField<String> dateText = new ObservableField<>("");
    /** The day's label on the timeline: "d日", "M月d日" or "yyyy年M月d日". */
    public ObservableField<String> dateLabel = new ObservableField<>("");
    /** UI02 day header: "M/d". */
    public ObservableField<String> monthDayText = new ObservableField<>("");
    public ObservableField<String> daySurplusText = new ObservableField<>("");
    public ObservableField<String> earnsText = new ObservableField<>("");
    public ObservableField<String> paysText = new ObservableField<>("");
    public ObservableField<String> surplusText = new ObservableField<>("");

    public ObservableField<String> accountDay = new ObservableField<>("");
    public ObservableField<String> accountTime = new ObservableField<>("");
    /** The record's id (record endpoints call it bookId). */
    public ObservableField<String> bookId = new ObservableField<>("");
    public ObservableField<String> labelColor = new ObservableField<>("");
    public ObservableField<String> labelName = new ObservableField<>("");
    public ObservableField<String> labelIcon = new ObservableField<>("");
    public ObservableField<String> mark = new ObservableField<>("");
    public ObservableField<String> amountWithSymbolText = new ObservableField<>("");

    /** UI01 timeline: the texts left and right of the line (amount on the income side). */
    public ObservableField<String> leftText = new ObservableField<>("");
    public ObservableField<String> leftMarkText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableField<String> rightMarkText = new ObservableField<>("");

    public ObservableField<Integer> incomeAmountVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> incomeMarkVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> expenseAmountVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> expenseMarkVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> markVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> dividerVisibility = new ObservableField<>(View.VISIBLE);

    /** 1 income, 2 expense. */
    public ObservableField<Integer> recordType = new ObservableField<>(0);
    public ObservableField<Integer> payType = new ObservableField<>(0);
    /** Month and day index of the row within the response it came from. */
    public ObservableField<Integer> groupPosition = new ObservableField<>(0);
    public ObservableField<Integer> childPosition = new ObservableField<>(0);

    public ObservableField<Double> monthEarnsValue = new ObservableField<>(0d);
    public ObservableField<Double> monthPaysValue = new ObservableField<>(0d);
    public ObservableField<Double> monthSurplusValue = new ObservableField<>(0d);
    public ObservableField<Double> daySurplusValue = new ObservableField<>(0d);
    public ObservableField<Double> amountValue = new ObservableField<>(0d);

    public ObservableBoolean isHeader = new ObservableBoolean(false);
    /** The first record of its day: the day's label is drawn above it. */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    /** The last row of the list: the timeline stops under it. */
    public ObservableBoolean isLast = new ObservableBoolean(false);
    /** Selected rows show their delete and edit icons instead of the texts. */
    public ObservableBoolean selected = new ObservableBoolean(false);

    //选中或取消选中
    public BindingCommand leftEvent = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.updateAnim(bookId.get());
        }
    });

    //记录详情
    public BindingCommand rightEvent = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showDetail();
        }
    });

    //删除
    public BindingCommand delEvent = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            askDelete();
        }
    });

    //编辑
    public BindingCommand leftEvent2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            edit();
        }
    });

    /** UI02 row: the label and texts open the detail; sliding reveals edit and delete. */
    public BindingCommand typeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showDetail();
        }
    });

    public BindingCommand leftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            edit();
        }
    });

    public BindingCommand rightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            askDelete();
        }
    });

    public BookRecordItemViewModel(@NonNull BKHomeBookViewModel viewModel) {
        super(viewModel);
    }

    public void setActivity(Context activity) {
        this.activity = activity;
    }

    private void showDetail() {
        // The record id goes in as the bookId query parameter; an unset id sends an empty value.
        Router.navigationURL("/book/recordDetail?bookId=" + bookId.get());
    }

    /** The page asks before deleting: index 4 on bookDataLiveData carries the record id. */
    private void askDelete() {
        // The page handles index 4 by asking for confirmation, so nothing is deleted from here.
        viewModel.bookDataLiveData.setValue(new IndexedText(4, bookId.get()));
    }

    /** A selected row goes back to its texts, and the accounting screen opens on this record. */
    private void edit() {
        // updateAnim runs only for a selected row, so editing an unselected row never selects it.
        if (selected.get()) {
            viewModel.updateAnim(bookId.get());
        }
        // The arguments are positional and must keep startActivity's order; the amount and types
        // are passed as the row holds them.
        BKAccountingActivity.startActivity(activity, bookId.get(), accountTime.get(), recordType.get(), amountValue.get(), mark.get(), labelName.get(), labelIcon.get(), labelColor.get(), payType.get());
    }

    /** The delete icon of a selected row grows in; otherwise it is gone. */
    @BindingAdapter({"del_anim_show"})
    public static void setDelAnimShow(ImageView view, boolean isAnimShow) {
        showAnimated(view, isAnimShow);
    }

    /** The edit icon, shown like the delete icon. */
    @BindingAdapter({"edit_anim_show"})
    public static void setEditAnimShow(ImageView view, boolean isAnimShow) {
        showAnimated(view, isAnimShow);
    }

    private static void showAnimated(View view, boolean show) {
        // Cancel any running grow-in, so a quick rebind neither stacks animations nor leaves a
        // hidden icon still animating.
        view.clearAnimation();
        if (!show) {
            view.setVisibility(View.GONE);
            return;
        }
        // Visible before the animation starts; a GONE view would run it unseen.
        view.setVisibility(View.VISIBLE);
        // The scale and the fade share one interpolator and run together.
        AnimationSet set = new AnimationSet(true);
        // Grows from nothing to full size around the view's centre, 0.5 of its width and height.
        set.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // 200 ms for both parts of the grow-in.
        set.setDuration(200);
        view.startAnimation(set);
    }
}
