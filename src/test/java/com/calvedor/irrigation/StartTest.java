package com.calvedor.irrigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J1, J2: the app's start. Also the README's start command: prints the first screen's texts and saves its picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void homeShowsTheMenuAndTheServersLabels() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView area = activity.findViewById(R.id.root_area);
        TextView areaUighur = activity.findViewById(R.id.root_area_uighur);
        TextView version = activity.findViewById(R.id.version);
        waitUntil(() -> area.length() > 0 && areaUighur.length() > 0 && version.length() > 0);

        assertEquals(server.db.get("AreaFactoryName").getAsString(), area.getText().toString());
        assertEquals(server.db.get("AreaFactoryNameUighur").getAsString(), areaUighur.getText().toString());
        assertEquals("1.0", version.getText().toString());
        List<String> buttons = new ArrayList<>();
        collectButtons(activity.findViewById(R.id.bmb), buttons);
        assertEquals(Arrays.asList(activity.getString(R.string.function_read_meter),
                activity.getString(R.string.function_report_water_consume), activity.getString(R.string.patrol),
                activity.getString(R.string.water_use_survey), activity.getString(R.string.work_order),
                activity.getString(R.string.wellPumpControl), activity.getString(R.string.ditch)), buttons);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.navigation_settings));
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("First screen: " + texts);
        saveScreen(activity.getWindow().getDecorView(), new File("target/start.png"));
    }

    private static void collectButtons(View view, List<String> out) {
        if (view instanceof Button)
            out.add(((Button) view).getText().toString());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectButtons(((ViewGroup) view).getChildAt(i), out);
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
            out.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), out);
    }

    private static void saveScreen(View root, File file) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
