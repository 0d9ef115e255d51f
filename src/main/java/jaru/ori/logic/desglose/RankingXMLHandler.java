package jaru.ori.logic.desglose;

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

/**
 * Manejadores de operación con los ficheros de tipo XML para el control de los
 * Rankings al final del año.
 * <p>Esta clase se apoya sobre el parser SAX. La información es cargada de un archivo
 * externo y se carga en la estructura de datos correspondiente.
 */
public class RankingXMLHandler extends DefaultHandler {

  /**
   * The handler keeps one current runner and one current event; they are replaced when a matching
   * start tag opens, so the field tags fill whichever object is open.
   */
  private CorredorRanking oCorredor = new CorredorRanking();
  private Prueba oPrueba = new Prueba();
  private Vector vCorredores        = new Vector();
  private Vector vPruebas           = new Vector();

  /**
   * Holds the text of the element being read; characters() may deliver it in several chunks.
   */
  protected StringBuffer vcBuffer = new StringBuffer();

  /**
   * Returns the live vector that the parse fills, not a copy.
   */
  public Vector getVCorredores(){
    return vCorredores;
  }

  /**
   * The parser is namespace-aware, so lname carries the local name used in the comparisons below.
   */
  public void startElement(String uri, String lname, String qname, Attributes attributes)
  {
    // Se borra el contenido del buffer para nueva recepción de datos
    vcBuffer.setLength(0);

    // "Corredor" and "Prueba" are matched in any case, but the field tags below must match case
    // exactly.
    if (lname.toLowerCase().equals("corredor")){
      oCorredor = new CorredorRanking();
      // Each runner gets a fresh event list, so events never carry over from the previous runner.
      vPruebas  = new Vector();
    }
    if (lname.toLowerCase().equals("prueba"))
      oPrueba = new Prueba();
  }

  /**
   * Text from one element can arrive in several calls, so it is appended rather than assigned.
   */
  public void characters(char ch[], int start, int length){
    vcBuffer.append(ch, start, length);
  }

  /**
   * The container tags are checked first; every other tag is treated as a field of the object that
   * is open.
   */
  public void endElement(String uri, String lname, String qname){
    if (lname.toLowerCase().equals("corredor")){
      oCorredor.setVPruebas(vPruebas);
      vCorredores.addElement(oCorredor);
    }else if (lname.toLowerCase().equals("prueba"))
      vPruebas.addElement(oPrueba);
    else {
      // Surrounding whitespace from indentation is dropped before the value is stored.
      String content = vcBuffer.toString().trim();
      if (lname.equals("nCodigo")){
        // An empty or non-numeric code is stored as 0 instead of stopping the load.
        try { oCorredor.setNCodigo(Integer.parseInt(content)); } catch (Exception e){ oCorredor.setNCodigo(0); }
      }else if (lname.equals("cApellidos"))
        oCorredor.setCApellidos(content);
      else if (lname.equals("cNombre"))
        oCorredor.setCNombre(content);
      else if (lname.equals("cClub"))
        oCorredor.setCClub(content);
      else if (lname.equals("cCodCat"))
        oCorredor.setCCodCat(content);
      else if (lname.equals("cLicencia"))
        oCorredor.setCLicencia(content);

      else if (lname.equals("nPrueba")){
        // An empty or non-numeric event number is stored as 0.
        try { oPrueba.setNPrueba(Integer.parseInt(content)); } catch (Exception e){ oPrueba.setNPrueba(0); }
      }else if (lname.equals("cPuesto"))
        oPrueba.setCPuesto(content);
      else if (lname.equals("nPuntos")){
        // An empty or non-numeric points value is stored as 0.
        try { oPrueba.setNPuntos(Integer.parseInt(content)); } catch (Exception e){ oPrueba.setNPuntos(0); }
      }
    }
  }

  /**
   * Carga los datos de Corredores del ranking del archivo especificado.
   * @param pcArchivo El archivo con los datos.
   */
  public static Vector obtenerDatosXML(String pcArchivo){
    // On any failure the caller gets an empty vector, never a partial ranking.
    Vector vvResul = new Vector();
    try {
      SAXParserFactory spf = SAXParserFactory.newInstance();
      spf.setValidating(false);
      // Namespace awareness is required so that lname is filled in the handler callbacks.
      spf.setNamespaceAware(true);
      // No se cargan entidades ni DTDs externos
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // Only the Apache parser feature name is given here; a parser that does not know it throws,
      // and the load then returns an empty vector.
      spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

      SAXParser parser = spf.newSAXParser();
      RankingXMLHandler handler = new RankingXMLHandler();

      // A byte stream lets the parser pick the charset from the XML declaration.
      InputSource source = new InputSource(new FileInputStream(pcArchivo));

      parser.parse(source, handler);
      vvResul = handler.getVCorredores();

    }catch (Exception e){
      e.printStackTrace();
      // This clears the empty vector created above; the handler's vector is only assigned once the
      // parse has succeeded.
      vvResul.removeAllElements();
    }
    return vvResul;
  }

  /**
   * Carga los datos de Corredores del ranking del flujo especificado.
   * @param poArchivo El flujo con los datos.
   */
  public static Vector obtenerDatosXML(InputStream poArchivo){
    // Same rules as the file version: any failure gives an empty vector.
    Vector vvResul = new Vector();
    try {
      SAXParserFactory spf = SAXParserFactory.newInstance();
      spf.setValidating(false);
      spf.setNamespaceAware(true);
      // No se cargan entidades ni DTDs externos
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

      SAXParser parser = spf.newSAXParser();
      RankingXMLHandler handler = new RankingXMLHandler();

      // A byte stream lets the parser pick the charset from the XML declaration.
      InputSource source = new InputSource(poArchivo);

      parser.parse(source, handler);
      vvResul = handler.getVCorredores();

    }catch (Exception e){
      e.printStackTrace();
      vvResul.removeAllElements();
    }
    return vvResul;
  }

  /**
   * Sustituye los caracteres especiales de XML por sus entidades.
   * @param pcTexto El texto a escapar; si es null se devuelve null.
   */
  private static String escaparXML(String pcTexto){
    // A null input is returned as null, and the concatenation in escribirXML writes it as the text
    // "null".
    if (pcTexto == null)
      return null;
    StringBuffer vcResul = new StringBuffer();
    for (int i=0; i < pcTexto.length(); i++){
      char c = pcTexto.charAt(i);
      // All five XML special characters are escaped, so the text is valid both as element content
      // and inside attributes.
      switch (c){
        case '&': vcResul.append("&amp;"); break;
        case '<': vcResul.append("&lt;"); break;
        case '>': vcResul.append("&gt;"); break;
        case '"': vcResul.append("&quot;"); break;
        case '\'': vcResul.append("&apos;"); break;
        default: vcResul.append(c);
      }
    }
    return vcResul.toString();
  }

  /**
   * Genera el archivo XML que identifica el vector:
   * @param pvCorredores: La estructura de datos con la información a volcar.
   * @param pcFichero: Nombre del fichero en el que se volcará la información.
   */
  public static void escribirXML(Vector pvCorredores, String pcFichero) throws IOException{
    // The stream is kept outside the try block so that it can still be closed on failure.
    PrintStream pStr = null;

    try {
      // The file is truncated or created. Nothing is written until close() flushes the buffer.
      pStr = new PrintStream(new BufferedOutputStream(new FileOutputStream(pcFichero)), false, "ISO-8859-1");
      pStr.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
      // The DOCTYPE line is written inside a comment, so readers never try to fetch the DTD.
      pStr.println("<!--<!DOCTYPE Ranking SYSTEM \"Ranking.dtd\">-->");
      pStr.println("<!-- Revision: 61 1.3 Ranking, docs, xml4j2, xml4j2_0_0  -->");
      pStr.println("<Ranking>");

      CorredorRanking voCorredor;
      Prueba voPrueba;
      Vector vvPruebas;
      // Every element must be a CorredorRanking and every event a Prueba, or the cast throws and
      // the write stops.
      for(int i=0; i < pvCorredores.size(); i++){
        voCorredor = (CorredorRanking)pvCorredores.elementAt(i);
        pStr.println("  <Corredor>");
        // Numeric fields are written unescaped because an int cannot contain markup characters.
        pStr.println("    <nCodigo>" + voCorredor.getNCodigo() + "</nCodigo>");
        pStr.println("    <cApellidos>" + escaparXML(voCorredor.getCApellidos()) + "</cApellidos>");
        pStr.println("    <cNombre>" + escaparXML(voCorredor.getCNombre()) + "</cNombre>");
        pStr.println("    <cClub>" + escaparXML(voCorredor.getCClub()) + "</cClub>");
        pStr.println("    <cCodCat>" + escaparXML(voCorredor.getCCodCat()) + "</cCodCat>");
        pStr.println("    <cLicencia>" + escaparXML(voCorredor.getCLicencia()) + "</cLicencia>");
        // A runner with a null event vector throws here and ends the write.
        vvPruebas = voCorredor.getVPruebas();
        for(int j=0; j < vvPruebas.size(); j++){
          voPrueba = (Prueba)vvPruebas.elementAt(j);
          pStr.println("    <Prueba>");
          pStr.println("      <nPrueba>" + voPrueba.getNPrueba() + "</nPrueba>");
          pStr.println("      <cPuesto>" + escaparXML(voPrueba.getCPuesto()) + "</cPuesto>");
          pStr.println("      <nPuntos>" + voPrueba.getNPuntos() + "</nPuntos>");
          pStr.println("    </Prueba>");
        }
        pStr.println("  </Corredor>");
      }

      pStr.println("</Ranking>");
      // PrintStream keeps write errors to itself; checkError flushes and reports them.
      if (pStr.checkError()) throw new IOException(pcFichero);
      pStr.close();
    }catch (Exception e){
      if (pStr != null)
        pStr.close();
      throw e;
    }
  }
}
