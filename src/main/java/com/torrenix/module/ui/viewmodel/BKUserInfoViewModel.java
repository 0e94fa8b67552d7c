/*
 * Backs a profile-editing screen. On creation it fetches the customer's basic info, copies it into
 * observable fields for data binding, and caches it in UserManager. Taps on the profile, birthday
 * and sex rows go to the view as string events through eventLiveData, while save checks the
 * nickname and posts nickname, sex and birthday back. Changing the avatar takes two requests in
 * order: uploadPhoto sends the file, and the URL it returns is passed to upDataPhoto to update the
 * profile.
 */
package com.torrenix.module.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.mibelia.frame.base.BaseViewModel;
import com.mibelia.frame.http.HttpCallback;
import com.mibelia.frame.http.HttpRequest;
import com.mibelia.frame.utils.ToastUtils;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKUploadPhotoBean;
import com.torrenix.module.bean.net.BKUserBean;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Pattern;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ApiConfig;
import unnamed.CoinChangeEvent;
import unnamed.UserChangeEvent;
import unnamed.UserManager;

public class BKUserInfoViewModel extends BaseViewModel {

    /**
     * When the account has no head picture this holds the bundled default drawable and headPicture
     * is empty; otherwise it is null and headPicture holds the URL, so the layout can pick between
     * the two.
     */
    public ObservableField<Drawable> avatarDrawable = new ObservableField<>();
    public ObservableField<String> headPicture = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> sexText = new ObservableField<>();
    /**
     * Raw sex code from the server, kept beside sexText because saveUserInfo sends this number,
     * not the label.
     */
    public ObservableField<Integer> sex = new ObservableField<>();
    /**
     * Kept in step with nickname by the callback registered in the constructor, so the clear
     * button hides when the field is empty.
     */
    public ObservableField<Integer> nicknameVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> birthday = new ObservableField<>();
    /**
     * Carries "profile", "birthday" or "sex" to the observing view, which handles the matching
     * tap; the view model does nothing else for these three commands.
     */
    public MutableLiveData<String> eventLiveData = new MutableLiveData<>();

    public BindingCommand profileCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            eventLiveData.setValue("profile");
        }
    });
    public BindingCommand birthdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            eventLiveData.setValue("birthday");
        }
    });
    public BindingCommand clearNicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Setting an empty string fires the nickname callback, which evaluates "" + "" as
            // empty and sets nicknameVisibility to GONE.
            nickname.set("");
        }
    });
    public BindingCommand sexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            eventLiveData.setValue("sex");
        }
    });
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveUserInfo();
        }
    });

    public BKUserInfoViewModel(@NonNull Application application) {
        super(application);

        // Runs on every nickname change, whether it comes from two-way binding, the clear command
        // or loadUserInfo.
        nickname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                nicknameVisibility.set(TextUtils.isEmpty(nickname.get() + "") ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Called from onCreate; the request is tied to the lifecycle provider, and no loading
     * indicator is shown for it.
     */
    private void loadUserInfo() {
        HashMap<String, String> params = new ApiConfig().getCommonParams();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().getCustomerBasicInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executeGet(new HttpCallback<BKUserBean>(getApplication()) {

                    @Override
                    public void onResult(BKUserBean result) {
                        // An empty or null URL selects the default drawable; clearing headPicture
                        // at the same time keeps an earlier URL from still being shown.
                        if (TextUtils.isEmpty(result.getHeadPicture())) {
                            avatarDrawable.set(getApplication().getResources().getDrawable(R.drawable.bk_user_default_ic));
                            headPicture.set("");
                        } else {
                            avatarDrawable.set(null);
                            headPicture.set(result.getHeadPicture());
                        }
                        // Set directly here as well, since ObservableField only notifies the
                        // nickname callback when the new value differs from the current one.
                        nicknameVisibility.set(TextUtils.isEmpty(result.getNickname()) ? View.GONE : View.VISIBLE);
                        nickname.set(result.getNickname());
                        birthday.set(result.getBirthday());
                        sex.set(result.getSex());

                        // 0 = not set, 1 = male, anything else = female
                        sexText.set(result.getSex() == 0 ? "未设置" : result.getSex() == 1 ? "小哥哥" : "小姐姐");


                        // Mirrors the fetched profile into the shared UserManager so other code
                        // can read it without a new request.
                        UserManager.getInstance().setUserNickname(result.getNickname());
                        UserManager.getInstance().setUserProfilephoto(result.getHeadPicture());
                        UserManager.getInstance().setUserSex(result.getSex());
                        UserManager.getInstance().setUserPhone(result.getPhone());
                        UserManager.getInstance().setUserRealname(result.getRealName());
                        UserManager.getInstance().setUserSignature(result.getAlipayAccountNo());
                    }

                    @Override
                    public void onRequestComplete() {

                    }
                });
    }

    /**
     * Checks run before showLoading, so a rejected nickname returns with a toast, no request and
     * no loading indicator to dismiss.
     */
    private void saveUserInfo() {
        // The empty check comes first; the pattern then looks for any one character outside the
        // allowed set, so "tom_1" passes while "tom!" is rejected at the '!'.
        if (TextUtils.isEmpty(nickname.get())) {
            ToastUtils.showShort("昵称不能为空");
            return;
        } else if (Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
                .matcher(nickname.get()).find()) {
            // Only letters, digits, CJK characters and underscores are allowed
            ToastUtils.showShort("只能输入汉字,英文，数字");
            return;
        }

        // Dismissed in onRequestComplete below.
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("nickName", nickname.get());
        params.put("sex", "" + String.valueOf(sex.get()));
        params.put("birthday", birthday.get());

        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().updateCustomerInfo())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onResult(String result) {
                        ToastUtils.showLong("修改成功");
                        // Subscribers to UserChangeEvent on the default EventBus hear that the
                        // profile changed before this screen finishes.
                        EventBus.getDefault().post(new UserChangeEvent());
                        finish();
                    }

                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Second step of the avatar change: photoUrl is the URL returned by the upload, and it is
     * stored in headPicture and UserManager only once this request succeeds.
     */
    private void upDataPhoto(final String photoUrl) {
        showLoading();
        HashMap<String, String> params = ApiConfig.getInstance().getCommonParams();
        params.put("headPicture", photoUrl);
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCustomerPath())
                .method(ApiConfig.getInstance().updateCustomerHeadPicture())
                .params(params)
                .lifecycleProvider(getLifecycleProvider())
                .executePostRequestBody(new HttpCallback<String>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(String result) {
                        ToastUtils.showLong("修改成功");
                        headPicture.set(photoUrl);
                        UserManager.getInstance().setUserProfilephoto(photoUrl);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadUserInfo();
    }

    /**
     * path is a local file sent under the form field "file"; the loading indicator shown here is
     * dismissed when the upload completes, and upDataPhoto then shows its own.
     */
    public void uploadPhoto(String path) {
        showLoading();
        new HttpRequest.Builder()
                .domain(ApiConfig.getInstance().getDomain())
                .path(ApiConfig.getInstance().getCommonPath())
                .method(ApiConfig.getInstance().getUploadProfilePhotoMethod())
                .addFiles("file", new File(path))
                .lifecycleProvider(getLifecycleProvider())
                .executeUploadFiles(new HttpCallback<BKUploadPhotoBean>(getApplication()) {
                    @Override
                    public void onRequestComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(BKUploadPhotoBean result) {
                        // Chains into the profile update with the uploaded picture's URL, then
                        // posts CoinChangeEvent on the default EventBus.
                        upDataPhoto(result.getLogoPicture());
                        EventBus.getDefault().post(new CoinChangeEvent());
                    }
                });
    }
}
