package com.fenmetia.Antivirus;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator's headless host, once per test JVM, with an in-memory record
 * store.
 */
public final class Host {
    /**
     * One MIDlet is shared by every test class in the JVM, so tests see each other's screens and
     * stored records.
     */
    private static Fenmetia_MIDlet midlet;

    public static Fenmetia_MIDlet start() {
        if (midlet == null) {
            Headless.main(new String[] { "--usesystemclassloader", "--propertiesjad",
                    "src/main/jad/Antivirus.jad", Fenmetia_MIDlet.class.getName() });
            // Headless.main returns with the launched MIDlet as the bridge's current one.
            midlet = (Fenmetia_MIDlet) MIDletBridge.getCurrentMIDlet();
        }
        return midlet;
    }

    /** Starts the MIDlet if need be, lets the update check run, then shows the menu behind it. */
    public static Fenmetia_MIDlet menu() throws InterruptedException {
        if (midlet == null) {
            start();
            // Waits out the update alert on first start so it cannot replace the menu shown next.
            await("Update Alert!!!");
        }
        midlet.switchDisplayable(null, midlet.getMenu());
        await("ACME Antivirus");
        return midlet;
    }

    public static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits up to five seconds for a screen with the given title to be shown. */
    public static Displayable await(String title) throws InterruptedException {
        // 100 polls of 50 ms give the five seconds.
        for (int i = 0; i < 100 && !title.equals(titleOf(current())); i++) {
            Thread.sleep(50);
        }
        // When time runs out, this fails with the expected title and the one actually shown.
        assertEquals(title, titleOf(current()));
        return current();
    }

    private static String titleOf(Displayable d) {
        return d == null ? null : d.getTitle();
    }
}
