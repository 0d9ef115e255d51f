/*
 * Round-trips runners, arrivals and categories through their XML handlers in a temporary folder,
 * reading back both by path and from a stream, and compares the written and read values. Texts
 * with &, < and > check that what the writers produce parses back to the same text. The last two
 * tests fix the behaviour on missing paths: reading one gives an empty vector, and writing into a
 * missing folder throws IOException.
 */
package jaru.ori.logic.crono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CronoXMLTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	/**
	 * Joins all thirteen Corredor fields with '|', so one equality covers every value and shows a
	 * value that moved to a neighbouring field.
	 */
	private static String texto(Corredor c) {
		return c.getCDorsal() + "|" + c.getCCodCat() + "|" + c.getCDescCat() + "|" + c.getNRec() + "|" + c.getCApellidos() + "|" + c.getCNombre() + "|" + c.getCClub()
				+ "|" + c.getTSalida() + "|" + c.getTLlegada() + "|" + c.getTTiempo() + "|" + c.getNPuesto() + "|" + c.getCObs() + "|" + c.getCLicencia();
	}

	@Test
	public void corredoresYLlegadasEscritosYLeidos() throws Exception {
		Vector vvCorredores = new Vector();
		// The surname holds XML special characters and accents; the second runner has an empty
		// arrival, time and licence, which must read back as empty strings.
		vvCorredores.addElement(new Corredor("101", "M21", "Hombres", 1, "Muñoz & <Díaz>", "José", "COMA", "10:00:00", "10:45:30", "00:45:30", 2, "", "L-1"));
		vvCorredores.addElement(new Corredor("102", "F21", "Mujeres", 2, "Gil", "Eva", "ORI", "10:02:00", "", "", 0, "sin llegada", ""));
		String vcCorredores = new File(carpeta.getRoot(), "Corredores.xml").getPath();
		CorredoresXMLHandler.escribirXML(vvCorredores, vcCorredores);

		Vector vvLeidos = CorredoresXMLHandler.obtenerDatosXML(vcCorredores);
		// The stream overload must give the same runners as the path overload.
		Vector vvDelFlujo = CorredoresXMLHandler.obtenerDatosXML(new FileInputStream(vcCorredores));
		assertEquals(2, vvLeidos.size());
		assertEquals(2, vvDelFlujo.size());
		for (int i = 0; i < 2; i++) {
			assertEquals(texto((Corredor) vvCorredores.elementAt(i)), texto((Corredor) vvLeidos.elementAt(i)));
			assertEquals(texto((Corredor) vvCorredores.elementAt(i)), texto((Corredor) vvDelFlujo.elementAt(i)));
		}

		Vector vvLlegadas = new Vector();
		vvLlegadas.addElement(new Llegada("101", "10:45:30"));
		// A bib made only of special characters, and an arrival of XX:XX:XX, which is kept as
		// plain text.
		vvLlegadas.addElement(new Llegada("<&>", "XX:XX:XX"));
		String vcLlegadas = new File(carpeta.getRoot(), "Llegadas.xml").getPath();
		LlegadasXMLHandler.escribirXML(vvLlegadas, vcLlegadas);

		Vector vvLeidas = LlegadasXMLHandler.obtenerDatosXML(vcLlegadas);
		assertEquals(2, vvLeidas.size());
		for (int i = 0; i < 2; i++) {
			Llegada voEscrita = (Llegada) vvLlegadas.elementAt(i), voLeida = (Llegada) vvLeidas.elementAt(i);
			assertEquals(voEscrita.getCDorsal() + voEscrita.getTLlegada(), voLeida.getCDorsal() + voLeida.getTLlegada());
		}
	}

	@Test
	public void categoriasEscritasYLeidas() throws Exception {
		Vector vvCategos = new Vector();
		vvCategos.addElement(new Categoria("M21", "Hombres & <Élite>", 3));
		String vcFichero = new File(carpeta.getRoot(), "Categorias.xml").getPath();
		CategoriasXMLHandler.escribirXML(vvCategos, vcFichero);

		Categoria voLeida = (Categoria) CategoriasXMLHandler.obtenerDatosXML(vcFichero).elementAt(0);
		// The middle part expects Categoria's toString to give the description.
		assertEquals("M21|Hombres & <Élite>|3", voLeida.getCCodCat() + "|" + voLeida + "|" + voLeida.getNRec());
		voLeida = (Categoria) CategoriasXMLHandler.obtenerDatosXML(new FileInputStream(vcFichero)).elementAt(0);
		assertEquals("Hombres & <Élite>", voLeida.getCDescCat());
	}

	@Test
	public void unArchivoQueFaltaDaUnVectorVacio() {
		String vcFalta = new File(carpeta.getRoot(), "no-existe.xml").getPath();
		// A missing file is read as an empty vector, not as an exception or null.
		assertTrue(CorredoresXMLHandler.obtenerDatosXML(vcFalta).isEmpty());
		assertTrue(LlegadasXMLHandler.obtenerDatosXML(vcFalta).isEmpty());
		assertTrue(CategoriasXMLHandler.obtenerDatosXML(vcFalta).isEmpty());
	}

	@Test
	public void escribirEnUnaCarpetaQueFaltaDaUnError() {
		// The parent folder does not exist, so the file cannot be created.
		final String vcFalta = new File(carpeta.getRoot(), "no-existe/datos.xml").getPath();
		final Vector vvVacio = new Vector();
		// Each writer must let the IOException through; an empty vector is enough, since the file
		// itself cannot be created.
		assertThrows(IOException.class, () -> CorredoresXMLHandler.escribirXML(vvVacio, vcFalta));
		assertThrows(IOException.class, () -> LlegadasXMLHandler.escribirXML(vvVacio, vcFalta));
		assertThrows(IOException.class, () -> CategoriasXMLHandler.escribirXML(vvVacio, vcFalta));
	}
}
