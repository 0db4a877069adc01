package com.calvedor.irrigation.ui.tools;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * Shows option pickers of up to three levels. Items implementing IPickerViewData show their
 * getPickerViewText(), others their toString(). The listener gets the chosen index of each level.
 */
public class OptionsPickerViews {

    /**
     * Linked levels: options2.get(i) lists what stands under options1 item i, options3.get(i).get(j)
     * what stands under options2 item j of it. A null list leaves its level out.
     */
    public static void linkedShow(Activity context, OnOptionsSelectListener listener, String title, int titleColor,
                                  int textColor, int textSize, List<?> options1, List<? extends List<?>> options2,
                                  List<? extends List<? extends List<?>>> options3, int select1, int select2, int select3) {
        OptionsPickerView picker = builder(context, listener, title, titleColor, textColor, textSize)
                .setSelectOptions(select1, select2, select3)
                .build();
        picker.setPicker(options1, options2, options3);
        picker.show();
    }

    /**
     * Independent levels; only the first level starts at selected, the others at their first item.
     */
    public static void notLinkedShow(Activity context, OnOptionsSelectListener listener, String title, int titleColor,
                                     int textColor, int textSize, List<?> options1, List<?> options2,
                                     List<?> options3, int selected) {
        OptionsPickerView picker = builder(context, listener, title, titleColor, textColor, textSize)
                .setSelectOptions(selected, 0, 0)
                .build();
        picker.setNPicker(options1, options2, options3);
        picker.show();
    }

    private static OptionsPickerBuilder builder(Activity context, OnOptionsSelectListener listener, String title,
                                                int titleColor, int textColor, int textSize) {
        return new OptionsPickerBuilder(context, listener)
                .setTitleText(title)
                .setTitleColor(titleColor)
                .setTextColorCenter(textColor)
                .setContentTextSize(textSize);
    }
}
