/*
 * Edits the user's profile by reacting to keys posted on the view model's eventLiveData: "profile"
 * opens a camera-or-gallery choice, "birthday" opens a date picker and "sex" opens a two-item
 * list. Picked images come back through onActivityResult, are written to a JPEG file in the app
 * cache and are handed to uploadPhoto by path. The birthday and sex pickers write straight into
 * the view model's observable fields. Keys other than these three do nothing.
 */
package com.torrenix.module.ui.activity;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.BR;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.ToastUtils;
import com.mibelia.frame.widget.TakePhotoDialog;
import com.torrenix.module.ui.viewmodel.BKUserInfoViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils;
import unnamed.UserInfoActivityBinding;

/**
 * 个人资料: the avatar (camera or gallery, then uploaded), nickname, sex and birthday of the user;
 * the view model saves them. The pickers open on the view model's eventLiveData keys.
 */
@Route(path = "/book/userInfo")
public class BKUserInfoActivity extends BaseActivity<UserInfoActivityBinding, BKUserInfoViewModel> {
    /**
     * Request codes let onActivityResult tell a camera shot from a gallery pick; any other code is
     * ignored there.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    /**
     * The birthday field is parsed with this pattern and written back in the same shape by the
     * %04d-%02d-%02d format.
     */
    private static final String BIRTHDAY_PATTERN = "yyyy-MM-dd";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.bkUserInfoVM;
    }

    @Override
    public void initData() {
        super.initData();
        getDefBaseToolBar().setTitle(getString(R.string.bk_uc_user_info));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.eventLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String key) {
                if ("profile".equals(key)) {
                    showTakePhoto();
                } else if ("birthday".equals(key)) {
                    showBirthdayPicker();
                } else if ("sex".equals(key)) {
                    showSexPicker();
                }
            }
        });
    }

    private void showTakePhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(this);
        dialog.setCallBack(new TakePhotoDialog.CallBack() {
            @Override
            public void takeFromCamera() {
                // With no output Uri given, the camera app returns its picture as a Bitmap in the
                // result's "data" extra, which onActivityResult reads.
                startPicker(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }

            @Override
            public void takeFromGallery() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startPicker(intent, REQUEST_GALLERY);
            }

            @Override
            public void takeCancel() {
            }
        });
        dialog.show();
    }

    private void startPicker(Intent intent, int requestCode) {
        try {
            // If no app on the device handles the intent, ActivityNotFoundException is thrown, and
            // a toast is shown instead of a crash.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the avatar unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // The millisecond timestamp gives each pick its own file name in the cache directory.
            File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            if (requestCode == REQUEST_CAMERA) {
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (bitmap == null) {
                    return;
                }
                OutputStream out = new FileOutputStream(file);
                // Written as a JPEG at quality 90 of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } else if (requestCode == REQUEST_GALLERY) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                // Copies the picked content 8 KB at a time until read returns no more bytes.
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
                if (in != null) {
                    in.close();
                }
            } else {
                return;
            }
            // Reached only after a file was written; the early returns above skip the upload.
            viewModel.uploadPhoto(file.getAbsolutePath());
        } catch (Exception e) {
            // Any exception while reading or writing ends in this toast and no upload.
            ToastUtils.showShort("图片读取失败");
        }
    }

    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        String birthday = viewModel.birthday.get();
        Date date = TextUtils.isEmpty(birthday) ? null : DateUtils.parseDate(birthday, BIRTHDAY_PATTERN);
        // When the stored birthday is empty or gives no date, the picker opens on today's date.
        if (date != null) {
            calendar.setTime(date);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence month + 1; for example, year 1990, month 4,
                // day 7 is stored as 1990-05-07.
                viewModel.birthday.set(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum date is now, so a birthday in the future cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showSexPicker() {
        new MaterialDialog.Builder(this)
                .title(R.string.bk_uc_sex)
                .items(getString(R.string.bk_uc_sex_male), getString(R.string.bk_uc_sex_female))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // List positions 0 and 1 become sex codes 1 for the male item and 2 for
                        // the female item, and the shown label is stored beside the code.
                        viewModel.sex.set(position + 1);
                        viewModel.sexText.set(text.toString());
                    }
                })
                .show();
    }
}
