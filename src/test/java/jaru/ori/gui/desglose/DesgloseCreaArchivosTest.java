/*
 * Runs DesgloseCreaArchivos.main with a temporary folder as its output directory, then reads back
 * ParamRanking.bin, Categorias.bin and Ranking.bin through SerializacionHandler. Each object read
 * is compared with what the matching XML handler parses from the classpath resource of the same
 * name. So the binaries must hold the same content, in the same order, as the XML data.
 * Comparisons go through strings built from getters rather than object equality.
 */
package jaru.ori.gui.desglose;

import static org.junit.Assert.assertEquals;

import jaru.ori.logic.crono.Categoria;
import jaru.ori.logic.crono.CategoriasXMLHandler;
import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.ParamRanking;
import jaru.ori.logic.desglose.ParamRankingXMLHandler;
import jaru.ori.logic.desglose.Prueba;
import jaru.ori.logic.desglose.RankingXMLHandler;
import jaru.ori.utils.SerializacionHandler;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DesgloseCreaArchivosTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void escribeLosTresBinariosLegiblesDeNuevo() throws Exception {
		// The argument ends in a separator, and the three files are then looked for directly
		// inside the temporary folder.
		DesgloseCreaArchivos.main(new String[] { carpeta.getRoot().getPath() + File.separator });

		ParamRanking voParams = (ParamRanking) lee("ParamRanking.bin");
		// Parameters are compared through their toString output; the check of 7 below also pins
		// one value of the resource file.
		assertEquals(ParamRankingXMLHandler.obtenerDatosXML(getClass().getResourceAsStream("/jaru/ori/data/ParamRanking.xml")).toString(), voParams.toString());
		assertEquals(7, voParams.getNMejoresOrga());

		Vector vvCategos = (Vector) lee("Categorias.bin");
		Vector vvCategosXML = CategoriasXMLHandler.obtenerDatosXML(getClass().getResourceAsStream("/jaru/ori/data/Categorias.xml"));
		// Categories are matched by position, so the binary must keep the order of the XML file.
		assertEquals(3, vvCategos.size());
		for (int i = 0; i < vvCategos.size(); i++) {
			Categoria voLeida = (Categoria) vvCategos.elementAt(i), voXML = (Categoria) vvCategosXML.elementAt(i);
			assertEquals(voXML.getCCodCat() + voXML.getCDescCat() + voXML.getNRec(), voLeida.getCCodCat() + voLeida.getCDescCat() + voLeida.getNRec());
		}

		Vector vvCorredores = (Vector) lee("Ranking.bin");
		Vector vvCorredoresXML = RankingXMLHandler.obtenerDatosXML(getClass().getResourceAsStream("/jaru/ori/data/Ranking.xml"));
		// Runners are matched by position as well, each flattened by texto.
		assertEquals(vvCorredoresXML.size(), vvCorredores.size());
		for (int i = 0; i < vvCorredores.size(); i++) {
			assertEquals(texto((CorredorRanking) vvCorredoresXML.elementAt(i)), texto((CorredorRanking) vvCorredores.elementAt(i)));
		}
	}

	/**
	 * A failed read gives null, which then fails the test at the first use of the object. The
	 * stream is closed in finally; a second close on a FileInputStream has no effect.
	 */
	private Object lee(String pcNombre) throws Exception {
		FileInputStream voFlujo = new FileInputStream(new File(carpeta.getRoot(), pcNombre));
		try {
			return SerializacionHandler.obtenerDatosBinario(voFlujo);
		} finally {
			voFlujo.close();
		}
	}

	/**
	 * Flattens a runner into code, toString, club, category and licence, then appends for each
	 * event '|', its number, its place, ',' and its points. For example, event 3 with place Org
	 * and 0 points adds "|3Org,0".
	 */
	static String texto(CorredorRanking poCorredor) {
		StringBuffer vcTexto = new StringBuffer().append(poCorredor.getNCodigo()).append(poCorredor).append(poCorredor.getCClub())
				.append(poCorredor.getCCodCat()).append(poCorredor.getCLicencia());
		for (Object voPrueba : poCorredor.getVPruebas()) {
			Prueba voP = (Prueba) voPrueba;
			vcTexto.append('|').append(voP.getNPrueba()).append(voP.getCPuesto()).append(',').append(voP.getNPuntos());
		}
		return vcTexto.toString();
	}
}
