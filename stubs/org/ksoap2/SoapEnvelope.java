/*
 * Stand-in for the ksoap2 SOAP client's SoapEnvelope, which no registry here serves. Written for
 * this app's calls only: it writes a SOAP 1.1 envelope around bodyOut and reads a reply's body
 * into bodyIn.
 */
package org.ksoap2;

import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class SoapEnvelope {

	public static final int VER11 = 110;
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** The reply's body element, after a call. */
	public Object bodyIn;
	/** The request, a SoapObject. */
	public Object bodyOut;

	public SoapEnvelope(int version) {
	}

	/** The request as a SOAP 1.1 envelope. */
	public String write() {
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		out.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
		((SoapObject) bodyOut).write(out);
		return out.append("</soap:Body></soap:Envelope>").toString();
	}

	/** Reads a reply envelope: the first element in its Body becomes bodyIn. */
	public void parse(InputStream in) throws IOException {
		Element body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException("Unreadable SOAP reply", e);
		}
		for (Node child = body.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				bodyIn = SoapObject.read((Element) child);
				return;
			}
		}
		throw new IOException("Empty SOAP body");
	}
}
