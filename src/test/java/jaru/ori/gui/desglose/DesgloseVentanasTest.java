/*
 * Builds the four ranking viewers, two Frame windows and two applets, and runs the shared Desglose
 * checks on each of them with the lists named lstCategos and lstCorredores.
 */
package jaru.ori.gui.desglose;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.ItemListener;

import org.junit.Test;

/** The two windows and the two applets that read the ranking from the classpath. */
public class DesgloseVentanasTest {

	@Test
	public void desglosePCDesdeLosBinarios() {
		compruebaVentana(new DesglosePC());
	}

	@Test
	public void desglosePdaDesdeLosXML() {
		compruebaVentana(new DesglosePda());
	}

	@Test
	public void appletConLasPruebasEnHorizontal() {
		compruebaApplet(new DesgloseWebIndependiente());
	}

	@Test
	public void appletConLasPruebasEnVertical() {
		compruebaApplet(new DesgloseWebIndependienteVert());
	}

	private static <T extends Frame & ItemListener> void compruebaVentana(T poVentana) {
		try {
			Desglose.muestraAna(poVentana, "lstCategos", "lstCorredores");
			Desglose.compruebaBlancos(poVentana, "lstCategos", "lstCorredores");
		} finally {
			// Disposed in finally so that a failed assertion does not leave a native window open
			// for the later tests.
			poVentana.dispose();
		}
	}

	private static <T extends Applet & ItemListener> void compruebaApplet(T poApplet) {
		// The applet is taken through init and start before the checks, as a browser would; stop
		// and destroy follow only when the checks pass.
		poApplet.init();
		poApplet.start();
		Desglose.muestraAna(poApplet, "lstCategos", "lstCorredores");
		Desglose.compruebaBlancos(poApplet, "lstCategos", "lstCorredores");
		poApplet.stop();
		poApplet.destroy();
	}
}
