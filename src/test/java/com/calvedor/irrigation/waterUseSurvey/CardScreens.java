package com.calvedor.irrigation.waterUseSurvey;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedor.irrigation.AppTest;
import com.calvedor.irrigation.MainActivity;
import com.calvedor.irrigation.R;
import com.calvedor.irrigation.ui.widgets.PolingRefreshView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        return next(main);
    }

    protected static Activity next(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The finished screen's result, handed back to the screen that started it. */
    protected static void back(Activity from, Activity done) {
        waitUntil(done::isFinishing);
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        waitUntil(() -> true);
    }

    /** What the screen asked another app for (gallery, scanner), answered as that app does. */
    protected static void answer(Activity activity, Intent result) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    /** A finger's tap: only a clickable view reacts. */
    protected static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        waitUntil(() -> true);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the action and waits for the dialog it opens (not a waiting dialog). */
    protected static Dialog opens(Runnable action) {
        int shown = ShadowDialog.getShownDialogs().size();
        action.run();
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= shown; i--)
                if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.wait_text) == null)
                    return (found[0] = dialogs.get(i)) != null;
            return false;
        });
        return found[0];
    }

    /** Picks one item a level in an option picker and presses OK. */
    protected static void pick(Dialog picker, int... positions) {
        List<ListView> levels = all(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < positions.length; i++)
            levels.get(i).performItemClick(null, positions[i], positions[i]);
        confirm(picker);
    }

    protected static void confirm(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> true);
    }

    /** The list's search sheet: the text, then its confirm button. */
    protected static void search(Activity list, String text) {
        int[] quiet = {0};                                   // no page on its way, also after the next layout
        waitUntil(() -> (quiet[0] = loading(list) ? 0 : quiet[0] + 1) > 5);
        Dialog sheet = opens(() -> click(list, R.id.water_user_survey_select));
        ((EditText) sheet.findViewById(R.id.select)).setText(text);
        sheet.findViewById(R.id.determine).performClick();
    }

    /** Presses the named button of the action sheet on show. */
    protected static void sheet(Activity activity, String button) {
        TextView[] found = new TextView[1];
        waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                    for (TextView v : all(((DialogFragment) f).getDialog().getWindow().getDecorView(), TextView.class))
                        if (button.contentEquals(v.getText())) found[0] = v;
            return found[0] != null;
        });
        found[0].performClick();
    }

    protected static void expectToast(String message) {
        waitUntil(() -> message.equals(latestMessage()));
        ShadowToast.reset();
    }

    protected static RecyclerView list(Activity activity) {
        return all(activity.findViewById(R.id.water_user_survey_logs), RecyclerView.class).get(0);
    }

    /** Waits for the list to hold that many cards after loading. */
    protected static void rows(Activity activity, int count) {
        RecyclerView list = list(activity);
        waitUntil(() -> {
            int n = 0;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
                if (list.getAdapter().getItemViewType(i) == 0) n++;
            return n == count && !loading(activity);
        });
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
        RecyclerView list = list(activity);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.slide_content)).getChildAt(0);
    }

    protected static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    /** Slides the row open, presses delete and confirms. */
    protected static void delete(Activity activity, int position) {
        View content = row(activity, position);
        confirm(opens(() -> ((View) content.getParent().getParent()).findViewById(R.id.slide_delete_button).performClick()));
    }

    protected static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
