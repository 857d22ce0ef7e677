package com.example.cyymall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mallserver.MallServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device's part under Robolectric, for the tests and the start command: it starts the app from its
 * manifest against the mall server stand-in, starts each activity the app asks for and resumes the one below
 * when the top one finishes, and lets a caller read the screen, tap, type and go back.
 */
public final class Device {
    public final MallServer server;
    public final Application app;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Every intent the app started, in order (also those nothing here handles: settings, dialer, browser...). */
    public final List<Intent> started = new ArrayList<>();

    public Device() {
        newProcess();
        try {
            server = MallServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("cyymall.server", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Tests share a class loader: the app's singletons that hold the last test's application, server address or
     * login start empty again, as in a new process.
     */
    private static void newProcess() {
        Object[][] statics = {
            {"com.example.cyymall.nets.retrofit.RetrofitUilts", "instance", null},
            {"com.example.cyymall.utils.CyyGlobalUtils", "mCurrUserAllStatus", null},
            {"com.example.cyymall.utils.RepeatedClickUtil", "lastClickTime", 0L}, // a tap in the last test is no double tap
            {"com.example.cyymall.utils.RepeatedClickUtil", "lastButtonId", -1},
            {"com.luck.picture.lib.utils.DoubleUtils", "lastClickTime", 0L}, // the picker's guard, on the fake clock that restarts per test
            {"com.cc.track.pipeline.Pipeline", "pipeline", null}, // the next app starts its own track thread on its own database
            {"org.greenrobot.eventbus.EventBus", "defaultInstance", null}, // no sticky event or subscriber of the last test
            {"com.example.cyymall.mvvm.base.CyyBaseApp", "activityList", new ArrayList<Activity>()}, // no activity of the last test
            {"com.example.cyymall.mvvm.base.CyyBaseApp", "activityCount", 0},
        };
        try {
            for (Object[] f : statics) {
                java.lang.reflect.Field field = Class.forName((String) f[0]).getDeclaredField((String) f[1]);
                field.setAccessible(true);
                field.set(null, f[2]);
            }
            java.lang.reflect.Field map = Class.forName("com.example.cyymall.utils.SPUtils").getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public Device launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app, launcherActivity())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The app left and opened again from the launcher, as a new process: its activities go, its stored data stays. */
    public Device restart() {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        while (!stack.isEmpty()) stack.pop().destroy();
        newProcess();
        return launch();
    }

    /**
     * A first start through to a signed-in main screen: consent, the My tab's login card, password sign-in,
     * then the My page's first-use guide and the update offer closed.
     */
    public Device logIn(String phone, String password) {
        launch().tap("tvAgree").waitNetwork().tap("bottomNavigator#3").waitNetwork();
        tap("clLogin").tap("tvPwd").type("etPhone", phone).type("etCode", password).tap("ivAgree").tap("btLogin");
        waitFor(() -> top() != null && top().getClass().getSimpleName().equals("MainActivity")
                && !server.received("/member/getInfo/V2").isEmpty()).waitNetwork();
        for (String close : new String[] {"iv_close", "tvCancel"}) {
            if (shows(close)) tap(close);
        }
        return this;
    }

    /** The activity the manifest marks MAIN/LAUNCHER, as the home screen finds it. */
    private static String launcherActivity() {
        try (java.io.InputStream in = Device.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            java.util.Properties p = new java.util.Properties();
            p.load(in);
            org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new java.io.File(p.getProperty("android_merged_manifest")));
            String pkg = doc.getDocumentElement().getAttribute("package");
            org.w3c.dom.NodeList acts = doc.getElementsByTagName("activity");
            for (int i = 0; i < acts.getLength(); i++) {
                org.w3c.dom.Element a = (org.w3c.dom.Element) acts.item(i);
                org.w3c.dom.NodeList cats = a.getElementsByTagName("category");
                for (int j = 0; j < cats.getLength(); j++) {
                    if (Intent.CATEGORY_LAUNCHER.equals(((org.w3c.dom.Element) cats.item(j)).getAttribute("android:name"))) {
                        String name = a.getAttribute("android:name");
                        return name.startsWith(".") ? pkg + name : name;
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    /** Starts the app through an intent the system would hand it (a deep link, a push click...). */
    public Device launch(Intent intent) {
        start(intent);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        Activity a = top();
        if (!type.isInstance(a)) throw new AssertionError("on screen: " + (a == null ? "nothing" : a.getClass().getName()));
        return (T) a;
    }

    private void start(Intent intent) {
        try {
            ComponentName c = intent.getComponent();
            if (c == null) c = intent.resolveActivity(app.getPackageManager());
            if (c == null) return; // nothing here handles it (a browser, WeChat, the dialer...)
            Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.peek().pause().stop();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().destroy();
            }
            android.content.pm.ActivityInfo info = intent.resolveActivityInfo(app.getPackageManager(), 0);
            boolean singleTask = info != null && info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
            if (((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTask) && stack.stream().anyMatch(a -> a.get().getClass() == cls)) {
                while (stack.peek().get().getClass() != cls) stack.pop().destroy();   // the ones above it go
                if (singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {   // singleTask: the one instance gets the intent
                    stack.peek().newIntent(intent).restart().resume();
                    return;
                }
                stack.pop().destroy();
            }
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(cls, intent);
            stack.push(ac);
            ac.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the app is quiet: started activities come up, finished ones go. */
    public Device settle() {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Deque<Intent> batch = new ArrayDeque<>();   // Robolectric hands the started intents last first
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) batch.push(next);
            boolean changed = !batch.isEmpty();
            for (Intent next : batch) {
                started.add(next);
                start(next);
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) result(done, stack.peek().get());
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            if (!changed) break;
        }
        return this;
    }

    /** A result the finished activity set goes to the one below when that one started it for a result (onActivityResult). */
    private static void result(Activity done, Activity below) {
        if (shadowOf(done).getResultCode() == Activity.RESULT_CANCELED && shadowOf(done).getResultIntent() == null) return;
        try {
            shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result
        }
    }

    /** Lets time pass on the main looper (timers, countdowns, delayed posts). */
    public Device advance(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        return settle();
    }

    /** Waits, up to twenty seconds, for the network calls the screen made to come back and be shown. */
    public Device waitFor(BooleanSupplier condition) {
        long wallEnd = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > wallEnd) throw new AssertionError("timed out waiting; screen:\n" + screen());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return this;
    }

    /** Waits for calls in flight to finish: until the server has had no new request for half a second (eight at most). */
    public Device waitNetwork() {
        long start = System.currentTimeMillis(), quietSince = start;
        int seen = server.received().size();
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() - start < 8_000) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            settle();
            int now = server.received().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
        }
        return this;
    }

    // ---------------------------------------------------------------- the screen

    /** The root views of the windows on screen, bottom first (the top activity, then its dialogs and popups; another activity's are hidden). */
    public List<View> windows() {
        List<View> roots = new ArrayList<>(), below = new ArrayList<>();
        for (ActivityController<? extends Activity> ac : stack) {
            if (ac != stack.peek()) below.add(ac.get().getWindow().getDecorView()); // stopped, under the top one
        }
        WindowManagerGlobal wmg = WindowManagerGlobal.getInstance();
        for (String name : wmg.getViewRootNames()) {
            View v = wmg.getRootView(name);
            Activity owner = v == null ? null : owner(v.getContext());
            if (v != null && v.isShown() && !below.contains(v) && (owner == null || owner == top())) roots.add(v);
        }
        return roots;
    }

    /** The activity a window belongs to (a dialog's or popup's context wraps it); null for the application's own. */
    private static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
        for (View root : windows()) dump(root, sb);
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RefreshComponent && v.getParent() instanceof SmartRefreshLayout
                && ((SmartRefreshLayout) v.getParent()).getState() == RefreshState.None) return;   // a pull-to-refresh header or footer at rest sits off its list
        String id = idName(v);
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            View w = nearestNamed((View) v.getParent());   // a field inside one of the app's own views goes by that view's id
            if (w != null && w.getClass().getName().startsWith("com.example.cyymall")) id = idName(w);
            sb.append("  [").append(id).append("] field: ").append(e.getText()).append(e.length() == 0 && e.getHint() != null ? " (" + e.getHint() + ")" : "").append('\n');
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            sb.append("  ").append(clickable(v) != null && id != null ? "[" + id + "] " : "").append(((TextView) v).getText()).append('\n');
        } else if (v.isClickable() && id != null && !(v instanceof ViewGroup && hasText((ViewGroup) v))) {
            sb.append("  [").append(id).append("]\n");
        }
        if (id != null && !v.isClickable()) {
            List<View> t = unnamedTargets(v, new ArrayList<>());
            if (t.size() > 1 && t.stream().allMatch(x -> x.getParent() == t.get(0).getParent()) && nearestNamed((View) t.get(0).getParent()) == v)
                sb.append("  [").append(id).append("#0..").append(t.size() - 1).append("]\n");
        }
        for (View c : children(v)) dump(c, sb);
    }

    /** The children on screen: of a ViewPager2, only its current page. */
    private static List<View> children(View v) {
        List<View> list = new ArrayList<>();
        if (!(v instanceof ViewGroup)) return list;
        ViewGroup g = (ViewGroup) v;
        if (v instanceof ViewPager2 && g.getChildAt(0) instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) g.getChildAt(0);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (rv.getChildAdapterPosition(rv.getChildAt(i)) == ((ViewPager2) v).getCurrentItem()) list.add(rv.getChildAt(i));
            }
            return list;
        }
        for (int i = 0; i < g.getChildCount(); i++) list.add(g.getChildAt(i));
        return list;
    }

    private static boolean hasText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).length() > 0) return true;
        }
        return false;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;   // no resource id (one set in code)
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static View nearestNamed(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (idName(x) != null) return x;
        }
        return null;
    }

    static View clickable(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) return x;
        }
        return null;
    }

    /** The visible clickable view that a parent of v draws after v over v's centre, if any (none over a view of no size). */
    private static View cover(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) return null;
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;   // in the coordinates of the view at hand
        for (View at = v; at.getParent() instanceof ViewGroup; at = (View) at.getParent()) {
            ViewGroup g = (ViewGroup) at.getParent();
            x += at.getLeft();
            y += at.getTop();
            for (int i = g.indexOfChild(at) + 1; i < g.getChildCount(); i++) {
                View o = g.getChildAt(i);
                if (o.getVisibility() == View.VISIBLE && o.isClickable() && x >= o.getLeft() && x < o.getRight() && y >= o.getTop() && y < o.getBottom()) return o;
            }
            x -= g.getScrollX();
            y -= g.getScrollY();
        }
        return null;
    }

    /** Clickable views with neither id nor text inside v, in order (a bottom bar's items, say): "id#n" taps one. */
    private static List<View> unnamedTargets(View v, List<View> out) {
        for (View c : children(v)) {
            if (c.getVisibility() != View.VISIBLE) continue;
            if (c.isClickable() && idName(c) == null && !(c instanceof TextView)) out.add(c);
            else if (!c.isClickable()) unnamedTargets(c, out);
        }
        return out;
    }

    /** The visible view with this id name or this text, topmost window first; "id#n" is the n-th unnamed target in id. */
    public View find(String idOrText) {
        int hash = idOrText.lastIndexOf('#');
        if (hash > 0 && idOrText.substring(hash + 1).matches("\\d+")) {
            int n = Integer.parseInt(idOrText.substring(hash + 1));
            for (View parent : named(idOrText.substring(0, hash), new ArrayList<>())) {   // an id that several views share: the one with targets
                List<View> targets = unnamedTargets(parent, new ArrayList<>());
                if (n < targets.size()) return targets.get(n);
            }
            return null;
        }
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), idOrText);
            if (v != null) return v;
        }
        return null;
    }

    /** The visible views with this id name, in the order find takes them. */
    private List<View> named(String id, List<View> out) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) named(roots.get(i), id, out);
        return out;
    }

    private static void named(View v, String id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (id.equals(idName(v))) out.add(v);
        List<View> children = children(v);
        for (int i = children.size() - 1; i >= 0; i--) named(children.get(i), id, out);
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) return v;
        List<View> children = children(v);
        for (int i = children.size() - 1; i >= 0; i--) {
            View f = find(children.get(i), key);
            if (f != null) return f;
        }
        return null;
    }

    public boolean shows(String idOrText) {
        return find(idOrText) != null;
    }

    // ---------------------------------------------------------------- input

    /** A tap: the view's own click listener, or the nearest clickable parent's; none when that view is disabled. */
    public Device tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new AssertionError("nothing to tap: " + idOrText + "\n" + screen());
        View c = clickable(v), row = v;   // a row of a plain list (a popup menu's) is tapped through its list
        while (row.getParent() instanceof View && !(row.getParent() instanceof AbsListView) && row != c) row = (View) row.getParent();
        v = c == null ? v : c;
        View over = cover(v);   // a clickable view drawn over it (a mask) takes the tap, as on a phone
        if (over != null) v = c = over;
        if (!v.isEnabled()) return settle();   // a disabled view takes the tap and does nothing, as on a phone
        // At a person's pace: the app's double-tap guard (RepeatedClickUtil, 1.5 s) is keyed by view id, and a
        // dialog's button and a list's button can share one; a tap on an id tapped in the last 1.6 s waits the guard out.
        long wait = tappedAt.getOrDefault(v.getId(), 0L) + 1_600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        tappedAt.put(v.getId(), System.currentTimeMillis());
        if (row.getParent() instanceof AbsListView && (c == null || c == row.getParent())) {
            AbsListView list = (AbsListView) row.getParent();
            int at = list.getPositionForView(row);
            list.performItemClick(row, at, list.getItemIdAtPosition(at));
        } else {
            v.performClick();
        }
        return settle();
    }

    private final java.util.Map<Integer, Long> tappedAt = new java.util.HashMap<>();

    /** Text typed into the field with that id, or into the field inside the view with that id. */
    public Device type(String id, String text) {
        View v = find(id);
        if (v instanceof ViewGroup) v = v.getFocusables(View.FOCUS_FORWARD).stream().filter(f -> f instanceof EditText).findFirst().orElse(null);
        if (!(v instanceof EditText)) throw new AssertionError("no field " + id + "\n" + screen());
        v.requestFocus();
        ((EditText) v).setText(text);
        return settle();
    }

    /** The keyboard's action key (search, done...) on that field. */
    public Device enter(String id) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new AssertionError("no field " + id + "\n" + screen());
        int action = ((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((EditText) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        return settle();
    }

    /** A finger drags this view (a pull-to-refresh list) from y0 to y1 and lets go; the requests it starts are answered. */
    public Device pull(View v, int y0, int y1) {
        int[][] pull = {{MotionEvent.ACTION_DOWN, y0}, {MotionEvent.ACTION_MOVE, y0 + Integer.signum(y1 - y0) * 30}, {MotionEvent.ACTION_MOVE, y1}, {MotionEvent.ACTION_UP, y1}};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < pull.length; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, pull[i][0], 200, pull[i][1], 0));
        return waitNetwork().advance(Duration.ofSeconds(3));
    }

    /** A finger's swipe over the list, scroll view or pager that holds this view: one screen on, or back. */
    public Device swipe(String idOrText, boolean back) {
        int dir = back ? -1 : 1;
        View v = find(idOrText);
        while (v != null && !v.canScrollVertically(dir) && !v.canScrollHorizontally(dir)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to swipe: " + idOrText + "\n" + screen());
        if (v.getParent() instanceof ViewPager2) v = (View) v.getParent(); // the pager's own list
        if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + dir, false);
        else if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + dir, false);
        else if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(dir * v.getHeight());
        else if (v.canScrollHorizontally(dir)) v.scrollBy(dir * v.getWidth(), 0);
        else v.scrollBy(0, dir * v.getHeight());
        return settle();
    }

    /** Allow on the system's permission prompt: grants what the top activity last asked for and hands it the result. */
    public Device allow() {
        ShadowActivity.PermissionsRequest r = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        if (r == null || r == allowed) throw new AssertionError("no permission asked\n" + screen());
        allowed = r;
        shadowOf(app).grantPermissions(r.requestedPermissions);
        top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
        return settle();
    }

    private ShadowActivity.PermissionsRequest allowed;

    /**
     * The gallery's or camera's answer with these files: PictureSelector's screen on top closes and hands them to
     * its result listener; else the app's last system pick or capture intent gets them through its activity result.
     */
    public Device pick(String... paths) {
        for (String p : paths) if (!new java.io.File(p).isFile()) throw new AssertionError("no file " + p);
        if (top() != null && top().getClass().getName().startsWith("com.luck")) {
            ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new ArrayList<>();
            for (String p : paths) {
                com.luck.picture.lib.entity.LocalMedia m = com.luck.picture.lib.entity.LocalMedia.create();
                m.setPath(p);
                m.setRealPath(p);
                m.setFileName(new java.io.File(p).getName());
                m.setMimeType(java.net.URLConnection.guessContentTypeFromName(p));
                list.add(m);
            }
            top().finish();
            settle();
            com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
            return settle();
        }
        for (int i = started.size() - 1; i >= picked; i--) {
            Intent asked = started.get(i);
            Intent data;
            if (Intent.ACTION_PICK.equals(asked.getAction()) || Intent.ACTION_GET_CONTENT.equals(asked.getAction())) {
                data = new Intent().setData(android.net.Uri.fromFile(new java.io.File(paths[0])));
            } else if (asked.hasExtra(android.provider.MediaStore.EXTRA_OUTPUT)) {   // the camera writes where it is told
                try (java.io.OutputStream out = app.getContentResolver().openOutputStream(asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                    java.nio.file.Files.copy(java.nio.file.Path.of(paths[0]), out);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                data = null;
            } else continue;
            picked = i + 1;
            shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, data);
            return settle();
        }
        throw new AssertionError("no photo asked\n" + screen());
    }

    private int picked;   // the started intents before this one are answered

    /** Closes, with back, the dialogs and popups over the top activity (a guide, an update prompt...). */
    public Device dismissPopups() {
        for (int i = 0; i < 10; i++) {
            List<View> roots = windows();
            Activity a = top();
            if (a == null || roots.isEmpty() || roots.get(roots.size() - 1) == a.getWindow().getDecorView()) break;
            back();
        }
        return this;
    }

    /** Back: a dialog or popup on top gets the key; else the activity. */
    public Device back() {
        waitNetwork(); // on what the screen shows once loaded: a loading dialog would take the key
        List<View> roots = windows();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        Activity a = top();
        if (a != null && (top == null || top == a.getWindow().getDecorView())) {
            a.onBackPressed();
        } else if (top != null) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    public void close() {
        while (!stack.isEmpty()) {
            try {
                stack.pop().pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that already went
            }
        }
        server.stop();
    }
}
