/*
 * Stand-in for the missing-medicines SOAP service that HomeActivity's Report button calls through
 * CallProcessWebservice. It listens on this machine only, keeps every report (when, and the
 * medicine name) in a text file, and answers each with the name and how many times that name has
 * been reported. Start it with: java stubs/missingmedicines/MissingMedicinesService.java [file]
 */
package missingmedicines;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Instant;

import javax.xml.parsers.DocumentBuilderFactory;

public class MissingMedicinesService {

	/** The port of CallProcessWebservice.URL. */
	public static final int PORT = 8089;

	public static void main(String[] args) throws IOException {
		Path reports = Paths.get(args.length > 0 ? args[0] : "missing-medicines.txt");
		start(PORT, reports);
		System.out.println("Missing-medicines service on http://localhost:" + PORT + "/, reports kept in "
				+ reports.toAbsolutePath());
	}

	public static HttpServer start(int port, Path reports) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			int status = 200;
			String body;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				String name = factory.newDocumentBuilder().parse(exchange.getRequestBody())
						.getElementsByTagNameNS("*", "medicineName").item(0).getTextContent();
				int count = record(reports, name);
				body = "<MissingMedicinesResponse xmlns=\"http://tempuri.org/\"><MissingMedicinesResult>"
						+ "<MedicineName>" + escape(name) + "</MedicineName><ReportCount>" + count
						+ "</ReportCount></MissingMedicinesResult></MissingMedicinesResponse>";
			} catch (Exception e) {
				status = 500;
				body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e))
						+ "</faultstring></soap:Fault>";
			}
			byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap="
					+ "\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
					+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		return server;
	}

	/** Keeps the report in the file and gives how many times the name has been reported. */
	static synchronized int record(Path reports, String name) throws IOException {
		Files.write(reports, (Instant.now() + "\t" + name + "\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		int count = 0;
		for (String line : Files.readAllLines(reports, StandardCharsets.UTF_8)) {
			String[] fields = line.split("\t", 2);
			if (fields.length == 2 && fields[1].equalsIgnoreCase(name)) {
				count++;
			}
		}
		return count;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
