/*
 * Stand-in for the ksoap2 SOAP client's SoapObject, which no registry here serves: an XML element
 * whose properties are its child elements, each either text or another SoapObject.
 */
package org.ksoap2.serialization;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

	private final String namespace;
	private final String name;
	private final List<String> names = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public String getPropertyAsString(String name) {
		int index = names.indexOf(name);
		if (index < 0) {
			throw new RuntimeException("illegal property: " + name);
		}
		return String.valueOf(values.get(index));
	}

	/** Writes this object as an element; its properties are child elements in its namespace. */
	public void write(StringBuilder out) {
		out.append('<').append(name).append(" xmlns=\"").append(escape(namespace)).append("\">");
		for (int i = 0; i < names.size(); i++) {
			Object value = values.get(i);
			if (value instanceof SoapObject) {
				((SoapObject) value).write(out);
			} else {
				out.append('<').append(names.get(i)).append('>').append(escape(String.valueOf(value)))
						.append("</").append(names.get(i)).append('>');
			}
		}
		out.append("</").append(name).append('>');
	}

	/** Reads an element: a child holding elements becomes a SoapObject, any other its text. */
	public static SoapObject read(Element element) {
		SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				boolean hasElements = false;
				for (Node n = child.getFirstChild(); n != null; n = n.getNextSibling()) {
					hasElements |= n instanceof Element;
				}
				object.addProperty(child.getLocalName(),
						hasElements ? read((Element) child) : child.getTextContent());
			}
		}
		return object;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
