/*
 * Builds a fixed 240 by 300 AWT window that browses a points ranking loaded from three XML
 * resources on the classpath: the ranking parameters, the categories and the runners. At startup
 * initialize loads the data, sizes one label array per race from the parameters, and builds the
 * window with an exit button on top and a scrolling data panel below. Picking a category fills the
 * runner list with the matching runners. Picking a runner calls RankingReglas to compute that
 * runner's figures, then writes the per-race rows, the average and the total into the labels. Each
 * widget is made lazily by its getter and cached in a field.
 */
package jaru.ori.gui.desglose;

import jaru.ori.logic.crono.Categoria;
import jaru.ori.logic.crono.CategoriasXMLHandler;
import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.ParamRanking;
import jaru.ori.logic.desglose.ParamRankingXMLHandler;
import jaru.ori.logic.desglose.Prueba;
import jaru.ori.logic.desglose.RankingReglas;
import jaru.ori.logic.desglose.RankingXMLHandler;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class DesglosePda extends Frame implements ItemListener {

	/**
	 * Representa el bundle con los textos a mostrar en pantalla.
	 */
	private static ResourceBundle resMessages = ResourceBundle.getBundle("jaru.ori.library.messages.Messages");
	
    private Panel panel = null;
    private Button botSalir = null;
    private Panel pnlDatos = null;
    private ScrollPane scrDatos = null;
    private Choice lstCategos = null;
    private Choice lstCorredores = null;
    /**
     * Per-race row labels, indexed by race number from 0 to getNPruebas()-1. The arrays are
     * allocated in initialize and filled lazily by getcPuesto, getnCorregido, getnPrueba and
     * getnPuntos, so every getter call needs the array to exist first.
     */
    private Label[] ivjcPuesto = null;
    private Label ivjLabel1 = null;
    private Label ivjLabel2 = null;
    private Label ivjLabel3 = null;
    private Label ivjLabel4 = null;
    private Label ivjLabel5 = null;
    private Label ivjLabel6 = null;
    private Label ivjLabel7 = null;
    private Label ivjLabel8 = null;
    private Label[] ivjnCorregido = null;
    private Label ivjnMedia = null;
    private Label[] ivjnPrueba = null;
    private Label[] ivjnPuntos = null;
    private Label ivjnTotal = null;
    
    /**
	 * Representa la lista de corredores.
	 */ 
	private java.util.Vector vCorredores = new Vector();
    
    /**
	 * Representa los datos de un corredor.
	 */ 
	private CorredorRanking oCorredor;
	
    /**
	 * Representa las categorias.
	 */ 
	private Vector vCategos = new Vector();
	
    /**
	 * Representa la categoria a mostrar.
	 */ 
	private String cCatActual = "";
	
    /**
	 * Representa los parametros para el calculo de puntos.
	 */ 
	private ParamRanking oParametros;

	/**
	 * Representa el main del programa, para poder trabajar con el frame.
	 * @param args Recibe argumentos por línea de comandos, en este caso ninguno.
	 */
	public static void main(String[] args) {
		try {
            // show, setSize and setVisible run in that order; the size repeats the bounds already
            // set in initialize.
            DesglosePda viCompo = new DesglosePda();
            viCompo.show();
			viCompo.setSize(240, 300);
            viCompo.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Se ha producido una excepci\u00f3n en main().");
			exception.printStackTrace(System.out);
		}
	}
    
    public DesglosePda() {
        super();
        initialize();
    }

    /**
	 * Inicializa la interfaz grafica.
	 */
    private void initialize() {
		try {
            // obtiene los datos del fichero XML
            obtenerDatosXML();
            // The arrays must be sized here, before getScrDatos builds the data panel and before
            // limpiaDatosCorredor, because both index them for each race.
            ivjcPuesto = new java.awt.Label[oParametros.getNPruebas()];
            ivjnCorregido = new java.awt.Label[oParametros.getNPruebas()];
            ivjnPrueba = new java.awt.Label[oParametros.getNPruebas()];
            ivjnPuntos = new java.awt.Label[oParametros.getNPruebas()];
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
        // With a null layout, the bounds set on each component are their final position and size.
        this.setLayout(null);
        this.add(getPanel(), null);
        // Adding the scroll pane builds pnlDatos and all row labels through getPnlDatos, which
        // reads oParametros.
        this.add(getScrDatos(), null);
		this.setBounds(0, 0, 240, 300);
		this.setTitle(resMessages.getString("ORI_ML00038"));
		try {
            // The frame listens to both lists, and itemStateChanged tells the events apart by
            // their source.
            getLstCategos().addItemListener(this);
            getLstCorredores().addItemListener(this);
            // Blanks all figure labels before any runner is picked; creaCategorias then fills the
            // category list and empties the runner list.
            limpiaDatosCorredor();
            creaCategorias();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		 
		 addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(WindowEvent e) {
			}
            // Closing the window ends the whole JVM, the same as the exit button.
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }       
        });
	}
    /**
     * Only user picks reach here; AWT sends no ItemEvent when the code itself calls Choice.select.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == getLstCategos()) {
            cambiaCategoria(getLstCategos().getSelectedIndex());
        }
        if (e.getSource() == getLstCorredores()) {
            cambiaCorredor(getLstCorredores().getSelectedIndex());
        }
    }
    /**
	 * Método que se encarga de obtener los datos de los ficheros XML.
	 */
	private void obtenerDatosXML() {

		// Each stream comes from a classpath resource, and getResourceAsStream gives null if a
		// resource is missing; the handlers' behaviour on null is their own.
		try {
            java.io.InputStream voParams = getClass().getResourceAsStream("/jaru/ori/data/ParamRanking.xml");
            java.io.InputStream voCategos =  getClass().getResourceAsStream("/jaru/ori/data/Categorias.xml");
            java.io.InputStream voRanking =  getClass().getResourceAsStream("/jaru/ori/data/Ranking.xml");
			
			oParametros = ParamRankingXMLHandler.obtenerDatosXML(voParams);
			vCategos = CategoriasXMLHandler.obtenerDatosXML(voCategos);
			vCorredores = RankingXMLHandler.obtenerDatosXML(voRanking);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    private void cambiaCategoria(int pnItem) {
        // The list holds one item per category plus a trailing blank one, so an index equal to
        // vCategos.size() is the blank item and clears cCatActual.
        if (pnItem < vCategos.size()) {
            cCatActual = ((Categoria)vCategos.elementAt(pnItem)).getCCodCat();
        } else {
            cCatActual = "";
        }
        // The runner list is rebuilt for the new category, and the old runner's figures are
        // blanked because no runner is selected after the rebuild.
        creaCorredores();
        limpiaDatosCorredor();
    }
    private void cambiaCorredor(int pnCorredor) {
        // The last item of the runner list is the blank entry, so only indices below
        // getItemCount()-1 name a real runner.
        if (pnCorredor < getLstCorredores().getItemCount()-1) {
            boolean vbEncontrado = false;

            // The list index is mapped back to a runner by counting only runners of the current
            // category, in the same order creaCorredores used. Example: index 2 drops to 1, 0 and
            // then -1 at the third matching runner, which is chosen.
            for (int i = 0; i < vCorredores.size() && !vbEncontrado; i++) {
                CorredorRanking voCorredor = (CorredorRanking)vCorredores.elementAt(i);
                if (voCorredor.getCCodCat().equals(cCatActual)) {
                    pnCorredor--;
                    if (pnCorredor < 0) {
                        vbEncontrado = true;
                        oCorredor = voCorredor;
                        // Colours and text are reset first, so no highlight from the previous
                        // runner stays on rows the new runner does not mark.
                        limpiaDatosCorredor();
                        // The ranking rules run on the selected runner with the loaded parameters
                        // before any value is read for display.
                        RankingReglas.calculaDatosCorredor(oCorredor, oParametros);
                        muestraDatosCorredor(oCorredor.getVPruebas());
                    }
                }
            }
        } else {
            limpiaDatosCorredor();
        }
    }
    /**
	 * Crea en la lista de categorias todas las disponibles y selecciona la entrada vacía final.
	 */
    private void creaCategorias() {
        int i = 0;
        String vcCatego = new String();
        
        // Both lists are emptied, so no runner from an earlier category remains.
        getLstCategos().removeAll();
        getLstCorredores().removeAll();
        for(;i < vCategos.size();i++) {
            vcCatego = ((Categoria)vCategos.elementAt(i)).getCDescCat();
            getLstCategos().add(vcCatego);
        }
        // The trailing blank entry is selected so that at start no category is chosen; its index
        // is vCategos.size(), the case cambiaCategoria turns into an empty category.
        getLstCategos().add("");
        getLstCategos().select(getLstCategos().getItemCount()-1);
    }
    /**
	 * Crea en la lista de corredores los corredores pertenecientes a la categoria actual
     * y selecciona la entrada vacía final.
	 */
    private void creaCorredores() {
        // Numbering starts at 1, so the first matching runner shows as "1.- Apellidos, Nombre"
        // while its list index is 0.
        int vnConta = 1;
        getLstCorredores().removeAll();
        
        for(int i = 0; i < vCorredores.size(); i++) {
            CorredorRanking voCorredor = (CorredorRanking)vCorredores.elementAt(i);
            if (voCorredor.getCCodCat().equals(cCatActual)) {
                getLstCorredores().add(vnConta + ".- " + voCorredor.getCApellidos() + ", " + voCorredor.getCNombre());
                vnConta++;
            }
        }
        // The blank entry at the end is selected, so no runner is chosen until the user picks one;
        // cambiaCorredor relies on it being last.
        getLstCorredores().add("");
        getLstCorredores().select(getLstCorredores().getItemCount()-1);
    }
    private void limpiaDatosCorredor() {
        int i = 0;
        
        getnMedia().setText("");
        getnTotal().setText("");
        for(; i < oParametros.getNPruebas(); i++) {
            getnPrueba(i).setText("");
            getcPuesto(i).setText("");
            getnPuntos(i).setText("");
            getnCorregido(i).setText("");
            
            // Colours are reset to white on black because muestraDatosCorredor paints chosen
            // results blue on orange, and those colours would otherwise stay.
            getnPuntos(i).setBackground(Color.white);
            getnPuntos(i).setForeground(Color.black);
            getnCorregido(i).setBackground(Color.white);
            getnCorregido(i).setForeground(Color.black);
        }

    }
    /**
     * pvPruebas must hold at least getNPruebas() elements, since elementAt is called for each
     * index up to that count and throws past the end.
     */
    private void muestraDatosCorredor(Vector pvPruebas) {
        int i = 0;
         
        // The "" + value joins turn the numbers into label text.
        getnMedia().setText("" + oCorredor.getNMedia());
        getnTotal().setText("" + oCorredor.getNPuntos());
            
        for(; i < oParametros.getNPruebas(); i++) {
            
            Prueba pruebaActual = (Prueba)pvPruebas.elementAt(i);
            // The race number is always written; position, points and corrected points only when
            // the position text is not empty, so rows without a position show just the number.
            getnPrueba(i).setText("" + pruebaActual.getNPrueba());
            if (pruebaActual.getCPuesto().length() > 0) {
                getcPuesto(i).setText("" + pruebaActual.getCPuesto());
                getnPuntos(i).setText("" + pruebaActual.getNPuntos());
                getnCorregido(i).setText("" + pruebaActual.getNCorregido());
                // The two flags separately highlight the points column and the corrected column,
                // so a race can be marked in either, both or neither.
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
    /**
	 * Retorna el panel superior con el botón de salir.
	 * @return panel con el botón de salir.
	 */
	private Panel getPanel() {
		// The top strip holds only the exit button, placed left with a 2-pixel gap and no vertical
		// gap, at y 23 above the scroll pane at y 45.
		if (panel==null){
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
	 * Retorna el panel con las listas y los datos del corredor.
	 * @return panel con los datos del corredor.
	 */
	private Panel getPnlDatos() {
		if (pnlDatos==null){
			pnlDatos = new Panel();
            pnlDatos.setLayout(null);
			pnlDatos.setLocation(0, 0);
            // The height leaves 120 pixels for the headers and lists plus 13 per race row.
            // Example: 10 races give 250, and the last row, i = 9, starts at 106 + 117 = 223 and
            // ends at 235, inside the panel.
            int vnTamY = 120 + (oParametros.getNPruebas() * 13);
			pnlDatos.setSize(200, vnTamY);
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
            // Each race adds four labels in columns at x 1, 50, 100 and 150, under the header
            // labels 3, 4, 5 and 7 on y 95.
            for (int i = 0; i < oParametros.getNPruebas(); i++) {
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
	 * Retorna el panel con barras de desplazamiento que contiene el panel de datos.
	 * @return panel de desplazamiento con los datos.
	 */
	private ScrollPane getScrDatos() {
		if (scrDatos==null){
			// Scroll bars appear only when the data panel is larger than the 232 by 251 viewport,
			// as it is once the race rows pass that height.
			scrDatos = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
			scrDatos.add(getPnlDatos(), null);
			scrDatos.setLocation(4, 45);
			scrDatos.setSize(232, 251);
		}
		return scrDatos;
	}
    private Button getBotSalir() {
		if (botSalir == null) {
			botSalir = new Button();
			botSalir.setLabel(resMessages.getString("ORI_ML00005"));
			botSalir.setFont(new java.awt.Font("Arial Narrow", Font.BOLD, 10));
			    botSalir.setBackground(new java.awt.Color(227,196,162));
			botSalir.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// The exit button ends the JVM at once, with no other cleanup.
						System.exit(0);
					}
				}
			);
		}
		return botSalir;
	}
    /**
	 * Retorna la etiqueta Label1.
	 * @return java.awt.Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText(resMessages.getString("ORI_ML00024"));
				ivjLabel1.setBounds(1, 1, 90, 15);
				ivjLabel1.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
    /**
	 * Retorna la lista lstCategos.
	 * @return java.awt.Choice
	 */
	private Choice getLstCategos() {
		if (lstCategos == null) {
			try {
				lstCategos = new Choice();
				lstCategos.setName("lstCategos");
				// The category list sits at y 16, under Label1; the runner list sits at y 52,
				// under Label2, and is wider to fit the numbered names.
				lstCategos.setBounds(1, 16, 150, 15);
                lstCategos.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lstCategos;
	}
    /**
	 * Retorna la etiqueta Label2.
	 * @return java.awt.Label
	 */
	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setText(resMessages.getString("ORI_ML00039"));
				ivjLabel2.setBounds(1, 37, 90, 15);
				ivjLabel2.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
    /**
	 * Retorna la lista lstCorredores.
	 * @return java.awt.Choice
	 */
	private Choice getLstCorredores() {
		if (lstCorredores == null) {
			try {
				lstCorredores = new Choice();
				lstCorredores.setName("lstCorredores");
				lstCorredores.setBounds(1, 52, 210, 15);
                lstCorredores.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return lstCorredores;
	}
    /**
	 * Retorna la etiqueta Label3.
	 * @return java.awt.Label
	 */
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText(resMessages.getString("ORI_ML00040"));
				// Header labels 3, 4, 5 and 7 share y 95, one above each race column, just over
				// the first row at y 106.
				ivjLabel3.setBounds(1, 95, 48, 10);
                ivjLabel3.setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}
    /**
	 * Retorna la etiqueta Label4.
	 * @return java.awt.Label
	 */
	private Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setText(resMessages.getString("ORI_ML00041"));
				ivjLabel4.setBounds(50, 95, 48, 10);
                ivjLabel4.setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}
    /**
	 * Retorna la etiqueta Label5.
	 * @return java.awt.Label
	 */
	private Label getLabel5() {
		if (ivjLabel5 == null) {
			try {
				ivjLabel5 = new Label();
				ivjLabel5.setName("Label5");
				ivjLabel5.setText(resMessages.getString("ORI_ML00042"));
				ivjLabel5.setBounds(100, 95, 48, 10);
				ivjLabel5.setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel5;
	}
    /**
	 * Retorna la etiqueta Label7.
	 * @return java.awt.Label
	 */
	private Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setText(resMessages.getString("ORI_ML00044"));
				ivjLabel7.setBounds(150, 95, 70, 10);
                ivjLabel7.setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}
    /**
	 * Retorna la etiqueta nPrueba de la fila indicada.
	 * @return java.awt.Label
	 */
	private Label getnPrueba(int i) {
		// The row is built on first use, so the index must be within the array sized in initialize
		// or an ArrayIndexOutOfBoundsException is thrown before the null check.
		if (ivjnPrueba[i] == null) {
			try {
				ivjnPrueba[i] = new Label();
				ivjnPrueba[i].setName("nPrueba"+i);
				ivjnPrueba[i].setText("");
				// Rows are 13 pixels apart, starting at y 106, each 12 pixels high, so they leave
				// a 1-pixel gap. Right alignment lines the numbers up in each column.
				ivjnPrueba[i].setBounds(1, 106+(i*13), 25, 12);
                ivjnPrueba[i].setAlignment(Label.RIGHT);
				ivjnPrueba[i].setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnPrueba[i];
	}
    /**
	 * Retorna la etiqueta cPuesto de la fila indicada.
	 * @return java.awt.Label
	 */
	private Label getcPuesto(int i) {
        if (ivjcPuesto[i] == null) {
			try {
				ivjcPuesto[i] = new Label();
				ivjcPuesto[i].setName("cPuesto"+i);
				ivjcPuesto[i].setText("");
				ivjcPuesto[i].setBounds(50, 106+(i*13), 25, 12);
                ivjcPuesto[i].setAlignment(Label.RIGHT);
				ivjcPuesto[i].setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcPuesto[i];
	}
    /**
	 * Retorna la etiqueta nPuntos de la fila indicada.
	 * @return java.awt.Label
	 */
	private Label getnPuntos(int i) {
		if (ivjnPuntos[i] == null) {
			try {
				ivjnPuntos[i] = new Label();
				ivjnPuntos[i].setName("nPuntos"+i);
				ivjnPuntos[i].setText("");
				ivjnPuntos[i].setBounds(100, 106+(i*13), 25, 12);
                ivjnPuntos[i].setAlignment(Label.RIGHT);
				ivjnPuntos[i].setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnPuntos[i];
	}
    /**
	 * Retorna la etiqueta nCorregido de la fila indicada.
	 * @return java.awt.Label
	 */
	private Label getnCorregido(int i) {
		if (ivjnCorregido[i] == null) {
			try {
				ivjnCorregido[i] = new Label();
				ivjnCorregido[i].setName("nCorregido"+i);
				ivjnCorregido[i].setText("");
				ivjnCorregido[i].setBounds(150, 106+(i*13), 25, 12);
                ivjnCorregido[i].setAlignment(Label.RIGHT);
				ivjnCorregido[i].setFont(new java.awt.Font("dialog", Font.BOLD, 10));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnCorregido[i];
	}
    /**
	 * Retorna la etiqueta Label6.
	 * @return java.awt.Label
	 */
	private Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setText(resMessages.getString("ORI_ML00043"));
				// Label6 and nMedia share y 75 with Label8 and nTotal, making one summary line
				// above the race headers.
				ivjLabel6.setBounds(1, 75, 52, 15);
				ivjLabel6.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}
    /**
	 * Retorna la etiqueta nMedia.
	 * @return java.awt.Label
	 */
	private Label getnMedia() {
		if (ivjnMedia == null) {
			try {
				ivjnMedia = new Label();
				ivjnMedia.setName("nMedia");
				ivjnMedia.setText("");
				ivjnMedia.setBounds(53, 75, 22, 15);
				ivjnMedia.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnMedia;
	}
    /**
	 * Retorna la etiqueta Label8.
	 * @return java.awt.Label
	 */
	private Label getLabel8() {
		if (ivjLabel8 == null) {
			try {
				ivjLabel8 = new Label();
				ivjLabel8.setName("Label8");
				ivjLabel8.setText(resMessages.getString("ORI_ML00045"));
				ivjLabel8.setBounds(90, 75, 52, 15);
				ivjLabel8.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel8;
	}
    /**
	 * Retorna la etiqueta nTotal.
	 * @return java.awt.Label
	 */
	private Label getnTotal() {
		if (ivjnTotal == null) {
			try {
				ivjnTotal = new Label();
				ivjnTotal.setName("nTotal");
				ivjnTotal.setText("");
				ivjnTotal.setBounds(140, 75, 30, 15);
				ivjnTotal.setFont(new java.awt.Font("dialog", Font.BOLD, 12));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjnTotal;
	}
    /**
	 * Muestra por consola la excepción producida.
	 */
	private void handleException(Throwable exception) {
		// Errors are printed to standard output with a banner and not thrown again, so the caller
		// goes on with whatever state was built.
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}
}
