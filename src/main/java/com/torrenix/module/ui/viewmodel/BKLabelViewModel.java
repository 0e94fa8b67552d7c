/*
 * Backs the screen for adding or editing a bookkeeping label: it loads the label catalogue from
 * the server, turns it into observable theme, group and label item models for data-bound lists,
 * tracks which label is selected, and submits the new or edited label. Spending labels arrive
 * grouped by theme, each theme holding categories of labels, while income labels, chosen when
 * labelType is "1", arrive as categories only. The selection fields (selectedLabelId, labelName,
 * labelColor, labelIcon) are shared by the list builders, changeLabelSelected and the save
 * requests, so labelType and isEditMode should be set before loadLabelData runs.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKLabelBean;
import com.torrenix.module.bean.net.BKLabelAddBean;
import com.torrenix.module.bean.net.BKLabelPayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountingSavedEvent;
import unnamed.ApiConfig;
import unnamed.BkThemeLabelItemModel;
import unnamed.LabelChangeEvent;
import unnamed.LabelGroupItemViewModel;
import unnamed.LabelItemViewModel;

/**
 * 记账标签页VM
 */
public class BKLabelViewModel extends BaseViewModel {
    /**
     * Set while parsing spending themes; dealLabelList only auto-selects a first label while
     * building the theme at this index.
     */
    private int selectedThemeIndex;
    /**
     * Empty means nothing is chosen yet, which lets the list builders auto-select the first label;
     * once set, items are marked selected by id match only.
     */
    public ObservableField<String> selectedLabelId = new ObservableField<>("");// 当前选中标签ID
    /**
     * Any other value, including the empty default, loads spending labels.
     */
    public ObservableField<String> labelType = new ObservableField<>("");// 标签类型，"1" 为收入
    /**
     * When true the builders never auto-select a first label, and the toolbar action sends an
     * update instead of an add.
     */
    public ObservableField<Boolean> isEditMode = new ObservableField<>(false);// 当前编辑模式

    public ObservableField<Boolean> isShowEdit = new ObservableField<>(false);
    /**
     * Id of the label being edited; only editLabel sends it, and this class never changes it.
     */
    public ObservableField<String> labelId = new ObservableField("");
    /**
     * Name sent on save; it must be non-empty for the toolbar action to submit, and it may be
     * filled from the first auto-selected label.
     */
    public ObservableField<String> labelName = new ObservableField("");
    public ObservableField<String> labelIcon = new ObservableField("");
    /**
     * Default colour kept until a label is selected or the colour is changed.
     */
    public ObservableField<String> labelColor = new ObservableField("#f3f665");

    /**
     * Receives a null value when the server answers state 3 to an add or an edit, leaving the page
     * to react.
     */
    public MutableLiveData resultLiveData = new MutableLiveData();
    /**
     * Every spending theme received, in order, so a theme position indexes into it when the groups
     * are rebuilt for another theme.
     */
    private List<BKLabelPayBean> payBeanList;

    public ObservableList<BkThemeLabelItemModel> themeItems = new ObservableArrayList<>();
    /**
     * Binds every theme item to the same tab layout, whatever its position.
     */
    public OnItemBind<BkThemeLabelItemModel> themeItemBinding = new OnItemBind<BkThemeLabelItemModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BkThemeLabelItemModel item) {
            itemBinding.set(com.evvevan.bookkeeping.BR.bkThemeLabelItemModel, R.layout.bk_item_theme_label);
        }
    };

    /**
     * Category groups of the labels currently shown; each group holds its own list of label items.
     */
    public ObservableList<LabelGroupItemViewModel> groupItems = new ObservableArrayList<>();
    public OnItemBind<LabelGroupItemViewModel> groupItemBinding = new OnItemBind<LabelGroupItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LabelGroupItemViewModel item) {
            itemBinding.set(com.evvevan.bookkeeping.BR.bkLabelGroupItemVM, R.layout.bk_item_group_label_recycler);
        }
    };

    public ObservableField<Toolbar.OnMenuItemClickListener> menuItemClickListener;// 菜单点击监听

    public BKLabelViewModel(@NonNull Application application) {
        super(application);
        selectedThemeIndex = 0;
        payBeanList = new ArrayList<>();
        menuItemClickListener = new ObservableField<>();
        // Save action, triggered by any menu item: with a name present it edits or adds depending
        // on isEditMode, otherwise it only shows a prompt. It always returns true, so the click
        // counts as handled.
        menuItemClickListener.set(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (!TextUtils.isEmpty(labelName.get())) {
                    if (isEditMode.get()) {
                        editLabel();
                    } else {
                        addLabel();
                    }
                } else {
                    ToastUtils.showShort("请输入标签名!");
                }

                return true;
            }
        });
    }

    /**
     * 处理支出标签
     */
    private void dealLabelPay(List<BKLabelPayBean> data) {
        // Keeps the raw themes so changeThemeLabelSelected can rebuild the groups for any position
        // later.
        payBeanList.addAll(data);
        boolean isExist = false;
        for (int i = 0; i < data.size(); i++) {
            BkThemeLabelItemModel item = new BkThemeLabelItemModel(this);
            item.themeName.set(data.get(i).getThemeName());
            // The theme code saved in shared preferences under this key picks the theme opened
            // first, and saves send the same code. Example: with three themes and the stored code
            // matching the second, index 1 becomes selected and its categories are built.
            if (TextUtils.equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"), data.get(i).getThemeCode())) {
                isExist = true;
                selectedThemeIndex = i;
                item.isSelected.set(true);
                dealLabelList(i);
                // At this point themeItems holds only items 0 to i-1, so they are all deselected
                // while item i keeps the selection set above; the groups are built again through
                // dealLabelList.
                changeThemeLabelSelected(selectedThemeIndex);
            } else {
                item.isSelected.set(false);
            }
            // The position equals the index of this theme in both payBeanList and themeItems.
            item.position.set(i);

            themeItems.add(item);
        }

        // Fallback when no theme matches the stored code: the first theme is selected and built,
        // and on a first load selectedThemeIndex is still 0, so its first label can be
        // auto-selected. An empty response leaves the lists empty.
        if (!isExist && themeItems.size() > 0) {
            themeItems.get(0).isSelected.set(true);
            dealLabelList(0);
            changeThemeLabelSelected(0);
        }
    }

    /**
     * Rebuilds groupItems from the categories of the theme at index in payBeanList, so index must
     * be within payBeanList. The old groups are cleared first, so each call shows exactly one
     * theme.
     */
    private void dealLabelList(int index) {
        groupItems.clear();
        for (int i = 0; i < payBeanList.get(index).getCategory().size(); i++) {
            BKLabelPayBean.CategoryBean categoryBean = payBeanList.get(index).getCategory().get(i);
            LabelGroupItemViewModel groupItem = new LabelGroupItemViewModel(this);
            groupItem.categoryName.set(categoryBean.getCategoryName());
            for (int j = 0; j < categoryBean.getLabels().size(); j++) {
                BKLabelBean labelBean = categoryBean.getLabels().get(j);
                LabelItemViewModel item = new LabelItemViewModel(this);
                item.labelId.set(labelBean.getLabelId());
                item.labelName.set(labelBean.getLabelName());
                item.labelColor.set(labelBean.getLabelColor());
                item.labelIcon.set(labelBean.getLabelIcon());
                // With a label already chosen, only items whose id equals it are selected, so a
                // theme lacking that id shows none selected.
                if (!TextUtils.isEmpty(selectedLabelId.get())) {
                    item.isSelected.set(TextUtils.equals(selectedLabelId.get(), labelBean.getLabelId()));
                } else {
                    // Otherwise, outside edit mode, the first label of the first category of the
                    // selected theme is auto-selected and copied into the shared selection fields,
                    // which makes selectedLabelId non-empty for later rebuilds.
                    if (isEditMode.get() != true && index == selectedThemeIndex && i == 0 && j == 0) {
                        item.isSelected.set(true);
                        selectedLabelId.set(labelBean.getLabelId());
                        labelColor.set(labelBean.getLabelColor());
                        labelName.set(labelBean.getLabelName());
                        labelIcon.set(labelBean.getLabelIcon());
                    }
                }

                groupItem.labelItems.add(item);
            }

            groupItems.add(groupItem);
        }
    }

    /**
     * Marks only the theme at position as selected and rebuilds its label groups; position must be
     * a valid index into payBeanList. selectedThemeIndex is not updated here.
     */
    public void changeThemeLabelSelected(int position) {
        for (int i = 0; i < themeItems.size(); i++) {
            themeItems.get(i).isSelected.set(i == position);
        }
        dealLabelList(position);
    }

    /**
     * 处理收入标签
     */
    private void dealLabelEarn(List<BKLabelPayBean.CategoryBean> data) {
        // Builds groups from the flat category list of income labels. Unlike dealLabelList it does
        // not clear groupItems first, so the new groups are appended to any existing ones.
        for (int i = 0; i < data.size(); i++) {
            BKLabelPayBean.CategoryBean categoryBean = data.get(i);
            LabelGroupItemViewModel groupItem = new LabelGroupItemViewModel(this);
            groupItem.categoryName.set(categoryBean.getCategoryName());
            for (int j = 0; j < categoryBean.getLabels().size(); j++) {
                BKLabelBean labelBean = categoryBean.getLabels().get(j);
                LabelItemViewModel item = new LabelItemViewModel(this);
                item.labelId.set(labelBean.getLabelId());
                item.labelName.set(labelBean.getLabelName());
                item.labelColor.set(labelBean.getLabelColor());
                item.labelIcon.set(labelBean.getLabelIcon());

                if (!TextUtils.isEmpty(selectedLabelId.get())) {
                    item.isSelected.set(TextUtils.equals(selectedLabelId.get(), labelBean.getLabelId()));
                } else {
                    // Same auto-selection as for spending labels, but with no theme check, since
                    // income labels have no themes.
                    if (isEditMode.get() != true && i == 0 && j == 0) {
                        item.isSelected.set(true);
                        selectedLabelId.set(labelBean.getLabelId());
                        labelColor.set(labelBean.getLabelColor());
                        labelName.set(labelBean.getLabelName());
                        labelIcon.set(labelBean.getLabelIcon());
                    }
                }

                groupItem.labelItems.add(item);
            }

            groupItems.add(groupItem);
        }
    }

    /**
     * 查询所有标签 - 支出
     */
    private void loadLabelPayData() {
        // Common request parameters from ApiConfig plus a fixed bannerKey; the income query builds
        // its parameters the same way.
        HashMap<String, String> headMap = ApiConfig.getInstance().getCommonParams();
        headMap.put("bannerKey", "jzyq_lable");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().getAllPayLabels())
                .params(headMap)
                .executeGet(new HttpCallback<List<BKLabelPayBean>>(getApplication()) {
                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);
                    }

                    @Override
                    public void onResult(List<BKLabelPayBean> data) {
                        // The parsed result is a list of themes, each carrying categories of
                        // labels.
                        dealLabelPay(data);
                    }

                    // No loading indicator is shown for this query, so nothing is dismissed when
                    // it ends.
                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * 查询所有标签 - 收入
     */
    private void loadLabelEarnData() {
        HashMap<String, String> headMap = ApiConfig.getInstance().getCommonParams();
        headMap.put("bannerKey", "jzyq_lable");
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().getAllEarnLabels())
                .params(headMap)
                .executeGet(new HttpCallback<List<BKLabelPayBean.CategoryBean>>(getApplication()) {
                    @Override
                    public void onRequestError(ResponseThrowable responseThrowable) {
                        super.onRequestError(responseThrowable);
                    }

                    @Override
                    public void onResult(List<BKLabelPayBean.CategoryBean> data) {
                        // Income results are categories directly, without a theme level.
                        dealLabelEarn(data);
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * 查询标签
     */
    public void loadLabelData() {
        // Only the exact string "1" selects income; null or any other value loads spending labels.
        if (TextUtils.equals(labelType.get(), "1")) {
            loadLabelEarnData();
        } else {
            loadLabelPayData();
        }
    }

    /**
     * 更换标签
     */
    public void changeLabelSelected(String labelId, String labelColor, String labelName, String labelIcon) {
        // Walks every group and selects each item whose id equals labelId, so an id that appears
        // in several groups is selected in each; all other items are cleared.
        for (int i = 0; i < groupItems.size(); i++) {
            List<LabelItemViewModel> items = groupItems.get(i).labelItems;
            for (int j = 0; j < items.size(); j++) {
                groupItems.get(i).labelItems.get(j).isSelected.set(TextUtils.equals(labelId, items.get(j).labelId.get()));
            }
        }

        // Copies the chosen label into the shared fields that addLabel and editLabel send.
        this.selectedLabelId.set(labelId);
        this.labelColor.set(labelColor);
        this.labelName.set(labelName);
        this.labelIcon.set(labelIcon);
    }

    /**
     * 添加标签
     */
    private void addLabel() {
        HashMap<String, String> headMap = ApiConfig.getInstance().getCommonParams();
        // Loading is shown before the request and dismissed in onRequestComplete.
        showLoading();
        // themeCode comes from the same preference key that picked the initial theme.
        headMap.put("themeCode", SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
        headMap.put("type", labelType.get());
        headMap.put("labelName", labelName.get());
        headMap.put("labelIcon", labelIcon.get());
        headMap.put("labelColor", labelColor.get());

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().addLabel())
                .params(headMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKLabelAddBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKLabelAddBean result) {
                        // 1: 成功；2: 提示服务端信息；3: 通知页面处理
                        switch (result.getState()) {
                            // State 1: a label bean is built from the entered fields and the
                            // server-issued id, marked selected, and broadcast along with
                            // AccountingSavedEvent before the page closes.
                            case 1: {
                                BKLabelBean labelBean = new BKLabelBean();
                                labelBean.setLabelName(labelName.get());
                                // Concatenating with an empty string turns the returned id into
                                // text, for example 42 becomes "42".
                                labelBean.setLabelId(result.getId() + "");
                                labelBean.setSelected(true);
                                labelBean.setShowEdit(false);
                                labelBean.setLabelColor(labelColor.get());
                                labelBean.setLabelIcon(labelIcon.get());
                                EventBus.getDefault().post(new LabelChangeEvent(labelBean, 0));
                                EventBus.getDefault().post(new AccountingSavedEvent());
                                finish();
                                break;
                            }
                            case 2: {
                                ToastUtils.showShort(result.getMsg());
                                break;
                            }
                            // State 3 hands control to the page through resultLiveData; a state
                            // other than 1, 2 or 3 does nothing.
                            case 3: {
                                resultLiveData.postValue(null);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 修改标签
     */
    private void editLabel() {
        HashMap<String, String> headMap = ApiConfig.getInstance().getCommonParams();
        showLoading();
        // The update request carries the label id in addition to the fields an add sends.
        headMap.put("id", labelId.get());
        headMap.put("themeCode", SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
        headMap.put("type", labelType.get());
        headMap.put("labelName", labelName.get());
        headMap.put("labelIcon", labelIcon.get());
        headMap.put("labelColor", labelColor.get());

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerLabelPath())
                .method(ApiConfig.getInstance().updateLabel())
                .params(headMap)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<BKLabelAddBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onRequestError(ResponseThrowable throwable) {
                        super.onRequestError(throwable);
                    }

                    @Override
                    public void onResult(BKLabelAddBean result) {
                        switch (result.getState()) {
                            case 1: {
                                BKLabelBean labelBean = new BKLabelBean();
                                labelBean.setLabelId(labelId.get());
                                labelBean.setLabelName(labelName.get());
                                labelBean.setLabelColor(labelColor.get());
                                labelBean.setLabelIcon(labelIcon.get());
                                // On success the edited label is broadcast with code 5 instead of
                                // the 0 used by an add, and no AccountingSavedEvent is posted.
                                EventBus.getDefault().post(new LabelChangeEvent(labelBean, 5));
                                finish();
                                break;
                            }
                            case 2: {
                                ToastUtils.showShort(result.getMsg());
                                break;
                            }
                            case 3: {
                                resultLiveData.postValue(null);
                                break;
                            }
                        }
                    }
                });
    }

}
