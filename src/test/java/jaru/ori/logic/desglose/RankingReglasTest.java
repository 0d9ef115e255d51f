/*
 * Feeds RankingReglas.calculaDatosCorredor one runner with seven events under fixed parameters,
 * then checks the average, each event's corrected points, the two best-result flags and the total.
 * In these cases, Org events take the average as their corrected score up to nMaxOrga of them, and
 * Anul events take the average with no such limit.
 */
package jaru.ori.logic.desglose;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class RankingReglasTest {

	/** Seven events, the best three count, the average is taken over the best four, at least 50. */
	private static ParamRanking parametros() {
		ParamRanking voParams = new ParamRanking();
		voParams.setNPruebas(7);
		voParams.setNMejores(3);
		voParams.setNPuntosMedia(50);
		// With one allowed, only the first Org event takes the average and a second one gets 0.
		voParams.setNMaxOrga(1);
		voParams.setNMejoresOrga(4);
		return voParams;
	}

	private static CorredorRanking corredor(String[] pcPuestos, int[] pnPuntos) {
		CorredorRanking voCorredor = new CorredorRanking(1, "Lopez", "Ana", "F21");
		Vector vvPruebas = new Vector();
		for (int i = 0; i < pcPuestos.length; i++) vvPruebas.addElement(new Prueba(i + 1, pcPuestos[i], pnPuntos[i], 0, false, false));
		voCorredor.setVPruebas(vvPruebas);
		return voCorredor;
	}

	private static Prueba prueba(CorredorRanking poCorredor, int i) {
		return (Prueba) poCorredor.getVPruebas().elementAt(i);
	}

	@Test
	public void mediaDeLosMejoresYOrganizacionesHastaElMaximo() {
		// The Org entries are given 50 raw points to show that those points are dropped.
		CorredorRanking voCorredor = corredor(new String[] { "1", "2", "Org", "3", "Org", "4", "5" }, new int[] { 100, 90, 50, 61, 50, 80, 20 });
		RankingReglas.calculaDatosCorredor(voCorredor, parametros());

		// (100 + 90 + 80 + 61) / 4, the 20 left out
		assertEquals(83, voCorredor.getNMedia());
		// 61 is the cut-off of the best four, and is cleared again to leave three flags
		boolean[] vbMejor1 = { true, true, false, false, false, true, false };
		// The first Org event takes 83, the second is over nMaxOrga and gets 0, and the rest keep
		// their raw points.
		int[] vnCorregido = { 100, 90, 83, 61, 0, 80, 20 };
		// The three best corrected scores, 100, 90 and 83, are flagged.
		boolean[] vbMejor2 = { true, true, true, false, false, false, false };
		for (int i = 0; i < 7; i++) {
			assertEquals("bMejor1 " + i, vbMejor1[i], prueba(voCorredor, i).getBMejor1());
			assertEquals("nCorregido " + i, vnCorregido[i], prueba(voCorredor, i).getNCorregido());
			assertEquals("bMejor2 " + i, vbMejor2[i], prueba(voCorredor, i).getBMejor2());
		}
		// an organised event scores no raw points
		assertEquals(0, prueba(voCorredor, 2).getNPuntos());
		// The total is the sum of the three flagged scores.
		assertEquals(100 + 90 + 83, voCorredor.getNPuntos());
	}

	@Test
	public void mediaMinimaYAnulacionesConLaMedia() {
		// One real result of 30 leaves the average of the best results below 50, so it is raised
		// to 50.
		CorredorRanking voCorredor = corredor(new String[] { "9", "Anul", "", "", "Anul", "", "" }, new int[] { 30, 0, 0, 0, 0, 0, 0 });
		RankingReglas.calculaDatosCorredor(voCorredor, parametros());

		assertEquals(50, voCorredor.getNMedia());
		// Both annulled events take the average, although nMaxOrga is 1.
		assertEquals(50, prueba(voCorredor, 1).getNCorregido());
		assertEquals(50, prueba(voCorredor, 4).getNCorregido());
		// The three best corrected scores are 50, 50 and 30.
		assertEquals(50 + 50 + 30, voCorredor.getNPuntos());
		// The empty event at index 2 is not flagged as best.
		assertEquals(false, prueba(voCorredor, 2).getBMejor2());
	}
}
