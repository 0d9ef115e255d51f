package jaru.ori.gui.desglose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * What the desglose windows and applets share in their tests: the named components, a choice made
 * as AWT makes it, and the figures of Muñoz Díaz, Ana (Mujeres Élite) worked out by hand from
 * Ranking.xml.
 */
class Desglose {

	/**
	 * Searches depth first and returns the first component with that name, or null if there is
	 * none.
	 */
	static Component busca(Container poPadre, String pcNombre) {
		for (Component voHijo : poPadre.getComponents()) {
			if (pcNombre.equals(voHijo.getName())) return voHijo;
			if (voHijo instanceof Container) {
				Component voEncontrado = busca((Container) voHijo, pcNombre);
				if (voEncontrado != null) return voEncontrado;
			}
		}
		return null;
	}

	/**
	 * A component of another type makes the cast throw; a missing one gives null and fails at its
	 * first use.
	 */
	static Label etiqueta(Container poPadre, String pcNombre) {
		return (Label) busca(poPadre, pcNombre);
	}

	/**
	 * Choice.select fires no ItemEvent, so the listener is handed the event AWT would deliver for
	 * a user's choice.
	 */
	static void elige(ItemListener poOyente, Choice poLista, int pnItem) {
		poLista.select(pnItem);
		poOyente.itemStateChanged(new ItemEvent(poLista, ItemEvent.ITEM_STATE_CHANGED, poLista.getSelectedItem(), ItemEvent.SELECTED));
	}

	/** Chooses the second category and its first runner, then checks what is shown. */
	static <T extends Container & ItemListener> void muestraAna(T poPadre, String pcCategos, String pcCorredores) {
		Choice voCategos = (Choice) busca(poPadre, pcCategos);
		assertEquals("Mujeres Élite", voCategos.getItem(1));
		elige(poPadre, voCategos, 1);
		Choice voCorredores = (Choice) busca(poPadre, pcCorredores);
		assertTrue(voCorredores.getItem(0), voCorredores.getItem(0).endsWith("Muñoz Díaz, Ana"));
		// Both lists end with a blank entry, and choosing it clears the figures.
		assertEquals("", voCorredores.getItem(voCorredores.getItemCount() - 1));
		elige(poPadre, voCorredores, 0);

		// These are the average and the total for this runner, taken from Ranking.xml.
		assertEquals("89", etiqueta(poPadre, "nMedia").getText());
		assertEquals("638", etiqueta(poPadre, "nTotal").getText());
		assertEquals("1", etiqueta(poPadre, "nPrueba0").getText());
		assertEquals("1", etiqueta(poPadre, "cPuesto0").getText());
		assertMejor(etiqueta(poPadre, "nPuntos0"), "100", true);
		// four results of 80 at the cut-off of the seven best: the first one is left out
		assertMejor(etiqueta(poPadre, "nPuntos3"), "80", false);
		assertMejor(etiqueta(poPadre, "nPuntos4"), "80", true);
		assertMejor(etiqueta(poPadre, "nCorregido4"), "80", false);
		assertMejor(etiqueta(poPadre, "nCorregido7"), "80", true);
		// An organised event scores 0 raw points but is credited with the average of 89, and that
		// credit counts among the best.
		assertEquals("Org", etiqueta(poPadre, "cPuesto9").getText());
		assertMejor(etiqueta(poPadre, "nPuntos9"), "0", false);
		assertMejor(etiqueta(poPadre, "nCorregido9"), "89", true);
		// An annulled event is credited with the average too.
		assertEquals("Anul", etiqueta(poPadre, "cPuesto10").getText());
		assertMejor(etiqueta(poPadre, "nCorregido10"), "89", true);
		assertMejor(etiqueta(poPadre, "nPuntos11"), "60", false);
		// The labels count from 0 while the events count from 1, so label 11 shows event 12.
		assertEquals("12", etiqueta(poPadre, "nPrueba11").getText());
	}

	/** Choosing the blank last entry of either list clears the figures. */
	static <T extends Container & ItemListener> void compruebaBlancos(T poPadre, String pcCategos, String pcCorredores) {
		Choice voCorredores = (Choice) busca(poPadre, pcCorredores);
		elige(poPadre, voCorredores, voCorredores.getItemCount() - 1);
		compruebaLimpio(poPadre);
		elige(poPadre, voCorredores, 0);
		Choice voCategos = (Choice) busca(poPadre, pcCategos);
		elige(poPadre, voCategos, voCategos.getItemCount() - 1);
		compruebaLimpio(poPadre);
		// Clearing the category leaves only the blank entry in the runners list.
		assertEquals(1, voCorredores.getItemCount());
	}

	private static void compruebaLimpio(Container poPadre) {
		assertEquals("", etiqueta(poPadre, "nMedia").getText());
		assertEquals("", etiqueta(poPadre, "nPrueba0").getText());
		assertMejor(etiqueta(poPadre, "nPuntos0"), "", false);
	}

	/**
	 * A result that counts is drawn orange on blue; any other is drawn black on white.
	 */
	private static void assertMejor(Label poEtiqueta, String pcTexto, boolean pbMejor) {
		assertEquals(pcTexto, poEtiqueta.getText());
		assertEquals(pbMejor ? Color.blue : Color.white, poEtiqueta.getBackground());
		assertEquals(pbMejor ? Color.orange : Color.black, poEtiqueta.getForeground());
	}
}
