package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (the library is not served by any registry here): a
 * dialog with one wheel per non-null option level (1 to 3 levels, the later ones following the earlier
 * choice, as the library's linked picker does). Confirming hands the chosen indexes to the options listener;
 * cancelling hands on nothing. Items show their IPickerViewData text, or toString().
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void show() {
        Context context = options.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker wheel1 = addWheel(wheels);
        NumberPicker wheel2 = items2 != null ? addWheel(wheels) : null;
        NumberPicker wheel3 = items3 != null ? addWheel(wheels) : null;
        fill(wheel1, items1);
        Runnable fillThird = () -> {
            if (wheel3 != null) {
                fill(wheel3, at(at(items3, wheel1.getValue()), wheel2.getValue()));
            }
        };
        Runnable fillSecond = () -> {
            if (wheel2 != null) {
                fill(wheel2, at(items2, wheel1.getValue()));
                fillThird.run();
            }
        };
        fillSecond.run();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond.run());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird.run());
        }
        new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // An empty list (nothing to choose in it) gives no selection at all.
                    if (items1 == null || items1.isEmpty() || options.optionsSelectListener == null) {
                        return;
                    }
                    options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                            wheel2 != null ? wheel2.getValue() : 0, wheel3 != null ? wheel3.getValue() : 0, wheels);
                })
                .show();
    }

    private static NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(parent.getContext());
        wheel.setWrapSelectorWheel(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The shown texts are dropped before the range changes, as NumberPicker requires.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
