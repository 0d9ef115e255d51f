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
 Handler SAX para leer y escribir la lista de corredores en XML.
 */
public class CorredoresXMLHandler extends DefaultHandler {

  /**
   * Holds the runner being built; replaced at each opening Corredor element and appended to the
   * list when it closes.
   */
  private Corredor oCorredor;

  private Vector vCorredores;

  protected StringBuffer vcBuffer;

  public CorredoresXMLHandler() {
    super();
    this.oCorredor = new Corredor();
    this.vCorredores = new Vector();
    this.vcBuffer = new StringBuffer();
  }

  /*
   getVCorredores - Recoge la lista de vCorredores.
   */
  public Vector getVCorredores() {
    return vCorredores;
  }

  /**
   * startElement - Procesa etiqueta XML de inicio de elemento.
   */
  public void startElement(String uri, String lname, String qname,
      Attributes attributes) {

    // The buffer is cleared at every opening tag, so only the text of the element just opened is
    // kept for endElement.
    vcBuffer.setLength(0);

    // Wrapper elements are matched case-insensitively, field names below are matched exactly.
    if (lname.toLowerCase().equals("corredor")) {
      oCorredor = new Corredor();
    }
  }

  /*
   characters - Acumula el texto de los elementos XML.
   */
  public void characters(char[] chars, int start, int length) {
    vcBuffer.append(chars, start, length);
  }

  /**
   * endElement - Procesa la etiqueta de fin de elemento.
   */
  public void endElement(String uri, String lname, String qname) {
    if (lname.toLowerCase().equals("corredor")) {
      // The same object is appended at each closing tag; a closing tag with no new opening tag
      // would add it again.
      vCorredores.addElement(oCorredor);
    } else {
      // Trimmed, so spaces around a value in the file are lost.
      String content = vcBuffer.toString().trim();
      if (lname.equals("cDorsal")) {
        oCorredor.setCDorsal(content);
      } else if (lname.equals("cCodCat")) {
        oCorredor.setCCodCat(content);
      } else if (lname.equals("cDescCat")) {
        oCorredor.setCDescCat(content);
      } else if (lname.equals("nRec")) {
        try {
          // Bad or empty nRec becomes 0, not the constructor default of 1.
          oCorredor.setNRec(Integer.parseInt(content));
        } catch (Exception e) {
          oCorredor.setNRec(0);
        }
      } else if (lname.equals("cApellidos")) {
        oCorredor.setCApellidos(content);
      } else if (lname.equals("cNombre")) {
        oCorredor.setCNombre(content);
      } else if (lname.equals("cClub")) {
        oCorredor.setCClub(content);
      } else if (lname.equals("tSalida")) {
        oCorredor.setTSalida(content);
      } else if (lname.equals("tLlegada")) {
        oCorredor.setTLlegada(content);
      } else if (lname.equals("tTiempo")) {
        oCorredor.setTTiempo(content);
      } else if (lname.equals("nPuesto")) {
        try {
          // Bad or empty nPuesto becomes 0, which is the same as no place assigned.
          oCorredor.setNPuesto(Integer.parseInt(content));
        } catch (Exception e) {
          oCorredor.setNPuesto(0);
        }
      } else if (lname.equals("cObs")) {
        oCorredor.setCObs(content);
      } else if (lname.equals("cLicencia")) {
        oCorredor.setCLicencia(content);
      }
    }
  }

  /**
   * Lee los corredores de un fichero XML.
   * 
   * @param pcArchivo - Ruta del fichero
   * @return Vector de corredores; vacío si hay un error
   */
  public static Vector obtenerDatosXML(String pcArchivo) {
    Vector vvResul = new Vector();

    try {
      // Inicializar el analizador SAX.
      SAXParserFactory spf = SAXParserFactory.newInstance();
      spf.setValidating(false);
      // Namespace awareness fills lname; without it the element names compared here may be empty.
      spf.setNamespaceAware(true);
      // No resolver entidades externas.
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

      SAXParser parser = spf.newSAXParser();
      CorredoresXMLHandler handler = new CorredoresXMLHandler();

      // Obtiene el manejador de la fuente de entrada de datos en XML.
      InputSource source = new InputSource(new FileInputStream(pcArchivo));
      // Procesa el fichero XML.
      parser.parse(source, handler);

      vvResul = handler.getVCorredores();

    } catch (Exception e) {
      e.printStackTrace();
      // Clears only the local empty vector; partial handler results are never returned.
      vvResul.removeAllElements();
    }
    return vvResul;
  }

  /**
   * Lee los corredores de un flujo XML.
   * 
   * @param poArchivo - Flujo de entrada
   * @return Vector de corredores; vacío si hay un error
   */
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
      CorredoresXMLHandler handler = new CorredoresXMLHandler();

      // Obtiene el manejador de la fuente de entrada de datos en XML.
      InputSource source = new InputSource(poArchivo);
      // Procesa el fichero XML.
      parser.parse(source, handler);

      vvResul = handler.getVCorredores();

    } catch (Exception e) {
      e.printStackTrace();
      // An error on the stream yields an empty vector; the stream is not closed here.
      vvResul.removeAllElements();
    }
    return vvResul;
  }

  /*
   escaparXML - Escapa los caracteres reservados de XML.
   */
  private static String escaparXML(String pcValor) {
    if (pcValor == null) {
      return "null";
    }
    // "&" goes first so the entities added afterwards are not escaped twice.
    return pcValor.replace("&", "&amp;").replace("<", "&lt;")
        .replace(">", "&gt;");
  }

  /**
   * escribirXML - Vuelve a guardar en formato XML la lista de elementos
   * 
   * @param pvCorredores - Vector de corredores
   * @param pcFichero - Ruta del fichero de salida
   */
  public static void escribirXML(Vector pvCorredores, String pcFichero) throws IOException {

    // Declared outside the try so the catch block can still close it.
    PrintStream pStr = null;

    try {
      pStr = new PrintStream(new BufferedOutputStream(
          new FileOutputStream(pcFichero)), false, "ISO-8859-1");

      // The PrintStream writes ISO-8859-1, the encoding the header declares.
      pStr.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
      pStr
          .println("<!--<!DOCTYPE Corredores SYSTEM \"Corredores.dtd\">-->");
      pStr
          .println("<!-- Revision: 61 1.3 Corredores.xml, docs, xml4j2, xml4j2_0_0  -->");
      pStr.println("<Corredores>");

      for (int i = 0; i < pvCorredores.size(); i++) {
        Corredor voCorredor = (Corredor) pvCorredores.elementAt(i);

        pStr.println("  <Corredor>");
        pStr.println("    <cDorsal>" + escaparXML(voCorredor.getCDorsal()) + "</cDorsal>");
        pStr.println("    <cCodCat>" + escaparXML(voCorredor.getCCodCat()) + "</cCodCat>");
        pStr.println("    <cDescCat>" + escaparXML(voCorredor.getCDescCat()) + "</cDescCat>");
        pStr.println("    <nRec>" + voCorredor.getNRec() + "</nRec>");
        pStr.println("    <cApellidos>" + escaparXML(voCorredor.getCApellidos()) + "</cApellidos>");
        pStr.println("    <cNombre>" + escaparXML(voCorredor.getCNombre()) + "</cNombre>");
        pStr.println("    <cClub>" + escaparXML(voCorredor.getCClub()) + "</cClub>");
        pStr.println("    <tSalida>" + escaparXML(voCorredor.getTSalida()) + "</tSalida>");
        pStr.println("    <tLlegada>" + escaparXML(voCorredor.getTLlegada()) + "</tLlegada>");
        pStr.println("    <tTiempo>" + escaparXML(voCorredor.getTTiempo()) + "</tTiempo>");
        pStr.println("    <nPuesto>" + voCorredor.getNPuesto() + "</nPuesto>");
        pStr.println("    <cObs>" + escaparXML(voCorredor.getCObs()) + "</cObs>");
        pStr.println("    <cLicencia>" + escaparXML(voCorredor.getCLicencia()) + "</cLicencia>");
        pStr.println("  </Corredor>");
      }
      pStr.println("</Corredores>");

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

} // CorredoresXMLHandler
