/*
 * Item view model for one bookkeeping category in a list owned by a BKAccountingViewModel. It
 * holds observable state that a layout binds to: category id, editing, adding and selected.
 * addCommand switches the item into editing. Two static binding adapters act on the item's
 * LinearLayout: one routes clicks to the book label route when a click command is bound, and the
 * other draws a rounded background with a red outline only while the item is selected.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jakewharton.rxbinding2.view.RxView;
import com.mibelia.frame.base.ItemViewModel;
import com.torrenix.module.ui.viewmodel.BKAccountingViewModel;

import io.reactivex.functions.Consumer;

/**
 * 记账分类
 */
public class BkClassifyViewModel extends ItemViewModel<BKAccountingViewModel> {


    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Sets isEditing to true and does nothing else; bound views see the change through the
     * ObservableBoolean.
     */
    public BindingCommand addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isEditing.set(true);
        }
    });


    /**
     * 分类的id
     */
    public ObservableField<Integer> classifyId = new ObservableField<>();

    public ObservableBoolean isEditing = new ObservableBoolean(false);

    /**
     * 是否添加
     */
    public ObservableBoolean isAdding = new ObservableBoolean(false);


    /**
     * 是否被选中
     */
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public BkClassifyViewModel(@NonNull BKAccountingViewModel model) {
        super(model);
    }


    /**
     * With requireAll false the adapter runs when any subset of these attributes is set, and
     * missing ones arrive as null, 0 or false; each call subscribes a new click stream on the
     * layout.
     */
    @BindingAdapter(value={"onClassifyClickCommand","classifyId", "classifyName", "isClassifyEdit", "isClasssifyAdd"},requireAll = false)
    public static void onClassifyClickCommand(LinearLayout linearLayout, BindingCommand bindingCommand, int classifyId, String classifyName, boolean isClassifyEdit, boolean isClasssifyAdd) {
        RxView.clicks(linearLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null command means the attribute was not supplied, so clicks then do
                        // nothing.
                        if (bindingCommand != null) {
                            Router.navigationURL("/book/bookLabel");
                        }
                    }
                });



    }

    @BindingAdapter(value={"isSelectedClassify"},requireAll = false)
    public static void onSelectedClassify(LinearLayout linearLayout, boolean isSelected) {
        GradientDrawable drawable =       new GradientDrawable();
        // The corner radius is always 20dp; unselected items get a stroke width of 0, so only a
        // selected item shows the 1dp red outline.
        drawable.setCornerRadius(DensityUtils.dip2px(linearLayout.getContext(), 20.0f));
        drawable.setStroke(isSelected ? DensityUtils.dip2px(linearLayout.getContext(), 1.0f): 0, Color.RED);
        linearLayout.setBackground(drawable);
    }
}
