/*
 * Writes ranking parameters, and a ranking of one runner, to XML in a temporary folder and reads
 * them back with the same handlers. Parameters are compared through toString; the runner through
 * code, name, club, category and licence, and through each event's number, place and points. The
 * surname carries &, < and >, and the events cover a scored place, an empty place and Org.
 */
package jaru.ori.logic.desglose;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RankingXMLTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void parametrosEscritosYLeidos() throws Exception {
		ParamRanking voParams = new ParamRanking();
		voParams.setNPruebas(10);
		voParams.setNMejores(6);
		voParams.setNPuntosMedia(35);
		voParams.setNMaxOrga(2);
		voParams.setNMejoresOrga(5);
		String vcFichero = new File(carpeta.getRoot(), "ParamRanking.xml").getPath();
		ParamRankingXMLHandler.escribirXML(voParams, vcFichero);

		// The parameters read back must print the same as those written.
		assertEquals(voParams.toString(), ParamRankingXMLHandler.obtenerDatosXML(vcFichero).toString());
	}

	@Test
	public void rankingEscritoYLeido() throws Exception {
		// This constructor also takes club and licence, unlike the four-argument one used in
		// RankingReglasTest.
		CorredorRanking voCorredor = new CorredorRanking(7, "Muñoz & <Díaz>", "Eva", "COMA", "F21", "L-9");
		Vector vvPruebas = new Vector();
		vvPruebas.addElement(new Prueba(1, "3", 85, 0, false, false));
		// An empty place with 0 points must come back as an event of its own, since the count of
		// three is checked.
		vvPruebas.addElement(new Prueba(2, "", 0, 0, false, false));
		vvPruebas.addElement(new Prueba(3, "Org", 0, 0, false, false));
		voCorredor.setVPruebas(vvPruebas);
		Vector vvCorredores = new Vector();
		vvCorredores.addElement(voCorredor);
		String vcFichero = new File(carpeta.getRoot(), "Ranking.xml").getPath();
		RankingXMLHandler.escribirXML(vvCorredores, vcFichero);

		Vector vvLeidos = RankingXMLHandler.obtenerDatosXML(vcFichero);
		assertEquals(1, vvLeidos.size());
		CorredorRanking voLeido = (CorredorRanking) vvLeidos.elementAt(0);
		// The stream overload must also give back the surname with its special characters.
		assertEquals("Muñoz & <Díaz>", ((CorredorRanking) RankingXMLHandler.obtenerDatosXML(new FileInputStream(vcFichero)).elementAt(0)).getCApellidos());
		// The expected text shows CorredorRanking's toString as surname, comma and name.
		assertEquals("7|Muñoz & <Díaz>, Eva|COMA|F21|L-9", voLeido.getNCodigo() + "|" + voLeido + "|" + voLeido.getCClub() + "|" + voLeido.getCCodCat() + "|" + voLeido.getCLicencia());
		assertEquals(3, voLeido.getVPruebas().size());
		for (int i = 0; i < 3; i++) {
			Prueba voEscrita = (Prueba) vvPruebas.elementAt(i), voLeida = (Prueba) voLeido.getVPruebas().elementAt(i);
			// Only number, place and points are compared; corrected points and flags are left out.
			assertEquals(voEscrita.getNPrueba() + voEscrita.getCPuesto() + "," + voEscrita.getNPuntos(), voLeida.getNPrueba() + voLeida.getCPuesto() + "," + voLeida.getNPuntos());
		}
	}
}
