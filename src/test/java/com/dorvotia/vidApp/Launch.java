/*
 * Starts the app under Robolectric the way the launcher would. It resolves the activity the
 * manifest marks for launch and builds it through its full start-up. It then drains the main
 * looper so that posted ad answers arrive, and walks the window's view tree to print every text
 * and the child count of both ad containers.
 */
package com.dorvotia.vidApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: opens the activity that the manifest names for the launcher, as
 * Android would, lets the ads load and prints what the screen shows. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // If the manifest marks no launcher activity, this intent is null and the next line
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() carries the activity through create, start and resume; asSubclass fails at once
        // if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs the work posted to the main thread, such as the stub ads' load answers, so the
        // containers are filled before anything prints.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen " + activity.getLocalClassName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView)
            System.out.println("  \"" + ((TextView) view).getText() + "\"");
        // The walk still descends into an ad container after this line, so a placeholder ad's own
        // text prints beneath its count.
        if (view.getId() == R.id.native_Banner_ad_container || view.getId() == R.id.native_ad_container)
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " holds "
                    + ((ViewGroup) view).getChildCount() + " view(s)");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
