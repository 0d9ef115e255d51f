/*
 * Reads a ParamRanking from XML with a SAX parser and writes one back out. Each element start
 * clears the text buffer, characters accumulates text, and endElement parses the trimmed text into
 * the matching setter. A root ParamRanking element replaces the object under construction, so
 * every value the file omits keeps its constructor default.
 */
package jaru.ori.logic.desglose;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;


public class ParamRankingXMLHandler extends DefaultHandler {
	
	private ParamRanking oParamRanking = new ParamRanking();
	/**
	 * Collects character data for the current element; characters may be called several times per
	 * element, so text is appended and only cleared at the next element start.
	 */
	protected StringBuffer vcBuffer = new StringBuffer();
	
	public ParamRanking getOParamRanking() {
		return oParamRanking;
	}

	/**
	 * With namespace awareness on, lname is the local name. The root is matched without regard to
	 * case, but the field elements in endElement must match case exactly.
	 */
	public void startElement (String uri, String lname, String qname, Attributes attributes) {
		vcBuffer.setLength(0);
		if (lname.toLowerCase().equals("paramranking")) {
			oParamRanking = new ParamRanking();
		}
		
	}
	
	public void characters(char[] chars, int start, int length) {
		vcBuffer.append(chars, start, length);
	}

	public void endElement (String uri, String lname, String qname) {
		if (!lname.toLowerCase().equals("paramranking")) {
			String content = vcBuffer.toString().trim();
			
			if (lname.equals("nPruebas")) {
				try {
					oParamRanking.setNPruebas(Integer.parseInt(content));
				}
				catch (Exception e) {
					// Text that is not a valid integer falls back to a fixed value here and in
					// each branch below: 14, 7, 40, 4 and 4. These differ from the ParamRanking
					// constructor defaults for nPruebas, nMejores, nMaxOrga and nMejoresOrga.
					oParamRanking.setNPruebas(14);
				}
			}
			else if (lname.equals("nMejores")) {
				try {
					oParamRanking.setNMejores(Integer.parseInt(content));
				}
				catch (Exception e) {
					oParamRanking.setNMejores(7);
				}
			}
			else if (lname.equals("nPuntosMedia")) {
				try {
					oParamRanking.setNPuntosMedia(Integer.parseInt(content));
				}
				catch (Exception e) {
					oParamRanking.setNPuntosMedia(40);
				}
			}
			else if (lname.equals("nMaxOrga")) {
				try {
					oParamRanking.setNMaxOrga(Integer.parseInt(content));
				}
				catch (Exception e) {
					oParamRanking.setNMaxOrga(4);
				}
			}
			else if (lname.equals("nMejoresOrga")) {
				try {
					oParamRanking.setNMejoresOrga(Integer.parseInt(content));
				}
				catch (Exception e) {
					oParamRanking.setNMejoresOrga(4);
				}
			}
		}
	}
	
	public static ParamRanking obtenerDatosXML(String pcArchivo) {
		
		// Returned as is if any step throws. A parse error partway through yields all defaults,
		// not the values read so far, because only a completed parse replaces this.
		ParamRanking voResul = new ParamRanking();
		
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setValidating(false);
			spf.setNamespaceAware(true);
			// No external entities or DTDs are resolved
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = spf.newSAXParser();
			ParamRankingXMLHandler handler = new ParamRankingXMLHandler();
			// FileReader decodes with the platform default charset, not the encoding declared in
			// the XML prolog.
			InputSource source = new InputSource(new FileReader(pcArchivo));
			parser.parse(source, handler);
			voResul = handler.getOParamRanking();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return voResul;
	}	
	
	public static ParamRanking obtenerDatosXML(InputStream poArchivo) {
		
		ParamRanking voResul = new ParamRanking();
		
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setValidating(false);
			spf.setNamespaceAware(true);
			// No external entities or DTDs are resolved
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = spf.newSAXParser();
			ParamRankingXMLHandler handler = new ParamRankingXMLHandler();
			// Reads from the caller's stream. This method does not close it.
			InputSource source = new InputSource(poArchivo);
			parser.parse(source, handler);
			voResul = handler.getOParamRanking();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return voResul;
	}	
	
	/**
	 * Writes the five values as elements that endElement reads back by the same names; a failure to
	 * open or write the file reaches the caller as an IOException.
	 */
	public static void escribirXML(ParamRanking poParamRanking, String pcFichero) throws IOException {
		
		PrintStream pStr = null;
		
		try {
			pStr = new PrintStream(new BufferedOutputStream(new FileOutputStream(pcFichero)));
			// Only ASCII tag text and integers are written, so the declared ISO-8859-1 encoding
			// matches whatever charset PrintStream uses.
			pStr.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
			pStr.println("<!--<!DOCTYPE ParamRanking SYSTEM \"ParamRanking.dtd\">-->");
			pStr.println("<!-- Revision: 61 1.3 ParamRanking, docs, xml4j2, xml4j2_0_0  -->");
			pStr.println("<ParamRanking>");
			pStr.println("  <nPruebas>" + poParamRanking.getNPruebas() + "</nPruebas>");
			pStr.println("  <nMejores>" + poParamRanking.getNMejores() + "</nMejores>");
			pStr.println("  <nPuntosMedia>" + poParamRanking.getNPuntosMedia() + "</nPuntosMedia>");
			pStr.println("  <nMaxOrga>" + poParamRanking.getNMaxOrga() + "</nMaxOrga>");
			pStr.println("  <nMejoresOrga>" + poParamRanking.getNMejoresOrga() + "</nMejoresOrga>");
			pStr.println("</ParamRanking>");
			// PrintStream keeps write errors to itself; checkError flushes and reports them.
			if (pStr.checkError()) throw new IOException(pcFichero);
			pStr.close();
		}
		catch (Exception e) {
			// Releases the file handle before rethrowing, so a failed write does not leave the
			// stream open.
			if (pStr != null) pStr.close();
			throw e;
		}
	}	
}
