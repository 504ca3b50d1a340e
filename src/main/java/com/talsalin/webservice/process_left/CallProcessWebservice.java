package com.talsalin.webservice.process_left;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Calls the missing-medicines SOAP service.
 */
public class CallProcessWebservice {

	/** The service's address: the stand-in in stubs/missingmedicines on this machine. */
	public static final String URL = "http://localhost:8089/MissingMedicines.asmx";
	private static final String NAMESPACE = "http://tempuri.org/";
	private static final String METHOD_MISSING_MEDICINES = "MissingMedicines";

	/** Reports a medicine that was not found; gives the reply, or null when the call fails. */
	public static SoapObject missingMedicines(String medicineName) {
		SoapObject request = new SoapObject(NAMESPACE, METHOD_MISSING_MEDICINES);
		request.addProperty("medicineName", medicineName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(URL);
		try {
			transport.call(NAMESPACE + METHOD_MISSING_MEDICINES, envelope);
			return (SoapObject) envelope.getResponse();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
