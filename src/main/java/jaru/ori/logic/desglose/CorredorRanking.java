/*
 * Holds one runner's identity, the per-race results in vPruebas, and the totals that
 * RankingReglas.calculaDatosCorredor fills in from those results. Every constructor starts the
 * same way: code -1 unless one is given, blank text for missing fields, an empty result list and
 * zeroed place, points and average.
 */
package jaru.ori.logic.desglose;

import java.io.Serializable;
import java.util.Vector;

public class CorredorRanking implements Serializable {

	private int nCodigo = -1;
	private String cApellidos = "";
	private String cNombre = "";
	private String cClub = "";
	private String cCodCat = "";
	private String cLicencia = "";
	/**
	 * RankingReglas casts each element to Prueba and reads indexes 0 to nPruebas-1, so this list
	 * must hold at least that many Prueba objects before totals are computed.
	 */
	private Vector vPruebas = new Vector();
	private int nPuesto = 0;
	/**
	 * Set by calculaDatosCorredor to the sum of the nMejores highest corrected scores.
	 */
	private int nPuntos = 0;
	/**
	 * Set by calculaDatosCorredor to the rounded average of the top valid scores, raised to
	 * nPuntosMedia if it falls below it.
	 */
	private int nMedia = 0;

	public CorredorRanking() {
		nCodigo = -1;
		cApellidos = "";
		cNombre = "";
		cClub = "";
		cCodCat = "";
		cLicencia = "";
		vPruebas = new Vector();
		nPuesto = 0;
		nPuntos = 0;
		nMedia = 0;
	}

	public CorredorRanking(int nCod, String cNom) {
		nCodigo = nCod;
		cApellidos = "";
		cNombre = cNom;
		cClub = "";
		cCodCat = "";
		cLicencia = "";
		vPruebas = new Vector();
		nPuesto = 0;
		nPuntos = 0;
		nMedia = 0;
	}

	public CorredorRanking(int nCod, String pcApellidos, String cNom, String pcCodCat) {
		nCodigo = nCod;
		cApellidos = pcApellidos;
		cNombre = cNom;
		cClub = "";
		cCodCat = pcCodCat;
		cLicencia = "";
		vPruebas = new Vector();
		nPuesto = 0;
		nPuntos = 0;
		nMedia = 0;
	}

	public CorredorRanking(int nCod, String pcApellidos, String cNom, String pcClub, String pcCodCat, String pcLicencia) {
		nCodigo = nCod;
		cApellidos = pcApellidos;
		cNombre = cNom;
		cClub = pcClub;
		cCodCat = pcCodCat;
		cLicencia = pcLicencia;
		vPruebas = new Vector();
		nPuesto = 0;
		nPuntos = 0;
		nMedia = 0;
	}

	public int getNCodigo() {
		return nCodigo;
	}
	public String getCApellidos() {
		return cApellidos;
	}
	public String getCNombre() {
		return cNombre;
	}
	public String getCClub() {
		return cClub;
	}
	public String getCCodCat() {
		return cCodCat;
	}
	public String getCLicencia() {
		return cLicencia;
	}
	/**
	 * Returns the live list, so changes to it or to its Prueba objects show up in this runner.
	 */
	public Vector getVPruebas() {
		return vPruebas;
	}
	public int getNPuesto() {
		return nPuesto;
	}
	public int getNPuntos() {
		return nPuntos;
	}
	public int getNMedia() {
		return nMedia;
	}

	public void setNCodigo(int pnValor) {
		nCodigo = pnValor;
	}
	public void setCApellidos(String pcValor) {
		this.cApellidos = pcValor;
	}
	public void setCNombre(String pcValor) {
		this.cNombre = pcValor;
	}
	public void setCClub(String pcValor) {
		this.cClub = pcValor;
	}
	public void setCCodCat(String pcValor) {
		this.cCodCat = pcValor;
	}
	public void setCLicencia(String pcValor) {
		this.cLicencia = pcValor;
	}
	public void setVPruebas(Vector pvPruebas) {
		this.vPruebas = pvPruebas;
	}
	public void setNPuesto(int pnValor) {
		nPuesto = pnValor;
	}
	public void setNPuntos(int pnValor) {
		this.nPuntos = pnValor;
	}
	public void setNMedia(int pnValor) {
		this.nMedia = pnValor;
	}
	
	/**
	 * Gives the display form "surname, name".
	 */
	public String toString() {
		return cApellidos + ", " + cNombre;
	}

}
