package jaru.ori.gui.desglose;

import org.junit.Test;

public class DesgloseWebIndependienteTest {

	@Test
	public void muestraElDesgloseDeUnCorredorEnElApplet() {
		DesgloseWebIndependiente voApplet = new DesgloseWebIndependiente();
		voApplet.init();
		voApplet.start();
		Desglose.muestraAna(voApplet, voApplet, "lstCategos", "lstCorredores");
		Desglose.compruebaBlancos(voApplet, voApplet, "lstCategos", "lstCorredores");
		voApplet.stop();
		voApplet.destroy();
	}
}
