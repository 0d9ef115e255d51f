/*
 * Redirects System.out to a buffer while ManejaExcepcion.handleException runs, then checks that
 * the exception's class and message and a stack frame from this test were printed there.
 */
package jaru.ori.logic;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ManejaExcepcionTest {

	@Test
	public void muestraLaTrazaConDebugT() {
		PrintStream voSalida = System.out;
		ByteArrayOutputStream voTraza = new ByteArrayOutputStream();
		System.setOut(new PrintStream(voTraza));
		try {
			ManejaExcepcion.handleException(new IllegalStateException("fallo de prueba"));
		} finally {
			// Restored in finally so that a failure cannot leave later tests writing into the
			// buffer.
			System.setOut(voSalida);
		}
		assertTrue(voTraza.toString(), voTraza.toString().contains("java.lang.IllegalStateException: fallo de prueba"));
		assertTrue(voTraza.toString().contains("at jaru.ori.logic.ManejaExcepcionTest"));
	}
}
