package jaru.ori.gui.desglose;

import org.junit.Test;

public class DesgloseWebIndependienteVertTest {

	@Test
	public void muestraElDesgloseDeUnCorredorEnElAppletVertical() {
		DesgloseWebIndependienteVert voApplet = new DesgloseWebIndependienteVert();
		voApplet.init();
		voApplet.start();
		Desglose.muestraAna(voApplet, voApplet, "lstCategos", "lstCorredores");
		Desglose.compruebaBlancos(voApplet, voApplet, "lstCategos", "lstCorredores");
		voApplet.stop();
		voApplet.destroy();
	}
}
