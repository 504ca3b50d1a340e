package com.talsalin.webservice.wsdl_right;

import org.ksoap2.serialization.SoapObject;

/**
 * The service's reply to a missing-medicine report. A null reply, from a failed call, leaves the
 * fields empty.
 */
public class MissingMedicines {

	/** The medicine name as the service received it. */
	public String medicineName = "";
	/** How many times that name has been reported, this report included. */
	public int reportCount = 0;

	public MissingMedicines(SoapObject soapObject) {
		if (soapObject == null) {
			return;
		}
		medicineName = soapObject.getPropertyAsString("MedicineName");
		reportCount = Integer.parseInt(soapObject.getPropertyAsString("ReportCount"));
	}
}
