/*
 * initData copies the intent extras into the view model, wires the toolbar, both tab strips, the
 * label grid and the keypad, then requests both label lists. Keys rewrite the equation in
 * bkEtHint, and showAmount writes its value to bkEtResult. save parses that value into
 * viewModel.amount and calls generateRecord; its addedRecord answer leads to a toast, a medal
 * dialog or closing the screen. ClassifyAdapter holds payLabels or earnLabels itself, chosen by
 * recordType, so list callbacks, EventBus label events and drags all act on the view model's
 * lists.
 */
package com.torrenix.module.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.DialogUtils;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.mibelia.frame.widget.BaseToolBar;
import com.torrenix.module.bean.BKInputKeyBoardBean;
import com.torrenix.module.bean.BKLabelBean;
import com.torrenix.module.bean.BKSortLabelBean;
import com.torrenix.module.bean.net.BKAccountingBean;
import com.torrenix.module.ui.viewmodel.BKAccountingViewModel;
import com.torrenix.module.ui.widget.BKAccountingTimerPickerView;
import com.torrenix.module.ui.widget.NumKeyboardView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.ActivityAccountingBinding;
import unnamed.AvatarBindingAdapter;
import unnamed.ClearAmountEvent;
import unnamed.DateUtils;
import unnamed.LabelChangeEvent;
import unnamed.Router;

/**
 * The accounting screen (route /book/accounting?joinType=1|2[&posType=1|2]): records one income
 * ("1") or expense ("2") of the current book, or edits one when opened by startActivity with a
 * record id. The amount is typed on the keypad as a sum ("12+ 3.5"), the label picked from the
 * label grid of the type, the note, account and date below it. "管理" switches the grid to
 * managing: labels can be deleted, edited or dragged into another order.
 */
@Route(path = "/book/accounting")
public class BKAccountingActivity extends BaseActivity<ActivityAccountingBinding, BKAccountingViewModel> {

    /** The accounts of UI01, by pay type 1..5. */
    private static final String[] PAY_TYPES = {"现金", "储蓄卡", "信用卡", "支付宝", "微信钱包"};
    /**
     * The full date-time format written to viewModel.accountTime; the screen itself only shows the
     * day.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private ClassifyAdapter classifyAdapter;
    /**
     * Starts at the current time. Editing replaces it with the record's time, and each picker
     * choice replaces it too; showDatePicker opens on it.
     */
    private Date pickedDate = new Date();
    /**
     * Built on first use and then reused, with timerPickerView as its content; onDestroy dismisses
     * it.
     */
    private Dialog dateDialog;
    private BKAccountingTimerPickerView timerPickerView;
    /**
     * The refreshTrigger observer switches its title between 管理 and 完成.
     */
    private MenuItem manageItem;
    /** The label types whose order was changed while managing, sent when managing ends. */
    private final List<String> sortedTypes = new ArrayList<>();

    /**
     * Opens the screen on an existing record (from its detail): its id, its time as
     * "yyyy-MM-dd HH:mm", type, amount, note, label and pay type.
     */
    public static void startActivity(Context context, String bookId, String accountTime, Integer recordType,
                                     Double amount, String mark, String labelName, String labelIcon,
                                     String labelColor, Integer payType) {
        // The record id travels in the "bookId" extra, which initData reads back as recordId.
        Intent intent = new Intent(context, BKAccountingActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("accountTime", accountTime);
        // A null type, amount or pay type stays a null extra, and initData then keeps the view
        // model's defaults.
        intent.putExtra("posType", recordType == null ? null : String.valueOf(recordType));
        // The double is rounded to cents and trailing zeros are dropped. 12.5 gives "12.5", 100.0
        // gives "100", and 0.1 (not exact as a double) gives "0.1".
        intent.putExtra("amount", amount == null ? null : new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        intent.putExtra("mark", mark);
        intent.putExtra("labelName", labelName);
        intent.putExtra("labelIcon", labelIcon);
        intent.putExtra("labelColor", labelColor);
        intent.putExtra("payType", payType == null ? null : String.valueOf(payType));
        context.startActivity(intent);
    }

    /** The screen's background by skin: white for UI01, a light grey for UI02. */
    @BindingAdapter("accounting_background")
    public static void setBackground(View view, String uiType) {
        // Any other value, null included, gives white.
        view.setBackgroundColor(TextUtils.equals("UI02", uiType) ? Color.parseColor("#F6F7FB") : Color.WHITE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_accounting;
    }

    @Override
    public int initVariableId() {
        return BR.bkAccountingVM;
    }

    @Override
    protected boolean isRequestPhoneState() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        viewModel.joinType.set(intent.getStringExtra("joinType"));
        String posType = intent.getStringExtra("posType");
        // Any other posType leaves the view model's default type in place.
        if (TextUtils.equals(posType, "1") || TextUtils.equals(posType, "2")) {
            viewModel.recordType.set(posType);
        }
        String recordId = intent.getStringExtra("bookId");
        if (!TextUtils.isEmpty(recordId)) {
            // Editing: the record's own label stays picked; the grid of its type marks it once loaded.
            viewModel.recordId.set(recordId);
            viewModel.lastLabelType.set(viewModel.recordType.get());
            viewModel.mark.set(intent.getStringExtra("mark"));
            viewModel.labelName.set(intent.getStringExtra("labelName"));
            viewModel.labelIcon.set(intent.getStringExtra("labelIcon"));
            // An empty colour or pay type keeps the view model's default.
            if (!TextUtils.isEmpty(intent.getStringExtra("labelColor"))) {
                viewModel.labelColor.set(intent.getStringExtra("labelColor"));
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("payType"))) {
                viewModel.payType.set(intent.getStringExtra("payType"));
            }
            // Parsed to the minute, as startActivity writes it; a null result keeps the current
            // time.
            Date time = DateUtils.parseDate(intent.getStringExtra("accountTime"), "yyyy-MM-dd HH:mm");
            if (time != null) {
                pickedDate = time;
            }
            String amount = intent.getStringExtra("amount");
            if (!TextUtils.isEmpty(amount)) {
                // The stored amount becomes the equation, so the keypad continues from it.
                binding.bkEtHint.setText(amount);
            }
        }
        // These steps come after the intent handling so that the amount, date and account reflect
        // any record just loaded. initTabs and initClassify also pick their tab and label list
        // from recordType, so they must follow it as well.
        showAmount();
        setPickedDate(pickedDate);
        binding.bkAccountType.setText(payTypeName(viewModel.payType.get()));

        initToolbar();
        initTabs();
        initClassify();
        // Every keypad key goes through onKey.
        binding.bkNumKeyBoard.setOnKeyClickListener(new NumKeyboardView.OnKeyClickListener() {
            @Override
            public void onKeyClick(BKInputKeyBoardBean key) {
                onKey(key);
            }
        });
        binding.bkAccountType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayTypes();
            }
        });
        binding.bkDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // Results land in payLabels and earnLabels, whose change callbacks registered in
        // initClassify redraw the grid.
        viewModel.loadPayData();
        viewModel.loadEarnsData();
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Managing is read at each trigger as the negation of viewModel.expanded.
                boolean managing = !viewModel.expanded.get();
                if (manageItem != null) {
                    manageItem.setTitle(managing ? "完成" : "管理");
                }
                // The orders dragged during managing are sent when managing ends, before the grid
                // drops its badges.
                if (!managing) {
                    sendLabelOrder();
                }
                classifyAdapter.setManaging(managing);
            }
        });
        viewModel.addedRecord.observe(this, new Observer<BKAccountingBean>() {
            @Override
            public void onChanged(final BKAccountingBean result) {
                // No level name means no medal. With add-again the screen stays open for the next
                // record; otherwise it closes. A medal goes through showMedal, whose dismissal
                // then decides.
                if (TextUtils.isEmpty(result.getLevelName())) {
                    if (result.isAddAgain()) {
                        ToastUtils.showShort("记账成功");
                    } else {
                        finish();
                    }
                    return;
                }
                showMedal(result);
            }
        });
    }

    private void initToolbar() {
        BaseToolBar toolBar = findViewById(R.id.bk_accounting_toolbar);
        // Shows a cross instead of the back arrow, and a tap runs closeCommand rather than
        // finishing directly.
        toolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_clear_material);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.closeCommand.execute();
            }
        });
        Menu menu = toolBar.getMenu();
        // Always shown in the bar, titled 管理 until managing starts.
        manageItem = menu.add(Menu.NONE, R.id.bk_accounting_manage, Menu.NONE, "管理");
        manageItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    private void initTabs() {
        final TabLayout tabLayout = binding.accountingTab;
        tabLayout.addTab(tabLayout.newTab().setText("支出"));
        tabLayout.addTab(tabLayout.newTab().setText("收入"));
        // Tab 0 is expense ("2") and tab 1 is income ("1"); any type other than "1" opens on tab
        // 0.
        int position = TextUtils.equals(viewModel.recordType.get(), "1") ? 1 : 0;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            // Selected before the listener is added, so the initial tab does not call switchType.
            tab.select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchType(tab.getPosition() == 1 ? "1" : "2");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The second strip uses the same positions and also gets its current tab before its
        // listener.
        binding.bkAccountingTab2.setTabData(new String[]{"支出", "收入"});
        binding.bkAccountingTab2.setCurrentTab(position);
        binding.bkAccountingTab2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchType(position == 1 ? "1" : "2");
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /** Shows the grid of the type and takes its picked label into the record. */
    private void switchType(String type) {
        // A pick of the type already shown does nothing.
        if (TextUtils.equals(type, viewModel.recordType.get())) {
            return;
        }
        viewModel.recordType.set(type);
        List<BKLabelBean> labels = currentLabels();
        // The new list's first selected non-add label becomes the record's label. If none is
        // selected, the previous pick stays in the view model.
        for (BKLabelBean label : labels) {
            if (label.isSelected() && !label.isAdd()) {
                viewModel.setLabelSelected(label);
                break;
            }
        }
        // The adapter now holds the other list object, so later callbacks on that list redraw the
        // grid.
        classifyAdapter.setLabels(labels);
    }

    private List<BKLabelBean> currentLabels() {
        // "1" means income; any other type shows the expense labels.
        return TextUtils.equals(viewModel.recordType.get(), "1") ? viewModel.earnLabels : viewModel.payLabels;
    }

    private void initClassify() {
        classifyAdapter = new ClassifyAdapter();
        // Five tiles per row.
        binding.bkAccountClassify.setLayoutManager(new GridLayoutManager(this, 5));
        binding.bkAccountClassify.setNestedScrollingEnabled(false);
        binding.bkAccountClassify.setAdapter(classifyAdapter);
        classifyAdapter.setLabels(currentLabels());
        // One callback serves both lists. The identity check redraws only for the list on show, so
        // loading the hidden type's labels causes no redraw.
        ObservableList.OnListChangedCallback<ObservableList<BKLabelBean>> refresh =
                new ObservableList.OnListChangedCallback<ObservableList<BKLabelBean>>() {
                    @Override
                    public void onChanged(ObservableList<BKLabelBean> sender) {
                        refresh(sender);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<BKLabelBean> sender, int start, int count) {
                        refresh(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<BKLabelBean> sender, int start, int count) {
                        refresh(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<BKLabelBean> sender, int from, int to, int count) {
                        refresh(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<BKLabelBean> sender, int start, int count) {
                        refresh(sender);
                    }

                    private void refresh(ObservableList<BKLabelBean> sender) {
                        if (sender == currentLabels()) {
                            classifyAdapter.notifyDataSetChanged();
                        }
                    }
                };
        viewModel.payLabels.addOnListChangedCallback(refresh);
        viewModel.earnLabels.addOnListChangedCallback(refresh);

        // Drags work in all four directions; swiping is off.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                // Long-press dragging is on only while managing.
                return classifyAdapter.managing;
            }

            @Override
            public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition();
                // An item with no adapter position (one being removed) and the add tile cannot be
                // dragged.
                if (position < 0 || classifyAdapter.labels.get(position).isAdd()) {
                    return 0;
                }
                return super.getDragDirs(recyclerView, holder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                int fromPos = from.getAdapterPosition();
                int toPos = to.getAdapterPosition();
                List<BKLabelBean> labels = classifyAdapter.labels;
                // Drops onto the add tile are refused, so it stays last.
                if (labels.get(toPos).isAdd()) {
                    return false;
                }
                // Adjacent swaps move the dragged label to toPos and shift the labels in between
                // by one. Moving from 1 to 4 swaps 1↔2, 2↔3 and 3↔4, leaving the old 2..4 at 1..3.
                // These swaps reorder the view model's own list, since the adapter holds it.
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(labels, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(labels, i, i - 1);
                    }
                }
                // notifyItemMoved animates just this move instead of redrawing the whole grid.
                classifyAdapter.notifyItemMoved(fromPos, toPos);
                // Each type is listed once, however many drags it gets.
                if (!sortedTypes.contains(viewModel.recordType.get())) {
                    sortedTypes.add(viewModel.recordType.get());
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(binding.bkAccountClassify);
    }

    /** Sends the new order of every label list dragged while managing. */
    private void sendLabelOrder() {
        // Each dragged type sends one sortLabelData call with the bean's string form. The bean
        // holds the theme code from preferences and the list's labels in their current order,
        // minus the add tile.
        for (String type : sortedTypes) {
            List<BKSortLabelBean.ListBean> list = new ArrayList<>();
            // "1" takes the income labels and anything else the expense labels, as in
            // currentLabels.
            for (BKLabelBean label : TextUtils.equals(type, "1") ? viewModel.earnLabels : viewModel.payLabels) {
                if (label.isAdd()) {
                    continue;
                }
                BKSortLabelBean.ListBean item = new BKSortLabelBean.ListBean();
                item.setLabelName(label.getLabelName());
                item.setLabelIcon(label.getLabelIcon());
                item.setLabelColor(label.getLabelColor());
                list.add(item);
            }
            BKSortLabelBean sort = new BKSortLabelBean();
            sort.setThemeCode(SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
            sort.setType(type);
            sort.setList(list);
            viewModel.sortLabelData(sort.toString());
        }
        // Cleared so the next managing session sends only what it changes.
        sortedTypes.clear();
    }

    private void onLabelClick(BKLabelBean label) {
        String type = viewModel.recordType.get();
        // The add tile opens the label editor for the current type.
        if (label.isAdd()) {
            Router.navigationURL("/book/bookLabel?labelType=" + type);
            return;
        }
        if (classifyAdapter.managing) {
            // While managing, a tap edits the label. Each value is URI-encoded so that characters
            // such as & or spaces cannot break the query.
            Router.navigationURL("/book/bookLabel?labelType=" + type
                    + "&labelId=" + Uri.encode(label.getLabelId())
                    + "&labelName=" + Uri.encode(label.getLabelName())
                    + "&labelIcon=" + Uri.encode(label.getLabelIcon())
                    + "&labelColor=" + Uri.encode(label.getLabelColor()));
            return;
        }
        // Otherwise this is a single pick by identity: every other label of the list is
        // deselected.
        for (BKLabelBean other : currentLabels()) {
            other.setSelected(other == label);
        }
        viewModel.labelPickedManually.set(true);
        viewModel.setLabelSelected(label);
        classifyAdapter.notifyDataSetChanged();
    }

    private void onLabelDelete(final BKLabelBean label) {
        // Nothing is deleted unless the positive button is pressed.
        DialogUtils.showBasicDialog(this, "提示", "确定删除标签“" + label.getLabelName() + "”吗？")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        viewModel.deleteLabelById(label);
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelChangeEvent(LabelChangeEvent event) {
        // Type 1 marks the record's label, type 2 removes event.label from both lists, and types 0
        // and 5 clear and reload both lists; other types are ignored.
        switch (event.type) {
            case 1:
                // The list of the current type came: mark the record's label in it if none is.
                List<BKLabelBean> labels = currentLabels();
                boolean marked = false;
                for (BKLabelBean label : labels) {
                    marked |= label.isSelected();
                }
                if (!marked) {
                    // Matching is by name against viewModel.labelName, and only the first match is
                    // marked.
                    for (BKLabelBean label : labels) {
                        if (!label.isAdd() && TextUtils.equals(label.getLabelName(), viewModel.labelName.get())) {
                            label.setSelected(true);
                            break;
                        }
                    }
                }
                classifyAdapter.notifyDataSetChanged();
                break;
            case 2:
                removeLabel(viewModel.payLabels, event.label);
                removeLabel(viewModel.earnLabels, event.label);
                break;
            case 0:
            case 5:
                viewModel.payLabels.clear();
                viewModel.earnLabels.clear();
                viewModel.loadPayData();
                viewModel.loadEarnsData();
                break;
            default:
                break;
        }
    }

    /** Takes the label out of the list; if it was the picked one, the first label is picked instead. */
    private void removeLabel(List<BKLabelBean> labels, BKLabelBean removed) {
        for (int i = 0; i < labels.size(); i++) {
            BKLabelBean label = labels.get(i);
            // Matched by label id, never the add tile; only the first match is removed.
            if (!label.isAdd() && TextUtils.equals(label.getLabelId(), removed.getLabelId())) {
                labels.remove(i);
                // A replacement is selected only if the list still starts with a real label; with
                // only the add tile left, nothing is picked. The view model follows only for the
                // list on show.
                if (label.isSelected() && !labels.isEmpty() && !labels.get(0).isAdd()) {
                    labels.get(0).setSelected(true);
                    if (labels == currentLabels()) {
                        viewModel.setLabelSelected(labels.get(0));
                    }
                }
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearAmountEvent(ClearAmountEvent event) {
        // Empties the equation; showAmount then shows "0".
        binding.bkEtHint.setText("");
        showAmount();
    }

    /** One key of the keypad: builds the sum in the equation view and its value in the amount view. */
    private void onKey(BKInputKeyBoardBean key) {
        // Spaces are removed because the equation text may hold them, as in "12+ 3.5". The edited
        // result is written back without them.
        String equation = binding.bkEtHint.getText().toString().replace(" ", "");
        switch (key.type) {
            case NumKeyboardView.TYPE_NUM:
                equation = equation + key.text;
                break;
            case NumKeyboardView.TYPE_DOT:
                String operand = lastOperand(equation);
                // Each number takes one dot: a dot is ignored if the number after the last
                // operator already has one. On an empty number "0." is added, e.g. "12+" becomes
                // "12+0.".
                if (operand.contains(".")) {
                    return;
                }
                equation = equation + (operand.isEmpty() ? "0." : ".");
                break;
            case NumKeyboardView.TYPE_PLUS:
            case NumKeyboardView.TYPE_MINUS:
                // An operator cannot start the sum. A second operator replaces the first, so "12+"
                // followed by minus gives "12-".
                if (equation.isEmpty()) {
                    return;
                }
                if (equation.endsWith("+") || equation.endsWith("-")) {
                    equation = equation.substring(0, equation.length() - 1);
                }
                equation = equation + key.text;
                break;
            case NumKeyboardView.TYPE_DELETE:
                if (equation.isEmpty()) {
                    return;
                }
                equation = equation.substring(0, equation.length() - 1);
                break;
            // Both save keys return without touching the equation. Any key type not listed above
            // saves without add-again.
            case NumKeyboardView.TYPE_AGAIN:
                save(true);
                return;
            default:
                save(false);
                return;
        }
        binding.bkEtHint.setText(equation);
        showAmount();
    }

    private static String lastOperand(String equation) {
        // Takes the later of the two last operator positions. With no operator, -1 + 1 = 0 returns
        // the whole text: "12+3.5" gives "3.5" and "12" gives "12".
        int op = Math.max(equation.lastIndexOf('+'), equation.lastIndexOf('-'));
        return equation.substring(op + 1);
    }

    /** The amount view shows the value of the sum, or the number as typed while there is no sum. */
    private void showAmount() {
        String equation = binding.bkEtHint.getText().toString().replace(" ", "");
        String amount;
        // Empty shows "0", and a lone number shows as typed, e.g. "12." stays "12.". A sum is
        // rounded to cents and trimmed: "0.1+0.205" gives 0.305, shown as "0.31".
        if (equation.isEmpty()) {
            amount = "0";
        } else if (equation.indexOf('+') < 0 && equation.indexOf('-') < 0) {
            amount = equation;
        } else {
            amount = sum(equation).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        binding.bkEtResult.setText(amount);
    }

    /** Adds and subtracts the numbers of "12+3.5-1"; an operator at the end is left out. */
    private static BigDecimal sum(String equation) {
        BigDecimal total = BigDecimal.ZERO;
        int sign = 1;
        StringBuilder number = new StringBuilder();
        for (int i = 0; i <= equation.length(); i++) {
            // A '+' read after the end flushes the last number, so "12+3.5-1" gives 12 + 3.5 − 1 =
            // 14.5.
            char c = i < equation.length() ? equation.charAt(i) : '+';
            if (c == '+' || c == '-') {
                // An empty number, as after a trailing operator, or a lone "." is skipped instead
                // of failing in BigDecimal.
                if (number.length() > 0 && !".".contentEquals(number)) {
                    BigDecimal value = new BigDecimal(number.toString());
                    total = sign > 0 ? total.add(value) : total.subtract(value);
                }
                number.setLength(0);
                // The operator just read sets the sign of the next number.
                sign = c == '+' ? 1 : -1;
            } else {
                number.append(c);
            }
        }
        return total;
    }

    private void save(boolean addAgain) {
        // Recomputed first so the amount view matches the equation.
        showAmount();
        BigDecimal amount;
        try {
            amount = new BigDecimal(binding.bkEtResult.getText().toString());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        // Always two decimals: "15.5" becomes "15.50" and "0" becomes "0.00".
        viewModel.amount.set(amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        viewModel.generateRecord(addAgain);
    }

    private static String payTypeName(String payType) {
        try {
            // Pay types 1..5 map to indexes 0..4. Null, non-numeric and out-of-range values fall
            // back to 现金.
            return PAY_TYPES[Integer.parseInt(payType) - 1];
        } catch (RuntimeException e) {
            return PAY_TYPES[0];
        }
    }

    private void showPayTypes() {
        new MaterialDialog.Builder(this)
                .title("选择账户")
                .items((CharSequence[]) PAY_TYPES)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // List positions are 0-based and pay types 1-based, so 信用卡 at position 2
                        // is "3".
                        viewModel.payType.set(String.valueOf(position + 1));
                        binding.bkAccountType.setText(text);
                    }
                })
                .show();
    }

    private void setPickedDate(Date date) {
        pickedDate = date;
        // The view model gets the full time. The label shows 今天 when the calendar day matches
        // today's, otherwise month and day.
        viewModel.accountTime.set(DateUtils.formatDate(date, TIME_FORMAT));
        boolean today = TextUtils.equals(DateUtils.formatDate(date, "yyyyMMdd"), DateUtils.formatDate(new Date(), "yyyyMMdd"));
        binding.bkAccountingDate.setText(today ? "今天" : DateUtils.formatDate(date, "MM月dd日"));
    }

    private void showDatePicker() {
        // Built once; later opens reuse the same view and dialog.
        if (dateDialog == null) {
            timerPickerView = new BKAccountingTimerPickerView(this);
            timerPickerView.setId(R.id.bk_timer_picker);
            timerPickerView.setOnTimeSelectListener(new BKAccountingTimerPickerView.DayPickListener() {
                @Override
                public void onDayPicked(Date date) {
                    // A null pick keeps the date but still closes the dialog.
                    if (date != null) {
                        setPickedDate(date);
                    }
                    dateDialog.dismiss();
                }
            });
            dateDialog = new Dialog(this);
            dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dateDialog.setContentView(timerPickerView);
            Window window = dateDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Each open restores the picker to pickedDate. Calendar months start at 0 and LocalDate
        // months at 1, so March is 2 + 1 = 3.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(pickedDate);
        timerPickerView.setPickedDate(pickedDate, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        timerPickerView.setSelectedDate(LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
        dateDialog.show();
    }

    /** The medal reached with this record; closing it closes the screen unless adding again. */
    private void showMedal(final BKAccountingBean result) {
        // A new dialog is built for each medal.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bk_dialog_medal);
        ((ImageView) dialog.findViewById(R.id.bk_medal_src)).setImageResource(result.getMedalSrc());
        ((TextView) dialog.findViewById(R.id.bk_medal_desc)).setText("恭喜获得“" + result.getLevelName() + "”勋章");
        dialog.findViewById(R.id.bk_medal_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Runs for the OK button and for any other dismissal. Unless adding again, the screen
        // closes however the dialog goes away.
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                if (!result.isAddAgain()) {
                    finish();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A dialog still showing when the activity is destroyed would leak its window.
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
    }

    /** The label grid: a tile per label (icon in its colour, name), the "添加" tile last. */
    private class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.Holder> {
        /**
         * Holds the view model's list itself, not a copy, so each notify shows its current
         * content.
         */
        private List<BKLabelBean> labels = new ArrayList<>();
        /**
         * Shows the delete badges and turns on dragging and edit taps.
         */
        private boolean managing;

        void setLabels(List<BKLabelBean> labels) {
            this.labels = labels;
            notifyDataSetChanged();
        }

        void setManaging(boolean managing) {
            this.managing = managing;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_item_accounting_classify, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The label is captured per bind, so the click handlers act on this position's label
            // even after the holder is recycled.
            final BKLabelBean label = labels.get(position);
            holder.name.setText(label.getLabelName());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The add tile gets a grey circle and the add icon, and never a badge.
            if (label.isAdd()) {
                circle.setColor(Color.parseColor("#F6F7FB"));
                holder.logo.setImageResource(R.drawable.bk_classify_add_ic);
                holder.edit.setVisibility(View.GONE);
            } else {
                // An empty colour falls back to #FE656C. A selected tile fills the circle with the
                // colour and draws the icon white; others draw the icon in the colour on grey.
                String color = TextUtils.isEmpty(label.getLabelColor()) ? "#FE656C" : label.getLabelColor();
                circle.setColor(label.isSelected() ? Color.parseColor(color) : Color.parseColor("#F6F7FB"));
                AvatarBindingAdapter.setLabelWithColor(holder.logo, label.getLabelIcon(), label.isSelected() ? "#FFFFFF" : color);
                holder.edit.setVisibility(managing ? View.VISIBLE : View.GONE);
            }
            holder.status.setBackground(circle);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClick(label);
                }
            });
            // The badge asks to delete this tile's label.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelDelete(label);
                }
            });
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }

        /**
         * Looks up the four views once, so binds skip the lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final View status;
            final ImageView logo;
            final TextView name;
            final ImageView edit;

            Holder(View itemView) {
                super(itemView);
                status = itemView.findViewById(R.id.bk_classify_status);
                logo = itemView.findViewById(R.id.bk_classify_logo);
                name = itemView.findViewById(R.id.bk_classify_name);
                edit = itemView.findViewById(R.id.bk_classify_edit);
            }
        }
    }
}
