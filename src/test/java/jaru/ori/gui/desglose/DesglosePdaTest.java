package jaru.ori.gui.desglose;

import org.junit.Test;

public class DesglosePdaTest {

	@Test
	public void muestraElDesgloseDeUnCorredorDesdeLosXML() {
		DesglosePda voVentana = new DesglosePda();
		try {
			Desglose.muestraAna(voVentana, voVentana, "lstCategos", "lstCorredores");
			Desglose.compruebaBlancos(voVentana, voVentana, "lstCategos", "lstCorredores");
		} finally {
			voVentana.dispose();
		}
	}
}
