package jaru.ori.logic;

import java.util.ResourceBundle;

/**
 * Esta clase sirve para manejar las excepciones del programa a medida que se
 * van produciendo: si la clave "debug" de ConfMessages vale "T" se muestra la
 * traza de la excepción por la salida estándar.
 *
 */

public abstract class ManejaExcepcion {

	/**
	 * The bundle is looked up once, when the class loads, so the "debug" flag is only read from
	 * that loaded bundle.
	 */
	private static ResourceBundle conRes = ResourceBundle
			.getBundle("ConfMessages");

	public static void handleException(Throwable exception) {
		try {
			if (conRes.getString("debug").equals("T")) {
				exception.printStackTrace(System.out);
			}
		} catch (Exception e) {
			// A missing "debug" key lands here and prints the handling failure itself to standard
			// error, not the original exception.
			e.printStackTrace();
		}
	}

}
