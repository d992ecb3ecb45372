package unnamed;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;

import control.MainController;
import stubs.StubServer;

/**
 * Test harness: the stub server in this JVM and the MIDlet headless in MicroEmulator, driven by
 * keys on the current canvas and by commands on the current list or text box, as a person would.
 * Every key, selection and command reaches the MIDlet on the emulator's event thread, as on a
 * phone, never alongside a paint.
 */
final class Emulator {
    static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    static StubServer stub;
    /** The last exception that ended a thread of the MIDlet or the emulator, for failure messages. */
    static volatile Throwable uncaught;

    private Emulator() {
    }

    /** Starts the stub and the MIDlet once per test class and waits for the home screen. */
    static synchronized void start() throws Exception {
        // Later calls return at once, so every test class in the JVM shares one stub and one
        // MIDlet; synchronized stops two starts from racing.
        if (stub != null) {
            return;
        }
        stub = StubServer.start(0);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught = e;
            e.printStackTrace();
        });
        // These properties send the JVM's HTTP connections to the stub, whatever host the MIDlet's
        // URLs name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        Thread host = new Thread(() -> org.microemu.app.Headless.main(
                new String[] {"--usesystemclassloader", "--rms", "memory", "control.MainController"}));
        // A daemon thread does not keep the JVM alive once the tests end.
        host.setDaemon(true);
        host.start();
        waitFor(HomeCanvas.class);
        // The home canvas shows itself before MainController keeps it.
        for (int i = 0; i < 200 && MainController.home == null; i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Goes on where the program goes after a passed licence check: the reply's account, balance
     * and costs stored, and the home screen's callback handed TRUE for the selected icon.
     */
    static MenuScreen2 openSection(int icon, int balance) throws Exception {
        HomeCanvas home = waitFor(HomeCanvas.class);
        ThumbnailGrid.selectedIndex = icon;
        MainController.idValue = "ACC1";
        MainController.appliCode = "APP1";
        MainController.CURRENT_ZEN = balance;
        // Costs are negative because they are added to the balance.
        MainController.COST_POSTCV = -5;
        MainController.COST_POSTJOB = -10;
        MainController.instance.isFirstStart = false;
        MainController.instance.isCheckedValid = true;
        new ModeSelectCallback(home).onResult(Boolean.TRUE);
        // The section is open once a screen titled with HomeCanvas.currentStatus is shown.
        return waitForTitle(HomeCanvas.currentStatus);
    }

    /** Sends a request to the stub as the client would, and returns the reply. */
    static String request(String body) throws Exception {
        // This goes straight to the stub's port rather than through the proxy settings.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + stub.port() + "/app/GetData.aspx").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes("UTF-8"));
        java.io.ByteArrayOutputStream reply = new java.io.ByteArrayOutputStream();
        java.io.InputStream in = connection.getInputStream();
        for (int b; (b = in.read()) != -1; ) {
            reply.write(b);
        }
        return reply.toString("UTF-8");
    }

    static Displayable current() {
        return MainController.display == null ? null : MainController.display.getCurrent();
    }

    static <T> T waitFor(Class<T> type) throws Exception {
        // Polls 200 times every 50 ms, 10 s in all, before failing.
        for (int i = 0; i < 200; i++) {
            Displayable shown = current();
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
            Thread.sleep(50);
        }
        // fail throws, so the return below it is never reached.
        fail("expected a " + type.getSimpleName() + " but " + describe(current()) + " is shown" + state());
        return null;
    }

    /** Waits for a MenuScreen2 whose title contains the text, and returns it. */
    static MenuScreen2 waitForTitle(String title) throws Exception {
        for (int i = 0; i < 200; i++) {
            Displayable shown = current();
            // The title is read by reflection and matched with contains, so "Ứng viên" also
            // matches "Ứng viên Công nghệ thông tin".
            if (shown instanceof MenuScreen2 && ((String) get(shown, "title")).contains(title)) {
                Thread.sleep(50);
                return (MenuScreen2) shown;
            }
            Thread.sleep(50);
        }
        fail("expected a screen titled " + title + " but " + describe(current()) + " is shown" + state());
        return null;
    }

    /** Waits until the shown screen's texts contain the text. */
    static String waitForText(String text) throws Exception {
        for (int i = 0; i < 200; i++) {
            String shown = describe(current());
            if (shown.contains(text)) {
                return shown;
            }
            Thread.sleep(50);
        }
        fail("expected " + text + " on " + describe(current()) + state());
        return null;
    }

    /** Presses a key on the current canvas, on the event thread as the emulator's keys are. */
    static void press(int keyCode) throws Exception {
        Canvas canvas = waitFor(Canvas.class);
        // keyPressed is protected, so it is called through reflection.
        Method keyPressed = Canvas.class.getDeclaredMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        onEventThread(() -> {
            try {
                keyPressed.invoke(canvas, keyCode);
            } catch (ReflectiveOperationException e) {
                // The cause of the invocation error is rethrown; onEventThread reports it on the
                // test thread.
                throw new RuntimeException(e.getCause());
            }
        });
        Thread.sleep(100);
    }

    /** Runs the step on the emulator's event thread after the events before it, and waits. */
    static void onEventThread(Runnable step) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] error = new Throwable[1];
        // callSerially queues the step behind the events already waiting, on the thread that also
        // paints.
        MainController.display.callSerially(() -> {
            try {
                step.run();
            } catch (Throwable e) {
                error[0] = e;
            } finally {
                done.countDown();
            }
        });
        // A step that takes more than 10 s fails the test and names the screen shown.
        if (!done.await(10, TimeUnit.SECONDS)) {
            fail("the event thread is stuck on " + describe(current()) + state());
        }
        if (error[0] != null) {
            // An error from the step is rethrown here, so the test fails on its own thread.
            throw new AssertionError(error[0]);
        }
    }

    /** Moves the selection of the form to the row, as the arrow keys would. */
    static void select(MenuScreen2 form, int index) throws Exception {
        onEventThread(() -> form.setSelectedIndex(index));
    }

    static void press(int keyCode, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            press(keyCode);
        }
    }

    /** Selects the row with this text on the current MenuScreen2 and fires it. */
    static void choose(String text) throws Exception {
        waitForText(text);
        MenuScreen2 form = waitFor(MenuScreen2.class);
        boolean[] found = new boolean[1];
        onEventThread(() -> {
            // Rows are tried in order and the first whose text contains the search text wins; the
            // selection stays on it. When none matches, the selection ends on the last row.
            for (int i = 0; i < form.getItemCount() && !found[0]; i++) {
                form.setSelectedIndex(i);
                found[0] = describe(form.getSelectedItem()).contains(text);
            }
        });
        if (!found[0]) {
            fail("no row " + text + " on " + describe(form));
        }
        press(FIRE);
    }

    /** On the form titled title, opens the picker of a field and chooses the row with text. */
    static void pickField(String title, int field, String text) throws Exception {
        select(waitForTitle(title), field);
        // LEFT_SOFT triggers the select command of the focused field.
        press(LEFT_SOFT);
        choose(text);
    }

    /** On the form titled title, selects a field and fires it. */
    static void fireField(String title, int field) throws Exception {
        select(waitForTitle(title), field);
        press(FIRE);
    }

    /** On the form titled title, fires a field and types text into its popup. */
    static void typeField(String title, int field, String text) throws Exception {
        fireField(title, field);
        type(text);
    }

    /** Saved industries and provinces as the settings section leaves them, caches cleared. */
    static void saveSettings(String... entries) {
        // The caches are cleared so that the pickers read the saved entries again.
        AppStorage.addEntries(new Vector(java.util.Arrays.asList(entries)));
        JobCategoryLoader.jobs = null;
        SavedItemsPicker.savedItems = null;
    }

    /** Picks a row of the current javax List and chooses its command of that label. */
    static void pick(int index, String command) throws Exception {
        List list = waitFor(List.class);
        onEventThread(() -> list.setSelectedIndex(index, true));
        command(command);
    }

    /** Types the text into the current text box and confirms it. */
    static void type(String text) throws Exception {
        TextBox box = waitFor(TextBox.class);
        onEventThread(() -> box.setString(text));
        command("OK");
    }

    /** Chooses the command with this label on the current list or text box. */
    static void command(String label) throws Exception {
        Displayable shown = current();
        // The commands and their listener are read by reflection, and the command is issued as a
        // person choosing it would.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(shown);
        for (int i = 0; i < all.size(); i++) {
            Command command = (Command) all.elementAt(i);
            // The first command with an equal label is used.
            if (command.getLabel().equals(label)) {
                CommandListener target = (CommandListener) listener.invoke(shown);
                onEventThread(() -> target.commandAction(command, shown));
                Thread.sleep(100);
                return;
            }
        }
        fail("no command " + label + " on " + describe(shown));
    }

    /** What the stub last answered and what last ended a thread, to tell a stalled screen's cause. */
    private static String state() {
        return "; last request " + StubServer.lastRequest + (uncaught == null ? "" : "; uncaught " + uncaught);
    }

    /** The strings a screen or item holds: title, labels, rows, options. */
    static String describe(Object shown) {
        if (shown == null) {
            return "nothing";
        }
        StringBuilder text = new StringBuilder(shown.getClass().getSimpleName()).append(':');
        if (shown instanceof List) {
            List list = (List) shown;
            text.append(list.getTitle());
            for (int i = 0; i < list.size(); i++) {
                text.append(" | ").append(list.getString(i));
            }
            return text.toString();
        }
        appendFields(shown, text);
        // Only a MenuScreen2 has its rows added, read from its items field.
        Object items = shown instanceof MenuScreen2 ? get(shown, "items") : null;
        if (items != null) {
            for (Object item : (Vector) items) {
                text.append(" | ");
                appendFields(item, text);
            }
        }
        return text.toString();
    }

    private static void appendFields(Object object, StringBuilder text) {
        // Fields of every class up to Object are read. Only String, String[], String[][] and a
        // Vector named "lines" are added to the text.
        for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Object value = get(object, field);
                if (value instanceof String) {
                    text.append(' ').append(value);
                } else if (value instanceof String[]) {
                    text.append(' ').append(String.join(" ", (String[]) value));
                } else if (value instanceof String[][]) {
                    for (String[] row : (String[][]) value) {
                        text.append(' ').append(String.join(" ", row));
                    }
                } else if (value instanceof Vector && field.getName().equals("lines")) {
                    text.append(' ').append(value);
                }
            }
        }
    }

    /**
     * The search starts at the object's own class, so a subclass field hides a superclass field of
     * the same name. It returns null when no class declares the name.
     */
    static Object get(Object object, String name) {
        for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
            try {
                return get(object, type.getDeclaredField(name));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Object get(Object object, Field field) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (Exception e) {
            // An unreadable field counts as null, which appendFields skips.
            return null;
        }
    }
}
