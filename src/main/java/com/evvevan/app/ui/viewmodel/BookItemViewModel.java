/*
 * Backs one account-book row in a list bound through Android data binding. Observable fields hold
 * the row's id, name, type, icon and income and expense text, and command fields send taps back to
 * the owning BKMainViewModel. Confirm and edit taps change edit state on both this item and the
 * parent. The static binding adapters instead turn clicks on delete and edit views into EventBus
 * events that carry the view plus the book id, name and themeCode given at bind time. The
 * long-press adapter enlarges the view and runs its command, and the same view's touch listener
 * shrinks it back when the finger lifts.
 */
package com.evvevan.app.ui.viewmodel;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mibelia.frame.base.ItemViewModel;
import com.mibelia.frame.utils.SPUtils;
import com.jizhang.mrjzb.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CloseDrawerEvent;
import unnamed.DeleteBookEvent;
import unnamed.EditBookEvent;
import unnamed.EditBookEvent2;
import unnamed.RealEditBookEvent;
import unnamed.Router;

/**
 * 账簿 ViewModel
 */
public class BookItemViewModel extends ItemViewModel<BKMainViewModel> {

    /**
     * Handles confirm in one of three modes, checked in order. Account mode wins over edit mode,
     * so when both flags are true the item leaves edit on the parent and navigates to the account
     * route instead of saving the edit.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isAccountMode.get()) {
                ((BKMainViewModel) viewModel).updateEdit(false);
                Router.navigationURL("/book/account");
            } else {
                if (isEditing.get()) {
                    ((BKMainViewModel) viewModel).updateEditByBookId(bookId.get());
                } else {
                    // Closes the drawer before asking the parent to switch to this book. The id
                    // and name are read from the observable fields at tap time, so they reflect
                    // the latest binding.
                    EventBus.getDefault().post(new CloseDrawerEvent());
                    ((BKMainViewModel) viewModel).updateBook(bookId.get(), bookName.get(), 4);
                }
            }

        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Marks this item as editing first and then tells the parent to enter edit mode, so a later
     * confirm on this item takes the updateEditByBookId branch.
     */
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isEditing.set(true);
            ((BKMainViewModel) viewModel).setEdit();
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //是否 Edit 模式
    public ObservableBoolean isEditing = new ObservableBoolean(false);
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    //是否Account 模式
    public ObservableBoolean isAccountMode = new ObservableBoolean(false);
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    /**
     * Read by confirmCommand when it hands the selected or edited book to the parent; it is empty
     * until set.
     */
    public ObservableField<String> bookId = new ObservableField<>("");
    //账簿Name
    public ObservableField<String> bookName = new ObservableField<>("");
    //账簿Type
    public ObservableField<String> bookType = new ObservableField<>("");
    public ObservableField<String> bookIcon = new ObservableField<>("");
    public ObservableField<String> earnsText = new ObservableField<>("");
    //账簿支出
    public ObservableField<String> paysText = new ObservableField<>("");

    /**
     * With requireAll false, data binding calls this adapter whenever any listed attribute is set
     * and passes null for absent ones. The command is only checked for null and never executed, so
     * its presence just switches on posting a DeleteBookEvent. The id, name and themeCode are
     * captured as they were when the adapter ran.
     */
    @BindingAdapter(value = {"onDeleteCommand", "bookId", "bookName", "themeCode"}, requireAll = false)
    public static void onDeleteCommand(TextView view, final BindingCommand onDeleteCommand, String bookId, String bookName, String themeCode) {
        RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onDeleteCommand != null) {
                    EventBus.getDefault().post(new DeleteBookEvent(view, bookId, bookName, themeCode));
                }
            }
        });
    }

    /**
     * Uses the same pattern as the delete adapter but posts EditBookEvent for an image view; the
     * command only decides whether the event is posted.
     */
    @BindingAdapter(value = {"onEditClickCommand", "bookId", "bookName", "themeCode"}, requireAll = false)
    public static void onEditClickCommand(ImageView view, final BindingCommand onEditClickCommand, String bookId, String bookName, String themeCode) {
        RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onEditClickCommand != null) {
                    EventBus.getDefault().post(new EditBookEvent(view, bookId, bookName, themeCode));
                }
            }
        });
    }

    /**
     * Works the same as onEditClickCommand except that it posts EditBookEvent2, so subscribers can
     * tell the two edit entry points apart.
     */
    @BindingAdapter(value = {"onEditClickCommand2", "bookId", "bookName", "themeCode"}, requireAll = false)
    public static void onEditClickCommand2(ImageView view, final BindingCommand onEditClickCommand2, String bookId, String bookName, String themeCode) {
        RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onEditClickCommand2 != null) {
                    EventBus.getDefault().post(new EditBookEvent2(view, bookId, bookName, themeCode));
                }
            }
        });
    }

    /**
     * Pairs a long-press enlarge effect with a touch listener that undoes it on release.
     */
    @BindingAdapter(value = {"onEditLongClickCommand"}, requireAll = false)
    public static void onEditLongClickCommand(View view, final BindingCommand onEditLongClickCommand) {
        RxView.longClicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onEditLongClickCommand != null) {
                    // Clears any running or filled-after animation so the enlarge always starts
                    // from normal size.
                    view.clearAnimation();
                    // Scales both axes from 1.0 to 1.1 about a pivot at half the width and 60% of
                    // the height. A 100 by 100 px view grows to 110 by 110, spreading 6 px upward
                    // and 4 px downward from the pivot.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.6f);
                    scaleAnimation.setDuration(500);
                    scaleAnimation.setRepeatCount(0);
                    // fillAfter keeps the view at 1.1 after the 500 ms run, which leaves the
                    // animation attached so the touch listener below can detect it.
                    scaleAnimation.setFillAfter(true);
                    view.startAnimation(scaleAnimation);
                    // The command runs right after the animation starts, not after it ends.
                    onEditLongClickCommand.execute();
                }
            }
        });

        // Installed at bind time whether or not a command was given; it only acts when an
        // animation is attached to the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                // UP, CANCEL and OUTSIDE all count as the finger leaving, so a gesture cancelled
                // by a parent still restores the size.
                if (action == MotionEvent.ACTION_UP
                        || action == MotionEvent.ACTION_CANCEL
                        || action == MotionEvent.ACTION_OUTSIDE) {
                    if (view.getAnimation() != null) {
                        // Reverses the enlarge with the same pivot and duration.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.6f);
                        scaleAnimation.setDuration(500);
                        scaleAnimation.setRepeatCount(0);
                        scaleAnimation.setFillAfter(true);
                        view.startAnimation(scaleAnimation);
                        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Clearing on end drops the attached animation, so later releases
                                // skip the shrink until another long press enlarges the view.
                                view.clearAnimation();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }

                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click handling still sees it.
                return false;
            }
        });
    }

    /**
     * Posts RealEditBookEvent on click and is gated only by whether the command attribute is
     * non-null.
     */
    @BindingAdapter(value = {"onRealEditCommand", "bookId", "bookName", "themeCode"}, requireAll = false)
    public static void onRealEditCommand(TextView view, final BindingCommand onRealEditCommand, String bookId, String bookName, String themeCode) {
        RxView.clicks(view).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onRealEditCommand != null) {
                    EventBus.getDefault().post(new RealEditBookEvent(view, bookId, bookName, themeCode));
                }
            }
        });
    }

    /**
     * Sets the icon as the view background, not as its image source.
     */
    @BindingAdapter(value = {"bookType"})
    public static void setBookType(ImageView view, String bookType) {
        // An empty or null type returns early, and the view keeps whatever background it already
        // had.
        if (TextUtils.isEmpty(bookType)) {
            return;
        }
        // The UI style is read from SPUtils on every bind, so a changed setting takes effect the
        // next time the view is bound.
        String type = SPUtils.getInstance().getString("BKUI_TYPE");
        // Example: type baby with stored style UI02 gives bk_baby_book_ic_2. Any type other than
        // daily, baby, fitment and business, or any style other than UI01 and UI02, sets nothing.
        switch (bookType) {
            case "daily":
                if (TextUtils.equals("UI01", type)) {
                    view.setBackgroundResource(R.drawable.bk_daily_book_ic);
                }
                if (TextUtils.equals("UI02", type)) {
                    view.setBackgroundResource(R.drawable.bk_daily_book_ic_2);
                }
                break;
            case "baby":
                if (TextUtils.equals("UI01", type)) {
                    view.setBackgroundResource(R.drawable.bk_baby_book_ic);
                }
                if (TextUtils.equals("UI02", type)) {
                    view.setBackgroundResource(R.drawable.bk_baby_book_ic_2);
                }
                break;
            case "fitment":
                if (TextUtils.equals("UI01", type)) {
                    view.setBackgroundResource(R.drawable.bk_decorate_book_ic);
                }
                if (TextUtils.equals("UI02", type)) {
                    view.setBackgroundResource(R.drawable.bk_decorate_book_ic_2);
                }
                break;
            case "business":
                if (TextUtils.equals("UI01", type)) {
                    view.setBackgroundResource(R.drawable.bk_business_book_ic);
                }
                if (TextUtils.equals("UI02", type)) {
                    view.setBackgroundResource(R.drawable.bk_business_book_ic_2);
                }
                break;
        }
    }

    /**
     * The commands cast viewModel back to BKMainViewModel, which is the type this constructor
     * requires.
     */
    public BookItemViewModel(@NonNull BKMainViewModel viewModel) {
        super(viewModel);
    }
}
