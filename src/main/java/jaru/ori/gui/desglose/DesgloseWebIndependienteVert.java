package jaru.ori.gui.desglose;

import jaru.ori.logic.crono.Categoria;
import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.ParamRanking;
import jaru.ori.logic.desglose.Prueba;
import jaru.ori.logic.desglose.RankingReglas;
import jaru.ori.utils.SerializacionHandler;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.InputStream;
import java.util.Vector;

public class DesgloseWebIndependienteVert extends java.applet.Applet implements java.awt.event.ItemListener {

	private static java.util.ResourceBundle resMessages = java.util.ResourceBundle.getBundle("jaru.ori.library.messages.Messages");

	private java.awt.Choice lstCategos = null;
	private Choice lstCorredores = null;
	private java.awt.Label[] ivjcPuesto = null;
	private java.awt.Label ivjLabel1 = null;
	private java.awt.Label ivjLabel2 = null;
	private java.awt.Label ivjLabel3 = null;
	private java.awt.Label ivjLabel4 = null;
	private java.awt.Label ivjLabel5 = null;
	private java.awt.Label ivjLabel6 = null;
	private java.awt.Label ivjLabel7 = null;
	private java.awt.Label ivjLabel8 = null;
	private java.awt.Label[] ivjnCorregido = null;
	private java.awt.Label ivjnMedia = null;
	private java.awt.Label[] ivjnPrueba = null;
	private java.awt.Label[] ivjnPuntos = null;
	private java.awt.Label ivjnTotal = null;

	private Vector vCorredores = new Vector();
	private CorredorRanking oCorredor;
	private Vector vCategos = new Vector();
	private String cCatActual = "";
	private ParamRanking oParametros;

	/**
	 * Describe el comportamiento de la app cuando se produce un evento
	 * @param	e		Evento producido
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {

		if (e.getSource() == getLstCategos()) {
			cambiaCategoria(getLstCategos().getSelectedIndex());
		}

		if (e.getSource() == getLstCorredores()) {
			cambiaCorredor(getLstCorredores().getSelectedIndex());
		}

	}

	/**
	 * Obtiene los parámetros, las categorías y el ranking de los ficheros binarios incluidos
	 */
	private void obtenerDatosBinario() {
		// Any failure here is only printed; oParametros may then stay null, and init's later
		// getNPruebas() calls throw a NullPointerException that handleException reports, leaving
		// the applet without its components.
		try {
			InputStream voParams = getClass().getResourceAsStream("/jaru/ori/data/ParamRanking.bin");
			InputStream voCategos = getClass().getResourceAsStream("/jaru/ori/data/Categorias.bin");
			InputStream voRanking = getClass().getResourceAsStream("/jaru/ori/data/Ranking.bin");
			//Se obtienen los datos del fichero
			oParametros = (ParamRanking) SerializacionHandler.obtenerDatosBinario(voParams);
			// The resources must contain serialized Vectors of Categoria and CorredorRanking; a
			// different type fails the cast and lands in the catch.
			vCategos = (Vector) SerializacionHandler.obtenerDatosBinario(voCategos);
			vCorredores = (Vector) SerializacionHandler.obtenerDatosBinario(voRanking);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Ejecuta los cambios de la aplicación cuando se cambia la categoría desde la interfaz
	 * @param 	pnItem		Categoría seleccionada con el choice
	 */
	private void cambiaCategoria(int pnItem) {

		// The extra empty item at the end of the category list has no Categoria behind it;
		// selecting it yields an empty code, which no runner is expected to match, leaving only
		// the empty runner item.
		if (pnItem < vCategos.size()) {
			cCatActual = ((Categoria)vCategos.elementAt(pnItem)).getCCodCat();
		} else {
			cCatActual = "";
		}

		//Actualización de la lista de corredores
		creaCorredores();
		//Se limpian los datos del corredor
		limpiaDatosCorredor();

	}

    /**
	 * Ejecuta los cambios de la aplicación cuando se cambia el corredor desde la interfaz
	 * @param 	pnCorredor		Número de corredor seleccionado con el choice
	 */
	private void cambiaCorredor(int pnCorredor) {

		// The runner list always ends with an empty item, so the last index (getItemCount() - 1)
		// means "no runner" and only clears the panel.
		if (pnCorredor < getLstCorredores().getItemCount() - 1) {
			boolean vbEncontrado = false;
			CorredorRanking voCorredor;
			// The choice shows only runners of the current category, in vector order, so the
			// selected index is counted down once per matching runner; the match is the runner
			// where the counter drops below zero. Example: index 2 selects the third runner whose
			// category code equals cCatActual. This only holds while creaCorredores builds the
			// list with the same filter and order.
			for (int i = 0; i < vCorredores.size() && !vbEncontrado; i++) {
				voCorredor = (CorredorRanking)vCorredores.elementAt(i);
				if (voCorredor.getCCodCat().equals(cCatActual)) {
					pnCorredor--;
					if (pnCorredor < 0) {
						vbEncontrado = true;
						oCorredor = voCorredor;
						// The labels are cleared first because muestraDatosCorredor only writes
						// the results whose position is non-empty and only sets the highlight
						// colours, never resets them.
						limpiaDatosCorredor();
						// Stats are recalculated on every selection before display, so
						// muestraDatosCorredor reads values produced here rather than whatever was
						// deserialized.
						RankingReglas.calculaDatosCorredor(oCorredor, oParametros);
						muestraDatosCorredor(oCorredor.getVPruebas());
					}
				}
			}
		} else {
			//Se limpia el corredor
			limpiaDatosCorredor();
		}

	}

	/**
	 * Rellena la lista de categorías
	 */
	private void creaCategorias() {
		int i = 0;
		Categoria voCatego;
		String vcCatego = new String();

		// The runner list is emptied as well because its contents depend on the category being
		// replaced.
		getLstCategos().removeAll();
		getLstCorredores().removeAll();

		for (; i < vCategos.size(); i++) {
			voCatego = (Categoria)vCategos.elementAt(i);
			vcCatego = voCatego.getCDescCat();
			getLstCategos().add(vcCatego);
		}

		//Se añade un Item vacío
		getLstCategos().add("");

		//Se selecciona el Item recien añadido
		getLstCategos().select(getLstCategos().getItemCount() - 1);

	}

	/**
	 * Rellena la lista de corredores en función de la categoría seleccionada. Los corredores
	 * que se añaden son los que pertenecen a la categoría seleccionada en el momento.
	 */
	private void creaCorredores() {
		CorredorRanking voCorredor;
		// Numbering starts at 1 and counts only runners of the current category, so the displayed
		// number is the position in the filtered list.
		int vnConta = 1;

		getLstCorredores().removeAll();

		for (int i = 0; i < vCorredores.size(); i++) {
			//Se extrae un corredor del vector
			voCorredor = (CorredorRanking)vCorredores.elementAt(i);
			if (voCorredor.getCCodCat().equals(cCatActual)) {
				getLstCorredores().add(vnConta + ".- " + voCorredor.getCApellidos() + ", " + voCorredor.getCNombre());
				vnConta += 1;
			}
		}

		//Se añade un Item vacío
		getLstCorredores().add("");

		//Se selecciona el Item recien añadido
		getLstCorredores().select(getLstCorredores().getItemCount() - 1);

	}

	/* (Sin Javadoc)
	 * @see java.applet.Applet#getAppletInfo()
	 */
	public String getAppletInfo() {
		return "Desglose\n" +
				"\n" +
				"Componente encargado de mostrar los resultados de un corredor a lo largo de toda la competición.\n";
	}
	
	/**
	 * Limpia los datos del corredor
	 */
	private void limpiaDatosCorredor() {
		int i = 0;
		
		getnMedia().setText("");
		getnTotal().setText("");
		for (; i < oParametros.getNPruebas(); i++) {
			getnPrueba(i).setText("");
			getcPuesto(i).setText("");
			getnPuntos(i).setText("");
			getnCorregido(i).setText("");
			getnPuntos(i).setBackground(Color.white);
			getnPuntos(i).setForeground(Color.black);
			getnCorregido(i).setBackground(Color.white);
			getnCorregido(i).setForeground(Color.black);
		}
		
	}
	
	/**
	 * Muestra los datos de un corredor seleccionado
	 * @param	pvPruebas		Vector con los resultados del corredor por prueba 
	 */
	private void muestraDatosCorredor(Vector pvPruebas) {
		Prueba pruebaActual;
		int i = 0;

		//Se rellenan los datos del corredor
		getnMedia().setText("" + oCorredor.getNMedia());
		getnTotal().setText("" + oCorredor.getNPuntos());

		// Assumes each runner's race vector has at least getNPruebas() entries; a shorter vector
		// throws ArrayIndexOutOfBoundsException from elementAt.
		for (; i < oParametros.getNPruebas(); i++) {
			//Se extrae una prueba del vector
			pruebaActual = (Prueba)pvPruebas.elementAt(i);

			getnPrueba(i).setText("" + pruebaActual.getNPrueba());
			// An empty position means the runner did not take part, so only the race number is
			// shown and the other columns stay blank.
			if (pruebaActual.getCPuesto().length() > 0) {
				getcPuesto(i).setText("" + pruebaActual.getCPuesto());
				getnPuntos(i).setText("" + pruebaActual.getNPuntos());
				getnCorregido(i).setText("" + pruebaActual.getNCorregido());
				// getBMejor1 and getBMejor2 mark results that are highlighted in blue on orange,
				// in the points and corrected-points columns respectively.
				if (pruebaActual.getBMejor1()) {
					getnPuntos(i).setBackground(Color.blue);
					getnPuntos(i).setForeground(Color.orange);
				}
				if (pruebaActual.getBMejor2()) {
					getnCorregido(i).setBackground(Color.blue);
					getnCorregido(i).setForeground(Color.orange);
				}
			}
		}

	}

	/* (non-Javadoc)
	 * @see java.awt.Container#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g) {
		super.paint(g);
	}

	/* (Sin Javadoc)
	 * @see java.applet.Applet#start()
	 */
	public void start() {
		super.start();
		
		//Se inicializa la lista de categorías
		creaCategorias();
	}

	/* (non-Javadoc)
	 * @see java.applet.Applet#init()
	 */
	public void init() {
		int i = 0;

		super.init();

		try {
			//Obtención de los datos
			obtenerDatosBinario();

			//Se inicializan los arrays
			ivjcPuesto = new java.awt.Label[oParametros.getNPruebas()];
			ivjnCorregido = new java.awt.Label[oParametros.getNPruebas()];
			ivjnPrueba = new java.awt.Label[oParametros.getNPruebas()];
			ivjnPuntos = new java.awt.Label[oParametros.getNPruebas()];

			//Settings del applet
			setName("Desglose");
			// With a null layout every component is placed by its own setBounds coordinates.
			setLayout(null);
			setSize(240, 300);
			setBackground(Color.white);

			//Se añaden los componentes a la interfaz
			add(getLabel1(), getLabel1().getName());
			add(getLabel2(), getLabel2().getName());
			add(getLstCategos(), getLstCategos().getName());
			add(getLstCorredores(), getLstCorredores().getName());
			add(getLabel3(), getLabel3().getName());
			add(getLabel4(), getLabel4().getName());
			add(getLabel5(), getLabel5().getName());
			add(getLabel6(), getLabel6().getName());
			add(getLabel7(), getLabel7().getName());
			add(getLabel8(), getLabel8().getName());
			// Each race row is 13 pixels lower than the previous, starting at y = 106; race 0 is
			// at 106, race 3 at 145. With the fixed height of 300, rows past about the fifteenth
			// fall outside the applet.
			for (i = 0; i < oParametros.getNPruebas(); i++) {
				add(getnPrueba(i), getnPrueba(i).getName());
				add(getcPuesto(i), getcPuesto(i).getName());
				add(getnPuntos(i), getnPuntos(i).getName());
				add(getnCorregido(i), getnCorregido(i).getName());
			}
			add(getnMedia(), getnMedia().getName());
			add(getnTotal(), getnTotal().getName());
			
			//Se añaden los eventos ItemListener
			getLstCategos().addItemListener(this);
			getLstCorredores().addItemListener(this);
			
			//Se limpian los datos del corredor
			limpiaDatosCorredor();
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Propiedad lstCategos
	 * @return	java.awt.Choice
	 */
	private java.awt.Choice getLstCategos() {

		if (lstCategos == null) {
			try {
				lstCategos = new java.awt.Choice();
				lstCategos.setName("lstCategos");
				lstCategos.setBounds(1, 16, 150, 15);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return lstCategos;

	}

	/**
	 * Propiedad lstCorredores
	 * @return	java.awt.Choice
	 */
	private java.awt.Choice getLstCorredores() {

		if (lstCorredores == null) {
			try {
				lstCorredores = new java.awt.Choice();
				lstCorredores.setName("lstCorredores");
				lstCorredores.setBounds(1, 52, 210, 15);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return lstCorredores;

	}
	/**
	 * Propiedad cPuesto
	 * @return	java.awt.Label
	 */
	private java.awt.Label getcPuesto(int i) {

		// Labels are created lazily per race index; i must be below getNPruebas() or the array
		// access throws.
		if (ivjcPuesto[i] == null) {
			try {
				ivjcPuesto[i] = new java.awt.Label();
				ivjcPuesto[i].setName("cPuesto" + i);
				ivjcPuesto[i].setText("");
				// Same row formula as the other race columns, x = 50 for the position column.
				ivjcPuesto[i].setBounds(50, 106 + (i * 13), 25, 12);
				ivjcPuesto[i].setAlignment(java.awt.Label.RIGHT);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjcPuesto[i];

	}

	/**
	 * Propiedad Label1
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel1() {

		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText(resMessages.getString("ORI_ML00024"));
				ivjLabel1.setBounds(1, 1, 90, 15);
				ivjLabel1.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel1;

	}

	/**
	 * Propiedad Label2
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel2() {

		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText(resMessages.getString("ORI_ML00039"));
				ivjLabel2.setBounds(1, 37, 90, 15);
				ivjLabel2.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel2;

	}

	/**
	 * Propiedad Label3
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel3() {

		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText(resMessages.getString("ORI_ML00040"));
				ivjLabel3.setBounds(1, 95, 48, 10);
				ivjLabel3.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel3;

	}

	/**
	 * Propiedad Label4
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel4() {

		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new java.awt.Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setText(resMessages.getString("ORI_ML00041"));
				ivjLabel4.setBounds(50, 95, 48, 10);
				ivjLabel4.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel4;

	}

	/**
	 * Propiedad Label5
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel5() {

		if (ivjLabel5 == null) {
			try {
				ivjLabel5 = new java.awt.Label();
				ivjLabel5.setName("Label5");
				ivjLabel5.setText(resMessages.getString("ORI_ML00042"));
				ivjLabel5.setBounds(100, 95, 48, 10);
				ivjLabel5.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel5;

	}

	/**
	 * Propiedad Label6
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel6() {

		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new java.awt.Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setText(resMessages.getString("ORI_ML00043"));
				ivjLabel6.setBounds(1, 75, 52, 15);
				ivjLabel6.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel6;

	}

	/**
	 * Propiedad Label7
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel7() {

		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new java.awt.Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setText(resMessages.getString("ORI_ML00044"));
				ivjLabel7.setBounds(150, 95, 70, 10);
				ivjLabel7.setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel7;

	}

	/**
	 * Propiedad Label8
	 * @return	java.awt.Label
	 */
	private java.awt.Label getLabel8() {

		if (ivjLabel8 == null) {
			try {
				ivjLabel8 = new java.awt.Label();
				ivjLabel8.setName("Label8");
				ivjLabel8.setText(resMessages.getString("ORI_ML00045"));
				ivjLabel8.setBounds(90, 75, 52, 15);
				ivjLabel8.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjLabel8;

	}

	/**
	 * Propiedad nCorregido
	 * @return	java.awt.Label
	 */
	private java.awt.Label getnCorregido(int i) {

		if (ivjnCorregido[i] == null) {
			try {
				ivjnCorregido[i] = new java.awt.Label();
				ivjnCorregido[i].setName("nCorregido" + i);
				ivjnCorregido[i].setText("");
				ivjnCorregido[i].setBounds(150, 106 + (i * 13), 25, 12);
				ivjnCorregido[i].setAlignment(java.awt.Label.RIGHT);
				ivjnCorregido[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjnCorregido[i];

	}

	/**
	 * Propiedad nMedia
	 * @return	java.awt.Label
	 */
	private java.awt.Label getnMedia() {

		if (ivjnMedia == null) {
			try {
				ivjnMedia = new java.awt.Label();
				ivjnMedia.setName("nMedia");
				ivjnMedia.setText("");
				ivjnMedia.setBounds(53, 75, 22, 15);
				ivjnMedia.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjnMedia;

	}

	/**
	 * Propiedad nPrueba
	 * @return	java.awt.Label
	 */
	private java.awt.Label getnPrueba(int i) {

		if (ivjnPrueba[i] == null) {
			try {
				ivjnPrueba[i] = new java.awt.Label();
				ivjnPrueba[i].setName("nPrueba" + i);
				ivjnPrueba[i].setText("");
				ivjnPrueba[i].setBounds(1, 106 + (i * 13), 25, 12);
				ivjnPrueba[i].setAlignment(java.awt.Label.RIGHT);
				ivjnPrueba[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjnPrueba[i];

	}

	/**
	 * Propiedad nPuntos
	 * @return	java.awt.Label
	 */
	private java.awt.Label getnPuntos(int i) {

		if (ivjnPuntos[i] == null) {
			try {
				ivjnPuntos[i] = new java.awt.Label();
				ivjnPuntos[i].setName("nPuntos" + i);
				ivjnPuntos[i].setText("");
				ivjnPuntos[i].setBounds(100, 106 + (i * 13), 25, 12);
				ivjnPuntos[i].setAlignment(java.awt.Label.RIGHT);
				ivjnPuntos[i].setFont(new Font("dialog", Font.BOLD, 10));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjnPuntos[i];

	}

	/**
	 * Propiedad nTotal
	 * @return	java.awt.Label
	 */
	private java.awt.Label getnTotal() {

		if (ivjnTotal == null) {
			try {
				ivjnTotal = new java.awt.Label();
				ivjnTotal.setName("nTotal");
				ivjnTotal.setText("");
				ivjnTotal.setBounds(140, 75, 30, 15);
				ivjnTotal.setFont(new Font("dialog", Font.BOLD, 12));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjnTotal;

	}

	/* (Sin Javadoc)
	 * @see java.applet.Applet#getParameterInfo()
	 */
	public String[][] getParameterInfo() {
		// Declares a "dir" parameter, although no code shown here reads it.
		String[][] info = {

		{ "dir", "String", "" },

		};
		return info;
	}

	/**
	 * Manejador de la excepción para una mejor depuración
	 */
	private void handleException(Throwable exception) {

		// Errors are only written to standard output; the applet carries on with whatever was
		// built.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
}
