package jaru.ori.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Utilidades de cálculo con tiempos.
 */
public class Utilidades {

	/**
	 * restarTiempos
	 * 
	 * Resta dos tiempos en formato hh:mm:ss
	 * 
	 * @param ptFin - Tiempo final, p.ej. la llegada
	 * @param ptInicio - Tiempo inicial, p.ej. la salida
	 * @return La diferencia en formato hh:mm:ss, con dos cifras en cada parte
	 * @throws ParseException si alguno de los tiempos no es legible
	 */
	public static String restarTiempos(String ptFin, String ptInicio) throws ParseException {
		SimpleDateFormat voFormato = new SimpleDateFormat("HH:mm:ss");
		// With strict parsing, fields out of range, such as 10:61:00, throw instead of rolling
		// over.
		voFormato.setLenient(false);
		// GMT keeps the difference free of any zone offset: 10:47:05 - 10:02:30 = 2675000 ms,
		// which prints as 00:44:35.
		voFormato.setTimeZone(TimeZone.getTimeZone("GMT"));
		long vnMilis = voFormato.parse(ptFin).getTime() - voFormato.parse(ptInicio).getTime();
		// An end before the start wraps around the day: a difference of -1 s prints as 23:59:59.
		return voFormato.format(new Date(vnMilis));
	}

}
