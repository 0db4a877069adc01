package com.calvedor.irrigation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;

import com.calvedor.irrigation.locals.DataStore;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.models.ResultT;
import com.calvedor.irrigation.service.WebService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Starts the stand-in server for a test class and points the app's server setting at it; the steps the screen
 * tests share drive the app as a user and the other apps (gallery, scanner) do.
 */
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("irrigation.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("irrigation.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds, while background requests finish. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own call and stores the user, as the login screen does. */
    protected static FUserToken login(String name, String password) {
        ResultT<FUserToken> result = WebService.instance().login(name, password);
        if (result.isFail())
            throw new AssertionError("login failed: " + result.getMessage());
        DataStore.saveLocalUser(RuntimeEnvironment.getApplication(), result.getBody());
        return result.getBody();
    }

    /** The text of the latest message (Messages shows each as a toast), or null when none was shown. */
    protected static String latestMessage() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null)
            return null;
        return ((TextView) toast.getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    /** Waits until Messages shows this text, then clears the toasts. */
    protected static void expectMessage(String message) {
        waitUntil(() -> message.equals(latestMessage()));
        ShadowToast.reset();
    }

    /** Builds and shows the activity the intent names, as the system does for a started activity. */
    @SuppressWarnings("unchecked")
    protected static Activity launch(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the screen's state and shows a new instance built from it, as the system does after the process is restored. */
    protected static Activity recreate(Activity activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        return Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** Waits for the activity that the screen starts and returns its intent. */
    protected static Intent nextIntent(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for the activity that the screen starts and shows it. */
    protected static Activity startNext(Activity from) {
        return launch(nextIntent(from));
    }

    /** Follows the app's route from the application and shows the screen it starts. */
    protected static Activity openRoute(String path) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return launch(shadowOf(app).getNextStartedActivity());
    }

    /** Selects the item of the options menu the activity inflates from menuRes. */
    protected static void selectMenuItem(Activity activity, int menuRes, int item) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
    }

    protected static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The view's text (a TextView's), or null where there is no view. */
    protected static String textOf(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    protected static String textOf(View root, int id) {
        return textOf(root.findViewById(id));
    }

    protected static String textOf(Activity activity, int id) {
        return textOf(activity.findViewById(id));
    }

    /** The dialog on show now, unless it is a waiting dialog; else null. */
    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.wait_text) == null ? dialog : null;
    }

    /** Waits for a dialog (not a waiting dialog) to be on show and returns it. */
    protected static Dialog awaitDialog() {
        waitUntil(() -> shownDialog() != null);
        return shownDialog();
    }

    /** Runs the action and waits for the dialog it opens (not a waiting dialog). */
    protected static Dialog dialogOpenedBy(Runnable action) {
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

    /** Presses the dialog's OK (positive) button. */
    protected static void pressOk(Dialog dialog) {
        dialog.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> true);
    }

    /** Picks one item a level in an option picker and presses OK. */
    protected static void pickOptions(Dialog picker, int... positions) {
        List<ListView> levels = allViews(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < positions.length; i++)
            levels.get(i).performItemClick(null, positions[i], positions[i]);
        pressOk(picker);
    }

    /** Chooses the item of that name in the option picker on show and presses OK. */
    protected static void pickNamed(String name) {
        waitUntil(() -> shownDialog() != null && !allViews(shownDialog().getWindow().getDecorView(), ListView.class).isEmpty());
        Dialog picker = shownDialog();
        ListView items = allViews(picker.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < items.getCount(); i++)
            if (name.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
                break;
            }
        pressOk(picker);
    }

    /** Presses the named button of the action sheet on show. */
    protected static void pressInSheet(Activity activity, String button) {
        TextView[] found = new TextView[1];
        waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                    for (TextView v : allViews(((DialogFragment) f).getDialog().getWindow().getDecorView(), TextView.class))
                        if (button.contentEquals(v.getText())) found[0] = v;
            return found[0] != null;
        });
        found[0].performClick();
    }

    /** What the screen asked another app for (camera, gallery, scanner), answered as that app does. */
    protected static void answer(Activity activity, Intent result) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    /** Hands a gallery image to the given slot of the form's photo row, as the gallery app would. */
    protected static void addGalleryPhoto(Activity form, int slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ViewGroup slots = form.findViewById(R.id.dynamically);
        slots.getChildAt(slot).performClick();
        pressInSheet(form, "选择图库");
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        answer(form, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> slots.getChildCount() == slot + 2);
    }

    /** The list's rows, its loading footer left out. */
    protected static int countRows(RecyclerView list) {
        int count = 0;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++)
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        return count;
    }

    /** A row's content: a slide row's PolingRow, or the row itself. */
    protected static View rowContent(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        View content = item.findViewById(R.id.slide_content);
        return content == null ? item : ((ViewGroup) content).getChildAt(0);
    }

    /** The views of that type in the tree, root first, depth first. */
    protected static <T extends View> List<T> allViews(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(allViews(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    /** The first view of that type in the tree with that text (any text when null), or null. */
    protected static <T extends View> T firstView(View root, Class<T> type, String text) {
        for (T view : allViews(root, type))
            if (text == null || text.contentEquals(((TextView) view).getText()))
                return view;
        return null;
    }
}
