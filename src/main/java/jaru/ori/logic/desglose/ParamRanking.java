/*
 * Serializable bean that holds the numbers RankingReglas reads: how many races there are, how many
 * best results count, the minimum average, how many organised races count, and how many best
 * results feed the average.
 */
package jaru.ori.logic.desglose;

import java.io.Serializable;

public class ParamRanking implements Serializable {

	private int nPruebas = 12;
	private int nMejores = 7;
	private int nPuntosMedia = 40;
	private int nMaxOrga = 3;
	private int nMejoresOrga = 0;

	/**
	 * The default for nMejores becomes 4, not the 7 in its field initialiser; the other four
	 * fields keep their initialisers.
	 */
	public ParamRanking() {
		nMejores = 4;
	}
	public int getNPruebas() {
		return nPruebas;
	}
	public int getNMejores() {
		return nMejores;
	}
	public int getNPuntosMedia() {
		return nPuntosMedia;
	}
	public int getNMaxOrga() {
		return nMaxOrga;
	}
	public int getNMejoresOrga() {
		return nMejoresOrga;
	}

	public void setNPruebas(int pnValor) {
		nPruebas = pnValor;
	}
	public void setNMejores(int pnValor) {
		nMejores = pnValor;
	}
	public void setNPuntosMedia(int pnValor) {
		nPuntosMedia = pnValor;
	}
	public void setNMaxOrga(int pnValor) {
		nMaxOrga = pnValor;
	}
	public void setNMejoresOrga(int pnValor) {
		nMejoresOrga = pnValor;
	}
	
	public String toString() {
		return "Pruebas: " + nPruebas + "; Mejores: " + nMejores + "; Media: " + nPuntosMedia + "; Organizadas: " + nMaxOrga + "; MejoresOrga: " + nMejoresOrga; 
	}
	
}
