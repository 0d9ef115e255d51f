/*
 * Computes one runner's ranking totals in place. It first zeroes the points of blank, "Anul" and
 * "Org" entries and averages the best remaining points into nMedia. It then builds corrected
 * scores that replace "Anul" and up to nMaxOrga "Org" entries with that average, and sums the
 * nMejores highest corrected scores into nPuntos. Along the way it sets two flags on each Prueba.
 * Both descending sorts go through ordenaMatriz on a shared scratch array.
 */
package jaru.ori.logic.desglose;

import java.util.Vector;

public class RankingReglas {

	public static void calculaDatosCorredor(CorredorRanking poCorredor, ParamRanking poParametros) {

		int i, nInfe, nConta, nSuma, nOrga, nElem, j;
		float nAvg;
		int[] nOrden;

		nInfe = 0;
		nConta = 0;
		nSuma = 0;
		nOrga = 0;
		nElem = 0;
		j = 0;
		nAvg = 0f;
		nOrden = new int[poParametros.getNPruebas()];

		Vector vvPruebas = poCorredor.getVPruebas();

		for (i = 0; i < poParametros.getNPruebas(); i++) {
			Prueba pruebaActual = (Prueba)vvPruebas.elementAt(i);

			if (pruebaActual.getCPuesto().length() > 0 && pruebaActual.getCPuesto().compareTo("Anul") != 0 && pruebaActual.getCPuesto().compareTo("Org") != 0)
				nElem++;
			else
				pruebaActual.setNPuntos(0);

			nOrden[i] = pruebaActual.getNPuntos();
		}

		ordenaMatriz(nOrden, poParametros.getNPruebas());

		nSuma = 0;
		nConta = 0;
		// The average uses the top min(valid count, nMejoresOrga) scores. With valid points 100,
		// 90 and 80 and nMejoresOrga 2, the sum is 190 over 2, giving 95.
		if (nElem > poParametros.getNMejoresOrga()) j = poParametros.getNMejoresOrga();
		else j = nElem;

		for (i = 0; i < j; i++) nSuma += nOrden[i];
		// Reads index nMejoresOrga-1, so nMejoresOrga must be from 1 to nPruebas.
		nInfe = nOrden[poParametros.getNMejoresOrga()-1];
		if (j > 0) nAvg = (float) (nSuma*1.0/j);
		poCorredor.setNMedia(Math.round(nAvg));
		// A low or empty record still gets at least nPuntosMedia as its average.
		if (poCorredor.getNMedia() < poParametros.getNPuntosMedia()) poCorredor.setNMedia(poParametros.getNPuntosMedia());

		nConta = 0; nOrga = 0;
		for (i = 0; i < poParametros.getNPruebas(); i++) {
			Prueba pruebaActual = (Prueba)vvPruebas.elementAt(i);

			if (pruebaActual.getNPuntos() >= nInfe && pruebaActual.getCPuesto().length() > 0 && pruebaActual.getCPuesto().compareTo("Anul") != 0 && pruebaActual.getCPuesto().compareTo("Org") != 0) {
				pruebaActual.setBMejor1(true);
				nConta++;
			}
			else
				pruebaActual.setBMejor1(false);

			if (pruebaActual.getCPuesto().compareTo("Org") == 0 && nOrga < poParametros.getNMaxOrga()) {
				pruebaActual.setNCorregido(poCorredor.getNMedia());
				nOrga++;
			}
			else
				if (pruebaActual.getCPuesto().compareTo("Anul") == 0) pruebaActual.setNCorregido(poCorredor.getNMedia());
				else if (pruebaActual.getCPuesto().length() > 0) pruebaActual.setNCorregido(pruebaActual.getNPuntos());

			nOrden[i] = pruebaActual.getNCorregido();
		}
		
		// Ties at the threshold can flag too many results. Flags are cleared from the earliest
		// race onward until the count is no more than nMejores.
		for (i = 0; i < poParametros.getNPruebas() && nConta > poParametros.getNMejores(); i++) {

			Prueba pruebaActual = (Prueba)vvPruebas.elementAt(i);

			if (pruebaActual.getNPuntos() == nInfe && pruebaActual.getCPuesto().length() > 0 && pruebaActual.getCPuesto().compareTo("Anul") != 0 && pruebaActual.getCPuesto().compareTo("Org") != 0) {
				pruebaActual.setBMejor1(false);
				nConta--;
			}
		}

		ordenaMatriz(nOrden, poParametros.getNPruebas());

		poCorredor.setNPuntos(0);
		for (i = 0; i < poParametros.getNMejores(); i++) poCorredor.setNPuntos(poCorredor.getNPuntos() + nOrden[i]);

		// Reads index nMejores-1, so nMejores must be from 1 to nPruebas.
		nInfe = nOrden[poParametros.getNMejores()-1];
		nConta = 0;
		for (i = 0; i < poParametros.getNPruebas(); i++) {
			Prueba pruebaActual = (Prueba)vvPruebas.elementAt(i);

			if (pruebaActual.getNCorregido() >= nInfe && pruebaActual.getCPuesto().length() > 0) {
				pruebaActual.setBMejor2(true);
				nConta++;
			}
			else
				pruebaActual.setBMejor2(false);
		}

		// This trims ties the same way for the second flag, again clearing from the earliest race.
		for (i = 0; i < poParametros.getNPruebas() && nConta > poParametros.getNMejores(); i++) {

			Prueba pruebaActual = (Prueba)vvPruebas.elementAt(i);

			if (pruebaActual.getNCorregido() == nInfe && pruebaActual.getCPuesto().length() > 0) {
				pruebaActual.setBMejor2(false);
				nConta--;
			}
		}
	}


	// Bubble sort of the first nElem values, highest first
	public static void ordenaMatriz(int[] nOrden, int nElem) {

		boolean bTermina;
		int i, nTempo;

		bTermina = false;
		// Each pass swaps adjacent pairs that are out of order and repeats until a pass makes no
		// swap. Equal values stay in place, and indexes from nElem up are never touched.
		while (!bTermina) {

			bTermina = true;

			for (i = 0; i < nElem-1; i++ ) {
				if (nOrden[i] < nOrden[i+1]) {
					nTempo = nOrden[i]; nOrden[i] = nOrden[i+1]; nOrden[i+1] = nTempo;
					bTermina = false;
				}
			}
		}
	}
}
