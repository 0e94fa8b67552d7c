/*
 * Loads the user's medal list when the view model is created and turns each entry into a
 * MedalItemViewModel. The items go into an observable list that a binding-collection adapter
 * renders with a single item layout. onCreate reads the UI style from SPUtils before it sends the
 * request. getMedalSrc uses that style, the medal's bookCount and its have flag to choose each
 * icon drawable. Items are only appended, so the list keeps whatever it already held when a
 * response arrives.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.http.ResponseThrowable;
import com.mibelia.frame.utils.SPUtils;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKMedalBean;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ApiConfig;
import unnamed.MedalItemViewModel;

public class BKMedalViewModel extends BaseViewModel {

    /**
     * Bound list; each response appends one item per medal, in the order the server returns them.
     */
    public ObservableList<MedalItemViewModel> medals = new ObservableArrayList<>();
    public final OnItemBind<MedalItemViewModel> itemBinding = new OnItemBind<MedalItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MedalItemViewModel medalItemViewModel) {
            // Every item uses the same layout, bound through the bkMedalItemVM variable.
            binding.set(BR.bkMedalItemVM, R.layout.bk_item_medal);
        }
    };
    /**
     * UI style read in onCreate. getMedalSrc compares it with "UI01" and "UI02", and any other
     * value, including null, gives the fallback icon.
     */
    private String uiType;

    public BKMedalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * uiType has to be set before loadData, because icons are chosen as soon as the response
     * arrives.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.uiType = SPUtils.getInstance().getString("BKUI_TYPE");
        loadData();
    }

    /**
     * GET request without a lifecycle provider. A failure leaves medals as they were, and
     * completion hides any loading indicator.
     */
    private void loadData() {
        HashMap<String, String> commonParams = ApiConfig.getInstance().getCommonParams();
        new HttpRequest.Builder().domain(ApiConfig.getInstance().getDomain()).path(ApiConfig.getInstance().getBookLevelPath()).method(ApiConfig.getInstance().getCustomerBookLevelList()).params(commonParams).executeGet(new HttpCallback<List<BKMedalBean>>(getApplication()) {

            @Override // com.mibelia.frame.http.HttpCallback
            public void onResult(List<BKMedalBean> list) {
                BKMedalViewModel.this.dealMedalList(list);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestError(ResponseThrowable responseThrowable) {
                super.onRequestError(responseThrowable);
            }

            @Override // com.mibelia.frame.http.HttpCallback
            public void onRequestComplete() {
                BKMedalViewModel.this.dismissLoading();
            }
        });
    }

    private void dealMedalList(List<BKMedalBean> list) {
        // A null or empty list adds nothing.
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                MedalItemViewModel medalItemViewModel = new MedalItemViewModel(this);
                medalItemViewModel.medalName.set(list.get(i).getLevelName());
                // The selected mark is hidden on medals the user has and shown on the rest.
                medalItemViewModel.selectedVisibility.set(list.get(i).getHave() == 1 ? View.GONE : View.VISIBLE);
                // For example, bookCount 7 with have 1 under UI02 gives bk_medel_7_sel_2.
                medalItemViewModel.medalIcon.set(getMedalSrc(list.get(i).getBookCount(), list.get(i).getHave()));
                this.medals.add(medalItemViewModel);
            }
        }
    }

    /**
     * Maps a medal's bookCount to its drawable. Only 1, 3, 7, 21, 30, 50, 100, 200 and 365 have
     * their own icons, and every other count returns bk_medel_1_sel. For a known count, UI01 picks
     * the _sel icon when have is 1 and the _nor icon otherwise. UI02 picks the _sel_2 icon when
     * have is 1 and the same _nor icon otherwise. Any other style keeps bk_medel_1_sel.
     */
    private Integer getMedalSrc(int bookCount, int have) {
        // Fallback for unknown counts and unknown styles. UI01 branches overwrite it, while UI02
        // branches return directly.
        int medalRes = R.drawable.bk_medel_1_sel;
        if (bookCount != 1) {
            if (bookCount != 3) {
                if (bookCount != 7) {
                    if (bookCount != 21) {
                        if (bookCount != 30) {
                            if (bookCount != 50) {
                                if (bookCount != 100) {
                                    // Example: bookCount 200, have 0 and uiType UI01 set
                                    // bk_medel_200_nor; the UI02 check then fails and that value
                                    // is returned.
                                    if (bookCount == 200) {
                                        if (TextUtils.equals(this.uiType, "UI01")) {
                                            medalRes = have == 1 ? R.drawable.bk_medel_200_sel : R.drawable.bk_medel_200_nor;
                                        }
                                        if (TextUtils.equals(this.uiType, "UI02")) {
                                            return Integer.valueOf(have == 1 ? R.drawable.bk_medel_200_sel_2 : R.drawable.bk_medel_200_nor);
                                        }
                                        return Integer.valueOf(medalRes);
                                    } else if (bookCount != 365) {
                                        return Integer.valueOf(medalRes);
                                    } else {
                                        if (TextUtils.equals(this.uiType, "UI01")) {
                                            medalRes = have == 1 ? R.drawable.bk_medel_365_sel : R.drawable.bk_medel_365_nor;
                                        }
                                        if (TextUtils.equals(this.uiType, "UI02")) {
                                            return Integer.valueOf(have == 1 ? R.drawable.bk_medel_365_sel_2 : R.drawable.bk_medel_365_nor);
                                        }
                                        return Integer.valueOf(medalRes);
                                    }
                                } else {
                                    if (TextUtils.equals(this.uiType, "UI01")) {
                                        medalRes = have == 1 ? R.drawable.bk_medel_100_sel : R.drawable.bk_medel_100_nor;
                                    }
                                    if (TextUtils.equals(this.uiType, "UI02")) {
                                        return Integer.valueOf(have == 1 ? R.drawable.bk_medel_100_sel_2 : R.drawable.bk_medel_100_nor);
                                    }
                                    return Integer.valueOf(medalRes);
                                }
                            } else {
                                if (TextUtils.equals(this.uiType, "UI01")) {
                                    medalRes = have == 1 ? R.drawable.bk_medel_50_sel : R.drawable.bk_medel_50_nor;
                                }
                                if (TextUtils.equals(this.uiType, "UI02")) {
                                    return Integer.valueOf(have == 1 ? R.drawable.bk_medel_50_sel_2 : R.drawable.bk_medel_50_nor);
                                }
                                return Integer.valueOf(medalRes);
                            }
                        } else {
                            if (TextUtils.equals(this.uiType, "UI01")) {
                                medalRes = have == 1 ? R.drawable.bk_medel_30_sel : R.drawable.bk_medel_30_nor;
                            }
                            if (TextUtils.equals(this.uiType, "UI02")) {
                                return Integer.valueOf(have == 1 ? R.drawable.bk_medel_30_sel_2 : R.drawable.bk_medel_30_nor);
                            }
                            return Integer.valueOf(medalRes);
                        }
                    } else {
                        if (TextUtils.equals(this.uiType, "UI01")) {
                            medalRes = have == 1 ? R.drawable.bk_medel_21_sel : R.drawable.bk_medel_21_nor;
                        }
                        if (TextUtils.equals(this.uiType, "UI02")) {
                            return Integer.valueOf(have == 1 ? R.drawable.bk_medel_21_sel_2 : R.drawable.bk_medel_21_nor);
                        }
                        return Integer.valueOf(medalRes);
                    }
                } else {
                    if (TextUtils.equals(this.uiType, "UI01")) {
                        medalRes = have == 1 ? R.drawable.bk_medel_7_sel : R.drawable.bk_medel_7_nor;
                    }
                    if (TextUtils.equals(this.uiType, "UI02")) {
                        return Integer.valueOf(have == 1 ? R.drawable.bk_medel_7_sel_2 : R.drawable.bk_medel_7_nor);
                    }
                    return Integer.valueOf(medalRes);
                }
            } else {
                if (TextUtils.equals(this.uiType, "UI01")) {
                    medalRes = have == 1 ? R.drawable.bk_medel_3_sel : R.drawable.bk_medel_3_nor;
                }
                if (TextUtils.equals(this.uiType, "UI02")) {
                    return Integer.valueOf(have == 1 ? R.drawable.bk_medel_3_sel_2 : R.drawable.bk_medel_3_nor);
                }
                return Integer.valueOf(medalRes);
            }
        } else {
            // Under an unknown style, bookCount 1 returns bk_medel_1_sel whatever have is, which
            // is the same as the fallback.
            if (TextUtils.equals(this.uiType, "UI01")) {
                medalRes = have == 1 ? R.drawable.bk_medel_1_sel : R.drawable.bk_medel_1_nor;
            }
            if (TextUtils.equals(this.uiType, "UI02")) {
                return Integer.valueOf(have == 1 ? R.drawable.bk_medel_1_sel_2 : R.drawable.bk_medel_1_nor);
            }
            return Integer.valueOf(medalRes);
        }
    }
}
