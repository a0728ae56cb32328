/*
 * Builds whichever activity the launcher intent resolves to and runs it through its start-up. It
 * then walks the window's views depth first and prints the text of each one on screen.
 */
package com.quasanor.frdsearchtoool;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, the Android host here, and prints what the home screen shows:
 * {@code mvn -q test -Dtest=StartApp}. Surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // If no activity matches, resolveActivity gives null, and this line throws and fails the
        // run.
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        // The launcher intent is passed to the built activity too, so getIntent() looks like a
        // real launch.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity home = launch();
        System.out.println("Started " + home.getClass().getSimpleName() + "; it shows:");
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are
        // skipped. Buttons extend TextView, so their labels print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
