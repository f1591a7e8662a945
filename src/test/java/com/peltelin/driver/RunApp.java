/*
 * Runs TripEndActivity end to end under Robolectric with native graphics against a local stub
 * server, then reports what the screen shows. The server's URL reaches the app through the
 * driver.api.host system property, and the finally block both clears that property and stops the
 * server, so nothing later in the same JVM sees the stale host. printTexts walks the view tree
 * depth first, so texts print in layout order.
 */
package com.peltelin.driver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.foundation.net.MainLooperAwait;
import com.peltelin.driver.order_serving.tripend.TripEndActivity;

import driverapi.DriverApiServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a run, not a test: starts the stub driver API server, points the app at it,
 * opens TripEndActivity for -Doid, -Dtravel_id and -Dscene (the screen and its component each ask
 * for the trip detail), prints the window's visible texts and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        DriverApiServer server = DriverApiServer.start("stubs/driver-api.json");
        System.setProperty("driver.api.host", server.url());
        try {
            // scene must parse as an int; a non-numeric -Dscene fails the run with
            // NumberFormatException.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripEndActivity.class)
                    .putExtra("oid", System.getProperty("oid", "o100"))
                    .putExtra("travel_id", System.getProperty("travel_id", ""))
                    .putExtra("scene", Integer.parseInt(System.getProperty("scene", "0")));
            TripEndActivity activity = Robolectric.buildActivity(TripEndActivity.class, intent).setup().get();
            // Continues only once both trip-detail requests have arrived and the latest dialog is
            // hidden, so the texts and the picture show loaded data.
            MainLooperAwait.until(() -> server.received().size() >= 2 && !ShadowDialog.getLatestDialog().isShowing());
            View root = activity.getWindow().getDecorView();
            System.out.println("Requests the server got: " + server.received());
            System.out.println("Visible texts:");
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; native graphics mode makes draw
            // render real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png");
        } finally {
            System.clearProperty("driver.api.host");
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped with its whole subtree, since isShown is false
        // whenever any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
