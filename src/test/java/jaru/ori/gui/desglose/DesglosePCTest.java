package jaru.ori.gui.desglose;

import org.junit.Test;

public class DesglosePCTest {

	@Test
	public void muestraElDesgloseDeUnCorredorDesdeLosBinarios() {
		DesglosePC voVentana = new DesglosePC();
		try {
			Desglose.muestraAna(voVentana, voVentana, "lstCategos", "lstCorredores");
			Desglose.compruebaBlancos(voVentana, voVentana, "lstCategos", "lstCorredores");
		} finally {
			voVentana.dispose();
		}
	}
}
