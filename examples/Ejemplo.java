/*
 * Example of a caller of the library parts: the yes and yes/no dialogs, the date picker with a
 * format, and the timing calls on a runners file and an arrivals file.
 * Use: java -cp target/classes examples/Ejemplo.java examples/Corredores.xml examples/Llegadas.xml
 */
import jaru.ori.logic.crono.Corredor;
import jaru.ori.logic.crono.CorredorReglas;
import jaru.ori.logic.crono.CorredoresXMLHandler;
import jaru.ori.logic.crono.LlegadasXMLHandler;
import jaru.ori.utils.Calendario;
import jaru.ori.utils.DialogoSi;
import jaru.ori.utils.DialogoSiNo;

import java.awt.Frame;
import java.util.Vector;

public class Ejemplo {

	public static void main(String[] args) {
		// The dialogs and the date picker need an owner frame; it is disposed at the end, after
		// every window that uses it has closed.
		Frame padre = new Frame();

		new DialogoSi(padre, "Se van a calcular los puestos.").setVisible(true);
		DialogoSiNo pregunta = new DialogoSiNo(padre, "¿Le gustan los resultados?");
		pregunta.setVisible(true);
		// The dialogs are modal, so setVisible returns only once a button is pressed; 0 stands for
		// Sí and 1 for No.
		System.out.println("Respuesta (0 Sí, 1 No): " + pregunta.getNResul());

		Calendario calendario = new Calendario(padre);
		// In this format "mm" gives the month, so the seventh of February comes back as "07/02/"
		// followed by the year.
		calendario.setFormato("dd/mm/yyyy");
		calendario.setVisible(true);
		System.out.println("Fecha elegida: " + calendario.getPfecha());

		// A missing file gives an empty vector, not an error, so the loop below then prints
		// nothing.
		Vector corredores = CorredoresXMLHandler.obtenerDatosXML(args[0]);
		Vector llegadas = LlegadasXMLHandler.obtenerDatosXML(args[1]);
		// This must run before calcularPuestos, since it fills the run times that the places are
		// worked out from.
		CorredorReglas.integrarLlegadas(corredores, llegadas);
		for (Object elemento : CorredorReglas.calcularPuestos(corredores)) {
			Corredor corredor = (Corredor) elemento;
			System.out.println(corredor.getCCodCat() + " " + corredor.getNPuesto() + " " + corredor.getCDorsal() + " "
					+ corredor.getCApellidos() + ", " + corredor.getCNombre() + " " + corredor.getTTiempo());
		}
		padre.dispose();
	}
}
