/*
 * Holds one runner's entry, with times as text and a place. CorredorReglas.integrarLlegadas sets
 * tLlegada and tTiempo on the runner whose cDorsal matches an arrival, then calcularPuestos sorts
 * by cCodCat and tTiempo and fills nPuesto; CorredoresXMLHandler reads and writes every field.
 */
package jaru.ori.logic.crono;

/*
 DTO Corredor
 */
public class Corredor {

	/**
	 * Matched by exact, case-sensitive equals against arrivals and in buscarCorredor, so "07" and
	 * "7" are different runners.
	 */
	private String cDorsal; // DORSAL

	private String cCodCat; // CÓDIGO CATEGORÍA

	private String cDescCat; // DESCRIPCIÓN CATEGORÍA

	private int nRec; // Recorrido

	private String cApellidos; // APELLIDOS

	private String cNombre; // NOMBRE

	private String cClub; // CLUB

	private String tSalida; // TIEMPO SALIDA

	/**
	 * May hold the markers "XX:XX:XX" or "99:99:99"; integrarLlegadas then copies the marker into
	 * tTiempo instead of subtracting tSalida.
	 */
	private String tLlegada; // TIEMPO LLEGADA

	/**
	 * Empty means calcularPuestos leaves the runner out; sorted as text, which follows time order
	 * for equal-width hh:mm:ss values, so "00:45:10" comes before "01:02:03".
	 */
	private String tTiempo; // TIEMPO CARRERA

	/**
	 * Zero until calcularPuestos runs; equal times in a category share a place and the next time
	 * skips ahead, so times A, A, B give 1, 1, 3.
	 */
	private int nPuesto; // PUESTO

	private String cObs; // OBSERVACIONES

	private String cLicencia; // LICENCIA

	/**
	 * Empty strings keep the equals calls in CorredorReglas from meeting null; route starts at 1,
	 * place at 0.
	 */
	public Corredor() {
		this.cDorsal = "";
		this.cCodCat = "";
		this.cDescCat = "";
		this.nRec = 1;
		this.cApellidos = "";
		this.cNombre = "";
		this.cClub = "";
		this.tSalida = "";
		this.tLlegada = "";
		this.tTiempo = "";
		this.nPuesto = 0;
		this.cObs = "";
		this.cLicencia = "";
	}

	public Corredor(String pcDorsal, String pcCodCat, String pcDescCat,
			int pnRec, String pcApellidos, String pcNombre, String pcClub,
			String ptSalida, String ptLlegada, String ptTiempo, int pnPuesto,
			String pcObs, String pcLicencia) {

		this.cDorsal = pcDorsal;
		this.cCodCat = pcCodCat;
		this.cDescCat = pcDescCat;
		this.nRec = pnRec;
		this.cApellidos = pcApellidos;
		this.cNombre = pcNombre;
		this.cClub = pcClub;
		this.tSalida = ptSalida;
		this.tLlegada = ptLlegada;
		this.tTiempo = ptTiempo;
		this.nPuesto = pnPuesto;
		this.cObs = pcObs;
		this.cLicencia = pcLicencia;

	}

	public String getCDorsal() {
		return this.cDorsal;
	}

	public String getCCodCat() {
		return this.cCodCat;
	}

	public String getCDescCat() {
		return this.cDescCat;
	}

	public int getNRec() {
		return this.nRec;
	}

	public String getCApellidos() {
		return this.cApellidos;
	}

	public String getCNombre() {
		return this.cNombre;
	}

	public String getCClub() {
		return this.cClub;
	}

	public String getTSalida() {
		return this.tSalida;
	}

	public String getTLlegada() {
		return this.tLlegada;
	}

	public String getTTiempo() {
		return this.tTiempo;
	}

	public int getNPuesto() {
		return this.nPuesto;
	}

	public String getCObs() {
		return this.cObs;
	}

	public String getCLicencia() {
		return this.cLicencia;
	}

	public void setCDorsal(String pcValor) {
		this.cDorsal = pcValor;
	}

	public void setCCodCat(String pcValor) {
		this.cCodCat = pcValor;
	}

	public void setCDescCat(String pcValor) {
		this.cDescCat = pcValor;
	}

	public void setNRec(int pnValor) {
		this.nRec = pnValor;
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

	public void setTSalida(String pcValor) {
		this.tSalida = pcValor;
	}

	public void setTLlegada(String pcValor) {
		this.tLlegada = pcValor;
	}

	public void setTTiempo(String pcValor) {
		this.tTiempo = pcValor;
	}

	public void setNPuesto(int pnValor) {
		this.nPuesto = pnValor;
	}

	public void setCObs(String pcValor) {
		this.cObs = pcValor;
	}

	public void setCLicencia(String pcValor) {
		this.cLicencia = pcValor;
	}

}
