/*
 * Pairs a bib number with its arrival time as text; CorredorReglas.integrarLlegadas copies
 * tLlegada onto the Corredor with the same cDorsal.
 */
package jaru.ori.logic.crono;

import java.io.Serializable;

/*
 DTO Llegada
 */
public class Llegada implements Serializable {

	private String cDorsal; // DORSAL

	private String tLlegada; // TIEMPO DE LLEGADA (hh:mm:ss)

	/**
	 * Empty strings keep both getters non-null.
	 */
	public Llegada() {
		this.cDorsal = "";
		this.tLlegada = "";
	}

	public Llegada(String pcDorsal, String ptLlegada) {
		this.cDorsal = pcDorsal;
		this.tLlegada = ptLlegada;
	}

	public String getCDorsal() {
		return this.cDorsal;
	}

	public String getTLlegada() {
		return this.tLlegada;
	}

	public void setCDorsal(String pcValor) {
		this.cDorsal = pcValor;
	}

	public void setTLlegada(String pcValor) {
		this.tLlegada = pcValor;
	}

}
