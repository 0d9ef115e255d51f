/*
 * Drives Calendario through its package-visible parts: the month and year lists in pl and the day
 * buttons in pb. It checks that the grid shows the current month on opening and February of a leap
 * year with 29 days after choosing from the lists. It also checks that a clicked day comes back in
 * the set format and that disennar draws a month before 1980.
 */
package jaru.ori.utils;

import static org.junit.Assert.assertEquals;

import java.awt.Button;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import org.junit.Test;

public class CalendarioTest {

	@Test
	public void abreEnElMesActualYDevuelveElDiaConFormato() {
		Calendario voCalendario = new Calendario();
		try {
			Calendar voHoy = Calendar.getInstance();
			compruebaPrimerDia(voCalendario, voHoy);

			// February of the next leap year, chosen through both lists
			int vnAnno = voHoy.get(Calendar.YEAR) + 4 - voHoy.get(Calendar.YEAR) % 4;
			// Item 1 of the month list is February.
			eligeItem(voCalendario.pl, voCalendario.pl.listames, 1);
			// The current year is taken to be item 5, so the list starts five years back.
			eligeItem(voCalendario.pl, voCalendario.pl.listanno, 5 + vnAnno - voHoy.get(Calendar.YEAR));
			Calendar voFebrero = Calendar.getInstance();
			voFebrero.set(vnAnno, Calendar.FEBRUARY, 1);
			int vnColumna = compruebaPrimerDia(voCalendario, voFebrero);
			// Day 29 is 28 cells after day 1.
			assertEquals("29", voCalendario.pb.bot[vnColumna + 28].getLabel());

			voCalendario.setFormato("dd/mm/yyyy");
			Button voDia = voCalendario.pb.bot[vnColumna + 6];
			// A click count of 2 on the button of day 7, six cells after day 1.
			voCalendario.pb.mouseClicked(new MouseEvent(voDia, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
			// In Calendario's own format, mm gives the month, so day 7 reads 07/02/year.
			assertEquals("07/02/" + vnAnno, voCalendario.getPfecha());

			// a year before 1980, as a caller may draw it
			voCalendario.pb.disennar(12, 1979);
			Calendar voDiciembre = Calendar.getInstance();
			voDiciembre.set(1979, Calendar.DECEMBER, 1);
			compruebaPrimerDia(voCalendario, voDiciembre);
		} finally {
			voCalendario.dispose();
		}
	}

	/** The day 1 stands under its weekday (Lu first) and the month shows all its days. */
	private int compruebaPrimerDia(Calendario poCalendario, Calendar poMes) {
		Calendar voDia1 = (Calendar) poMes.clone();
		voDia1.set(Calendar.DAY_OF_MONTH, 1);
		// Monday is column 0. DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Monday gives (2 +
		// 5) % 7 = 0 and Sunday gives 6.
		int vnColumna = (voDia1.get(Calendar.DAY_OF_WEEK) + 5) % 7;
		int vnDias = voDia1.getActualMaximum(Calendar.DAY_OF_MONTH);
		// All 40 cells are checked, so cells before day 1 and after the last day must be hidden.
		for (int i = 0; i < 40; i++) {
			boolean vbDia = i >= vnColumna && i < vnColumna + vnDias;
			assertEquals("casilla " + i, vbDia, poCalendario.pb.bot[i].isVisible());
		}
		assertEquals("1", poCalendario.pb.bot[vnColumna].getLabel());
		return vnColumna;
	}

	/**
	 * Choice.select fires no ItemEvent, so the listener is called by hand with the event AWT would
	 * send.
	 */
	private void eligeItem(Aplista poLista, java.awt.Choice poChoice, int pnItem) {
		poChoice.select(pnItem);
		poLista.itemStateChanged(new ItemEvent(poChoice, ItemEvent.ITEM_STATE_CHANGED, poChoice.getSelectedItem(), ItemEvent.SELECTED));
	}
}
