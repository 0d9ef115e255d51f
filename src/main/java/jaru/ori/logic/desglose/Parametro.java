/*
 * Splits text into fields: "&" separates records and "|" separates fields within a record. All
 * fields from all records go into the one cElem array, in order, with nElem as the count. The
 * exact text "NO HAY DATOS" yields zero fields.
 */
package jaru.ori.logic.desglose;


public class Parametro {
	public String cTexto = new String();
	public String[] cElem = new String[1000];
	public int nElem = 0;

	/**
	 * Appends to cElem starting at the current nElem and never resets it, so repeated direct calls
	 * accumulate. For example, "a||b" adds "a", "", "b". Exceeding 1000 fields throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void desglose(String cCadena) {
		int i = 0;
		int j = 0;
		int nTama = cCadena.length();
		
		j = cCadena.indexOf("|");
		while (j >= 0) {
			if (j > i) {
				cElem[nElem] = cCadena.substring(i, j);
			} else {
				cElem[nElem] = "";
			}
			nElem++;
			i = j + 1;
			j = cCadena.indexOf("|", i);
		}
		// A trailing separator adds no empty field, so "a|b|" adds only two elements.
		if (i < nTama) {
			cElem[nElem] = cCadena.substring(i, nTama);
			nElem++;
		}
	}

	public void elementos()
	{
		int i = 0;
		int j = 0;
		String cCadena = "";
		int nTama = cTexto.length();
		// Reset here so each call rebuilds the list from cTexto alone.
		nElem = 0;

		if (!cTexto.equals("NO HAY DATOS")) {
			j = cTexto.indexOf("&");
			while (j >= 0) {
				cCadena = cTexto.substring(i, j);
				desglose(cCadena);
				i = j + 1;
				j = cTexto.indexOf("&", i);
			}
			if (i < nTama) {
				cCadena = cTexto.substring(i, nTama);
				desglose(cCadena);
			}
		}
	}
}
