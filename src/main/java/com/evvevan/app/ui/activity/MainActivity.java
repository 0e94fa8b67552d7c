/*
 * Runs the app's main screen: four tab fragments below a tab bar, and a drawer whose book actions
 * arrive as EventBus events and end in view-model calls. initData builds one tab view per
 * TAB_FRAGMENTS entry, registers for events, then shows tab 0 and, if the launching route names
 * one, that tab; onNewIntent repeats the route step. selectTab keeps one fragment per tab, tagged
 * with its index, and shows one while hiding the rest; currentTab is the only state it keeps
 * between calls. Renames and deletes go through an AlertDialog first, while adds and the other
 * events go straight to the view model.
 */
package com.evvevan.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvevan.app.ui.viewmodel.BKMainViewModel;
import com.jizhang.mrjzb.BR;
import com.jizhang.mrjzb.R;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.SPUtils;
import com.torrenix.module.ui.fragment.BKFindFragment;
import com.torrenix.module.ui.fragment.BKHomeFragment;
import com.torrenix.module.ui.fragment.BKUserCenterFragment;
import com.torrenix.module.ui.fragment.BKWelfareFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityMainBinding;
import unnamed.AddBookEvent;
import unnamed.BookRecordChangeEvent;
import unnamed.CloseDrawerEvent;
import unnamed.DeleteBookEvent;
import unnamed.EditBookEvent;
import unnamed.EditBookEvent2;
import unnamed.GoneEditOrDeleteEvent;
import unnamed.OpenDrawerEvent;
import unnamed.RealEditBookEvent;
import unnamed.TouristLoginSuccessEvent;

/**
 * The main screen (route /app/main): four tabs (home, find, welfare, mine) and the book drawer of
 * BKMainViewModel, which opens on OpenDrawerEvent and closes on CloseDrawerEvent or back. The
 * drawer's rows post their book events here: delete asks first, edit asks for the new name, a
 * book added on the add-book screen joins the list. /base/mainTabSwitch?pos=N brings this screen
 * forward on tab N.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BKMainViewModel> {
    /**
     * The three arrays run in parallel: index i gives tab i's fragment, title and icon, and the
     * same i is the fragment's tag, the tab bar's child index and the route's pos, so they must
     * keep one length and one order.
     */
    private static final Class<?>[] TAB_FRAGMENTS = {BKHomeFragment.class, BKFindFragment.class, BKWelfareFragment.class, BKUserCenterFragment.class};
    private static final int[] TAB_TITLES = {R.string.bk_tab_home, R.string.bk_tab_find, R.string.bk_tab_welfare, R.string.bk_tab_mine};
    private static final int[] TAB_ICONS = {R.drawable.bk_tab_home, R.drawable.bk_tab_find, R.drawable.bk_tab_welfare, R.drawable.bk_tab_mine};
    /**
     * Index of BKWelfareFragment in TAB_FRAGMENTS; back is handed to that fragment while it is the
     * current tab.
     */
    private static final int WELFARE_TAB = 2;
    /**
     * Starts at -1 so the first selectTab(0) is not taken for a repeat of the current tab.
     */
    private int currentTab = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.bkMainVM;
    }

    @Override
    protected boolean isRequestPhoneState() {
        // False skips the phone-state permission request that CommonBaseActivity makes by default.
        return false;
    }

    @Override
    public void initData() {
        // TextUtils.equals accepts null, so a missing or any other BKUI_TYPE counts as not UI02
        // and the first drawer shows.
        boolean ui02 = TextUtils.equals("UI02", SPUtils.getInstance().getString("BKUI_TYPE"));
        binding.mainDrawer1.getRoot().setVisibility(ui02 ? View.GONE : View.VISIBLE);
        binding.mainDrawer2.getRoot().setVisibility(ui02 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            // Inflated against the tab bar but not attached; it is added below with its own
            // weight.
            View tab = getLayoutInflater().inflate(R.layout.bk_main_tab_item, binding.tabBar, false);
            ((ImageView) tab.findViewById(R.id.iv_tab_icon)).setImageResource(TAB_ICONS[i]);
            ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(TAB_TITLES[i]);
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 and weight 1 for every tab, so the four tabs share the bar equally.
            binding.tabBar.addView(tab, new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        EventBus.getDefault().register(this);
        // Tab 0 comes first so a tab is always shown, then the route may move on: pos "2" creates
        // the home fragment, hides it and shows the welfare one.
        selectTab(0);
        switchTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the latest route.
        setIntent(intent);
        switchTab(intent);
    }

    /** The tab named by the route's pos, if it names one. */
    private void switchTab(Intent intent) {
        String pos = intent.getStringExtra("pos");
        // Digits-only text has no sign and is not empty, so together with the length bound only
        // the numbers 0 to 3 pick a tab; "4" or "-1" leaves the tab as it is.
        if (!TextUtils.isEmpty(pos) && TextUtils.isDigitsOnly(pos) && Integer.parseInt(pos) < TAB_FRAGMENTS.length) {
            selectTab(Integer.parseInt(pos));
        }
    }

    /** Shows tab N's fragment (made on first use) and marks its tab as selected. */
    private void selectTab(int position) {
        // A tap on the current tab does nothing, not even a transaction.
        if (position == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(String.valueOf(i));
            if (i == position) {
                if (fragment == null) {
                    // The first visit to a tab makes its fragment through the manager's
                    // FragmentFactory; a fragment the manager already holds under that tag is
                    // shown instead, so none is added twice.
                    transaction.add(R.id.realtabcontent, manager.getFragmentFactory().instantiate(getClassLoader(), TAB_FRAGMENTS[i].getName()), String.valueOf(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // Every tab view gets its selected state set, so only the chosen one is selected.
            binding.tabBar.getChildAt(i).setSelected(i == position);
        }
        // commitNow runs the transaction before returning, so the next selectTab, such as
        // switchTab's right after initData's, finds the new fragment by its tag.
        transaction.commitNow();
        currentTab = position;
    }

    /**
     * MAIN runs each handler on the main thread whichever thread posted, so they may touch views
     * and show dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawerEvent(OpenDrawerEvent event) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseDrawerEvent(CloseDrawerEvent event) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteBookEvent(final DeleteBookEvent event) {
        // The message carries event.hint; confirm passes text and hint with code 2, and cancel
        // does nothing. Across these handlers a rename passes 1, a delete 2 and an add 3.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.bk_delete_book_confirm, event.hint))
                .setNegativeButton(R.string.bk_cancel, null)
                .setPositiveButton(R.string.bk_confirm, (dialog, which) -> viewModel.updateBook(event.text, event.hint, 2))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditBookEvent(EditBookEvent event) {
        // Same rename dialog as RealEditBookEvent.
        askBookName(event.bookId, event.bookName, event.themeCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditBookEvent2(EditBookEvent2 event) {
        viewModel.updateEditByBookId2(event.bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealEditBookEvent(RealEditBookEvent event) {
        askBookName(event.bookId, event.bookName, event.themeCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBookEvent(AddBookEvent event) {
        // An added book needs no dialog and goes to the view model with code 3.
        viewModel.updateBook(event.bookId, event.bookName, event.themeCode, 3);
    }

    /** A book's edit ended (value = its id), or every book's (value null). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoneEditOrDeleteEvent(GoneEditOrDeleteEvent event) {
        if (event.value == null) {
            viewModel.updateEdit(false);
        } else {
            viewModel.updateEditByBookId(event.value);
            viewModel.setEdit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouristLoginSuccessEvent(TouristLoginSuccessEvent event) {
        viewModel.initMenuData(true);
    }

    /** Records changed: the drawer's totals and the books' sums follow. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookRecordChangeEvent(BookRecordChangeEvent event) {
        // Same reload as after a tourist login.
        viewModel.initMenuData(true);
    }

    private void askBookName(final String bookId, String bookName, final String themeCode) {
        // Null parent, as the dialog takes this view as its content.
        View content = getLayoutInflater().inflate(R.layout.bk_dialog_book_name, null);
        final EditText input = content.findViewById(R.id.bk_book_name_input);
        // Prefilled with the current name; the text is read when confirm is tapped and goes with
        // the unchanged id and theme under code 1.
        input.setText(bookName);
        new AlertDialog.Builder(this)
                .setTitle(R.string.bk_book_name_title)
                .setView(content)
                .setNegativeButton(R.string.bk_cancel, null)
                .setPositiveButton(R.string.bk_confirm, (dialog, which) ->
                        viewModel.updateBook(bookId, input.getText().toString(), themeCode, 1))
                .show();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press by itself.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (currentTab == WELFARE_TAB) {
            Fragment welfare = getSupportFragmentManager().findFragmentByTag(String.valueOf(WELFARE_TAB));
            // Back goes to the welfare fragment only while it is the current tab and is found
            // under its tag; otherwise the default back runs.
            if (welfare instanceof BKWelfareFragment) {
                ((BKWelfareFragment) welfare).onBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so no event reaches this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
