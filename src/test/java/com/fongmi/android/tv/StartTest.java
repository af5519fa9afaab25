/*
 * Checks that Robolectric made App the running application and that App.instance points at it,
 * then builds the activity named by the package manager's launch intent through create, start and
 * resume. The app must record that activity in app.activity before its content view tree is
 * printed.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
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
 * The host's part of the start: launch the manifest's launcher activity and print its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by the name in the launch intent and must be an Activity subclass,
        // else asSubclass throws.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertSame(activity, app.activity);
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(root);
        print(root, "");
    }

    /**
     * Prints depth-first, two more spaces per level, adding a TextView's text in quotes.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
