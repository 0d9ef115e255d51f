/*
 * Checks three CorredorReglas operations on small vectors of Corredor: merging arrival times by
 * bib number, ranking within each category with ties, and finding a runner by bib.
 */
package jaru.ori.logic.crono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class CorredorReglasTest {

	private static Corredor corredor(String pcDorsal, String pcCodCat, String ptSalida, String ptTiempo) {
		// Only bib, category, start and time vary; the other fields are blank or fixed, and the
		// surname is built from the bib so rows stay distinct.
		return new Corredor(pcDorsal, pcCodCat, "", 1, "Apellido" + pcDorsal, "Nombre", "", ptSalida, "", ptTiempo, 0, "", "");
	}

	private static Vector vector(Object[] poElementos) {
		Vector vvResul = new Vector();
		for (Object voElemento : poElementos) vvResul.addElement(voElemento);
		return vvResul;
	}

	@Test
	public void integrarLlegadasPorDorsal() {
		Corredor voNormal = corredor("1", "M21", "10:02:30", "");
		Corredor voMarca = corredor("2", "M21", "10:05:00", "");
		Corredor voSinLlegada = corredor("3", "M21", "10:06:00", "");
		Vector vvCorredores = vector(new Object[] { voNormal, voMarca, voSinLlegada });

		// Bib 1 gets a real time, bib 2 a mark that is not a time, and bib 99 has no runner; the
		// call still returns true.
		assertTrue(CorredorReglas.integrarLlegadas(vvCorredores,
				vector(new Object[] { new Llegada("1", "10:47:05"), new Llegada("2", "xx:xx:xx"), new Llegada("99", "11:00:00") })));
		assertEquals("10:47:05", voNormal.getTLlegada());
		// 10:47:05 minus 10:02:30 is 44 minutes 35 seconds.
		assertEquals("00:44:35", voNormal.getTTiempo());
		// An arrival that is not a time is copied into the time as it stands.
		assertEquals("xx:xx:xx", voMarca.getTTiempo());
		assertEquals("", voSinLlegada.getTLlegada());
		assertEquals("", voSinLlegada.getTTiempo());

		// An arrival of 10:6 is not a full hh:mm:ss time, and the call returns false.
		assertFalse(CorredorReglas.integrarLlegadas(vvCorredores, vector(new Object[] { new Llegada("3", "10:6") })));
	}

	@Test
	public void calcularPuestosPorCategoriaConEmpates() {
		// F21 comes out before M21. Runners 3 and 5 tie at 00:45:00 and share place 2, so runner 1
		// gets 4, not 3. Runner 4 has no time and is absent from the result, and 00:09:59 wins
		// M21.
		Vector vvCorredores = vector(new Object[] { corredor("1", "M21", "", "00:50:00"), corredor("2", "F21", "", "00:41:00"),
				corredor("3", "M21", "", "00:45:00"), corredor("4", "M21", "", ""), corredor("5", "M21", "", "00:45:00"),
				corredor("6", "M21", "", "00:09:59"), corredor("7", "F21", "", "00:40:00") });

		Vector vvPuestos = CorredorReglas.calcularPuestos(vvCorredores);

		StringBuffer vcResul = new StringBuffer();
		for (Object voCorredor : vvPuestos) {
			Corredor c = (Corredor) voCorredor;
			vcResul.append(c.getCCodCat()).append(' ').append(c.getNPuesto()).append(' ').append(c.getCDorsal()).append("; ");
		}
		assertEquals("F21 1 7; F21 2 2; M21 1 6; M21 2 3; M21 2 5; M21 4 1; ", vcResul.toString());
	}

	@Test
	public void buscarCorredorPorDorsal() {
		Corredor voBuscado = corredor("12", "M21", "", "");
		Vector vvCorredores = vector(new Object[] { corredor("11", "M21", "", ""), voBuscado });

		// The very object in the vector must come back, and null for an unknown bib.
		assertSame(voBuscado, CorredorReglas.buscarCorredor("12", vvCorredores));
		assertNull(CorredorReglas.buscarCorredor("13", vvCorredores));
	}
}
