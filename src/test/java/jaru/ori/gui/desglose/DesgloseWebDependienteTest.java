/*
 * Starts an HTTP server on a free local port that answers from a fixed table, then drives
 * DesgloseWebDependiente through a stub that points its document base at that server. The handler
 * records each request path together with its body, so the test can check which requests the
 * applet sent and in what order. The table holds the same figures as the classpath data, so the
 * shared Desglose.muestraAna checks apply unchanged.
 */
package jaru.ori.gui.desglose;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Choice;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.Test;

public class DesgloseWebDependienteTest {

	/** What the server page answers to each request of the applet. */
	private static final Map<String, String> RESPUESTAS = new HashMap<String, String>();
	static {
		// Entries are split by '&' and fields by '|': a category's description then its code, a
		// runner's id then name, and for the runner's data each event's place then points.
		RESPUESTAS.put("cTarea=LeeCatego", "Hombres Élite|M21&Mujeres Élite|F21&Veteranos|M40");
		RESPUESTAS.put("cTarea=LeeCorredores&IdCatego=F21", "4|Muñoz Díaz, Ana&5|Sánchez Gil, Marta");
		// Twelve events, Org and Anul among them with 0 points; the twelfth is the one checked as
		// event 12 with 60 points.
		RESPUESTAS.put("cTarea=DatosCorredor&IdReg=4", "1|100&2|90&1|100&3|80&3|80&3|80&2|90&4|80&5|70&Org|0&Anul|0&6|60");
	}

	@Test
	public void calculaElDesgloseConLosDatosDelServidor() throws Exception {
		final Vector vvPeticiones = new Vector();
		// Port 0 lets the system pick a free port, which is read back with getAddress before the
		// base URL is built.
		HttpServer voServidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		voServidor.createContext("/ranking/", new HttpHandler() {
			public void handle(HttpExchange poIntercambio) throws IOException {
				String vcPeticion = lee(poIntercambio.getRequestBody());
				vvPeticiones.addElement(poIntercambio.getRequestURI().getPath() + "?" + vcPeticion);
				// A body missing from the table gets NO HAY DATOS, which the last steps use to see
				// the figures and the runner list emptied.
				String vcRespuesta = RESPUESTAS.containsKey(vcPeticion) ? RESPUESTAS.get(vcPeticion) : "NO HAY DATOS";
				// Replies use the platform default charset, so the accented names compare equal
				// only if the applet decodes with that same charset.
				byte[] vbRespuesta = vcRespuesta.getBytes(Charset.defaultCharset());
				poIntercambio.sendResponseHeaders(200, vbRespuesta.length);
				OutputStream voSalida = poIntercambio.getResponseBody();
				voSalida.write(vbRespuesta);
				voSalida.close();
			}
		});
		voServidor.start();
		try {
			// The base is a page inside /ranking/, so a relative page name resolves into the
			// context the handler serves.
			final URL voBase = new URL("http://127.0.0.1:" + voServidor.getAddress().getPort() + "/ranking/index.html");
			DesgloseWebDependiente voApplet = new DesgloseWebDependiente();
			voApplet.setStub(new AppletStub() {
				public boolean isActive() { return true; }
				public URL getDocumentBase() { return voBase; }
				public URL getCodeBase() { return voBase; }
				// Only dir is answered; the recorded path /ranking/desglose.asp shows it names the
				// server page the applet sends its requests to.
				public String getParameter(String pcNombre) { return "dir".equals(pcNombre) ? "desglose.asp" : null; }
				public AppletContext getAppletContext() { return null; }
				public void appletResize(int pnAncho, int pnAlto) { }
			});
			voApplet.init();
			voApplet.start();

			Desglose.muestraAna(voApplet, "cCatego", "cCorredor");
			// Three requests in all: the categories at start, the runners of F21 on choosing the
			// category, then the data of runner 4.
			assertEquals("/ranking/desglose.asp?cTarea=DatosCorredor&IdReg=4", vvPeticiones.lastElement());
			assertEquals(3, vvPeticiones.size());

			// a runner, then a category, that the server has no data for
			Choice voCorredores = (Choice) Desglose.busca(voApplet, "cCorredor");
			// Item 1 is Marta, id 5, whose request has no entry in the table, so the figures must
			// clear.
			Desglose.elige(voApplet, voCorredores, 1);
			assertEquals("", Desglose.etiqueta(voApplet, "nMedia").getText());
			// Item 2 is Veteranos, M40, whose runner request also gets NO HAY DATOS; the list is
			// left with no items at all, where the classpath viewers keep one blank entry.
			Desglose.elige(voApplet, (Choice) Desglose.busca(voApplet, "cCatego"), 2);
			assertEquals(0, voCorredores.getItemCount());
		} finally {
			// Stopped with no delay in finally so the server does not outlive the test.
			voServidor.stop(0);
		}
	}

	/**
	 * Reads the whole body into memory and decodes it as ISO-8859-1, one char per byte, which
	 * matches the table keys as long as the bodies are plain ASCII.
	 */
	private static String lee(InputStream poFlujo) throws IOException {
		ByteArrayOutputStream voBytes = new ByteArrayOutputStream();
		byte[] vbBuffer = new byte[1024];
		for (int n; (n = poFlujo.read(vbBuffer)) > 0;) voBytes.write(vbBuffer, 0, n);
		return voBytes.toString("ISO-8859-1");
	}
}
