/*
 * Holds a category's code, description and route number; CategoriasXMLHandler builds these from
 * XML and writes them back, one element per field.
 */
package jaru.ori.logic.crono;

import java.io.Serializable;

/*
 DTO Categoria
 */
public class Categoria implements Serializable {

	private String cCodCat; // Código de categoría

	private String cDescCat; // Descripción de categoría

	private int nRec; // Recorrido

	/**
	 * Starts with empty strings and route 1, which stay when the XML has no element for that
	 * field.
	 */
	public Categoria() {
		this.cCodCat = "";
		this.cDescCat = "";
		this.nRec = 1;
	}

	public Categoria(String pcCodCat, String pcDescCat, int pnRec) {
		this.cCodCat = pcCodCat;
		this.cDescCat = pcDescCat;
		this.nRec = pnRec;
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

	public void setCCodCat(String pcValor) {
		this.cCodCat = pcValor;
	}

	public void setCDescCat(String pcValor) {
		this.cDescCat = pcValor;
	}

	public void setNRec(int pnValor) {
		this.nRec = pnValor;
	}

	/**
	 * Returns only the description, so printing a category shows just that text.
	 */
	public String toString() {
		return this.cDescCat;
	}

}
