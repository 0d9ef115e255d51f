/*
 * Opens each dialog, presses one of its buttons and checks the result code: 1 for No and 0 for Sí
 * on DialogoSiNo, and 0 for Sí on DialogoSi. Because the dialogs are modal, pulsa opens them on
 * the event thread and presses from that thread. It then checks that the dialog has been disposed.
 */
package jaru.ori.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.junit.Test;

public class DialogosTest {

	@Test
	public void cadaBotonDaSuResultadoYCierraElDialogo() throws Exception {
		Frame voPadre = new Frame();
		try {
			DialogoSiNo voNo = new DialogoSiNo(voPadre, "¿Seguir?");
			pulsa(voNo, "No");
			assertEquals(1, voNo.getNResul());

			DialogoSiNo voSi = new DialogoSiNo(voPadre, "¿Seguir?");
			pulsa(voSi, "Sí");
			assertEquals(0, voSi.getNResul());

			DialogoSi voAviso = new DialogoSi(voPadre, "Aviso");
			pulsa(voAviso, "Sí");
			assertEquals(0, voAviso.getNResul());
		} finally {
			// Disposing the owner in finally frees the native frame even when an assertion fails.
			voPadre.dispose();
		}
	}

	/**
	 * Opens the modal dialog on the event thread and presses the button through its event queue,
	 * so the press comes while the modal loop runs; then waits for the dialog to close.
	 */
	private static void pulsa(final Dialog poDialogo, final String pcBoton) throws Exception {
		// The steps below rely on setVisible blocking until the dialog closes, which holds only
		// for a modal dialog.
		assertTrue(poDialogo.isModal());
		// A one-element array lets the inner class record that setVisible has returned.
		final boolean[] vbVuelve = { false };
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				poDialogo.setVisible(true);
				vbVuelve[0] = true;
			}
		});
		// Waits up to about five seconds for the dialog to appear before pressing.
		for (int i = 0; i < 500 && !poDialogo.isShowing(); i++) Thread.sleep(10);
		assertTrue(poDialogo.isShowing());

		// invokeAndWait puts the press on the queue that the modal loop pumps, and waits until it
		// has run.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				((ActionListener) poDialogo).actionPerformed(new ActionEvent(boton(poDialogo, pcBoton), ActionEvent.ACTION_PERFORMED, pcBoton));
			}
		});
		// This empty task runs only once the queue is reached again, after the events posted by
		// the press.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertTrue(vbVuelve[0]);
		// Not displayable means the dialog was disposed, not just hidden.
		assertFalse(poDialogo.isDisplayable());
	}

	/**
	 * Searches the component tree depth first for a Button with exactly this label, and returns
	 * null when there is none.
	 */
	private static Button boton(Container poPadre, String pcEtiqueta) {
		for (Component voHijo : poPadre.getComponents()) {
			if (voHijo instanceof Button && pcEtiqueta.equals(((Button) voHijo).getLabel())) return (Button) voHijo;
			if (voHijo instanceof Container) {
				Button voBoton = boton((Container) voHijo, pcEtiqueta);
				if (voBoton != null) return voBoton;
			}
		}
		return null;
	}
}
