/*
 * Runs the app interactively from the command line. main starts a daemon thread that copies stdin
 * lines into a queue, then runs Session through JUnit so Robolectric builds its sandbox. Session
 * launches the app on a Device and loops: print new toasts and the screen, take one line, perform
 * the action, let the app settle. The process exit code reports whether that run succeeded.
 */
package com.example.cyymall;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start command: the app in Robolectric from its manifest's application and launcher activity, against
 * the mall server stand-in. After each step (a second passes on the app's clock) it prints the toasts shown and
 * what the screen shows ([id] marks what takes a tap or text) and reads an action: tap ID|TEXT, type ID TEXT,
 * enter ID, swipe ID|TEXT [back], allow, pick FILE..., back, wait (three seconds), restart, quit.
 */
public final class AppConsole {
    /**
     * The system-property key the queue is stored under; main and Session both use it.
     */
    private static final String INPUT = "cyymall.console.input";

    public static void main(String[] args) {
        // Set before JUnitCore starts the Robolectric runner, which reads it when it sets up the
        // sandbox.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The sandbox runs on its own class loader: the typed lines reach it through a JDK queue.
        java.util.concurrent.BlockingQueue<String> lines = new java.util.concurrent.LinkedBlockingQueue<>();
        System.getProperties().put(INPUT, lines);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String l; (l = in.readLine()) != null; ) lines.add(l);
            } catch (java.io.IOException ignored) {
                // input closed
            }
            // End of input queues quit, so Session leaves its loop instead of blocking forever in
            // take.
            lines.add("quit");
        });
        // A daemon thread blocked on stdin cannot keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
        Result result = JUnitCore.runClasses(Session.class);
        // Failures are printed in full before exiting, since the session's own output shows only
        // first lines.
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            Device device = new Device();
            System.out.println("mall server stand-in on " + device.server.baseUrl());
            device.launch().waitNetwork();
            @SuppressWarnings("unchecked")
            java.util.concurrent.BlockingQueue<String> in = (java.util.concurrent.BlockingQueue<String>) System.getProperties().get(INPUT);
            // Counts the toasts already printed; the shadow's list only grows, so each round
            // prints just the new ones.
            int toasts = 0;
            while (true) {
                java.util.List<android.widget.Toast> shown = shadowOf(device.app).getShownToasts();
                for (; toasts < shown.size(); toasts++) System.out.println("  toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
                System.out.print(device.screen());
                System.out.print("> ");
                System.out.flush();
                String line = in.take();
                if (line.trim().equals("quit")) break;
                // At most three parts, so type keeps its text's spaces: "type etPhone a b" gives
                // etPhone and "a b".
                String[] w = line.trim().split(" ", 3);
                try {
                    switch (w[0]) {
                        // Everything after "tap " is the key, so text with spaces can be tapped.
                        case "tap": device.tap(line.trim().substring(4)); break;
                        case "type": device.type(w[1], w.length > 2 ? w[2] : ""); break;
                        case "enter": device.enter(w[1]); break;
                        // A trailing " back" is cut from the key and passed as the direction.
                        case "swipe": device.swipe(line.trim().substring(6).replaceFirst(" back$", ""), line.trim().endsWith(" back")); break;
                        case "allow": device.allow(); break;
                        case "pick": device.pick(line.trim().substring(5).trim().split(" +")); break;
                        case "back": device.back(); break;
                        case "wait": device.advance(Duration.ofSeconds(3)); break;
                        case "restart": device.restart(); break;
                        // continue skips the settling step after an unknown command.
                        default: System.out.println("tap ID|TEXT, type ID TEXT, enter ID, swipe ID|TEXT [back], allow, pick FILE..., back, wait, restart, quit"); continue;
                    }
                    // After each action: wait for the network, let one second pass on the looper's
                    // clock, then wait again, so timers and the calls they start have run.
                    device.waitNetwork().advance(Duration.ofSeconds(1)).waitNetwork();
                } catch (AssertionError | RuntimeException e) {
                    // Only the first line is printed, because Device's messages append the whole
                    // screen after a newline; the loop then goes on.
                    System.out.println("! " + e.getMessage().split("\n")[0]);
                }
            }
            device.close();
        }
    }
}
