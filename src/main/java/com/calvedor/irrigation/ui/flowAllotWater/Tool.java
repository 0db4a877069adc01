/*
 * Static helpers for the flow-allotment screens. One collects an area's id together with the ids
 * of all its descendants, and another turns a count of seconds into an hours, minutes and seconds
 * label. Two picker flows chain a date dialog into a time dialog and write the result as a
 * "yyyy-MM-dd HH:mm" string into a cell or text field. The range picker passes its candidate and
 * the other bound to TimeCheck, which parses the same pattern, so the strings it writes are
 * exactly what it later reads back.
 */
package com.calvedor.irrigation.ui.flowAllotWater;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.google.common.base.Strings;
import com.calvedor.irrigation.models.FArea;
import com.calvedor.irrigation.ui.widgets.PolingCell;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Tool {
    /**
     * 抽取ID
     */
    public static List<Integer> getCoverageIds(FArea _area){
        // This is a breadth-first walk: allAreas acts as a queue that keeps growing while the loop
        // runs, because size() is read again on every pass. The root id comes first, then each
        // level in order. For example, root 1 with children 2 and 3, where 2 has child 4, gives
        // [1, 2, 3, 4]. Duplicate ids are not removed.
        List<FArea> allAreas = new ArrayList<>();
        if (_area.getChildren() != null) {
            for (int i = 0; i < _area.getChildren().size(); i++) {
                allAreas.add(_area.getChildren().get(i));
            }
        }
        List<Integer> ids = new ArrayList<>();
        ids.add(_area.getID());

        for (int i = 0; i < allAreas.size(); i++) {
            ids.add(allAreas.get(i).getID());
            // Only non-null child lists are queued, so leaf areas may return null children.
            if (allAreas.get(i).getChildren() != null) {
                allAreas.addAll(allAreas.get(i).getChildren());
            }
        }

        return ids;
    }

    /**
     * 使用时长自动转换
     */
    public static String convertSecondsToTimeString(long totalSeconds) {
        // For example, 3725 seconds gives 1 hour with 125 left over, which is 2 minutes and 5
        // seconds. Hours are not capped at 24, so 90000 seconds reads as 25 hours.
        long hours = totalSeconds / 3600;
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        return hours + "小时  " + minutes + "分  " + seconds + "秒";
    }

    /**
     * 日期及时间选择器事件
     * @param isEnd 是否为结束时间
     */
    public static void showDateTimePicker(Context context, PolingCell sTime, PolingCell eTime, boolean isEnd) {
        // The listeners capture and overwrite this calendar, so these fields only seed the dialogs
        // with the current date and time.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The time dialog opens only after a date is chosen, and a cell changes only when
                // a time is set.
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Seconds are left at their current value but dropped by the minute-level
                        // format below.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);

                        // Get the selected date and time
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        String selectedDateTime = format.format(calendar.getTime());

                        // An end time is kept only if it is strictly after the current start, and
                        // a start only if it is strictly before the current end. An empty
                        // counterpart always passes, so the first pick of either is kept; a
                        // rejected pick leaves the cell unchanged.
                        if(isEnd){
                            if (Tool.TimeCheck(sTime.getText(), selectedDateTime)) {
                                eTime.setText(selectedDateTime);
                            }
                        }else{
                            if (Tool.TimeCheck(selectedDateTime, eTime.getText())) {
                                sTime.setText(selectedDateTime);
                            }
                        }
                    }
                }, hour, minute, true);
                timePickerDialog.show();
            }
        }, year, month, day);

        // Set the minimum date to now
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        // Set the maximum date to one year from now
        long oneYearInMillis = 365L * 24 * 60 * 60 * 1000;
        // The upper bound is 365 days from now, so the date picker allows only today through one
        // year ahead.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + oneYearInMillis);

        datePickerDialog.show();
    }

    public static void showDateTimePicker(Context context, EditText time, Date baseDate) {
        // When baseDate is given it seeds the dialogs; otherwise they open at now. In either case
        // the minimum selectable date is still today.
        Calendar calendar = Calendar.getInstance();
        if (baseDate != null)
            calendar.setTime(baseDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);

                        // Get the selected date and time
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        String selectedDateTime = format.format(calendar.getTime());
                        // Unlike the range picker, the value is written as picked, without any
                        // ordering check.
                        time.setText(selectedDateTime);
                    }
                }, hour, minute, true);
                timePickerDialog.show();
            }
        }, year, month, day);

        // Set the minimum date to now
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    public static boolean TimeCheck(String sTime, String eTime) {
        // A null or empty value on either side counts as valid, and a string that fails to parse
        // counts as invalid. Equal times return false because compareTo must be negative, so start
        // and end must differ by at least a minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            if (Strings.isNullOrEmpty(sTime) || Strings.isNullOrEmpty(eTime)) {
                return true;
            }
            Date startTime = format.parse(sTime);
            Date endTime = format.parse(eTime);
            return startTime.compareTo(endTime) < 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
