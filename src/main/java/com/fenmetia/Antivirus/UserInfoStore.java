package com.fenmetia.Antivirus;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Each record stores one entry as "key|value", split at the first '|'. Keys must not contain '|',
 * but values may.
 */
final class UserInfoStore {
	public UserInfoStore() throws RecordStoreException {
		values = new Hashtable();
		loadStore();
	}

	private void loadStore() throws RecordStoreException {
		RecordStore store = null;
		// Passing true creates the store if it is missing, so an empty enumeration means a first
		// run.
		store = RecordStore.openRecordStore("UserInfo", true);
		RecordEnumeration re = store.enumerateRecords(null, null, false);
		if (!re.hasNextElement()) {
			// no records present.
			// create new user info .
			store.closeRecordStore();
			// write default values to the hashtable.
			String temp = "";
			// a1 to a40 are written as defaults and saved before the constructor returns.
			temp = (Fenmetia_MIDlet.getInstalledVersion() == true) ? "true"
					: "false";
			//a1
			values.put("a1", temp);
			temp = "";
			temp = temp + System.currentTimeMillis();
			values.put("a2",temp);
			temp = "";
			temp = temp + System.currentTimeMillis();
			values.put("a3",temp);
			temp = "";
			temp = temp + System.currentTimeMillis();
			values.put("a4",temp);
			temp = "";
			Random random = new Random();
			long tmp = random.nextLong();
			// Makes the random value non-negative so that the % 7 test below is meaningful.
			if (tmp < 0) {
				tmp = -1 * tmp;
			}
			long mod = tmp % 7;
			// mod = 0 for valid (0,7,14,21,28,...)
			if (Fenmetia_MIDlet.getInstalledVersion()) {
				// A multiple of 7 marks the store as licensed. For example, 100 becomes 98 for the
				// installed version, and 98 becomes 101 otherwise.
				if (mod != 0) {
					tmp = tmp - mod;
				}
			}else{
				if(mod==0){
					tmp+=3;
				}
			}
			temp = temp + tmp;
			values.put("a5",temp);
			temp="?";
			values.put("a6",temp);
			temp="?";
			values.put("a7",temp);
			temp = System.getProperty("microedition.platform");
			if (temp == null) {
				temp = "?";
			}
			values.put("a8",temp);
			temp= System.getProperty("microedition.locale");
			// The length is taken from this first read and reused for a10. For "en-US", a9 is "en"
			// and a10 is "US".
			int locID = (temp == null) ? 0 : temp.length();
			if (temp == null || locID < 2) {
				temp = "?";
			} else {
				temp = temp.substring(0, 2);// first two
			}
			values.put("a9",temp);
			temp= System.getProperty("microedition.locale");
			if (temp == null || locID < 5) {
				temp = "?";
			} else {
				temp = temp.substring(3);// get from 4th position
			}
			values.put("a10",temp);
			temp = Fenmetia_MIDlet.getNumVersion();
			values.put("a11",temp);
			temp = "0";
			values.put("a12",temp);
			long diff = System.currentTimeMillis();
			temp="";
			temp =  temp + diff;
			values.put("a13",temp);
			
			temp = "0";
			values.put("a14",temp);
			temp = "0";
			values.put("a15",temp);
			temp = "0";
			values.put("a16",temp);
			temp = "0";
			values.put("a17",temp);
			temp = "0";
			values.put("a18",temp);
			temp = "0";
			values.put("a19",temp);
			temp = "0";
			values.put("a20",temp);
			temp = "0";
			values.put("a21",temp);
			temp = "0";
			values.put("a22",temp);
			temp = "0";
			values.put("a23",temp);
			temp = "0";
			values.put("a24",temp);
			temp = "0";
			values.put("a25",temp);
			temp = "0";
			values.put("a26",temp);
			temp = "0";
			values.put("a27",temp);
			temp = "0";
			values.put("a28",temp);
			temp = "0";
			values.put("a29",temp);
			temp = "0";
			values.put("a30",temp);
			temp = "0";
			values.put("a31",temp);
			temp = "0";
			values.put("a32",temp);
			temp = "0";
			values.put("a33",temp);
			temp = "0";
			values.put("a34",temp);
			temp = "0";
			values.put("a35",temp);
			temp = "0";
			values.put("a36",temp);
			temp = "0";
			values.put("a37",temp);
			temp = "0";
			values.put("a38",temp);
			temp = "0";
			values.put("a39",temp);
			temp = "0";
			values.put("a40",temp);
			// a5=isLicensed
			saveStore();
		} else {
			// Rebuilt entirely from the records. A record without '|' makes substring throw.
			values.clear();
			while (re.hasNextElement()) {
				int id = re.nextRecordId();
				byte[] data = store.getRecord(id);
				String udata = new String(data);
				int index = udata.indexOf("|");
				String key = udata.substring(0, index);
				String value = udata.substring(index + 1);
				values.put(key, value);
			}
			store.closeRecordStore();
		}
	}

	/**
	 * Deletes every record and then writes one record per entry. Loading does not depend on record
	 * order.
	 */
	private void saveStore() throws RecordStoreException {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore("UserInfo", true);
			RecordEnumeration re = store.enumerateRecords(null, null, false);
			while (re.hasNextElement()) {
				int id = re.nextRecordId();
				store.deleteRecord(id);
			}

			Enumeration e = values.keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				String value = (String) values.get(key);
				String nkv = key + "|" + value;
				// Encoding here and decoding in loadStore both use the platform default charset.
				byte[] ba = nkv.getBytes();
				store.addRecord(ba, 0, ba.length);
			}
		} finally {
			if (store != null) store.closeRecordStore();
		}
	}

	/**
	 * Licensed exactly when the a5 number is a multiple of 7.
	 */
	public final boolean isLicensed() {
		String temp = (String) values.get("a5");
		long tmp = Long.parseLong(temp, 10);
		long mod = tmp % 7;
		if (mod == 0) {
			return true;
		} else {
			return false;
		}
	}

	public final long getTimestamp() {
		String ts = (String) values.get("a13");
		return Long.parseLong(ts);
	}

	/**
	 * The in-memory value is updated even if saving fails, because that error is only printed.
	 */
	public final void refreshTimestamp() {
		long diff = System.currentTimeMillis();
		String tm = "" + diff;
		values.remove("a13");
		values.put("a13", tm);
		try {
			saveStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	private Hashtable values;
}
