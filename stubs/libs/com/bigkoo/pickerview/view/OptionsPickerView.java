// Stand-in for PickerView's OptionsPickerView (com.contrarywind PickerView): a dialog with one single-choice list a level.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three lists side by side. Linked (setPicker): level 2 shows options2.get(choice 1), level 3
 * options3.get(choice 1).get(choice 2); a new choice resets the levels below it to their first item.
 * Not linked (setNPicker): three independent lists. OK calls the listener with the three choices
 * (0 for a level that is absent or empty) and the lists' container.
 */
public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    private final int[] selected = new int[3];
    private final ListView[] lists = new ListView[3];
    private boolean linked;
    private List<?> options1;
    private List<?> free2, free3;
    private List<? extends List<?>> linked2;
    private List<? extends List<? extends List<?>>> linked3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        selected[0] = builder.option1;
        selected[1] = builder.option2;
        selected[2] = builder.option3;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.linked = true;
        this.options1 = options1;
        this.linked2 = options2;
        this.linked3 = options3;
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        this.linked = false;
        this.options1 = options1;
        this.free2 = options2;
        this.free3 = options3;
    }

    /**
     * The stub builds an AlertDialog of side-by-side ListViews with OK and Cancel dialog buttons,
     * where PickerView shows scrolling wheels in its own picker layout.
     */
    public void show() {
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                builder.context.getResources().getDisplayMetrics());
        int levels = options1 == null ? 0 : (linked ? (linked3 != null ? 3 : linked2 != null ? 2 : 1)
                : (free3 != null ? 3 : free2 != null ? 2 : 1));
        for (int level = 0; level < levels; level++) {
            final int at = level;
            ListView list = new ListView(builder.context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setOnItemClickListener((parent, view, position, id) -> choose(at, position));
            lists[level] = list;
            content.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }
        for (int level = 0; level < levels; level++)
            fill(level);

        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, w) ->
                        builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], content))
                .setNegativeButton(android.R.string.cancel, null);
        if (builder.titleText != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.titleText);
            title.setTextColor(builder.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
            int pad = height / 15;
            title.setPadding(pad, pad, pad, pad);
            dialog.setCustomTitle(title);
        }
        dialog.show();
    }

    private void choose(int level, int position) {
        selected[level] = position;
        if (linked)
            for (int below = level + 1; below < 3 && lists[below] != null; below++) {
                selected[below] = 0;
                fill(below);
            }
    }

    /** The items a level shows now: for linked levels, those under the choices above. */
    private List<?> items(int level) {
        if (level == 0)
            return options1;
        if (!linked)
            return level == 1 ? free2 : free3;
        if (level == 1)
            return at(linked2, selected[0]);
        List<? extends List<?>> under = at(linked3, selected[0]);
        return under == null ? null : at(under, selected[1]);
    }

    private static <T> T at(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(int level) {
        List<?> items = items(level);
        List<String> texts = new ArrayList<>();
        if (items != null)
            for (Object item : items)
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        if (selected[level] < 0 || selected[level] >= texts.size())
            selected[level] = 0;
        ListView list = lists[level];
        list.setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(builder.textColor);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
                return view;
            }
        });
        if (!texts.isEmpty()) {
            list.setItemChecked(selected[level], true);
            list.setSelection(selected[level]);
        }
    }
}
