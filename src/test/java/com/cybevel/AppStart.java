/*
 * Runs the whole app once against a local BackendServer that serves a fresh copy of the stub data,
 * so every run starts from the same files. startBackend types the server's host into the domain
 * screen and confirms it, and it runs before the splash screen so the entered address is in place
 * first. The splash screen's next started intent is then built into an activity, and the main
 * looper is idled for a while so answers can arrive. Finally the decor view is laid out at 720 x
 * 1280 px, its shown texts are printed and its drawing is saved as a PNG.
 */
package com.cybevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.cloudinstitute.ui.activity.ChangeDomainActivity;
import com.cybevel.cloudinstitute.ui.activity.SplashActivity;
import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * The start (README): starts the backend stand-in on a copy of stubs/backend/data, points the app
 * at it the way ChangeDomainActivity saves the domains, starts SplashActivity, lets it hand over to
 * the main screen, prints the texts that screen shows and writes target/main-screen.png.
 * Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // copyData overwrites this folder file by file with REPLACE_EXISTING and does not empty
        // it, so files added by an earlier run stay.
        File data = new File("target/start-data");
        BackendServer backend = startBackend(data);

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper's clock by five seconds so the splash screen's posted and
        // delayed messages run. getNextStartedActivity then returns the intent it started, or
        // null, which makes the next line throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent does not start anything by itself, so the class named in its
        // component is loaded and built with that same intent, which carries its extras over.
        Activity screen = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main)
                .setup().get();
        // Loops on wall-clock time. Each pass moves the looper clock 200 ms, and the real 50 ms
        // sleep gives other threads time to post their results back to the main thread.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }

        // Measuring and laying out at exactly 720 x 1280 px gives the tree the same size as the
        // bitmap below, so the drawing fills it.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("main screen: " + screen.getClass().getName());
        printTexts(root, "  ");
        // The NATIVE graphics mode on the class lets draw put real pixels into this ARGB_8888
        // bitmap. PNG is lossless, so the quality of 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        // copyData deletes any requests.log in this folder at the start, so a log found here comes
        // from this run.
        System.out.println("requests: " + new File(data, "requests.log").getAbsolutePath());
        backend.stop();
    }

    /**
     * Starts the backend stand-in on a copy of stubs/backend/data in the given folder and enters its
     * address in ChangeDomainActivity as a user would.
     */
    static BackendServer startBackend(File data) throws Exception {
        BackendServer backend = new BackendServer(copyData(new File("stubs/backend/data"), data));
        String host = backend.start().replace("http://", "");
        System.out.println("backend stand-in: http://" + host + " serving " + data);

        // The same host goes into all three domain fields, so every base address the app keeps
        // points at the one server. Clicking btn_ok then saves them the way a user would.
        Activity domains = Robolectric.buildActivity(ChangeDomainActivity.class).setup().get();
        ((EditText) domains.findViewById(R.id.et_domain)).setText(host);
        ((EditText) domains.findViewById(R.id.et_domain_yidian)).setText(host);
        ((EditText) domains.findViewById(R.id.et_domain_ai)).setText(host);
        domains.findViewById(R.id.btn_ok).performClick();
        return backend;
    }

    /**
     * Walks the tree depth-first in child order. A hidden view returns at once, which skips its
     * whole subtree. The indent is passed on unchanged, so every printed line gets the same
     * indent.
     */
    private static void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * Files.walk yields a directory before its contents, so createDirectories always runs before
     * any file inside it is copied. relativize and resolve mirror each path under the target, e.g.
     * stubs/backend/data/a/b.json becomes target/start-data/a/b.json.
     */
    private static File copyData(File from, File to) throws Exception {
        try (Stream<Path> files = Files.walk(from.toPath())) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.toPath().resolve(from.toPath().relativize(p));
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Removes a log copied from the stubs or left by an earlier run. delete just returns false
        // when there is none.
        new File(to, "requests.log").delete();
        return to;
    }
}
