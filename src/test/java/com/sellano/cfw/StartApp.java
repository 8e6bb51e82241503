/*
 * Starts the app the way a device would and dumps its first screen. It starts BackendServer before
 * anything runs, so the first requests reach it. It then finds the launcher activity from the
 * package manager's launch intent and builds it through setup. The visible texts of the activity,
 * and of a dialog if one is showing, are printed. The same views are drawn into a bitmap and saved
 * as a PNG.
 */
package com.sellano.cfw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): starts the backend stand-in, builds AppApplication and launches the
 * manifest's launcher activity under Robolectric, prints the texts on the screen and writes a PNG
 * of it to target/start.png. Not a test: surefire runs it only when asked, by
 * `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is already true, so this only idles the main looper once and runs the work
        // that setup posted.
        AppTestSupport.waitFor(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName());
        AppTestSupport.texts(activity).forEach(System.out::println);
        // The latest dialog may already have been dismissed, which is why each use also checks
        // isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            AppTestSupport.texts(dialog).forEach(System.out::println);
        }
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so a decor view that has not been
        // laid out still gets a 1×1 bitmap.
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // The screen is dimmed with black at alpha 120 of 255, and the dialog is drawn centred
            // over it. For example, a width of 1080 and a dialog width of 900 shift it 90 to the
            // right.
            canvas.drawARGB(120, 0, 0, 0);
            canvas.save();
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
