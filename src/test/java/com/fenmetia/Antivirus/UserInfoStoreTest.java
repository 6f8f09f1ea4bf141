/*
 * Checks how UserInfoStore creates default records on first use and reads back stored ones, using
 * the host's in-memory record store.
 */
package com.fenmetia.Antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

public class UserInfoStoreTest {
    @Before
    public void startHost() {
        Host.start();
    }

    /** Replaces the stored user info with the given "key|value" records. */
    static void store(String... records) throws Exception {
        // Deleting first makes openRecordStore create an empty store, so only the given records
        // exist afterwards; deleting a store that does not exist throws
        // RecordStoreNotFoundException.
        RecordStore.deleteRecordStore("UserInfo");
        RecordStore store = RecordStore.openRecordStore("UserInfo", true);
        for (String record : records) {
            store.addRecord(record.getBytes(), 0, record.length());
        }
        store.closeRecordStore();
    }

    @Test
    public void firstStoreWritesDefaultsThatLaterStoresReadBack() throws Exception {
        // With no store, the constructor must write defaults: licensed, and a timestamp no earlier
        // than before.
        RecordStore.deleteRecordStore("UserInfo");
        long before = System.currentTimeMillis();
        UserInfoStore first = new UserInfoStore();
        assertTrue(first.isLicensed());
        assertTrue(first.getTimestamp() >= before);

        UserInfoStore second = new UserInfoStore();
        assertTrue(second.isLicensed());
        // The second instance reads the existing store instead of writing a new timestamp.
        assertEquals(first.getTimestamp(), second.getTimestamp());

        Thread.sleep(20);
        second.refreshTimestamp();
        assertTrue(new UserInfoStore().getTimestamp() > first.getTimestamp());
    }

    @Test
    public void licensedOnlyOnAMultipleOfSeven() throws Exception {
        // 700 is 7 × 100; 703 leaves remainder 3.
        store("a5|700");
        assertTrue(new UserInfoStore().isLicensed());
        store("a5|703");
        assertFalse(new UserInfoStore().isLicensed());
    }
}
