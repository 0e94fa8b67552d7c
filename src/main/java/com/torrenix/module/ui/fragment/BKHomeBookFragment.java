/*
 * Runs the home bookkeeping screen. A record list's scroll position fills the month summary held
 * in the view model. A pull-down gesture stretches a panel, shakes a view and, on a long enough
 * pull, opens the accounting route. Both touch listeners share the finger coordinates, scale and
 * the isStart/isAnimStart flags as fields, so only one gesture is tracked at a time. initData
 * loads book data, wires the listeners and may show the privacy dialog and then the guidance
 * screen. initViewObservable turns view-model events into the delete and update dialogs, and
 * EventBus events received between onCreate and onDestroy reload or delete records.
 */
package com.torrenix.module.ui.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibelia.frame.base.BaseFragment;
import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKUpdateBean;
import com.torrenix.module.ui.activity.BKNoviceGuidanceActivity;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;
import com.torrenix.module.ui.widget.BKSlidingLinearLayout;
import com.torrenix.module.ui.widget.UpdateDialog;
import com.torrenix.module.ui.widget.UserPrivacyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BookRecordChangeEvent;
import unnamed.BookRecordItemViewModel;
import unnamed.BookSelectChangeEvent;
import unnamed.DensityUtils;
import unnamed.HomeBookBinding;
import unnamed.IndexedText;
import unnamed.RecordDecoration;
import unnamed.Router;
import unnamed.TouristLoginSuccessEvent;

public class BKHomeBookFragment extends BaseFragment<HomeBookBinding, BKHomeBookViewModel> {
    /**
     * Set once a move passes the drag thresholds; while false, move events only record coordinates
     * and scale, and no panel is resized.
     */
    private boolean isStart = false;
    /**
     * Makes sure the shake animation starts only once per gesture; cleared on finger up.
     */
    private boolean isAnimStart = false;
    /**
     * Down position (x1, y1) and latest move position (x2, y2) in view pixels, written by both
     * touch listeners.
     */
    private float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
    /**
     * Pull progress clamped to 0..1: the panel height is scale times 100 dp and the spring-back
     * lasts scale times 1500 ms.
     */
    private float scale = 0f;
    private UpdateDialog updateDialog;
    private UserPrivacyDialog userPrivacyDialog;
    /**
     * Images handed to the guidance screen, in the order they are listed.
     */
    private int[] imageIds = {R.drawable.bk_novice_guidance1, R.drawable.bk_novice_guidance2,
            R.drawable.bk_novice_guidance3};

    private RecordDecoration decoration;

    /**
     * Must run after the binding and view model exist, since both helpers dereference them
     * straight away.
     */
    private void init() {
        initUI1();
        initUI2();
    }

    private void initUI1() {
        // Maps an adapter position to its item view model for the decoration by indexing
        // recordItems directly, so list positions must match that list.
        RecordDecoration.ItemInfoProvider itemInfoProvider = new RecordDecoration.ItemInfoProvider() {
            @Override
            public BookRecordItemViewModel getItemInfo(int position) {
                return viewModel.recordItems.get(position);
            }
        };
        decoration = new RecordDecoration(getActivity(), itemInfoProvider);
        binding.contentBinding.recordList.addItemDecoration(decoration);

        // Drag handler for the touch area: a downward pull grows topPanel and shakes shakeView,
        // and releasing springs the panel back to zero height.
        View.OnTouchListener onDrawerScrollListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        y1 = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x2 = event.getX();
                        y2 = event.getY();
                        // The first 50 px of downward travel are ignored and 900 px more reach
                        // full scale. A 500 px pull gives (500-50)/900 = 0.5, a 30 px pull gives
                        // 0, and a 1000 px pull is clamped to 1.
                        scale = (y2 - y1 - 50f) / 900f > 0 ? ((y2 - y1 - 50f) / 900f > 1 ? 1 : (y2 - y1 - 50f) / 900f) : 0;
                        // This block runs before isStart is set below, so nothing is resized on
                        // the move that first passes the thresholds; the panel starts growing on
                        // the next move.
                        if (isStart) {
                            //开始抖动动画
                            if (!isAnimStart) {
                                isAnimStart = true;
                                binding.contentBinding.shakeView.startAnimation(shakeAnimation());
                            }

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentBinding.topPanel.getLayoutParams();
                            layoutParams.height = DensityUtils.dip2px(getActivity(), scale * 100f);
                            binding.contentBinding.topPanel.setLayoutParams(layoutParams);
                            binding.contentBinding.topPanel.requestLayout();
                        }
                        // A drag starts only when the finger is below the 50 px dead zone and the
                        // vertical distance beats both 50 px and the horizontal distance, so
                        // sideways swipes never start it.
                        if (!isStart && scale > 0 && Math.abs(y1 - y2) > 50
                                && Math.abs(y1 - y2) > Math.abs(x1 - x2)) {
                            isStart = true;

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The release animates the height from the current pixel value down to 0.
                        // For scale 0.5 that is dip2px(50 dp) to 0 over 750 ms, slowing as it
                        // ends.
                        if (scale > 0) {
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(getActivity(), scale * 100), 0);
                            valueAnimator.setInterpolator(new DecelerateInterpolator());
                            valueAnimator.setDuration((int) (scale * 1500));
                            valueAnimator.setTarget(binding.contentBinding.topPanel);
                            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int value = (int) animation.getAnimatedValue();
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentBinding.topPanel.getLayoutParams();
                                    layoutParams.height = value;
                                    binding.contentBinding.topPanel.setLayoutParams(layoutParams);
                                    binding.contentBinding.topPanel.requestLayout();
                                }
                            });
                            valueAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Clears the shake only when the spring-back finishes, so the
                                    // view keeps shaking while the panel closes.
                                    binding.contentBinding.topPanel.clearAnimation();
                                    binding.contentBinding.shakeView.clearAnimation();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            valueAnimator.start();
                            // Navigation uses the raw distance, not scale. A 400 px pull navigates
                            // although scale is only (400-50)/900 ≈ 0.39, while anything under 350
                            // px only springs back.
                            if (y2 - y1 > 350) {
                                Router.navigationURL("/book/accounting?joinType=1");
                            }
                        }


                        LogUtils.e("初始", scale);
                        // With no effective pull there is no animator to wait for, so any leftover
                        // animation is cleared at once.
                        if (scale <= 0) {
                            binding.contentBinding.topPanel.clearAnimation();
                            binding.contentBinding.shakeView.clearAnimation();
                        }

                        // If no drag began, the event is reported as unhandled and the fields are
                        // not reset; scale keeps its value until the next move recomputes it.
                        if (!isStart) {
                            return false;
                        }
                        // Clears the gesture state so the next pull starts fresh.
                        isAnimStart = false;
                        scale = 0;
                        isStart = false;
                        break;
                }
                return true;
            }
        };
        binding.contentBinding.touchArea.setOnTouchListener(onDrawerScrollListener);

        // When scrolling changes state, the month summary is synced to the top visible record and
        // more data is requested near the end.
        binding.contentBinding.recordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager && viewModel.recordItems.size() > 0) {
                    LinearLayoutManager lm = ((LinearLayoutManager) layoutManager);
                    // Falls back to a partly visible item when none is fully visible, for example
                    // when one row is taller than the list. It gives up only if nothing is visible
                    // at all.
                    int firstPosition = lm.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition == RecyclerView.NO_POSITION) {
                        firstPosition = lm.findFirstVisibleItemPosition();
                    }
                    if (firstPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BookRecordItemViewModel model = viewModel.recordItems.get(firstPosition);

                    LogUtils.e("model.monthEarns.get()", model.earnsText.get() + model.dateText.get());


                    // The month fields are copied only when the top item's date text differs from
                    // the current one, so scrolling within one date leaves the summary alone.
                    if (!TextUtils.equals(viewModel.currentDate.get(), model.dateText.get())) {
                        viewModel.currentDate.set(model.dateText.get());
                        viewModel.monthSurplus.set(model.surplusText.get());
                        viewModel.monthPays.set(model.paysText.get());
                        viewModel.monthEarns.set(model.earnsText.get());
                        viewModel.monthPosition.set(model.groupPosition.get());
                        viewModel.dayPosition.set(model.childPosition.get());
                    }

                    int lastPosition = lm.findLastCompletelyVisibleItemPosition();
                    // With 50 items the threshold is 40, so more data loads once item 40 is fully
                    // visible. With fewer than ten items the threshold is negative and this holds
                    // for any position.
                    if (lastPosition >= viewModel.recordItems.size() - 10) {
                        viewModel.loadMoreData();
                    }
                }
            }
        });

        // The same pull gesture on the list itself, acting on bottomPanel, but only while the list
        // sits at its very top.
        View.OnTouchListener onScrollListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once the list is scrolled away from the top, the event goes back to the
                // RecyclerView so normal scrolling is untouched.
                if (binding.contentBinding.recordList.computeVerticalScrollOffset() > 0) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        y1 = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x2 = event.getX();
                        y2 = event.getY();
                        // At the top, an upward move before a pull has started is also handed
                        // back, so the list can still scroll into its content.
                        if (binding.contentBinding.recordList.computeVerticalScrollOffset() == 0
                                && y1 - y2 > 0 && !isStart) {
                            return false;
                        }
                        // Same clamp as the touch-area gesture: the first 50 px are ignored, and
                        // 950 px of travel gives scale 1.
                        scale = (y2 - y1 - 50f) / 900f > 0 ? ((y2 - y1 - 50f) / 900f > 1 ? 1 : (y2 - y1 - 50f) / 900f) : 0;
                        if (isStart) {
                            //开始抖动动画
                            if (!isAnimStart) {
                                isAnimStart = true;
                                binding.contentBinding.shakeView.startAnimation(shakeAnimation());
                            }

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentBinding.topPanel.getLayoutParams();
                            layoutParams.height = DensityUtils.dip2px(getActivity(), scale * 100f);
                            binding.contentBinding.bottomPanel.setLayoutParams(layoutParams);
                            binding.contentBinding.bottomPanel.requestLayout();
                        }
                        if (!isStart && scale > 0 && Math.abs(y1 - y2) > 50
                                && Math.abs(y1 - y2) > Math.abs(x1 - x2)) {
                            isStart = true;

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Springs bottomPanel back to zero height, with the same duration rule of
                        // scale times 1500 ms.
                        if (scale > 0) {
                            ValueAnimator valueAnimator = ValueAnimator.ofInt(DensityUtils.dip2px(getActivity(), scale * 100), 0);
                            valueAnimator.setInterpolator(new DecelerateInterpolator());
                            valueAnimator.setDuration((int) (scale * 1500));
                            valueAnimator.setTarget(binding.contentBinding.bottomPanel);
                            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int value = (int) animation.getAnimatedValue();
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentBinding.bottomPanel.getLayoutParams();
                                    layoutParams.height = value;
                                    binding.contentBinding.bottomPanel.setLayoutParams(layoutParams);
                                    binding.contentBinding.bottomPanel.requestLayout();
                                }
                            });
                            valueAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    binding.contentBinding.bottomPanel.clearAnimation();
                                    binding.contentBinding.shakeView.clearAnimation();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            valueAnimator.start();
                            // As with the touch area, a pull longer than 350 px opens the
                            // accounting route once the spring-back begins.
                            if (y2 - y1 > 350) {
                                Router.navigationURL("/book/accounting?joinType=1");
                            }
                        }
                        if (scale <= 0) {
                            binding.contentBinding.bottomPanel.clearAnimation();
                            binding.contentBinding.shakeView.clearAnimation();
                        }
                        // Unlike the touch-area listener, the state is reset on every finger up,
                        // whether or not a drag began.
                        isAnimStart = false;
                        scale = 0;
                        isStart = false;
                        break;
                }
                // Consuming these events at the top means the list does not scroll for them
                // itself.
                return true;
            }
        };
        binding.contentBinding.recordList.setOnTouchListener(onScrollListener);


    }

    /**
     * Wires the book list at the bottom: item touches go to the sliding helper, and settles drive
     * the same summary and paging updates.
     */
    private void initUI2() {
        binding.bottomBinding.bookRecyclerView.addOnItemTouchListener(new BKSlidingLinearLayout.SlidingTouchListener(getActivity()));
        binding.bottomBinding.bookRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Uses the same settle logic as the record list, reading viewModel.recordItems at
                // this list's positions.
                if (layoutManager instanceof LinearLayoutManager && viewModel.recordItems.size() > 0) {
                    LinearLayoutManager lm = ((LinearLayoutManager) layoutManager);
                    int firstPosition = lm.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition == RecyclerView.NO_POSITION) {
                        firstPosition = lm.findFirstVisibleItemPosition();
                    }
                    if (firstPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BookRecordItemViewModel model = viewModel.recordItems.get(firstPosition);

                    LogUtils.e("model.monthEarns.get()", model.earnsText.get() + model.dateText.get());


                    if (!TextUtils.equals(viewModel.currentDate.get(), model.dateText.get())) {
                        viewModel.currentDate.set(model.dateText.get());
                        viewModel.monthSurplus.set(model.surplusText.get());
                        viewModel.monthPays.set(model.paysText.get());
                        viewModel.monthEarns.set(model.earnsText.get());
                        viewModel.monthPosition.set(model.groupPosition.get());
                        viewModel.dayPosition.set(model.childPosition.get());
                    }

                    int lastPosition = lm.findLastCompletelyVisibleItemPosition();
                    if (lastPosition >= viewModel.recordItems.size() - 10) {
                        viewModel.loadMoreData();
                    }
                }
            }
        });
    }

    /**
     * Holds the latest delete dialog so its button listeners can dismiss it; each showDeleteDialog
     * call replaces it.
     */
    private Dialog dialog;

    /**
     * Builds a new rotation on each call, so each gesture gets its own animation instance.
     */
    private Animation shakeAnimation() {
        Animation rotateAnimation = new RotateAnimation(
                0f,     // 开始角度
                15f,     // 结束角度
                Animation.RELATIVE_TO_SELF,
                0.5f,   // pivotXType为相对自身0.5
                Animation.RELATIVE_TO_SELF,
                0.5f);  // pivotYType为相对自身0.5

        // CycleInterpolator(3) maps progress through a sine with three periods, so the view swings
        // between -15 and +15 degrees three times per cycle.
        rotateAnimation.setInterpolator(new CycleInterpolator(3));

        // Repeats until clearAnimation is called on finger up or when the spring-back ends.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);

        return rotateAnimation;
    }

    /**
     * Asks for confirmation before deleting the record with the given id; the id comes from the
     * view model's event text.
     */
    private void showDeleteDialog(String id) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.bk_dialog_common_r8);
        TextView content = dialog.findViewById(R.id.bk_common_dialog_content);
        content.setText("确定删除吗？");

        dialog.findViewById(R.id.bk_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bk_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses first, then asks the view model to delete; cancel only dismisses.
                viewModel.deleteRecord(id);
            }
        });
        dialog.show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.bk_fragment_home_book;
    }

    @Override
    public int initVariableId() {
        return BR.homeBookVM;
    }

    /**
     * Requests book data, wires the views, then decides between the privacy dialog and the
     * guidance screen.
     */
    @Override
    public void initData() {
        super.initData();
        // The activity is handed to the view model before the first load.
        viewModel.setActivity(getActivity());
        viewModel.getBookData();
        init();

        /**
         * 用户协议与隐私政策
         */
        if (SPUtils.getInstance().getBoolean("SHOW_USER_PRIVACY", true)) {
            // Created once and reused if initData runs again.
            if (userPrivacyDialog == null) {
                userPrivacyDialog = new UserPrivacyDialog(getActivity());
            }
            userPrivacyDialog.show();
            // The dismiss listener is what links the privacy dialog to the guidance screen.
            userPrivacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Guidance follows only if the privacy flag has been turned off by the time of
                    // dismissal, the guidance flag is still true (its default) and the stored UI
                    // type is not UI02.
                    if (SPUtils.getInstance().getBoolean("BK_HOME_TYPE", true)
                            && !SPUtils.getInstance().getBoolean("SHOW_USER_PRIVACY", true)) {
                        if (!TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
                            BKNoviceGuidanceActivity.show(getActivity(), imageIds, "BK_HOME_TYPE");
                        }

                    }
                }
            });
            // Returning here keeps the guidance from opening over the privacy dialog; if it opens
            // at all, it opens from the dismiss listener.
            return;
        }


        // With no privacy dialog pending, the same guidance rule applies right away, and the flag
        // key is passed along with the images.
        if (SPUtils.getInstance().getBoolean("BK_HOME_TYPE", true) &&
                !TextUtils.equals(SPUtils.getInstance().getString("BKUI_TYPE"), "UI02")) {
            BKNoviceGuidanceActivity.show(getActivity(), imageIds, "BK_HOME_TYPE");
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only index 4 is handled: its text is taken as the record id to confirm and delete, and
        // other indexes are ignored.
        viewModel.bookDataLiveData.observe(this, new Observer<IndexedText>() {
            @Override
            public void onChanged(@Nullable IndexedText event) {
                if (event.index == 4) {
                    LogUtils.e(event.text);
                    showDeleteDialog(event.text);
                }
            }
        });
        // Shows the update dialog created in onCreate when the bean says an update is needed.
        viewModel.updateInfoLiveData.observe(this, new Observer<BKUpdateBean>() {
            @Override
            public void onChanged(@Nullable BKUpdateBean bean) {
                if (bean.isNeedUpdate()) {
                    updateDialog.showUpdate(bean);
                }

            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods below can be
        // called while the fragment exists.
        EventBus.getDefault().register(this);

        // Created here so it is ready before any update info arrives.
        updateDialog = new UpdateDialog(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribers run on the main thread, so they can touch the view model and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookSelectChange(BookSelectChangeEvent event) {
        viewModel.getBookData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouritLoginSuccess(TouristLoginSuccessEvent event) {
        viewModel.getBookData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookRecordChange(BookRecordChangeEvent event) {

        // Type 1 reloads all book data and type 3 deletes the single record by its id; any other
        // type is ignored.
        switch (event.type) {
            case 1:
                viewModel.getBookData();
                break;
            case 3:
                viewModel.delete(event.recordId);
                break;
        }
    }
}
