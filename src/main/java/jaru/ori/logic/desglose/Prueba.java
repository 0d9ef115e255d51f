/*
 * Serializable record of one runner's result in one race: race number, the place text, raw points,
 * corrected points, and two "counts among best" flags. RankingReglas reads and rewrites all of
 * these.
 */
package jaru.ori.logic.desglose;

import java.io.Serializable;

public class Prueba implements Serializable {

	private int nPrueba = -1;
	/**
	 * Blank for no result. "Anul" and "Org" are special values that RankingReglas scores with the
	 * runner's average instead of raw points.
	 */
	private String cPuesto = "";
	private int nPuntos = 0;
	/**
	 * Points after substitution: the average for "Org" and "Anul" entries, raw points otherwise.
	 */
	private int nCorregido = 0;
	/**
	 * bMejor1 marks a valid raw result at or above the averaging threshold. bMejor2 marks a
	 * corrected result among the nMejores that are summed.
	 */
	private boolean bMejor1 = false;
	private boolean bMejor2 = false;

	public Prueba() {
		nPrueba = -1;
		cPuesto = "";
		nPuntos = 0;
		nCorregido = 0;
		bMejor1 = false;
		bMejor2 = false;
	}

	public Prueba(int nPru, String cPues, int nPunt, int nCorre, boolean bM1, boolean bM2) {
		nPrueba = nPru;
		cPuesto = cPues;
		nPuntos = nPunt;
		nCorregido = nCorre;
		bMejor1 = bM1;
		bMejor2 = bM2;
	}
	
	public int getNPrueba() {
		return nPrueba;
	}
	public String getCPuesto() {
		return cPuesto;
	}
	public int getNPuntos() {
		return nPuntos;
	}
	public int getNCorregido() {
		return nCorregido;
	}
	public boolean getBMejor1() {
		return bMejor1;
	}
	public boolean getBMejor2() {
		return bMejor2;
	}

	public void setNPrueba(int pnValor) {
		this.nPrueba = pnValor;
	}
	public void setCPuesto(String pcValor) {
		this.cPuesto = pcValor;
	}
	public void setNPuntos(int pnValor) {
		this.nPuntos = pnValor;
	}
	public void setNCorregido(int pnValor) {
		this.nCorregido = pnValor;
	}
	public void setBMejor1(boolean pbValor) {
		this.bMejor1 = pbValor;
	}
	public void setBMejor2(boolean pbValor) {
		this.bMejor2 = pbValor;
	}
	
}
