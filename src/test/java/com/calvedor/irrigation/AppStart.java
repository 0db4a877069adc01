package com.calvedor.irrigation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`, not part of the test run): launches MainActivity
 * against the stand-in server, prints the texts the first screen shows and saves its picture to target/start.png
 * where Robolectric ships its native graphics for this machine (x86_64 Linux); elsewhere (Arm) it runs in the
 * default graphics mode and saves no picture.
 */
@RunWith(AppStart.Runner.class)
public class AppStart extends AppTest {
    static final boolean NATIVE_GRAPHICS = AppStart.class.getClassLoader().getResource("native/linux/"
            + System.getProperty("os.arch").replace("amd64", "x86_64") + "/librobolectric-nativeruntime.so") != null;

    /** Robolectric's runner with native graphics where they load. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(Properties.class, graphics()).build());
        }

        private static Properties graphics() {
            Properties properties = new Properties();
            properties.putAll(System.getProperties());
            if (NATIVE_GRAPHICS)
                properties.setProperty("robolectric.graphicsMode", "NATIVE");
            return properties;
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.version);
        waitUntil(() -> version.length() > 0);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (TextView text : allViews(root, TextView.class))
            if (text.isShown() && text.length() > 0)
                texts.add(text.getText().toString());
        System.out.println("First screen shows: " + texts);
        if (!NATIVE_GRAPHICS)
            return;
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
