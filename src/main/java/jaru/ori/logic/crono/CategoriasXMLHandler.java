package jaru.ori.logic.crono;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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
 Handler SAX para leer y escribir la lista de categorías en XML.
 */
public class CategoriasXMLHandler extends DefaultHandler {

	/**
	 * Holds the category being built; replaced at each opening Categoria element and appended to
	 * the list when it closes.
	 */
	private Categoria oCategoria;

	private Vector vCategorias;

	protected StringBuffer vcBuffer;

	public CategoriasXMLHandler() {
		super();
		this.oCategoria = new Categoria();
		this.vCategorias = new Vector();
		this.vcBuffer = new StringBuffer();
	}

	/*
	 getVCategorias - Recoge la lista de vCategorias.
	 */
	public Vector getVCategorias() {
		return vCategorias;
	}

	/*
	 startElement - Procesa etiqueta XML de inicio de elemento.
	 */
	public void startElement(String uri, String lname, String qname,
			Attributes attributes) {

		// The buffer is cleared at every opening tag, so text belongs only to the innermost
		// element most recently opened.
		vcBuffer.setLength(0);

		// Element names are compared case-insensitively here but field names below are
		// case-sensitive, so "cCodCat" must match exactly.
		if (lname.toLowerCase().equals("categoria")) {
			oCategoria = new Categoria();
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
		if (lname.toLowerCase().equals("categoria")) {
			// The same object is added on every closing tag, so a second Categoria element without
			// an opening tag would be added twice.
			vCategorias.addElement(oCategoria);
		} else {
			String content = vcBuffer.toString().trim();
			if (lname.equals("cCodCat")) {
				oCategoria.setCCodCat(content);
			} else if (lname.equals("cDescCat")) {
				oCategoria.setCDescCat(content);
			} else if (lname.equals("nRec")) {
				try {
					// A non-numeric or empty nRec becomes 0, not the default of 1.
					oCategoria.setNRec(Integer.parseInt(content));
				} catch (Exception e) {
					oCategoria.setNRec(0);
				}
			}
		}
	}

	/**
	 * Returns the parsed categories, or an empty vector if the file cannot be opened or parsed;
	 * partial results are never returned.
	 */
	public static Vector obtenerDatosXML(String pcArchivo) {
		Vector vvResul = new Vector();

		try {
			// Inicializar el analizador SAX.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setValidating(false);
			// Namespace awareness is what makes the parser fill lname; without it lname can be
			// empty and no element would match.
			spf.setNamespaceAware(true);
			// No resolver entidades externas.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			SAXParser parser = spf.newSAXParser();
			CategoriasXMLHandler handler = new CategoriasXMLHandler();

			// Obtiene el manejador de la fuente de entrada de datos en XML.
			InputSource source = new InputSource(new FileInputStream(pcArchivo));
			// Procesa el fichero XML.
			parser.parse(source, handler);

			vvResul = handler.getVCategorias();

		} catch (Exception e) {
			e.printStackTrace();
			// Clears the fresh empty vector, not the handler's list, because the assignment after
			// parse never ran.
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
			CategoriasXMLHandler handler = new CategoriasXMLHandler();

			// Obtiene el manejador de la fuente de entrada de datos en XML.
			InputSource source = new InputSource(poArchivo);
			// Procesa el fichero XML.
			parser.parse(source, handler);

			vvResul = handler.getVCategorias();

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
		// A null field is written as the literal text "null", which reads back as that string
		// rather than as null.
		if (pcValor == null) {
			return "null";
		}
		// "&" must be replaced first, or the "&" of the entities added after it would be escaped
		// again.
		return pcValor.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;");
	}

	/*
	 escribirXML - Vuelve a guardar en formato XML la lista de elementos
	 */
	public static void escribirXML(Vector pvCategorias, String pcFichero) throws IOException {

		// Kept outside the try so the catch block can close a stream opened before the failure.
		PrintStream pStr = null;

		try {
			pStr = new PrintStream(new BufferedOutputStream(
					new FileOutputStream(pcFichero)), false, "ISO-8859-1");

			// The PrintStream writes ISO-8859-1, the encoding the header declares.
			pStr.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
			pStr
					.println("<!--<!DOCTYPE Categorias SYSTEM \"Categorias.dtd\">-->");
			pStr
					.println("<!-- Revision: 61 1.3 Categorias.xml, docs, xml4j2, xml4j2_0_0  -->");
			pStr.println("<Categorias>");

			for (int i = 0; i < pvCategorias.size(); i++) {
				Categoria voCategoria = (Categoria) pvCategorias.elementAt(i);

				pStr.println("  <Categoria>");
				pStr.println("    <cCodCat>" + escaparXML(voCategoria.getCCodCat())
						+ "</cCodCat>");
				pStr.println("    <cDescCat>" + escaparXML(voCategoria.getCDescCat())
						+ "</cDescCat>");
				pStr.println("    <nRec>" + voCategoria.getNRec() + "</nRec>");
				pStr.println("  </Categoria>");
			}
			pStr.println("</Categorias>");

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

} // CategoriasXMLHandler
