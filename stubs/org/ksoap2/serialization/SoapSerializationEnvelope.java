/*
 * Stand-in for the ksoap2 SOAP client's SoapSerializationEnvelope, which no registry here serves.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/** The first property of the reply's body element: the method's result. */
	public Object getResponse() {
		return ((SoapObject) bodyIn).getProperty(0);
	}
}
