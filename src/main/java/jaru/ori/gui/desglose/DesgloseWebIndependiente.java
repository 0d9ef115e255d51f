/*
 * Shows one runner's ranking breakdown in an applet, using data read from serialized resources on
 * the classpath. init loads the ranking parameters, the category vector and the runner vector,
 * then builds absolutely positioned label columns, one per event, sized by getNPruebas. start
 * fills the category Choice. Picking a category rebuilds the runner Choice from runners whose
 * category code matches cCatActual, and picking a runner computes its figures with RankingReglas
 * and writes them into the labels. init must run before any other call, because the label arrays
 * and oParametros exist only after it.
 */
package jaru.ori.gui.desglose;

import jaru.ori.logic.crono.Categoria;
import jaru.ori.logic.desglose.CorredorRanking;
import jaru.ori.logic.desglose.ParamRanking;
import jaru.ori.logic.desglose.Prueba;
import jaru.ori.logic.desglose.RankingReglas;
import jaru.ori.utils.SerializacionHandler;

public class DesgloseWebIndependiente extends java.applet.Applet implements java.awt.event.ItemListener {

    /**
     * Loaded once for the class; ResourceBundle.getBundle throws MissingResourceException during
     * class initialization if the bundle is absent.
     */
    private static java.util.ResourceBundle resMessages = java.util.ResourceBundle.getBundle("jaru.ori.library.messages.Messages");

    private java.awt.Choice lstCategos = null;
    private java.awt.Choice lstCorredores = null;
    /**
     * Each of the four label arrays is indexed by event position 0 to getNPruebas()-1 and is
     * allocated in init. Until then they are null, so the indexed getters must not run earlier.
     */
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
    /**
     * Replaced wholesale by the deserialized ranking; its elements are cast to CorredorRanking,
     * and their order defines the numbering shown in the runner list.
     */
    private java.util.Vector vCorredores = new java.util.Vector();
    private CorredorRanking oCorredor;
    private java.util.Vector vCategos = new java.util.Vector();
    /**
     * Category code used to filter vCorredores. It is set to "" when the trailing blank entry of
     * the category list is chosen.
     */
    private String cCatActual = "";
    private ParamRanking oParametros;

    public DesgloseWebIndependiente() {
        super();
    }

    /**
     * Both Choices share this listener, so the event source decides which handler runs.
     */
    public void itemStateChanged(java.awt.event.ItemEvent e) {

        if (e.getSource() == this.getLstCategos()) {
            this.cambiaCategoria(getLstCategos().getSelectedIndex());
        }
        if (e.getSource() == this.getLstCorredores()) {
            this.cambiaCorredor(getLstCorredores().getSelectedIndex());
        }
    }

    /**
     * Reads the three resources in order. If one step throws, the fields assigned before it keep
     * their new values and the rest keep their previous ones. The exception is only printed, so a
     * null oParametros surfaces later as a failure in init.
     */
    private void obtenerDatosBinario() {

        try {

            java.io.InputStream voParams = getClass().getResourceAsStream("/jaru/ori/data/ParamRanking.bin");
            java.io.InputStream voCategos = getClass().getResourceAsStream("/jaru/ori/data/Categorias.bin");
            java.io.InputStream voRanking = getClass().getResourceAsStream("/jaru/ori/data/Ranking.bin");


            this.oParametros = (ParamRanking) SerializacionHandler.obtenerDatosBinario(voParams);
            this.vCategos = (java.util.Vector) SerializacionHandler.obtenerDatosBinario(voCategos);
            this.vCorredores = (java.util.Vector) SerializacionHandler.obtenerDatosBinario(voRanking);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Choice index equals the vector index because creaCategorias adds descriptions in vector
     * order. The one extra index, equal to vCategos.size(), is the blank entry. For example, with
     * 3 categories, index 3 gives "".
     */
    private void cambiaCategoria(int pnItem) {
        if (pnItem < this.vCategos.size()) {
            cCatActual = ((Categoria) this.vCategos.elementAt(pnItem)).getCCodCat();
        } else {
            cCatActual = "";
        }
        // The runner list is rebuilt before the labels are cleared, so no runner from the old
        // category stays shown or selectable.
        this.creaCorredores();
        this.limpiaDatosCorredor();
    }

    private void cambiaCorredor(int pnCorredor) {

        CorredorRanking voCorredor;
        int i = 0;
        boolean vbEncontrado = false;


        // The last runner item is the blank placeholder added by creaCorredores, so only lower
        // indexes map to a runner; the blank clears the display.
        if (pnCorredor < this.getLstCorredores().getItemCount() - 1) {

            // The selected index counts only the runners of the current category
            while (i < this.vCorredores.size() && !vbEncontrado) {
                voCorredor = (CorredorRanking) this.vCorredores.elementAt(i);
                if (voCorredor.getCCodCat().equals(cCatActual)) {
                    // pnCorredor is decremented once per matching runner, and the match that
                    // drives it below zero is the selected one. For example, index 2 steps through
                    // 1, 0, -1 and picks the third runner of the category.
                    if (--pnCorredor < 0) {
                        vbEncontrado = true;
                        this.oCorredor = voCorredor;
                        // Clearing first matters because muestraDatosCorredor only turns
                        // highlighted cells blue/orange and never restores white/black for the
                        // previous runner.
                        this.limpiaDatosCorredor();
                        // Must run before muestraDatosCorredor, which reads the runner's average,
                        // total points and event vector.
                        RankingReglas.calculaDatosCorredor(this.oCorredor, this.oParametros);
                        muestraDatosCorredor(this.oCorredor.getVPruebas());
                    }
                }
                i++;
            }
        } else {
            this.limpiaDatosCorredor();
        }
    }

    /**
     * Clears both lists, so the runner list stays empty until a category is chosen.
     */
    private void creaCategorias() {

        String vcCatego = new String();

        this.getLstCategos().removeAll();
        this.getLstCorredores().removeAll();

        for (int i = 0; i < this.vCategos.size(); i++) {
            vcCatego = ((Categoria) this.vCategos.elementAt(i)).getCDescCat();
            this.getLstCategos().add(vcCatego);
        }

        this.getLstCategos().add("");
        // The blank entry starts selected, so no category is active. Choice.select does not fire
        // an ItemEvent, so cambiaCategoria is not called here.
        this.getLstCategos().select(this.getLstCategos().getItemCount() - 1);
    }

    /**
     * Lists only runners of cCatActual, numbered from 1. vnConta counts matches only, so the
     * number shown equals the position that cambiaCorredor recomputes by scanning the same vector.
     */
    private void creaCorredores() {

        this.getLstCorredores().removeAll();

        int vnConta = 1;
        CorredorRanking voCorredor;

        for (int i = 0; i < this.vCorredores.size(); i++) {
            voCorredor = (CorredorRanking) this.vCorredores.elementAt(i);

            if (voCorredor.getCCodCat().equals(this.cCatActual)) {
                this.getLstCorredores().add(vnConta + ".- " + voCorredor.getCApellidos() + ", " + voCorredor.getCNombre());
                vnConta++;
            }
        }

        // The blank trailing item is selected so that no runner is shown until the user picks one.
        this.getLstCorredores().add("");
        this.getLstCorredores().select(this.getLstCorredores().getItemCount() - 1);
    }

    public String getAppletInfo() {
        return "Desglose\n" +
                "\n" +
                "Componente encargado de mostrar los resultados de un corredor a lo largo de " +
                "toda la competici\u00f3n.\n";
    }

    /**
     * Resets text and colours for every event column plus the average and total. It relies on the
     * label arrays and oParametros set up in init.
     */
    private void limpiaDatosCorredor() {

        this.getnMedia().setText("");
        this.getnTotal().setText("");

        for (int i = 0; i < this.oParametros.getNPruebas(); i++) {
            this.getnPrueba(i).setText("");
            this.getcPuesto(i).setText("");
            this.getnPuntos(i).setText("");
            this.getnCorregido(i).setText("");

            this.getnPuntos(i).setBackground(java.awt.Color.white);
            this.getnPuntos(i).setForeground(java.awt.Color.black);

            this.getnCorregido(i).setBackground(java.awt.Color.white);
            this.getnCorregido(i).setForeground(java.awt.Color.black);
        }
    }

    /**
     * Reads element i of pvPruebas for each i below getNPruebas, so the vector needs at least that
     * many entries. The event number is always written, but place, points and corrected points
     * only when the place string is non-empty. getBMejor1 highlights the points cell and
     * getBMejor2 the corrected cell.
     */
    private void muestraDatosCorredor(java.util.Vector pvPruebas) {

        this.getnMedia().setText("" + this.oCorredor.getNMedia());
        this.getnTotal().setText("" + this.oCorredor.getNPuntos());

        for (int i = 0; i < this.oParametros.getNPruebas(); i++) {
            Prueba pruebaActual = (Prueba) pvPruebas.elementAt(i);
            this.getnPrueba(i).setText("" + pruebaActual.getNPrueba());
            if (pruebaActual.getCPuesto().length() > 0) {
                this.getcPuesto(i).setText("" + pruebaActual.getCPuesto());
                this.getnPuntos(i).setText("" + pruebaActual.getNPuntos());
                this.getnCorregido(i).setText("" + pruebaActual.getNCorregido());
                if (pruebaActual.getBMejor1()) {
                    this.getnPuntos(i).setBackground(java.awt.Color.blue);
                    this.getnPuntos(i).setForeground(java.awt.Color.orange);
                }

                if (pruebaActual.getBMejor2()) {
                    this.getnCorregido(i).setBackground(java.awt.Color.blue);
                    this.getnCorregido(i).setForeground(java.awt.Color.orange);
                }
            }
        }
    }


    public void paint(java.awt.Graphics g) {
        super.paint(g);
    }

    /**
     * Runs on every applet start and rebuilds both lists, which resets the selections to blank.
     */
    public void start() {
        super.start();
        this.creaCategorias();
    }

    /**
     * The order is required. The resources must be read first because the four arrays take their
     * length from getNPruebas, and the arrays must exist before the indexed getters run. Any
     * Throwable stops the build at that point and is passed to handleException, so later
     * components are not added.
     */
    public void init() {

        super.init();

        try {

            this.obtenerDatosBinario();

            this.ivjcPuesto = new java.awt.Label[this.oParametros.getNPruebas()];
            this.ivjnCorregido = new java.awt.Label[this.oParametros.getNPruebas()];
            this.ivjnPrueba = new java.awt.Label[this.oParametros.getNPruebas()];
            this.ivjnPuntos = new java.awt.Label[this.oParametros.getNPruebas()];

            this.setName("Desglose");
            // With no layout manager, the setBounds coordinates in the getters fix every
            // component's position.
            this.setLayout(null);
            this.setSize(539, 312);
            this.setBackground(java.awt.Color.white);

            this.add(this.getLabel1(), this.getLabel1().getName());
            this.add(this.getLabel2(), this.getLabel2().getName());
            this.add(this.getLstCategos(), this.getLstCategos().getName());
            this.add(this.getLstCorredores(), this.getLstCorredores().getName());
            this.add(this.getLabel3(), this.getLabel3().getName());
            this.add(this.getLabel4(), this.getLabel4().getName());
            this.add(this.getLabel5(), this.getLabel5().getName());
            this.add(this.getLabel6(), this.getLabel6().getName());
            this.add(this.getLabel7(), this.getLabel7().getName());
            this.add(this.getLabel8(), this.getLabel8().getName());

            for (int i = 0; i < this.oParametros.getNPruebas(); i++) {
                this.add(this.getnPrueba(i), this.getnPrueba(i).getName());
                this.add(this.getcPuesto(i), this.getcPuesto(i).getName());
                this.add(this.getnPuntos(i), this.getnPuntos(i).getName());
                this.add(this.getnCorregido(i), this.getnCorregido(i).getName());
            }

            this.add(this.getnMedia(), this.getnMedia().getName());
            this.add(this.getnTotal(), this.getnTotal().getName());

            this.getLstCategos().addItemListener(this);
            this.getLstCorredores().addItemListener(this);

            // Resets every event cell to empty text with white background and black foreground.
            this.limpiaDatosCorredor();

        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Each getter creates its component on first call and returns the same instance afterwards. If
     * construction fails, the handler prints the error and the field stays null.
     */
    private java.awt.Choice getLstCategos() {
        if (lstCategos == null) {
            try {
                lstCategos = new java.awt.Choice();
                lstCategos.setName("lstCategos");
                lstCategos.setBounds(28, 48, 150, 23);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return lstCategos;
    }

    private java.awt.Choice getLstCorredores() {
        if (lstCorredores == null) {
            try {
                lstCorredores = new java.awt.Choice();
                lstCorredores.setName("lstCorredores");
                lstCorredores.setBounds(190, 48, 243, 23);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return lstCorredores;
    }

    /**
     * Place row at y=113. Columns start at x=103 and step 30 pixels per event; for example, event
     * 2 sits at x=163, leaving 5 pixels between 25-pixel cells.
     */
    private java.awt.Label getcPuesto(int piIndex) {
        if (ivjcPuesto[piIndex] == null) {
            try {
                ivjcPuesto[piIndex] = new java.awt.Label();
                ivjcPuesto[piIndex].setName("cPuesto" + piIndex);
                ivjcPuesto[piIndex].setText("");
                ivjcPuesto[piIndex].setBounds(103 + (piIndex * 30), 113, 25, 23);
                ivjcPuesto[piIndex].setAlignment(java.awt.Label.RIGHT);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjcPuesto[piIndex];
    }

    private java.awt.Label getLabel1() {
        if (ivjLabel1 == null) {
            try {
                ivjLabel1 = new java.awt.Label();
                ivjLabel1.setName("Label1");
                // A missing key throws MissingResourceException. The handler catches it after the
                // label was created, so the label stays without text.
                ivjLabel1.setText(resMessages.getString("ORI_ML00024"));
                ivjLabel1.setBounds(28, 25, 150, 23);
                ivjLabel1.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel1;
    }

    private java.awt.Label getLabel2() {
        if (ivjLabel2 == null) {
            try {
                ivjLabel2 = new java.awt.Label();
                ivjLabel2.setName("Label2");
                ivjLabel2.setText(resMessages.getString("ORI_ML00039"));
                ivjLabel2.setBounds(190, 25, 93, 23);
                ivjLabel2.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel2;
    }

    private java.awt.Label getLabel3() {
        if (ivjLabel3 == null) {
            try {
                ivjLabel3 = new java.awt.Label();
                ivjLabel3.setName("Label3");
                ivjLabel3.setText(resMessages.getString("ORI_ML00040"));
                // The row captions at x=28 line up with the value rows: y=88 event, 113 place, 138
                // points, 166 average, 195 corrected, 235 total.
                ivjLabel3.setBounds(28, 88, 52, 23);
                ivjLabel3.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel3;
    }

    private java.awt.Label getLabel4() {
        if (ivjLabel4 == null) {
            try {
                ivjLabel4 = new java.awt.Label();
                ivjLabel4.setName("Label4");
                ivjLabel4.setText(resMessages.getString("ORI_ML00041"));
                ivjLabel4.setBounds(28, 113, 52, 23);
                ivjLabel4.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel4;
    }

    private java.awt.Label getLabel5() {
        if (ivjLabel5 == null) {
            try {
                ivjLabel5 = new java.awt.Label();
                ivjLabel5.setName("Label5");
                ivjLabel5.setText(resMessages.getString("ORI_ML00042"));
                ivjLabel5.setBounds(28, 138, 52, 23);
                ivjLabel5.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel5;
    }

    private java.awt.Label getLabel6() {
        if (ivjLabel6 == null) {
            try {
                ivjLabel6 = new java.awt.Label();
                ivjLabel6.setName("Label6");
                ivjLabel6.setText(resMessages.getString("ORI_ML00043"));
                ivjLabel6.setBounds(28, 166, 52, 23);
                ivjLabel6.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel6;
    }

    private java.awt.Label getLabel7() {
        if (ivjLabel7 == null) {
            try {
                ivjLabel7 = new java.awt.Label();
                ivjLabel7.setName("Label7");
                ivjLabel7.setText(resMessages.getString("ORI_ML00044"));
                ivjLabel7.setBounds(28, 195, 63, 23);
                ivjLabel7.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel7;
    }

    private java.awt.Label getLabel8() {
        if (ivjLabel8 == null) {
            try {
                ivjLabel8 = new java.awt.Label();
                ivjLabel8.setName("Label8");
                ivjLabel8.setText(resMessages.getString("ORI_ML00045"));
                ivjLabel8.setBounds(28, 235, 52, 23);
                ivjLabel8.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLabel8;
    }

    /**
     * Corrected-points row at y=195, using the same 103 + 30*index column rule as the other event
     * rows.
     */
    private java.awt.Label getnCorregido(int piIndex) {
        if (ivjnCorregido[piIndex] == null) {
            try {
                ivjnCorregido[piIndex] = new java.awt.Label();
                ivjnCorregido[piIndex].setName("nCorregido" + piIndex);
                ivjnCorregido[piIndex].setText("");
                ivjnCorregido[piIndex].setBounds(103 + (piIndex * 30), 195, 25, 23);
                ivjnCorregido[piIndex].setAlignment(java.awt.Label.RIGHT);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjnCorregido[piIndex];
    }

    /**
     * A single value beside the average caption at y=166. It is not part of the per-event columns.
     */
    private java.awt.Label getnMedia() {
        if (ivjnMedia == null) {
            try {
                ivjnMedia = new java.awt.Label();
                ivjnMedia.setName("nMedia");
                ivjnMedia.setText("");
                ivjnMedia.setBounds(103, 166, 22, 23);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjnMedia;
    }

    /**
     * Event-number row at y=88; this is the only per-event cell that muestraDatosCorredor fills
     * even when the place is empty.
     */
    private java.awt.Label getnPrueba(int piIndex) {
        if (ivjnPrueba[piIndex] == null) {
            try {
                ivjnPrueba[piIndex] = new java.awt.Label();
                ivjnPrueba[piIndex].setName("nPrueba" + piIndex);
                ivjnPrueba[piIndex].setText("");
                ivjnPrueba[piIndex].setBounds(103 + (piIndex * 30), 88, 25, 23);
                ivjnPrueba[piIndex].setAlignment(java.awt.Label.RIGHT);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjnPrueba[piIndex];
    }

    /**
     * Points row at y=138. Its colours are switched to blue/orange for getBMejor1 and reset by
     * limpiaDatosCorredor.
     */
    private java.awt.Label getnPuntos(int piIndex) {
        if (ivjnPuntos[piIndex] == null) {
            try {
                ivjnPuntos[piIndex] = new java.awt.Label();
                ivjnPuntos[piIndex].setName("nPuntos" + piIndex);
                ivjnPuntos[piIndex].setText("");
                ivjnPuntos[piIndex].setBounds(103 + (piIndex * 30), 138, 25, 23);
                ivjnPuntos[piIndex].setAlignment(java.awt.Label.RIGHT);

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjnPuntos[piIndex];
    }

    /**
     * The total uses a taller 30-pixel box and a 14-point bold font, unlike the other value
     * labels.
     */
    private java.awt.Label getnTotal() {
        if (ivjnTotal == null) {
            try {
                ivjnTotal = new java.awt.Label();
                ivjnTotal.setName("nTotal");
                ivjnTotal.setText("");
                ivjnTotal.setBounds(103, 235, 30, 30);
                ivjnTotal.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));

            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjnTotal;
    }

    public String[][] getParameterInfo() {
        // Each entry follows the applet convention of name, type and description; this one
        // declares a String parameter named dir with an empty description.
        String[][] info = {{"dir", "String", ""}};

        return info;
    }

    /**
     * Writes the banner and stack trace to standard output instead of rethrowing, so callers
     * continue after a failure.
     */
    private void handleException(Throwable exception) {
        System.out.println("--------- UNCAUGHT EXCEPTION ---------");
        exception.printStackTrace(System.out);
    }
}
