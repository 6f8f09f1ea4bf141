package com.fenmetia.Antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import unnamed.DismissableAlert;

public class StartTest {
    @Test
    public void startShowsTheSplashThenTheUpdateCheck() throws Exception {
        Host.start();
        // Passes only if this test is the first to start the host in its JVM, since the splash
        // shows once.
        assertTrue(Host.await("START") instanceof DismissableAlert);
        // The splash's own timer hands on to the update check, which finds this version expired.
        Alert alert = (Alert) Host.await("Update Alert!!!");
        assertEquals("Need To Update", alert.getString());
    }
}
