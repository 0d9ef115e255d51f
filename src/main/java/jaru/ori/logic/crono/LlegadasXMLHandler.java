package jaru.ori.logic.crono;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/*
 Handler SAX para leer y escribir la lista de llegadas en XML.
 */
public class LlegadasXMLHandler extends DefaultHandler {

	/**
	 * Holds the arrival being built; replaced at each opening Llegada element and appended to the
	 * list when it closes.
	 */
	private Llegada oLlegada;

	private Vector vLlegadas;

	protected StringBuffer vcBuffer;

	public LlegadasXMLHandler() {
		super();
		this.oLlegada = new Llegada();
		this.vLlegadas = new Vector();
		this.vcBuffer = new StringBuffer();
	}

	/*
	 getVLlegadas - Recoge la lista de vLlegadas.
	 */
	public Vector getVLlegadas() {
		return vLlegadas;
	}

	/*
	 startElement - Procesa etiqueta XML de inicio de elemento.
	 */
	public void startElement(String uri, String lname, String qname,
			Attributes attributes) {

		// The buffer is cleared at every opening tag, so each field gets only its own text.
		vcBuffer.setLength(0);

		if (lname.toLowerCase().equals("llegada")) {
			oLlegada = new Llegada();
		}
	}

	/*
	 characters - Acumula el texto de los elementos XML.
	 */
	public void characters(char[] chars, int start, int length) {
		vcBuffer.append(chars, start, length);
	}

	/*
	 endElement - Procesa la etiqueta de fin de elemento.
	 */
	public void endElement(String uri, String lname, String qname) {
		// The Llegada element is matched case-insensitively, while cDorsal and tLlegada must match
		// exactly.
		if (lname.toLowerCase().equals("llegada")) {
			vLlegadas.addElement(oLlegada);
		} else {
			String content = vcBuffer.toString().trim();
			if (lname.equals("cDorsal")) {
				oLlegada.setCDorsal(content);
			} else if (lname.equals("tLlegada")) {
				oLlegada.setTLlegada(content);
			}
		}
	}

	/**
	 * Returns the parsed arrivals, or an empty vector on any error.
	 */
	public static Vector obtenerDatosXML(String pcArchivo) {
		Vector vvResul = new Vector();

		try {
			// Inicializar el analizador SAX.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setValidating(false);
			// Namespace awareness is needed for lname to carry the element name.
			spf.setNamespaceAware(true);
			// No resolver entidades externas.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			SAXParser parser = spf.newSAXParser();
			LlegadasXMLHandler handler = new LlegadasXMLHandler();

			// Obtiene el manejador de la fuente de entrada de datos en XML.
			InputSource source = new InputSource(new FileReader(pcArchivo));
			// Procesa el fichero XML.
			parser.parse(source, handler);

			vvResul = handler.getVLlegadas();

		} catch (Exception e) {
			e.printStackTrace();
			// Clears the fresh local vector; the handler's partial list is discarded.
			vvResul.removeAllElements();
		}
		return vvResul;
	}

	public static Vector obtenerDatosXML(InputStream poArchivo) {
		Vector vvResul = new Vector();

		try {
			// Inicializar el analizador SAX.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setValidating(false);
			spf.setNamespaceAware(true);
			// No resolver entidades externas.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			SAXParser parser = spf.newSAXParser();
			LlegadasXMLHandler handler = new LlegadasXMLHandler();

			// Obtiene el manejador de la fuente de entrada de datos en XML.
			InputSource source = new InputSource(poArchivo);
			// Procesa el fichero XML.
			parser.parse(source, handler);

			vvResul = handler.getVLlegadas();

		} catch (Exception e) {
			e.printStackTrace();
			vvResul.removeAllElements();
		}
		return vvResul;
	}

	/*
	 escaparXML - Escapa los caracteres reservados de XML.
	 */
	private static String escaparXML(String pcValor) {
		// A null field is written as the literal text "null".
		if (pcValor == null) {
			return "null";
		}
		// "&" is replaced first to avoid escaping the new entities twice.
		return pcValor.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;");
	}

	/*
	 escribirXML - Vuelve a guardar en formato XML la lista de elementos
	 */
	public static void escribirXML(Vector pvLlegadas, String pcFichero) throws IOException {

		PrintStream pStr = null;

		try {
			pStr = new PrintStream(new BufferedOutputStream(
					new FileOutputStream(pcFichero)));

			// Declares ISO-8859-1 while PrintStream writes in the default charset.
			pStr.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
			pStr
					.println("<!--<!DOCTYPE Llegadas SYSTEM \"Llegadas.dtd\">-->");
			pStr
					.println("<!-- Revision: 61 1.3 Llegadas.xml, docs, xml4j2, xml4j2_0_0  -->");
			pStr.println("<Llegadas>");

			for (int i = 0; i < pvLlegadas.size(); i++) {
				Llegada voLlegada = (Llegada) pvLlegadas.elementAt(i);

				pStr.println("  <Llegada>");
				pStr.println("    <cDorsal>" + escaparXML(voLlegada.getCDorsal())
						+ "</cDorsal>");
				pStr.println("    <tLlegada>" + escaparXML(voLlegada.getTLlegada())
						+ "</tLlegada>");
				pStr.println("  </Llegada>");
			}
			pStr.println("</Llegadas>");

			// PrintStream keeps write errors to itself; checkError flushes and reports them.
			if (pStr.checkError()) throw new IOException(pcFichero);
			pStr.close();
		} catch (Exception e) {
			if (pStr != null) {
				pStr.close();
			}
			throw e;
		}

	}

} // LlegadasXMLHandler
