/*
 * Checks the Report button against the missing-medicines service. A report must reach the service,
 * which records the name and counts repeats without regard to case. The button must be disabled
 * while the call runs and enabled again afterwards, whether or not the service answers.
 */
package com.talsalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.talsalin.webservice.process_left.CallProcessWebservice;
import com.talsalin.webservice.wsdl_right.MissingMedicines;

import missingmedicines.MissingMedicinesService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	/** Searches for a medicine that is not there, presses Report and waits until it is enabled again. */
	private static void reportMissing(String name) throws Exception {
		HomeActivity home = HomeActivityTest.startHome();
		HomeActivityTest.search(home, name);
		View report = home.findViewById(R.id.btn_report);
		report.performClick();
		// The button is disabled at once, before the background call ends.
		assertFalse(report.isEnabled());
		Wait.until(report::isEnabled);
	}

	@Test
	public void reportReachesTheServiceWhichKeepsTheName() throws Exception {
		Path reports = Files.createTempFile("missing-medicines", ".txt");
		// MissingMedicinesService.PORT is the port in CallProcessWebservice.URL, and reports go to
		// a fresh temp file.
		HttpServer service = MissingMedicinesService.start(MissingMedicinesService.PORT, reports);
		try {
			reportMissing("Xyzzy");
			// The service writes one line per report: a timestamp, a tab, then the name.
			assertTrue(Files.readString(reports).endsWith("\tXyzzy\n"));
			MissingMedicines reply = new MissingMedicines(CallProcessWebservice.missingMedicines("xyzzy"));
			assertEquals("xyzzy", reply.medicineName);
			// "xyzzy" counts as the same name as "Xyzzy" because record compares without case, so
			// this second report gives 2.
			assertEquals(2, reply.reportCount);
		} finally {
			// Stopping the service in finally frees the port for later tests even when an
			// assertion fails.
			service.stop(0);
		}
	}

	@Test
	public void reportWithoutTheServiceEndsEnabled() throws Exception {
		// With nothing listening, the call fails and the reply is null, yet the button must still
		// come back enabled.
		reportMissing("Xyzzy");
	}
}
