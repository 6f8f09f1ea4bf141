/*
 * Stand-in for the ad SDK's VservManager. It shows no ad: it only does the SDK's hand-off to the
 * application at start and ends the MIDlet at exit.
 */
package com.fenmetia.Antivirus;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    /** False until the start hand-off; then startApp goes straight to the application. */
    public static boolean startMainApp = false;

    private MIDlet midlet;

    /**
     * @param midlet the MIDlet the ads are shown for
     * @param config the ad settings, which the stand-in does not read
     */
    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    /** Hands the start over to the application, which shows its start screen. */
    public void showAtStart() {
        startMainApp = true;
        Fenmetia_MIDlet app = (Fenmetia_MIDlet) midlet;
        app.constructorMainApp();
        app.startMainApp();
    }

    /** Ends the MIDlet. */
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
