package com.calvedor.irrigation.waterUseSurvey;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Driving the card screens (survey, well pump) as a user does, from Home, against the stand-in server. */
public abstract class CardScreens extends AppTest {
    @Before
    public void logIn() {
        login("admin", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Home menu button → the screen it opens. */
    protected static Activity home(int button) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menu = main.findViewById(R.id.bmb);
        waitUntil(() -> menu.getChildCount() > button / 3);
        ((ViewGroup) menu.getChildAt(button / 3)).getChildAt(button % 3).performClick();
        return startNext(main);
    }

    /** The finished screen's result, handed back to the screen that started it. */
    protected static void back(Activity from, Activity done) {
        waitUntil(done::isFinishing);
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        waitUntil(() -> true);
    }

    /** A finger's tap: only a clickable view reacts. */
    protected static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        waitUntil(() -> true);
    }

    /** The list's search sheet: the text, then its confirm button. */
    protected static void search(Activity list, String text) {
        int[] quiet = {0};                                   // no page on its way, also after the next layout
        waitUntil(() -> (quiet[0] = loading(list) ? 0 : quiet[0] + 1) > 5);
        Dialog sheet = dialogOpenedBy(() -> press(list, R.id.water_user_survey_select));
        ((EditText) sheet.findViewById(R.id.select)).setText(text);
        sheet.findViewById(R.id.determine).performClick();
    }

    protected static RecyclerView list(Activity activity) {
        return allViews(activity.findViewById(R.id.water_user_survey_logs), RecyclerView.class).get(0);
    }

    /** Waits for the list to hold that many cards after loading. */
    protected static void rows(Activity activity, int count) {
        RecyclerView list = list(activity);
        waitUntil(() -> countRows(list) == count && !loading(activity));
    }

    /** Whether a page is on its way (the list's own flag). */
    private static boolean loading(Activity list) {
        try {
            Field f = PolingRefreshView.class.getDeclaredField("isLoading");
            f.setAccessible(true);
            return f.getBoolean(list.findViewById(R.id.water_user_survey_logs));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A row's PolingRow. */
    protected static View row(Activity activity, int position) {
        return rowContent(list(activity), position);
    }

    protected static String rowText(Activity activity, int position, int id) {
        return textOf(row(activity, position), id);
    }

    /** Slides the row open, presses delete and confirms. */
    protected static void delete(Activity activity, int position) {
        View content = row(activity, position);
        pressOk(dialogOpenedBy(() -> ((View) content.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick()));
    }
}
