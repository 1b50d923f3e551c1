package com.mimetra.edufinitydemo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mimetra.edufinitydemo.splashScreen.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a person would, against the backend replacement: starts it
 * from its launcher, follows the activities it starts, types, taps and reads the screen.
 */
public final class AppDriver {

    private static BackendServer server;

    /** The activities started so far, newest last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The backend replacement the app talks to now. */
    public static BackendServer server() {
        return server;
    }

    /** Starts a fresh backend replacement from its seed data and points the app's base-URL setting at it. */
    public AppDriver() {
        if (server != null) server.stop();
        server = BackendServer.start(0);
        System.setProperty("app.baseurl", server.url());
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the app from the launcher activity and follows it to its first screen. */
    public Activity launch() {
        return follow(open(SplashScreenActivity.class, new Intent()));
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Waits for the activity to start another one and opens that one. */
    @SuppressWarnings("unchecked")
    public Activity follow(Activity from) {
        final Intent[] next = new Intent[1];
        waitUntil("an activity started by " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return open(cls, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Finishes the newest activity (as it finished itself or Back was pressed) and resumes the one below. */
    public Activity back() {
        ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
        top.pause().stop().destroy();
        ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
        below.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return below.get();
    }

    /** Leaves the newest activity as the Home key does (its state saved), lets the given work happen meanwhile, and returns to it. */
    public Activity leaveAndReturn(Runnable meanwhile) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().saveInstanceState(new Bundle()).stop();
        meanwhile.run();
        top.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return top.get();
    }

    /** Holds the app's background (Rx IO) work until the latch is counted down; RxJavaHooks.reset() ends the hold. */
    public static CountDownLatch holdBackgroundWork() {
        CountDownLatch release = new CountDownLatch(1);
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(task -> new Thread(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            task.run();
        }).start()));
        return release;
    }

    /** Taps the dashboard item (or any shown text) and opens the screen it starts. */
    public Activity openFromDashboard(String title) {
        tap(current(), title);
        return follow(current());
    }

    /** Signs in through the login screen the dashboard's "Log in" item opens, then follows to the dashboard it starts. */
    public Activity login(String username, String password) {
        Activity login = openFromDashboard("Log in");
        type(login, R.id.etUsername, username);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnLogin);
        waitUntil("the login to finish", login::isFinishing);
        return follow(login);
    }

    /** Pulls the screen down to refresh and waits until the list shows a newly loaded adapter. */
    public static void pullToRefresh(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter<?> loaded = list.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) activity).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the reloaded list", () -> list.getAdapter() != loaded);
    }

    /** Taps the item with this text in the dashboard grid or any list on the screen. */
    public static void tap(Activity activity, String text) {
        View view = scrollTo(activity, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + screen(activity));
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        forgetStartedActivities(activity);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drops the activities started before a tap, so that follow() opens what the tap starts. */
    private static void forgetStartedActivities(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // already opened or not followed
        }
    }

    /** Finds a shown text, scrolling the lists on the screen until a row shows it. */
    public static TextView scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView found = find(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                found = find(list, text);
            }
        }
        return found;
    }

    /** The list row (the RecyclerView's child) showing this text, scrolled to. */
    public static View row(Activity activity, String text) {
        View view = scrollTo(activity, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + screen(activity));
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Touches the list row showing this text, for lists that take taps through a touch listener. */
    public static void tapRow(Activity activity, String text) {
        View row = row(activity, text);
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static void click(Activity activity, int id) {
        forgetStartedActivities(activity);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first shown TextView whose text contains the given text. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The texts the screen shows, in layout order. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName() + ":");
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Draws the window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
