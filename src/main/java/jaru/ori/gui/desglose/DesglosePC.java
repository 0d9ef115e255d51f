package jaru.ori.gui.desglose;

import jaru.ori.logic.crono.Categoria;
import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.ParamRanking;
import jaru.ori.logic.desglose.Prueba;
import jaru.ori.logic.desglose.RankingReglas;
import jaru.ori.utils.SerializacionHandler;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
* <B>DesglosePC</B> es una clase desarrollada mediante java que si genera una 
* interfaz gráfica donde podemos comprobar los valores obtenidos por los
* corredores en las pruebas y el desglose de sus valores. 
* <BR>Los datos se leen de los archivos binarios generados por
* DesgloseCreaArchivos.
*/
public class DesglosePC extends Frame
	implements ItemListener {

	/** resMessages: El fichero .properties de donde sacar las leyendas */
	private static ResourceBundle resMessages = ResourceBundle.getBundle("jaru.ori.library.messages.Messages");

	/** panel: Botones de la aplicación */
	private Panel panel = null;

	/** botSalir: Botón salir */
	private Button botSalir = null;

	/** pnlDatos: Panel interno susceptible de tener scroll */
	private Panel pnlDatos = null;

	/** scrDatos: Scroll de la aplicación */
	private ScrollPane scrDatos = null;

	/** lstCategos: Cuadro con la lista de categorías */
	private Choice lstCategos = null;

	/** lstCorredores: Cuadro con la lista de corredores de cada categoría */
	private Choice lstCorredores = null;

	/** lblPuesto: Datos de los puestos obtenidos en cada prueba */
	private Label[] lblPuesto = null;

	/** label1: Leyenda "Categoría:" */
	private Label label1 = null;

	/** label2: Leyenda "Corredor:" */
	private Label label2 = null;

	/** label3: Leyenda "Prueba" */
	private Label label3 = null;

	/** label4: Leyenda "Puesto" */
	private Label label4 = null;

	/** label5: Leyenda "Puntos" */
	private Label label5 = null;

	/** label6: Leyenda "Media" */
	private Label label6 = null;

	/** label7: Leyenda "Corregido" */
	private Label label7 = null;

	/** label8: Leyenda "TOTAL" */
	private Label label8 = null;

	/** lblCorregido: Puntos corregidos de cada prueba */
	private Label[] lblCorregido = null;

	/** lblMedia: Datos de la media obtenida */
	private Label lblMedia = null;
	
	/** lblPrueba: Número de prueba */
	private Label[] lblPrueba = null;
	
	/** lblPuntos: Datos de los puntos obtenidos en cada prueba */
	private Label[] lblPuntos = null;
	
	/** lblTotal: Total de puntos obtenidos */
	private Label lblTotal = null;
	
	/** vCorredores: Vector con los datos de los corredores */
	private Vector vCorredores = new Vector();

	/** oCorredor: Datos del corredor actual del Ranking */
	private CorredorRanking oCorredor;
	
	/** vCategos: Vector para las categor&iacute;as */
	private Vector vCategos = new Vector();
	
	/** cCatActual: Categoría actual seleccionada por el usuario para el ranking */
	private String cCatActual = "";
	
	/** oParametros es una clase ParamRanking que contiene los parámetros gene-
	* rales del programa */
	private ParamRanking oParametros;

	/**
	 * Programa principal que muestra la ventana del desglose del ranking
     * @param args Argumentos por si deben pasarse algún parámetro al programa.
	*/
	public static void main(String[] args) {
		try {
			// se construye la aplicación desktop
			DesglosePC viCompo = new DesglosePC();
			viCompo.show();
			viCompo.setSize(240, 300);
			viCompo.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Se ha producido una excepcion en main().");
			exception.printStackTrace(System.out);
		}
	}

	/**
	* Constructor por defecto para la aplicación
	*/
	public DesglosePC() {
		initialize();
	}

	/**
	* Inicializa los componentes con los valores leídos de los archivos binarios
	*/
	private void initialize() {
		try {
			// leemos los datos de los archivos y los depositamos en vectores
			obtenerDatosBinario();
			// Se crean las listas en función de los parámetros obtenidos
			lblPuesto = new Label[oParametros.getNPruebas()];
			// All four label arrays have length NPruebas. Every loop and lazy getter indexes them
			// from 0 to NPruebas-1, so the lengths must stay equal.
			lblCorregido = new Label[oParametros.getNPruebas()];
			lblPrueba = new Label[oParametros.getNPruebas()];
			lblPuntos = new Label[oParametros.getNPruebas()];

		} catch (Throwable exception) {
			// If reading the binaries fails, oParametros stays null and the arrays are never
			// created. getScrDatos and limpiaDatosCorredor, just below, then fail when they use
			// them.
			handleException(exception);
		}
		// The null layout places every child by its explicit setBounds. These coordinates assume
		// the 240x300 frame set next.
		setLayout(null);
		add(getPanel(), null);
		add(getScrDatos(), null);
		setBounds(0, 0, 240, 300);
		setTitle(resMessages.getString("ORI_ML00038"));
		
		try {
			// The listeners are attached before the lists are filled. The select() calls in
			// creaCategorias therefore run with the listeners already registered.
			getLstCategos().addItemListener(this);
			getLstCorredores().addItemListener(this);

			// The result cells are blanked before any runner is chosen. This needs oParametros and
			// the label arrays already set up.
			limpiaDatosCorredor();
			
			// Creamos la lista de categorías
			creaCategorias();

		} catch (Throwable exception) {
			handleException(exception);
		}

		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
			}
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole JVM, not just this frame.
				System.exit(0);
			}
		});
	}
	
    /**
    * Define que ha de hacerse tras cambiar algún item de cualquiera de las 
	* dos listas existentes. Si se cambia la categoría
	* se cargan los corredores existentes en esa categoría y, si se cambia el
	* corredor se cargan los datos que tiene por pruebas para mostrarlos.
    * @param  e Datos relativos al cambio del item.
    */
	public void itemStateChanged(ItemEvent e) {
		
		// se cambia la categoría seleccionada
		if (e.getSource() == getLstCategos()) {
			// The last item of each list is an empty line. Its index equals the number of real
			// entries, and both handlers treat it as "nothing selected".
			cambiaCategoria( getLstCategos().getSelectedIndex() );
		}
		// se cambia el corredor seleccionado
		if (e.getSource() == getLstCorredores()) {
			cambiaCorredor( getLstCorredores().getSelectedIndex() );
		}
	}
	
    /**
	* Método para obtener datos binarios de los tres archivos que
	* albergan datos del ranking. En el propio método se definen en qué variable
	* se depositarán los distintos archivos binarios del modo:
	* <UL>
	* 	<LI>ParamRanking» en variable oParametros (clase ParamRanking). 
	* 	<LI>Categorias» en variable vectorial vCategos (clase Categoria). 
	* 	<LI>Ranking» en variable vectorial vCorredores (clase CorredorRanking). 
	* </UL>
	*/
	private void obtenerDatosBinario() {

		try {

			// cargamos ParamRanking.bin con las configuraciones del ranking
			InputStream voParams = getClass().getResourceAsStream("/jaru/ori/data/ParamRanking.bin");

			// cargamos Categorias.bin con las categorías existentes
			InputStream voCategos = getClass().getResourceAsStream("/jaru/ori/data/Categorias.bin");
			
			// y cargamos Ranking.bin con los datos de los corredores
			InputStream voRanking = getClass().getResourceAsStream("/jaru/ori/data/Ranking.bin");

			// tomamos los parámetros del ranking de la clase SerializacionHandler y los pasamos a oParametros
			oParametros = (ParamRanking) SerializacionHandler.obtenerDatosBinario(voParams);
			// tomamos los datos de las categorías de la clase SerializacionHandler y los pasamos a vCategos
			vCategos = (Vector) SerializacionHandler.obtenerDatosBinario(voCategos);
			// tomamos los datos de los resultados de la clase SerializacionHandler y los pasamos a vCorredores
			vCorredores = (Vector) SerializacionHandler.obtenerDatosBinario(voRanking);
	
	    } catch (Exception e) {
	    	// Only Exception is caught here, so the error is printed and the fields keep their
	    	// previous values, including a null oParametros. initialize() then fails on the first
	    	// use of NPruebas.
	    	e.printStackTrace();
	    }
	}

    /**
	* Cuando cambia el select de la categoría actualizamos la variable que tiene
	* la categoría seleccionada. Llamamos a lstCorredores para que cargue 
	* aquellos corredores con la misma categoría y, si existen, lo mostramos.
    * @param pnItem Item de la lista que se ha cambiado
	*/
	private void cambiaCategoria (int pnItem) {
		// The Choice items are added in the same order as vCategos, so index pnItem maps straight
		// to vCategos element pnItem. An index equal to size() is the trailing empty line.
		if (pnItem < vCategos.size()) {
			cCatActual = ((Categoria) vCategos.elementAt( pnItem )).getCCodCat();
		}
		else
			cCatActual = ""; // es la línea vacía del final
		// llamamos al procedimiento que llena la lista de corredores
		creaCorredores();
		// se limpia la visualización de datos del corredor anterior
		limpiaDatosCorredor();
	}

    /**
	* Cuando cambia el select del corredor se busca el corredor seleccionado
	* dentro de la categoría actual, se calculan sus datos y se muestran.
    * @param pnCorredor Posición del corredor en la lista
	*/
	private void cambiaCorredor(int pnCorredor) {
			// With N runners the list has N+1 items. Only indices 0 to N-1 are real runners; the
			// trailing blank just clears the display.
			if (pnCorredor < getLstCorredores().getItemCount()-1) {	// Ojo, en la lista hay un item vacío al final
				boolean vbEncontrado = false;
				for (int i=0; i<vCorredores.size() && ! vbEncontrado; i++) {
					CorredorRanking voCorredor = (CorredorRanking) vCorredores.elementAt( i );
					// pnCorredor counts down only on runners of the current category. For example,
					// index 2 matches the third runner of cCatActual in vCorredores order, which
					// is the same order creaCorredores used to fill the list.
					if (voCorredor.getCCodCat().equals(cCatActual) && --pnCorredor < 0) {
						// The flag stops the loop at the first match, so the calculation runs at
						// most once per selection.
						vbEncontrado = true;
						oCorredor = voCorredor;
						// limpiamos por si aún se mantiene algún dato
						limpiaDatosCorredor();
						// se calculan los datos del corredor
						RankingReglas.calculaDatosCorredor(oCorredor, oParametros);
						// ahora se cargan los datos obtenidos del corredor
						muestraDatosCorredor(oCorredor.getVPruebas());
					}
				}
			}
			else
				limpiaDatosCorredor();
	}
	
    /**
	* Se crea la lista de categorías disponibles en el club con el vector vCategos
	* cargado por el método obtenerDatosBinario().
	*/
	private void creaCategorias() {
		// Categories come out in vCategos order, which cambiaCategoria relies on to turn the
		// selected index back into a code.
		int i = 0;	// para usar en el bucle
		String vcCatego = new String();
		// se limpian ambas listas
		getLstCategos().removeAll();
		// The runner list is emptied too, because runners from a previous category would no longer
		// match cCatActual.
		getLstCorredores().removeAll();
		// cargamos las categorías existentes
		for (; i<vCategos.size(); i++) {
			vcCatego = ((Categoria) vCategos.elementAt( i )).getCDescCat();
			getLstCategos().add( vcCatego );
		}
		// añadimos una línea vacía al final
		getLstCategos().add( "" );
		// seleccionamos esta última línea para que no parezca que ya tenemos seleccionado el primero
		getLstCategos().select(getLstCategos().getItemCount() - 1);
	}

	/**
	* Este método llena la lista de corredores con los corredores de la
	* categoría seleccionada. Si no hay corredores en la categoría se 
	* presenta la lista vacía. Siempre existe al menos una línea vacía
	* para que no parezca que hay algo seleccionado.
	*/
	private void creaCorredores() {
		CorredorRanking voCorredor;
		// Runners are numbered from 1 in the visible text, while cambiaCorredor works with 0-based
		// positions within the category.
		int vnConta = 1;
		
		// se limpia la lista
		getLstCorredores().removeAll();
		// se lee la lista de corredores para conocer los participantes de la categoría
		for (int i=0; i<vCorredores.size(); i++) {
			voCorredor = (CorredorRanking) vCorredores.elementAt( i );
			// si tenemos corredor en categoría actual
			if (voCorredor.getCCodCat().equals(cCatActual)) {
				// añadimos el corredor a la lista
				getLstCorredores().add(vnConta+".- "+voCorredor.getCApellidos()+", "+voCorredor.getCNombre());
				// Only runners of cCatActual are counted. When cCatActual is "", only runners with
				// an empty category code would appear.
				vnConta++;
			}
		}
		// añadimos una línea vacía al final
		getLstCorredores().add( "" );
		// seleccionamos esta última línea para que no parezca que ya tenemos seleccionado el primero
		getLstCorredores().select(getLstCorredores().getItemCount() - 1);
	}

	/**
	* Limpiamos todos los valores de los campos de resultados para empezar de 
	* nuevo.
	*/
	private void limpiaDatosCorredor() {
		// The loop runs to NPruebas, so every lazy getter below creates its label on first use if
		// getPnlDatos has not already done so.
		int i = 0;
		// dejamos en blanco las casillas de los datos
		getnMedia().setText("");
		getnTotal().setText("");
		// se limpian las casillas de cada prueba
		for (; i<oParametros.getNPruebas(); i++) {
			getnPrueba(i).setText("");
			getcPuesto(i).setText("");
			getnPuntos(i).setText("");
			getnCorregido(i).setText("");
			// los textos vuelven a su color de origen
			getnPuntos(i).setBackground(Color.white);
			getnPuntos(i).setForeground(Color.black);
			getnCorregido(i).setBackground(Color.white);
			getnCorregido(i).setForeground(Color.black);
		}
	}

	/**
	* Muestra el desglose obtenido por el corredor seleccionado
	* @param pvPruebas Vector que contiene los datos desglosados del corredor
	*/
	private void muestraDatosCorredor(Vector pvPruebas) {
		int i = 0;
		// se coloca la media lograda por el corredor
		getnMedia().setText(""+oCorredor.getNMedia());
		// se coloca la puntuación lograda por el corredor
		getnTotal().setText(""+oCorredor.getNPuntos());
		// se rellenan las casillas de cada prueba
		for (; i<oParametros.getNPruebas(); i++) {
			// pvPruebas must hold at least NPruebas entries; otherwise elementAt throws.
			Prueba pruebaActual = (Prueba) pvPruebas.elementAt( i );
			// The test number is shown even for tests the runner did not run. An empty CPuesto
			// leaves place, points and corrected points blank.
			getnPrueba(i).setText(""+pruebaActual.getNPrueba());
			// si se corre una prueba se modifican los datos...
			if (pruebaActual.getCPuesto().length() > 0) {
				getcPuesto(i).setText(""+pruebaActual.getCPuesto());
				getnPuntos(i).setText(""+pruebaActual.getNPuntos());
				getnCorregido(i).setText(""+pruebaActual.getNCorregido());
				// si el valor está entre los mejores se colorea
				if (pruebaActual.getBMejor1()) {
					// colorea los puntos
					getnPuntos(i).setBackground(Color.blue);
					// BMejor1 and BMejor2 are independent, so a test can be highlighted in one
					// column, both or neither.
					getnPuntos(i).setForeground(Color.orange);
				}
				if (pruebaActual.getBMejor2()) {
					// colorea los puntos corregidos
					getnCorregido(i).setBackground(Color.blue);
					getnCorregido(i).setForeground(Color.orange);
				}
			}
		}
	}
	
	/**
	* Se inicializa el panel de botones
	*/
	private Panel getPanel() {
		if (panel == null) {
			panel = new Panel();
			FlowLayout layFlowLayout1 = new FlowLayout();
			layFlowLayout1.setVgap(0);
			layFlowLayout1.setHgap(2);
			layFlowLayout1.setAlignment(FlowLayout.LEFT);
			panel.setLayout(layFlowLayout1);
			panel.setBounds(4, 23, 232, 22);
			panel.add(getBotSalir(), null);
		}
		return panel;
	}

	/**
	* Se inicializa el panel de datos del corredor
	*/
	private Panel getPnlDatos() {
		if (pnlDatos == null) {
			pnlDatos = new Panel();
			pnlDatos.setLayout(null);
			pnlDatos.setLocation(0, 0);
			// The height grows with the number of tests. For example, 10 tests gives 120 + 10*13 =
			// 250, which matches the 13-pixel row step used from y=106 in the per-test getters.
			int vnTamY = 120+ (oParametros.getNPruebas()*13);
			pnlDatos.setSize(200, vnTamY);
			// This panel owns the lists and labels. The getters create each one lazily on first
			// call, so the first panel they are added to is this one.
			pnlDatos.add(getLabel1(), getLabel1().getName());
			pnlDatos.add(getLabel2(), getLabel2().getName());
			pnlDatos.add(getLstCategos(), getLstCategos().getName());
			pnlDatos.add(getLstCorredores(), getLstCorredores().getName());
			pnlDatos.add(getLabel3(), getLabel3().getName());
			pnlDatos.add(getLabel4(), getLabel4().getName());
			pnlDatos.add(getLabel5(), getLabel5().getName());
			pnlDatos.add(getLabel6(), getLabel6().getName());
			pnlDatos.add(getLabel7(), getLabel7().getName());
			pnlDatos.add(getLabel8(), getLabel8().getName());
			for (int i=0; i<oParametros.getNPruebas(); i++) {
				pnlDatos.add(getnPrueba(i), getnPrueba(i).getName());
				pnlDatos.add(getcPuesto(i), getcPuesto(i).getName());
				pnlDatos.add(getnPuntos(i), getnPuntos(i).getName());
				pnlDatos.add(getnCorregido(i), getnCorregido(i).getName());
			}
			pnlDatos.add(getnMedia(), getnMedia().getName());
			pnlDatos.add(getnTotal(), getnTotal().getName());
		}
		return pnlDatos;
	}

	/**
	* Se inicializa el scroll para mostrar los datos del corredor
	*/
	private ScrollPane getScrDatos() {
		if (scrDatos == null) {
			scrDatos = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
			// The data panel is larger than the scroll area when there are many tests, and
			// scrollbars appear as needed.
			scrDatos.add(getPnlDatos(), null);
			scrDatos.setLocation(4, 45);
			scrDatos.setSize(232, 251);
		}
		return scrDatos;
	}

	/**
	* Se inicializa el botón de salir
	*/
	private Button getBotSalir() {
		if (botSalir == null) {
			botSalir = new Button();
			botSalir.setLabel(resMessages.getString("ORI_ML00005"));
			botSalir.setFont(new Font("Arial Narrow", Font.BOLD, 10));
			botSalir.setBackground(new Color(227,196,162));
			botSalir.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					System.exit(0);
				}
			});
		}
		return botSalir;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Categoría:"
	*/
	private Label getLabel1() {
		if (label1 == null) {
			try {
				label1 = new Label();
				label1.setName("Label1");
				label1.setText(resMessages.getString("ORI_ML00024"));
				label1.setBounds(1, 1, 90, 15);
				label1.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label1;
	}

	/**
	* Se inicializa la lista de categorías
	*/
	private Choice getLstCategos() {
		if (lstCategos == null) {
			try {
				lstCategos = new Choice();
				lstCategos.setName("lstCategos");
				lstCategos.setBounds(1, 16, 150, 15);
				lstCategos.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lstCategos;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Corredor:"
	*/
	private Label getLabel2() {
		if (label2 == null) {
			try {
				label2 = new Label();
				label2.setName("Label2");
				label2.setText(resMessages.getString("ORI_ML00039"));
				label2.setBounds(1, 37, 90, 15);
				label2.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label2;
	}

	/**
	* Se inicializa la lista de corredores
	*/
	private Choice getLstCorredores() {
		if (lstCorredores == null) {
			try {
				lstCorredores = new Choice();
				lstCorredores.setName("lstCorredores");
				lstCorredores.setBounds(1, 52, 210, 15);
				lstCorredores.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lstCorredores;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Prueba"
	*/
	private Label getLabel3() {
		if (label3 == null) {
			try {
				label3 = new Label();
				label3.setName("Label3");
				label3.setText(resMessages.getString("ORI_ML00040"));
				label3.setBounds(1, 95, 48, 10);
				label3.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label3;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Puesto"
	*/
	private Label getLabel4() {
		if (label4 == null) {
			try {
				label4 = new Label();
				label4.setName("Label4");
				label4.setText(resMessages.getString("ORI_ML00041"));
				label4.setBounds(50, 95, 48, 10);
				label4.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label4;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Puntos"
	*/
	private Label getLabel5() {
		if (label5 == null) {
			try {
				label5 = new Label();
				label5.setName("Label5");
				label5.setText(resMessages.getString("ORI_ML00042"));
				label5.setBounds(100, 95, 48, 10);
				label5.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label5;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Corregido"
	*/
	private Label getLabel7() {
		if (label7 == null) {
			try {
				label7 = new Label();
				label7.setName("Label7");
				label7.setText(resMessages.getString("ORI_ML00044"));
				label7.setBounds(150, 95, 70, 10);
				label7.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label7;
	}

	/**
	* Se inicializa los valores de cada prueba de las existentes en el ranking
	* @param i Número de prueba a mostrar
	*/
	private Label getnPrueba(int i) {
		if (lblPrueba[i] == null) {
			try {
				lblPrueba[i] = new Label();
				lblPrueba[i].setName("nPrueba"+i);
				lblPrueba[i].setText("");
				// The row y is 106 + i*13: test 0 sits at 106 and test 3 at 145. Changing the step
				// means changing the height formula in getPnlDatos as well.
				lblPrueba[i].setBounds(1, 106+(i*13), 25, 12);
				lblPrueba[i].setAlignment(Label.RIGHT);
				lblPrueba[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lblPrueba[i];
	}

	/**
	* Se inicializa los valores de cada puesto conseguido en cada prueba si 
	* existe
	* @param i Número de prueba a mostrar
	*/
	private Label getcPuesto(int i) {
		if (lblPuesto[i] == null) {
			try {
				lblPuesto[i] = new Label();
				lblPuesto[i].setName("cPuesto"+i);
				lblPuesto[i].setText("");
				// The four per-test columns share the row formula and differ only in x (1, 50,
				// 100, 150), which lines them up under the headers label3, label4, label5 and
				// label7.
				lblPuesto[i].setBounds(50, 106+(i*13), 25, 12);
				lblPuesto[i].setAlignment(Label.RIGHT);
				lblPuesto[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lblPuesto[i];
	}

	/**
	* Se inicializa los valores de cada puntuación conseguida en
	* cada prueba si existe
	* @param i Número de prueba a mostrar
	*/
	private Label getnPuntos(int i) {
		if (lblPuntos[i] == null) {
			try {
				lblPuntos[i] = new Label();
				lblPuntos[i].setName("nPuntos"+i);
				lblPuntos[i].setText("");
				lblPuntos[i].setBounds(100, 106+(i*13), 25, 12);
				lblPuntos[i].setAlignment(Label.RIGHT);
				lblPuntos[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lblPuntos[i];
	}

	/**
	* Se inicializa los valores corregidos de cada una de las pruebas del ranking
	* @param i Número de prueba a mostrar
	*/
	private Label getnCorregido(int i) {
		if (lblCorregido[i] == null) {
			try {
				lblCorregido[i] = new Label();
				lblCorregido[i].setName("nCorregido"+i);
				lblCorregido[i].setText("");
				lblCorregido[i].setBounds(150, 106+(i*13), 25, 12);
				lblCorregido[i].setAlignment(Label.RIGHT);
				lblCorregido[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lblCorregido[i];
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "Media"
	*/
	private Label getLabel6() {
		if (label6 == null) {
			try {
				label6 = new Label();
				label6.setName("Label6");
				label6.setText(resMessages.getString("ORI_ML00043"));
				label6.setBounds(1, 75, 52, 15);
				label6.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label6;
	}

	/**
	* Se inicializa la etiqueta con la media obtenida por el corredor
	*/
	private Label getnMedia() {
		if (lblMedia == null) {
			try {
				lblMedia = new Label();
				lblMedia.setName("nMedia");
				lblMedia.setText("");
				lblMedia.setBounds(53, 75, 22, 15);
				lblMedia.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lblMedia;
	}

	/**
	* Se inicializa la etiqueta con los datos de la leyenda "TOTAL"
	*/
	private Label getLabel8() {
		if (label8 == null) {
			try {
				label8 = new Label();
				label8.setName("Label8");
				label8.setText(resMessages.getString("ORI_ML00045"));
				label8.setBounds(90, 75, 52, 15);
				label8.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return label8;
	}

	/**
	* Se inicializa los valores con los datos totales de puntos conseguidos
	*/
	private Label getnTotal() {
		if (lblTotal == null) {
			try {
				lblTotal = new Label();
				lblTotal.setName("nTotal");
				lblTotal.setText("");
				lblTotal.setBounds(140, 75, 30, 15);
				lblTotal.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return lblTotal;
	}

	/**
	 * Trata las excepciones de la aplicación
	 * @param exception La excepción a tratar
	*/
	private void handleException(Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
}
