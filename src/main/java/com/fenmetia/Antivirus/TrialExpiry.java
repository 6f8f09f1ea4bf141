package com.fenmetia.Antivirus;

import java.util.Calendar;

public final class TrialExpiry {

	public TrialExpiry() {
		int date = Calendar.getInstance().get(Calendar.MONTH) + 1;
		// eg:1 for january 12 for december
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// gives 2008 for 2008

		int expdate = 2 * 12000;
		// The value falls by 1 each calendar month, so it stays valid while year*12+month is at
		// most 24180.
		this.daysLeft = ((year * 12) + date) - expdate;
		this.daysLeft = 180 - this.daysLeft;

	}

	public final boolean isValid() {
		if (this.daysLeft >= 0) {
			return true;
		} else {
			return false;
		}
	}

	private int daysLeft;
}
