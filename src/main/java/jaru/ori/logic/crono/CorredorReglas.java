package jaru.ori.logic.crono;

import jaru.ori.utils.Utilidades;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/*
 Reglas sobre corredores: integración de llegadas, cálculo de puestos y
 búsqueda. Como comparador ordena por categoría y tiempo.
 */
public class CorredorReglas implements Comparator {

	/**
	 * integrarLlegadas
	 * 
	 * Integra un listado de llegadas con los corredores
	 * 
	 * @param pvCorredores - Vector de corredores
	 * @param pvLlegadas -
	 *            Vector de llegadas
	 * @return true si ha ido bien, false en caso contrario
	 */
	public static boolean integrarLlegadas(Vector pvCorredores, Vector pvLlegadas) {

		boolean vbResul = true;

		try {
			if (pvLlegadas != null && pvCorredores != null) {
				for (int i = 0; i < pvLlegadas.size(); i++) {
					Llegada voLlegada = (Llegada) pvLlegadas.elementAt(i);
					boolean vbEncontrado = false;
					// Only the first runner with a matching dorsal is updated; arrivals with an
					// unknown dorsal are ignored.
					for (int j = 0; j < pvCorredores.size() && !vbEncontrado; j++) {
						Corredor voCorredor = (Corredor) pvCorredores.elementAt(j);
						if (voCorredor.getCDorsal().equals(voLlegada.getCDorsal())) {
							vbEncontrado = true;
							voCorredor.setTLlegada(voLlegada.getTLlegada());
							// The markers "XX:XX:XX" (any case) and "99:99:99" are copied into the
							// race time unchanged instead of subtracted.
							if (!voLlegada.getTLlegada().toUpperCase().equals("XX:XX:XX")
									&& !voLlegada.getTLlegada().equals("99:99:99")) {
								String vcTiempo = Utilidades.restarTiempos(voCorredor.getTLlegada(),
										voCorredor.getTSalida());
								voCorredor.setTTiempo(vcTiempo);
							} else {
								voCorredor.setTTiempo(voLlegada.getTLlegada());
							}
						}
					}
				}

			}
		} catch (Exception e) {
			// A failure stops processing, but runners already updated keep their new times.
			vbResul = false;
		}
		return vbResul;
	}

	/**
	 * calcularPuestos
	 * 
	 * Calcula los puestos de un vector de corredores en función del tiempo y la
	 * categoría a la que pertenezcan.
	 * 
	 * @param pvCorredores -
	 *            Vector de corredores
	 * @return Vector con los corredores que tienen tiempo, ordenados y con el
	 *         campo puesto en función de la categoría a la que pertenecen y el
	 *         tiempo obtenido en recorrer el recorrido correspondiente a dicha
	 *         categoría. En caso de que haya un error devuelve un vector
	 *         vacío.
	 */
	public static Vector calcularPuestos(Vector pvCorredores) {

		Vector vvOrdenado = new Vector();

		try {
			if (pvCorredores != null) {
				// Ordenar el vector 
				Collections.sort(pvCorredores, new CorredorReglas());
				int vnPos = 1;
				int vnConta = 1;
				String vcCatAct = "";
				String vcTiempoAct = "";
				for (int i = 0; i < pvCorredores.size(); i++) {
					Corredor voCorredor = (Corredor) pvCorredores.elementAt(i);
					// Si no tiene tiempo no se incluye
					if (!voCorredor.getTTiempo().equals("")) {
						// Mismo tiempo que el anterior: comparte puesto
						if (voCorredor.getTTiempo().equals(vcTiempoAct)) {
							// Runners with equal times share a place: after 1 and a tie, both get
							// 2 and the next gets 4, because vnConta keeps counting.
							vnPos--;
						} else {
							vnPos = vnConta;
						}
						// A new category resets the numbering, which only works because the sort
						// keeps each category together.
						if (!voCorredor.getCCodCat().equals(vcCatAct)) {
							vnPos = 1;
							vnConta = 1;
							vcCatAct = voCorredor.getCCodCat();
						}
						voCorredor.setNPuesto(vnPos);
						vnPos++;
						vnConta++;
						vcTiempoAct = voCorredor.getTTiempo();
						vvOrdenado.addElement(voCorredor);

					}
				}
			}
		} catch (Exception e) {
			// Any error discards partial results, but places already set on the runners stay.
			vvOrdenado = new Vector();
		}
		return vvOrdenado;

	}

	/**
	 * buscarCorredor
	 * 
	 * Busca el corredor en un vector dado
	 * 
	 * @param pcDorsal -
	 *            Dorsal del corredor
	 * @param pvCorredores -
	 *            Vector de corredores
	 * @return Corredor o null en caso de que no lo encuentre.
	 */
	public static Corredor buscarCorredor(String pcDorsal, Vector pvCorredores) {

		Corredor voCorredor = null;

		try {
			if (pvCorredores != null) {
				boolean vbEncontrado = false;
				for (int i = 0; i < pvCorredores.size() && !vbEncontrado; i++) {
					voCorredor = (Corredor) pvCorredores.elementAt(i);
					if (voCorredor.getCDorsal().equals(pcDorsal)) {
						vbEncontrado = true;
					}
				}
				// The loop leaves the last runner checked in voCorredor, so it must be cleared
				// when nothing matched.
				if (!vbEncontrado) {
					voCorredor = null;
				}
			}
		} catch (Exception e) {
			voCorredor = null;
		}
		return voCorredor;
	}

	/**
	 * Compares "code-time" as text, which orders times correctly only when they share a fixed
	 * hh:mm:ss width.
	 */
	public int compare(Object obj1, Object obj2) {
		String vcClave1 = ((Corredor) obj1).getCCodCat() + "-"
				+ ((Corredor) obj1).getTTiempo();
		String vcClave2 = ((Corredor) obj2).getCCodCat() + "-"
				+ ((Corredor) obj2).getTTiempo();
		return vcClave1.compareTo(vcClave2);
	}

} // CorredorReglas
